/*
 * Reacts to a LiveData change by reloading or refreshing a WeatherListHelper, with the action
 * chosen by the event type fixed at construction; the posted value is cast to String but not
 * otherwise used.
 */
package app.main;

import androidx.lifecycle.Observer;

public final class ChangeObserver implements Observer {
    public final int eventType;
    public final WeatherListHelper helper;

    public ChangeObserver(WeatherListHelper helper, int type) {
        this.eventType = type;
        this.helper = helper;
    }

    @Override
    public final void onChanged(Object value) {
        // Type 0 reloads the helper's current city; every other type redraws all items.
        switch (eventType) {
            default: {
                String s = (String) value;
                helper.refreshAll();
                return;
            }
            case 0: {
                String s = (String) value;
                WeatherListHelper helper = this.helper;
                int cityIndex = helper.cityIndex;
                // A negative index is skipped instead of being passed to loadCity.
                if (cityIndex >= 0) {
                    helper.loadCity(cityIndex);
                    return;
                }
                return;
            }
        }
    }
}
