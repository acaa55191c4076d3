/*
 * Turns one location fix into city entries and a weather load. run geocodes up to five addresses
 * into CityItem candidates, then compares the fix with the first located entry in
 * WeatherDataModule's list. Within 100 m it merges with that entry's saved cities; within 10 km a
 * matching locality reuses the entry's key; otherwise CityLookup supplies the city. The outcome is
 * reported by posting foundRunnable or notFoundRunnable to the main-thread handler, and the
 * cancelled flag set through LocationHelper.clearLocatingTask is checked before the main steps.
 */
package app.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import model.CityItem;
import model.LocationInfo;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.LoadRequest;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ReverseGeocodeTask implements Runnable {
    public final Location location;
    public final Handler handler;
    public final TimeoutRunnable notFoundRunnable;
    public final TimeoutRunnable foundRunnable;
    /**
     * Set just before a load is awaited, so clearLocatingTask can cancel it; null until a load
     * starts.
     */
    public LoadRequest weatherResult;
    /**
     * Volatile, so a write from another thread is seen by run's checks.
     */
    public volatile boolean cancelled;

    public ReverseGeocodeTask(Location location) {
        this.handler = new Handler(Looper.getMainLooper());
        this.cancelled = false;
        this.notFoundRunnable = new TimeoutRunnable(this, 0);
        this.foundRunnable = new TimeoutRunnable(this, 1);
        this.location = location;
    }

    @Override
    public final void run() {
        if (this.cancelled) {
            return;
        }
        ArrayList<CityItem> cityItems = new ArrayList<>();
        // Only read in the nearby branch, where it turns false if the chosen item is not the
        // user's label; the other loads pass false directly.
        boolean keepName = true;
        try {
            List<Address> addresses = new Geocoder(WeatherUpdateReporter.appContext, Locale.getDefault())
                    .getFromLocation(this.location.getLatitude(), this.location.getLongitude(), 5);
            if (addresses == null || addresses.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("_WeatherDataModuleLocatingHelper");
                stringBuilder.append(": addresses==null or empty");
                Log.d("j", stringBuilder.toString());
            }
            else {
                for (Address address2 : addresses) {
                    StringBuilder stringBuilder2 = new StringBuilder("_WeatherDataModuleLocatingHelper.DownloadRunnable: address=");
                    stringBuilder2.append(1);
                    stringBuilder2.append(address2.getCountryCode());
                    stringBuilder2.append(", ");
                    stringBuilder2.append(2);
                    stringBuilder2.append(address2.getCountryName());
                    stringBuilder2.append(", ");
                    stringBuilder2.append(3);
                    stringBuilder2.append(address2.getAdminArea());
                    stringBuilder2.append(", ");
                    stringBuilder2.append(4);
                    stringBuilder2.append(address2.getSubAdminArea());
                    stringBuilder2.append(", ");
                    stringBuilder2.append(5);
                    stringBuilder2.append(address2.getLocality());
                    stringBuilder2.append(", ");
                    stringBuilder2.append(6);
                    stringBuilder2.append(address2.getSubLocality());
                    stringBuilder2.append(", ");
                    stringBuilder2.append(7);
                    stringBuilder2.append(address2.getThoroughfare());
                    stringBuilder2.append(", ");
                    stringBuilder2.append(8);
                    stringBuilder2.append(address2.getSubThoroughfare());
                    stringBuilder2.append(", ");
                    stringBuilder2.append(9);
                    stringBuilder2.append(address2.getFeatureName());
                    Log.d("j", stringBuilder2.toString());
                }
                // names de-duplicates across addresses, so a sub-locality or locality shared by
                // several addresses yields one CityItem, the first one found.
                HashSet<String> names = new HashSet<>();
                for (Address address : addresses) {
                    if (address == null) {
                        continue;
                    }
                    String subLocality = address.getSubLocality();
                    if (!names.contains(subLocality) && LocationHelper.isValidLocationName(subLocality, false)) {
                        cityItems.add(LocationHelper.createLocationInfo(address, subLocality, this.location));
                        names.add(subLocality);
                    }
                    String locality = address.getLocality();
                    if (TextUtils.isEmpty(locality)) {
                        // Same fallback as createLocationInfo: sub-admin area, then an empty
                        // string, which isValidLocationName rejects.
                        locality = address.getSubAdminArea();
                        if (TextUtils.isEmpty(locality)) {
                            locality = "";
                        }
                    }
                    if (!names.contains(locality) && LocationHelper.isValidLocationName(locality, false)) {
                        cityItems.add(LocationHelper.createLocationInfo(address, locality, this.location));
                        names.add(locality);
                    }
                }
            }
        }
        catch (IOException exception) {
            // Geocoder unavailable: continue without address names.
        }
        // The weather list is read only after waitForRenew returns; the first loader whose
        // location is flagged located is the one compared against.
        WeatherDataModule.waitForRenew();
        LocationInfo weather = null;
        Iterator iterator = WeatherDataModule.copyWeatherDataList().iterator();
        while (iterator.hasNext()) {
            LocationInfo info = ((WeatherDataLoader) iterator.next()).location;
            if (info.located) {
                weather = info;
                break;
            }
        }
        boolean nearby = false;
        boolean sameLocality = false;
        if (weather != null) {
            Location l = this.location;
            double latitude = weather.latitude;
            double longitude = weather.longitude;
            double latitude2 = l.getLatitude();
            // Equirectangular approximation of the distance in metres.
            double n = (l.getLongitude() - longitude) * 3.141592653589793 * 6378137.0;
            // n times the cosine of the mean latitude over 180 gives the east-west metres, and the
            // latitude term gives north-south metres. Example: fixes 0.001 degrees of latitude
            // apart give about 111 m, which is within 10 km but not under 100 m.
            double hypot = Math.hypot(Math.cos((latitude + latitude2) / 2.0 * 3.141592653589793 / 180.0) * n / 180.0,
                    (latitude2 - latitude) * 3.141592653589793 * 6378137.0 / 180.0);
            StringBuilder stringBuilder3 = new StringBuilder("_WeatherDataModuleLocatingHelper.DownloadRunnable: distance=");
            stringBuilder3.append(hypot);
            Log.d("j", stringBuilder3.toString());
            // Beyond 10 km neither flag is set and the CityLookup path runs. nearby needs under
            // 100 m, and sameLocality needs a geocoded locality equal to the entry's cityName.
            if (hypot < 10000.0) {
                nearby = hypot < 100.0;
                for (CityItem ci : cityItems) {
                    if (ci.locality.equals(weather.cityName)) {
                        Log.d("j", "_WeatherDataModuleLocatingHelper.DownloadRunnable: sameWeatherKey = \u5730\u540d\u76f8\u540c");
                        sameLocality = true;
                        break;
                    }
                }
            }
        }
        // Cancelled here means nothing is posted and no weather load starts.
        if (this.cancelled) {
            return;
        }
        // Either flag copies the existing entry's key, time zone and region onto every new
        // candidate.
        if (nearby || sameLocality) {
            for (CityItem ci : cityItems) {
                ci.key = weather.cityKey;
                ci.timeZoneId = weather.timeZoneId;
                ci.region = weather.regionName;
            }
        }
        if (nearby) {
            // Saved items whose name is not already among the candidates are appended, so
            // cityItems ends as geocoded names followed by the remaining saved ones; empty names
            // are skipped.
            ArrayList<CityItem> savedItems = weather.getCityItems();
            nextSaved:
            for (CityItem ci2 : savedItems) {
                if (TextUtils.isEmpty(ci2.name)) {
                    continue;
                }
                for (CityItem ci3 : cityItems) {
                    if (ci3.name.equals(ci2.name)) {
                        continue nextSaved;
                    }
                }
                cityItems.add(ci2);
            }
            // Growth past the saved count means at least one new name, which also guarantees that
            // get(0) below has an element. Otherwise nothing is reloaded and only foundRunnable is
            // posted.
            if (cityItems.size() > savedItems.size()) {
                CityItem ci4 = null;
                // A user-set label is kept if any candidate carries it; otherwise the first
                // candidate is chosen and keepName becomes false.
                if (weather.labelByUser) {
                    for (CityItem ci5 : cityItems) {
                        if (ci5.name.equals(weather.label)) {
                            ci4 = ci5;
                            break;
                        }
                    }
                }
                if (ci4 == null) {
                    keepName = false;
                    ci4 = cityItems.get(0);
                }
                // When the chosen name already matches the label, the entry's city list is
                // replaced in place under its own lock instead of starting a load.
                if (ci4.name.equals(weather.label)) {
                    synchronized (weather.cityItems) {
                        weather.cityItems.clear();
                        weather.cityItems.addAll(cityItems);
                    }
                } else {
                    int id = weather.cityId;
                    WeatherDataLoader loader = WeatherDataModule.findCityById(id);
                    LoadRequest request = null;
                    if (loader != null) {
                        // No load starts if the city id has no loader, and weatherResult stays
                        // null.
                        request = WeatherDataModule.fetchWeatherData(ci4, cityItems, keepName, loader.location.located, id, null);
                    }
                    this.weatherResult = request;
                    if (request != null) {
                        request.awaitResult();
                    }
                }
            }
            // foundRunnable is posted whichever way the nearby branch went, even when the load
            // returned nothing.
            this.handler.post(this.foundRunnable);
            return;
        }
        if (sameLocality) {
            // Same locality but 100 m or more away: the first geocoded candidate is loaded for the
            // existing entry's id, with keepName false.
            if (!cityItems.isEmpty()) {
                int id = weather.cityId;
                CityItem ci6 = cityItems.get(0);
                WeatherDataLoader loader = WeatherDataModule.findCityById(id);
                LoadRequest request = null;
                if (loader != null) {
                    request = WeatherDataModule.fetchWeatherData(ci6, cityItems, false, loader.location.located, id, null);
                }
                this.weatherResult = request;
                if (request != null) {
                    request.awaitResult();
                }
            }
            this.handler.post(this.foundRunnable);
            return;
        }

        // With no nearby entry and no locality match, the city comes from CityLookup by
        // coordinates, and a null result ends in notFoundRunnable.
        CityItem cityItem = CityLookup.findCityByLatLon(this.location.getLatitude(), this.location.getLongitude());
        if (this.cancelled) {
            return;
        }
        if (cityItem == null) {
            this.handler.post(this.notFoundRunnable);
        }
        else {
            for (CityItem ci7 : cityItems) {
                ci7.key = cityItem.key;
                ci7.timeZoneId = cityItem.timeZoneId;
                ci7.region = cityItem.region;
            }
            // The looked-up city is appended last and renamed to its locality at the fix's
            // coordinates, so get(0) is a geocoded candidate when any exist, else this city.
            cityItems.add(cityItem);
            cityItem.name = cityItem.locality;
            cityItem.latitude = this.location.getLatitude();
            cityItem.longitude = this.location.getLongitude();
            CityItem ci8 = cityItems.get(0);
            // Loaded as a new located entry with id 0; a null awaitResult posts notFoundRunnable.
            this.weatherResult = WeatherDataModule.fetchWeatherData(ci8, cityItems, false, true, 0, null);
            if (this.weatherResult.awaitResult() != null) {
                this.handler.post(this.foundRunnable);
            }
            else {
                this.handler.post(this.notFoundRunnable);
            }
        }
    }
}
