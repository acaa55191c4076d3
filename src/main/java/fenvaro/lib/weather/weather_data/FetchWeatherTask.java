package fenvaro.lib.weather.weather_data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import model.CityItem;
import model.LocationInfo;

/**
 * Adds a city to the stored list (cityId 0) or puts a new place in place of the city cityId,
 * builds its loader (which loads its stored weather and refreshes it) and completes the request
 * with it. The names of the enclosing places become the city's optional labels.
 */
public final class FetchWeatherTask implements Runnable {
    public final CityItem city;
    public final ArrayList<CityItem> enclosingCityList;
    public final boolean nameByUser;
    public final boolean located;
    public final int cityId;
    public final LoadRequest request;

    public FetchWeatherTask(CityItem city, ArrayList<CityItem> enclosingCityList, boolean nameByUser,
                            boolean located, int cityId, LoadRequest request) {
        this.city = city;
        this.enclosingCityList = enclosingCityList;
        this.nameByUser = nameByUser;
        this.located = located;
        this.cityId = cityId;
        this.request = request;
    }

    @Override
    public void run() {
        WeatherDataModule.waitForRenew();
        WeatherDataLoader old = cityId != 0 ? WeatherDataModule.findCityById(cityId) : null;
        int id = old != null ? old.location.cityId : WeatherDataModule.nextCityId();
        int sort;
        if (old != null) {
            sort = old.location.sort;
        } else {
            // A new city goes last.
            sort = 0;
            for (WeatherDataLoader loader : WeatherDataModule.copyWeatherDataList()) {
                sort = Math.max(sort, loader.location.sort + 1);
            }
        }
        ArrayList<String> optionalLabels = null;
        if (enclosingCityList != null) {
            optionalLabels = new ArrayList<>();
            for (CityItem item : enclosingCityList) {
                if (item.name != null && !optionalLabels.contains(item.name)) {
                    optionalLabels.add(item.name);
                }
            }
        }
        TimeZone timeZone = city.timeZoneId != null ? TimeZone.getTimeZone(city.timeZoneId) : TimeZone.getDefault();
        double offset = timeZone.getOffset(System.currentTimeMillis()) / 3600000.0;
        HashMap extras = old != null ? new HashMap(old.location.extras) : null;
        LocationInfo location = new LocationInfo(id, sort, city.name, nameByUser, optionalLabels, city.name, located,
                offset, timeZone.getID(), city.state, city.country, city.countryCode, city.region, city.latitude,
                city.longitude, city.key, city.key, null, null, null, null, extras);
        if (enclosingCityList != null) {
            // The names the city manager offers for a located city (its candidate picker).
            location.cityItems.addAll(enclosingCityList);
        }
        WeatherDataModule.dataSourceManager.insertCity(location);

        WeatherDataLoader loader = new WeatherDataLoader(location, WeatherDataModule.dataSourceManager,
                WeatherDataModule.dataService, true);
        synchronized (WeatherDataModule.weatherDataList) {
            int index = old != null ? WeatherDataModule.weatherDataList.indexOf(old) : -1;
            if (index >= 0) {
                WeatherDataModule.weatherDataList.set(index, loader);
            } else {
                // A located city heads the list, as the sort of a new start puts it.
                WeatherDataModule.weatherDataList.add(located ? 0 : WeatherDataModule.weatherDataList.size(), loader);
            }
        }
        if (old != null) {
            old.markUpdated();
        }
        WeatherDataModule.loadingState.postValue(new OperationType(old != null ? OperationType.REPLACE_CITY : OperationType.ADD));
        LoadRequest.complete(request, loader);
    }
}
