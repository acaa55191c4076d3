/*
 * Delivers the end of a city update: holding the loader's callbacks lock, it sets inCallback,
 * reports the primary then the secondary flag set to WeatherDataModule (main update true, then
 * false) and to every listener, then clears inCallback.
 */
package fenvaro.lib.weather.weather_data;

public final class CityUpdateTask implements Runnable {
    public final WeatherDataLoader city;
    public final int primaryId;
    public final int secondaryId;

    public CityUpdateTask(WeatherDataLoader city, int primaryId, int secondaryId) {
        this.city = city;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final void run() {
        synchronized (city.callbacks) {
            city.inCallback = true;
            // A flag set of 0 means nothing to report and is skipped.
            if (primaryId != 0) {
                WeatherDataModule.notifyDataChanged(primaryId, city, true);
                for (WeatherUpdateListener l : city.callbacks) {
                    l.onUpdateFinished(this.primaryId);
                }
            }
            if (secondaryId != 0) {
                WeatherDataModule.notifyDataChanged(secondaryId, city, false);
                for (WeatherUpdateListener l : city.callbacks) {
                    l.onUpdateFinished(secondaryId);
                }
            }
            city.inCallback = false;
        }
    }
}
