/*
 * Static coordinator for locating sessions, with the active LocationFinder held in locator and the
 * active ReverseGeocodeTask in locatingTask. startLocating and stopLocating act only on the main
 * thread; on another thread they post a BackgroundTask to the main looper instead. Session status
 * is published through statusLiveData: 0 when stopped and 1 when started, while TimeoutRunnable
 * posts 3 and 4. isValidLocationName and createLocationInfo turn geocoder addresses into CityItem
 * entries for ReverseGeocodeTask.
 */
package app.location;

import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import model.CityItem;

import fenvaro.lib.weather.weather_data.BackgroundTask;
import fenvaro.lib.weather.weather_data.LoadRequest;
import fenvaro.lib.weather.weather_data.SessionState;

public abstract class LocationHelper {

    /**
     * Same LiveData instance as SessionState.stateLiveData, so a status posted here is seen
     * through that object too.
     */
    public static final MutableLiveData<Integer> statusLiveData = SessionState.stateLiveData;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final BackgroundTask statusResetTask = new BackgroundTask(2);
    public static LocationFinder locator;
    public static ReverseGeocodeTask locatingTask;

    /**
     * Accepts a name only if it contains a run of consecutive non-digit, non-punctuation
     * characters of at least 2 (or 4 for stricter names).
     */
    public static boolean isValidLocationName(String str, boolean wholeOnly) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            str = str.replaceAll("\\s", "");
            // Either of these two substrings raises the required run from 2 to 4 characters,
            // whatever value wholeOnly was passed.
            if (str.contains("丁目")) {
                wholeOnly = true;
            }

            if (str.contains("道路")) {
                wholeOnly = true;
            }

            int j = 0;
            int letterCount = 0;

            // letterCount counts the current run; a digit, one of the ten listed characters or
            // punctuation resets it. Example with wholeOnly false: "A1B" never reaches 2 and
            // fails, while "AB" returns true at B.
            for (int length = str.length(); j < length; ++j) {
                char c = str.charAt(j);
                if (!Character.isDigit(c)) {
                    boolean bl = false;

                    for (int l = 0; l < 10; ++l) {
                        if ("٠١٢٣٤٥٦٧٨٩".charAt(l) == c) {
                            bl = true;
                            break;
                        }
                    }

                    if (!bl) {
                        for (int l = 0, k = ",.'\"-".length(); l < k; ++l) {
                            if (",.'\"-".charAt(l) == c) {
                                bl = true;
                                break;
                            }
                        }

                        if (!bl && !Character.isWhitespace(c)) {
                            letterCount++;
                            if (letterCount < (wholeOnly ? 4 : 2)) {
                                continue;
                            }

                            return true;
                        }
                    }
                }

                letterCount = 0;
            }

            StringBuilder stringBuilder = new StringBuilder("_WeatherDataModuleLocatingHelper.checkLocationNameFormat: false=");
            stringBuilder.append(str);
            Log.d("k", stringBuilder.toString());
            return false;
        }
    }

    /**
     * name and coordinates come from the arguments, not the address. Locality falls back to the
     * sub-admin area, and any missing part becomes an empty string rather than null.
     */
    public static CityItem createLocationInfo(Address address, String str, Location location) {
        CityItem locationInfo = new CityItem();
        locationInfo.name = str;
        locationInfo.latitude = location.getLatitude();
        locationInfo.longitude = location.getLongitude();
        str = address.getLocality();
        if (TextUtils.isEmpty(str)) {
            str = address.getSubAdminArea();
            if (TextUtils.isEmpty(str)) {
                str = "";
            }
        }

        locationInfo.locality = str;
        str = address.getAdminArea();
        if (TextUtils.isEmpty(str)) {
            str = "";
        }

        locationInfo.state = str;
        str = address.getCountryName();
        if (TextUtils.isEmpty(str)) {
            str = "";
        }

        locationInfo.country = str;
        str = address.getCountryCode();
        if (TextUtils.isEmpty(str)) {
            str = "";
        }

        locationInfo.countryCode = str;
        return locationInfo;
    }

    public static synchronized void startLocating() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            (new Handler(Looper.getMainLooper())).post(new BackgroundTask(3));
        } else {
            Integer value = (Integer) statusLiveData.getValue();
            int status;
            if (value == null) {
                status = 0;
            } else {
                status = value;
            }

            // Status 1 (set just below) or 2 makes the call a no-op; a null value is treated as 0.
            if (status != 1 && status != 2) {
                postStatus(1);
                // A previous finder is cancelled before it is replaced, so only the newest one
                // keeps its providers running.
                if (locator != null) {
                    locator.cancelAll();
                }
                LocationFinder finder = new LocationFinder();
                locator = finder;
                finder.listener = new ProfileInstallCallbacks(0);
                finder.start();
            }
        }
    }

    public static synchronized void stopLocating() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            (new Handler(Looper.getMainLooper())).post(new BackgroundTask(4));
        } else {
            postStatus(0);
            LocationFinder finder = locator;
            if (finder != null) {
                finder.cancelAll();
                locator = null;
            }

            clearLocatingTask();
        }
    }

    /**
     * Any new status cancels a pending reset; only statuses 3 and up schedule statusResetTask to
     * run two seconds later.
     */
    public static synchronized void postStatus(int status) {
        statusLiveData.postValue(status);
        handler.removeCallbacks(statusResetTask);
        if (status >= 3) {
            handler.postDelayed(statusResetTask, 2000L);
        }

    }

    public static void clearLocatingTask() {
        ReverseGeocodeTask task = locatingTask;
        if (task != null) {
            LoadRequest request = task.weatherResult;
            if (request != null) {
                // Setting cancelled stops the task's run at its next check; when a request exists,
                // cancelled takes request.cancel()'s return value.
                task.cancelled = request.cancel();
            } else {
                task.cancelled = true;
            }

            locatingTask = null;
        }

    }
}
