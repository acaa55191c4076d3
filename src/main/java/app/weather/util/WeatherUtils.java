/*
 * Gathers helpers used across the weather screens. They convert and format wind, pressure,
 * temperature, rainfall, visibility and durations according to the unit settings read from
 * AppContextHolder, check times of day and calendar dates, query the network and locale, and
 * estimate a CPU speed level from sysfs and /proc. The preference getters and setters share
 * PrefsCacheHolder.prefsCache: a getter returns a cached value of the matching type, otherwise
 * reads the preference file and caches whatever it got, and a setter updates the cache only after
 * a successful commit. The forecast-list helpers return sublist views of WeatherDataLoader lists,
 * trimmed around the current time.
 */
package app.weather.util;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.SafeToastHandler;
import androidx.appcompat.app.AppCompatActivity;

import app.store.StringKeyMap;
import app.context.AppContextHolder;
import text.TextBuilder;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import model.DailyForecast;
import model.HourlyForecast;

public abstract class WeatherUtils {

    /**
     * Passed to File.listFiles when counting core directories, the last fallback for the core
     * count in getCpuMaxFreqLevel.
     */
    public static final CpuFilter cpuFilter = new CpuFilter();

    /**
     * Setting 2 and any unknown value give m/s, matching the default branches of formatWindSpeed
     * and roundWindSpeed, so the label agrees with the numbers.
     */
    public static String getSpeedUnit() {
        switch (AppContextHolder.getWindUnit()) {
            case 3:
                return "kt";
            case 1:
                return "miles/h";
            case 2:
            default:
                return "m/s";
            case 0:
                return "km/h";
        }
    }

    /**
     * Reaches Toast.mTN and then its mHandler by reflection, and puts a SafeToastHandler in place
     * of that handler, with the original handler assigned to the wrapper. A missing field or
     * denied access only prints a stack trace and leaves the toast as it was. Other failures, such
     * as a null mTN, propagate to showToast, which catches every Throwable.
     */
    public static void fixToastHandler(Toast toast) {
        try {
            // Get Toast.mTN
            Field sNField = Toast.class.getDeclaredField("mTN");
            sNField.setAccessible(true);
            Object sNObject = sNField.get(toast);

            // Get the TN.mHandler
            Field mHandlerField = sNObject.getClass().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            Handler mHandler = (Handler) mHandlerField.get(sNObject);
            // Replace the handler with a wrapper around it
            SafeToastHandler wrapper = new SafeToastHandler(1);
            wrapper.b = mHandler;
            mHandlerField.set(sNObject, wrapper);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null forecast yields true. Example: with sunset at 1,700,000 ms, a call at 1,699,999 ms
     * returns true and a call at 1,700,000 ms returns false.
     */
    public static boolean isFresh(DailyForecast daily) {
        if (daily == null) return true;
        // The day half of the forecast applies until sunset (epoch milliseconds), strictly
        // before it.
        return System.currentTimeMillis() < daily.sunset;
    }


    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }


    /**
     * Network
     */

    public static boolean isNetworkConnected(Context context) {
        // Counts as connected only when there is an active network that reports isConnected and is
        // in the CONNECTED state. Any exception, including one from a null context, yields false.
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNetworkOnline(Context context) {
        // Applies the same test as isNetworkConnected.
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Locale
     */

    public static boolean isRtlLayout() {
        // Decided from Locale.getDefault alone, not from any view or configuration.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }


    /**
     * Time
     */

    public static boolean isSameDay(long timestamp1, TimeZone timeZone) {
        // Compares calendar dates, not a 24-hour window: now and the timestamp are both rendered
        // as yyyy-MM-dd in the given zone and the strings are compared. Example: 23:50 and 00:10
        // the next day differ, although they are 20 minutes apart. A new formatter is built on
        // each call, so no SimpleDateFormat is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        format.setTimeZone(timeZone);
        String today = format.format(new Date());
        String other = format.format(timestamp1);
        return (today.equals(other));
    }

    public static boolean isMidnightHour(String hour, TimeZone timeZone, long timestamp) {
        // A null label returns false without looking at the timestamp.
        if (hour == null) return false;
        // The fixed labels cover both outputs of getHourFormat at midnight, 00:00 and 12 AM. Any
        // other label falls through to the timestamp, which is formatted as HH-mm in the zone and
        // accepted whenever the hour is 00. Example: the label "12:30 AM" is not in the list, but
        // its timestamp gives "00-30", which starts with "00", so the method returns true.
        if (hour.equals("0:00") || hour.equals("00:00") ||
                hour.equals("00:30") || hour.equals("12 AM")) {
            return true;
        } else {
            SimpleDateFormat format = new SimpleDateFormat("HH-mm", Locale.getDefault());
            format.setTimeZone(timeZone);
            String timeString = format.format(timestamp);
            return ("00-00".equals(timeString) || timeString.startsWith("00"));
        }
    }


    /**
     * Phones
     */

    // Maps the highest CPU frequency to a level: 0 up to 1600 MHz, 1 up to 2200 MHz,
    // 2 up to 2500 MHz and 3 above; 0 when the frequency can't be read.
    public static int getCpuMaxFreqLevel() {
        final int defaultLevel = 0; // low performance or unknown
        // Both thresholds are in MHz. They are compared after the kHz result has been divided by
        // 1000.
        final int lowLevel = 1600;
        final int midLevel = 2200;
        // Stays -1 when an IOException escapes, and -1 / 1000 = 0 MHz maps to level 0.
        int freqKHz = -1;
        try {
            int maxFreq = -1;
            // Loops over core indices until i reaches the core count. The count is read again on
            // each pass, trying possible, then present, then the number of directory entries that
            // pass cpuFilter.
            for (int i = 0; ; i++) {
                int coreCount;
                try {
                    coreCount = getCoresFromFile("/sys/devices/system/cpu/possible");
                    if (coreCount == -1) {
                        coreCount = getCoresFromFile("/sys/devices/system/cpu/present");
                    }
                    if (coreCount == -1) {
                        // listFiles returns null when the directory can't be listed. The resulting
                        // NullPointerException is caught below, and a count of -1 ends the loop at
                        // i = 0.
                        coreCount = new File("/sys/devices/system/cpu/").listFiles(cpuFilter).length;
                    }
                } catch (SecurityException | NullPointerException e) {
                    coreCount = -1;
                }
                if (i >= coreCount) break;
                // Each core's cpuinfo_max_freq holds a frequency in kHz. Missing or unreadable
                // files are skipped, and the largest value across the cores is kept.
                String filename = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
                File cpuInfoMaxFreqFile = new File(filename);
                if (cpuInfoMaxFreqFile.exists() && cpuInfoMaxFreqFile.canRead()) {
                    byte[] buffer = new byte[128];
                    FileInputStream stream = new FileInputStream(cpuInfoMaxFreqFile);
                    try {
                        stream.read(buffer);
                        int endIndex = 0;
                        // Trim the first number out of the byte buffer.
                        while (Character.isDigit(buffer[endIndex]) && endIndex < buffer.length) endIndex++;
                        // Example: the bytes "2841600\n" give endIndex 7 and a value of 2841600. A
                        // buffer that starts with a non-digit gives an empty string, whose parse
                        // throws NumberFormatException, so that core is skipped.
                        String str = new String(buffer, 0, endIndex);
                        Integer freqBound = Integer.parseInt(str);
                        if (freqBound > maxFreq) maxFreq = freqBound;
                    } catch (NumberFormatException e) {
                        // Skip this core.
                    } finally {
                        stream.close();
                    }
                }
            }
            // Any IOException from reading a sysfs file, or from opening /proc/cpuinfo below, is
            // not caught by the inner handlers. It jumps to the outer catch and leaves freqKHz at
            // -1.
            if (maxFreq == -1) {
                // Fall back to the "cpu MHz" line of /proc/cpuinfo.
                FileInputStream stream = new FileInputStream("/proc/cpuinfo");
                int freqBound = -1;
                try {
                    // Only the first read, of at most 1024 bytes, is scanned, so the "cpu MHz"
                    // line must appear within it.
                    byte[] buffer = new byte[1024];
                    int read = stream.read(buffer);
                    search:
                    for (int i = 0; i < read; i++) {
                        // A match is tried from position 0 and from the byte after each newline.
                        // It compares byte by byte against "cpu MHz", and the first mismatch
                        // abandons that line.
                        if (buffer[i] == '\n' || i == 0) {
                            if (buffer[i] == '\n') i++;
                            for (int j = i; j < read; j++) {
                                int offset = j - i;
                                if (buffer[j] != "cpu MHz".charAt(offset)) break;
                                // Offset 6 is the last of the seven key characters, so the whole
                                // key has matched. parseNumberAt then reads the first digits after
                                // it on the same line. Example: "cpu MHz : 1804.000" gives 1804.
                                if (offset == 6) {
                                    freqBound = parseNumberAt(j, buffer);
                                    break search;
                                }
                            }
                        }
                    }
                } catch (IOException | NumberFormatException e) {
                    freqBound = -1;
                } finally {
                    stream.close();
                }

                // Converts MHz to kHz to match the sysfs values. Example: 1804 becomes 1804000. A
                // failed search leaves -1, which becomes -1000 and does not exceed maxFreq of -1.
                freqBound = freqBound * 1000;
                if (freqBound > maxFreq) maxFreq = freqBound;
            }
            freqKHz = maxFreq;
        } catch (IOException e) {
            // The frequency stays unknown.
        }

        // convert to level
        int freqMHz = freqKHz / 1000;
        // The bounds are inclusive. Example: 2841600 kHz is 2841 MHz, above 2500, so the level is
        // 3. Exactly 2200000 kHz is 2200 MHz and still gives level 1.
        if (freqMHz <= lowLevel) return defaultLevel;
        else if (freqMHz <= midLevel) return 1;
        else if (freqMHz <= midLevel + 300) return 2;
        else return 3;
    }

    // Reads a CPU range such as "0-7" and returns the number of cores, or -1.
    public static int getCoresFromFile(String file) {
        int cores = -1;
        InputStream stream = null;
        try {
            stream = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            String fileContents = reader.readLine();
            reader.close();
            // The whole line must be a range that starts at core 0. A list such as "0-3,5" or a
            // lone "0" leaves the result at -1. Example: "0-7" yields 7 + 1 = 8.
            if (fileContents != null && fileContents.matches("0-[\\d]+$")) {
                cores = Integer.valueOf(fileContents.substring(2)).intValue() + 1;
            }
        } catch (IOException e) {
            // The finally block still closes the stream on this early return.
            return -1;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }
        return cores;
    }

    /**
     * SharedPreferences
     */
    public static SharedPreferences getPrefs(Context context) {
        // Opens the private preferences file named after the package plus "_preferences". Every
        // preference getter and setter below goes through it.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Writes synchronously with commit, and mirrors the value into the shared cache only when
     * commit reports success. With a null context or a failed commit, any earlier cached value
     * stays in place. The parameter order (value, key) differs from the other setters, which take
     * (key, value).
     */
    public static void putIntPref(Context context, int value, String key) {
        boolean isSucceed = false;
        StringKeyMap prefsCache = PrefsCacheHolder.prefsCache;
        if (context != null) {
            SharedPreferences.Editor editor = getPrefs(context).edit();
            editor.putInt(key, value);
            isSucceed = editor.commit();
        }
        if (isSucceed) {
            prefsCache.put(value, key);
        }
    }

    // Parses the first number after index on the same line, or returns -1.
    public static int parseNumberAt(int index, byte[] buffer) {
        for (; index < buffer.length; index++) {
            byte current = buffer[index];
            if (current == '\n') break;
            if (Character.isDigit(current)) {
                // Scans to the end of the digit run. Example: in ": 1804.000" the run "1804" stops
                // at the '.'.
                int end = index + 1;
                while (end < buffer.length && Character.isDigit(buffer[end])) end++;
                // The String(byte[], hibyte, offset, count) constructor turns each byte into a
                // char with a zero high byte. A run too long for an int throws
                // NumberFormatException, which getCpuMaxFreqLevel catches.
                String str = new String(buffer, 0, index, end - index);
                return Integer.parseInt(str);
            }
        }
        return -1;
    }

    /**
     * Checks the cache first: a cached Float for the key is returned directly. A cached value of
     * any other type falls through to the file read and is then overwritten. A missing key or a
     * read failure yields -1, and that -1 is cached too, so later calls return it without reading
     * the file again until a put succeeds.
     */
    public static float getFloatPref(Application application, String key) {
        float retinaValue = -1;
        StringKeyMap prefsCache = PrefsCacheHolder.prefsCache;
        // The lookup reads prefsCache.map directly, while writes go through put, which takes the
        // value before the key.
        HashMap cache = prefsCache.map;
        if (cache.containsKey(key)) {
            try {
                Object value = cache.get(key);
                if (value instanceof Float) {
                    return (float) value;
                }
            } catch (Exception e) {
                Log.e("SpCache", e + "");
            }
        }

        try {
            SharedPreferences sharedPreferences = getPrefs(application);
            retinaValue = sharedPreferences.getFloat(key, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        prefsCache.put(retinaValue, key);
        return retinaValue;
    }

    /**
     * Follows the same cache-then-file path as getFloatPref, using the caller's default. When the
     * key is absent, the default itself is cached. Example: a first call with default 5 caches 5,
     * so a later call with default 7 still returns 5.
     */
    public static int getIntPref(Context context, int defaultValue, String key) {
        int retinaValue = defaultValue;
        StringKeyMap prefsCache = PrefsCacheHolder.prefsCache;
        HashMap cache = prefsCache.map;
        if (cache.containsKey(key)) {
            try {
                Object value = cache.get(key);
                if (value instanceof Integer) {
                    return (int) value;
                }
            } catch (Exception e) {
                Log.e("SpCache", e + "");
            }
        }

        try {
            SharedPreferences sharedPreferences = getPrefs(context);
            retinaValue = sharedPreferences.getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        prefsCache.put(retinaValue, key);
        return retinaValue;
    }

    /**
     * Updates the cache only after a successful commit, as putIntPref does, and a null application
     * skips the write entirely.
     */
    public static void putFloatPref(Application application, String key, float value) {
        boolean isSucceed = false;
        StringKeyMap prefsCache = PrefsCacheHolder.prefsCache;
        if (application != null) {
            SharedPreferences.Editor editor = getPrefs(application).edit();
            editor.putFloat(key, value);
            isSucceed = editor.commit();
        }
        if (isSucceed) {
            prefsCache.put(value, key);
        }
    }

    /**
     * The activity serves only as the Context for getPrefs. An absent key reads as 0, which is
     * cached like any other value.
     */
    public static long getLongPref(AppCompatActivity context, String key) {
        long retinaValue = 0;
        StringKeyMap prefsCache = PrefsCacheHolder.prefsCache;
        HashMap cache = prefsCache.map;
        if (cache.containsKey(key)) {
            try {
                Object value = cache.get(key);
                if (value instanceof Long) {
                    return (long) value;
                }
            } catch (Exception e) {
                Log.e("SpCache", e + "");
            }
        }

        try {
            SharedPreferences sharedPreferences = getPrefs(context);
            retinaValue = sharedPreferences.getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        prefsCache.put(retinaValue, key);
        return retinaValue;
    }

    /**
     * Follows the same cache rules as getIntPref. The first default used for an absent key is what
     * later calls receive.
     */
    public static boolean getBooleanPref(android.content.ContextWrapper contextWrapper, String key, boolean defaultValue) {
        boolean retinaValue = defaultValue;
        StringKeyMap prefsCache = PrefsCacheHolder.prefsCache;
        HashMap cache = prefsCache.map;
        if (cache.containsKey(key)) {
            try {
                Object value = cache.get(key);
                if (value instanceof Boolean) {
                    return (boolean) value;
                }
            } catch (Exception e) {
                Log.e("SpCache", e + "");
            }
        }

        try {
            SharedPreferences sharedPreferences = getPrefs(contextWrapper);
            retinaValue = sharedPreferences.getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        prefsCache.put(retinaValue, key);
        return retinaValue;
    }

    /**
     * Caches the value only after a successful commit. Without one, a cached value from an earlier
     * get or put remains.
     */
    public static void putBooleanPref(Application application, String key, boolean value) {
        boolean isSucceed = false;
        StringKeyMap prefsCache = PrefsCacheHolder.prefsCache;
        if (application != null) {
            SharedPreferences.Editor editor = getPrefs(application).edit();
            editor.putBoolean(key, value);
            isSucceed = editor.commit();
        }
        if (isSucceed) {
            prefsCache.put(value, key);
        }
    }

    /**
     * Caches the value only after a successful commit. A null activity skips both the write and
     * the cache update.
     */
    public static void putLongPref(AppCompatActivity context, String key, long value) {
        boolean isSucceed = false;
        StringKeyMap prefsCache = PrefsCacheHolder.prefsCache;
        if (context != null) {
            SharedPreferences.Editor editor = getPrefs(context).edit();
            editor.putLong(key, value);
            isSucceed = editor.commit();
        }
        if (isSucceed) {
            prefsCache.put(value, key);
        }
    }

    /**
     * Resources
     */

    public static float dpToPx(float dp) {
        // Uses the system display density, so it needs no Context, and any failure returns dp
        // unscaled. Example: a density of 2.75 turns 16 dp into 44 px.
        try {
            float logicalDensity = Resources.getSystem().getDisplayMetrics().density;
            return dp * logicalDensity;
        } catch (Exception e) {
            return dp;
        }
    }

    public static int getScreenWidth(Context context) {
        // A null context yields a width of 0.
        if (context == null) return 0;
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Reads the global font scale through ActivityManagerNative.getDefault().getConfiguration() by
     * reflection. Any failure, including a missing class, keeps 1.0.
     */
    public static float getFontScale() {
        float fontScale = 1.0f;
        try {
            Class<?> cls = Class.forName("android.app.ActivityManagerNative");

            Object am = cls.getMethod("getDefault").invoke(cls);
            Object configObj = am.getClass().getMethod("getConfiguration").invoke(am);
            if (configObj != null) {
                fontScale = ((Configuration) configObj).fontScale;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fontScale;
    }


    /**
     * Toasts
     */

    public static void showToastResource(Context context, int strResourceId) {
        // getString throws Resources.NotFoundException for an unknown id before any toast is
        // built.
        showToast(context, context.getResources().getString(strResourceId));
    }

    public static void showToast(Context context, String strShow) {
        // Only API level 25 gets the reflective handler swap. If anything on that path throws, the
        // error is reported through CrashReporter and a plain toast is shown instead.
        if (android.os.Build.VERSION.SDK_INT == 25) {
            try {
                Toast toast = Toast.makeText(context, strShow, Toast.LENGTH_SHORT);
                fixToastHandler(toast);
                toast.show();
            } catch (Throwable e) {
                e.printStackTrace();
                CrashReporter.recordException2(e);
                Toast.makeText(context, strShow, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, strShow, Toast.LENGTH_SHORT).show();
        }
    }

    public static List getHourlyForecast(WeatherDataLoader weatherData) {
        if (weatherData == null) {
            return new ArrayList<>();
        }
        // Works on the DailyForecast entries from copySubList. With maxHours 5, the last five
        // entries are kept when the first recent entry lies near the end of the list.
        List list = trimToRecent(weatherData.copySubList(), 5);

        if (list != null && list.size() >= 2 && weatherData.location != null) {
            DailyForecast temp1 = ((DailyForecast) list.get(0));
            TimeZone timeZone = weatherData.location.timeZone;
            // With at least two entries and a known location, the list is kept whole if its first
            // entry falls on today in the location's zone.
            if (isSameDay(temp1.timeMillis, timeZone)) return list;
            // Otherwise the first entry is dropped once the local time is 07:00 or later, because
            // seven hours earlier must still be today. Example: at 09:00, a first entry dated
            // yesterday is dropped, while at 05:00 it is kept.
            if (isSameDay(System.currentTimeMillis() - 7 * 60 * 60 * 1000, weatherData.location.timeZone))
                return list.subList(1, list.size());

        }
        return list;
    }

    public static List trimToRecent(ArrayList<DailyForecast> data, int maxHours) {
        if (data.isEmpty()) {
            return new ArrayList<>();
        }
        // Works in seconds. 1440 * 60 = 86,400 s, so the window is the 24 hours before now,
        // excluding now itself.
        long now = System.currentTimeMillis() / 1000;
        long yesterday = now - 1440 * 60;

        for (int i = 0; i < data.size(); i++) {
            long ts = data.get(i).timeMillis / 1000;
            // Example: with 10 entries, a first match at index 7 and maxHours 5, only 3 entries
            // remain from that point, so indices 5 to 9 are returned instead. When no entry falls
            // in the window, the whole list comes back.
            if (ts >= yesterday && ts < now) {
                if (data.size() - i < maxHours)
                    return (data.subList(Math.max(data.size() - maxHours, 0), data.size()));
                return data.subList(i, data.size());
            }
        }
        return data.subList(0, data.size());
    }

    public static List getUpcomingHours(WeatherDataLoader weatherData) {
        if (weatherData == null) {
            return new ArrayList<>();
        }
        // Passing minHours 0 means the minimum-length branch of trimFromCurrentHour never applies,
        // since data.size() - i is always positive inside the loop.
        return trimFromCurrentHour(weatherData.copyMainList(), 0);
    }

    public static List trimFromCurrentHour(ArrayList<HourlyForecast> data, int minHours) {
        if (data.isEmpty()) {
            return new ArrayList<>();
        }
        long time = System.currentTimeMillis();

        for (int i = 0; i < data.size(); i++) {
            // Finds the first entry at or after now, in milliseconds. If that is index 0, the
            // whole list is returned.
            if (data.get(i).forecastTime >= time) {
                if (i == 0)
                    return data.subList(0, data.size());
                if (data.size() - i < minHours)
                    return data.subList(Math.max(data.size() - minHours, 0), data.size());
                // Keeps the entry before the first upcoming one when it started within the last
                // hour. Example: at 10:20, with entries at 10:00 and 11:00, the list starts at
                // 10:00. Had the earlier entry been at 09:00, 80 minutes back, the list would
                // start at 11:00.
                if (Math.abs(time - data.get(i - 1).forecastTime) > 1 * 60 * 60 * 1000) {
                    return data.subList(i, data.size());
                }
                return data.subList(i - 1, data.size());
            }
        }
        // When every entry lies in the past, the whole list is returned.
        return data.subList(0, data.size());
    }

    //DateFormat
    public static SimpleDateFormat getHourFormat() {
        // "HH:mm" renders 14:00 and "h a" renders 2 PM. Locale.US keeps the AM/PM markers in
        // English.
        return new SimpleDateFormat(AppContextHolder.is24Hour() ? "HH:mm" : "h a", Locale.US);
    }

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat(getDatePattern(), Locale.US);
    }

    public static SimpleDateFormat getDayOfWeekFormat() {
        // Uses the device locale, unlike the Locale.US hour and date formats, so weekday names
        // follow the user's language.
        return new SimpleDateFormat("E", Locale.getDefault());
    }

    public static String getDatePattern() {
        // Removes a year joined by a slash on either side, or a leading year followed by a dash.
        // Example: "MM/dd/yyyy" becomes "MM/dd" and "yyyy-MM-dd" becomes "MM-dd".
        return AppContextHolder.getDatePattern().replace("yyyy/", "").replace("/yyyy", "").replace("yyyy-", "");
    }

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(System.currentTimeMillis()));
    }

    public static String formatPressure(double number) {
        String unitName = "mb";
        // The input is in millibars. Setting 0 and any unknown value keep mb.
        switch (AppContextHolder.getPressureUnit()) {
            case 1:
                number *= 0.0295;
                unitName = "inHg";
                break;
            case 2:
                number *= 0.75;
                unitName = "mmHg";
                break;
            case 3:
                number *= 100;
                unitName = "Pa";
                break;
        }
        String numStr = String.format(Locale.US, "%.1f", number);
        // Strips a trailing ".0". Example: 1013 in Pa is 101300.0, which prints as "101300 Pa",
        // while 1013 in inHg is 29.8835, which prints as "29.9 inHg".
        numStr = numStr.endsWith(".0") ? numStr.replace(".0", "") : numStr;
        return TextBuilder.join(numStr, " ", unitName);
    }

    public static int convertTemperature(double celsius) {
        // Setting 0 means Celsius, and any other value converts to Fahrenheit before rounding.
        // Example: 21.4 gives 21 in Celsius and round(70.52) = 71 in Fahrenheit.
        return (int) (AppContextHolder.getTemperatureUnit() == 0 ? Math.round(celsius) : Math.round(celsius * 1.8 + 32));
    }

    public static String formatTemperature(double celsius) {
        return convertTemperature(celsius) + "°";
    }

    public static String formatTemperatureUnit(double celsius) {
        boolean isCelsius = AppContextHolder.getTemperatureUnit() == 0;
        // Rounds the same way as convertTemperature. The default locale may localize the digits,
        // and a C or F suffix follows the degree sign.
        int temp = (int) (isCelsius ? Math.round(celsius) : Math.round(celsius * 1.8 + 32));
        return String.format(Locale.getDefault(), "%d°", temp) + (isCelsius ? "C" : "F");
    }

    public static String formatDuration(long duration) {
        StringBuilder sb = new StringBuilder();
        // Days appear only above one full day, while hours and minutes always appear, as 0 when
        // not exceeded. The tests are strict, so a remainder of exactly one unit falls to the
        // smaller unit. Example: 93,780,000 ms prints "1 day 2 hrs 3 mins".
        if (duration > 86400000L) {
            long day = duration / 86400000L;
            sb.append(day);
            sb.append(" day ");
            duration = duration % 86400000L;
        }
        if (duration > 3600000L) {
            long hours = duration / 3600000L;
            sb.append(hours);
            sb.append(" hrs ");
            duration = duration % 3600000L;
        } else sb.append("0 hrs ");
        if (duration > 60000L) {
            long min = duration / 60000L;
            sb.append(min);
            sb.append(" mins");
        } else sb.append("0 mins");
        return sb.toString();
    }

    /**
     * 总雨量
     * 根据用户选择显示 cm/mm
     *
     * @param distance The distance will be rounded
     * @return formatted rainfall in the chosen unit
     */
    public static String formatDistance(double distance) {
        String value = String.valueOf(roundDistance(distance));
        // The number comes from roundDistance, so it is already converted from millimetres and
        // rounded to one decimal. Setting 1 shows cm, 2 shows inches and anything else shows mm.
        // Example: 12.7 mm in inches prints "0.5 in".
        return AppContextHolder.getRainfallUnit() == 1 ? TextBuilder.concat(value, " cm") : AppContextHolder.getRainfallUnit() == 2 ? TextBuilder.concat(value, " in") : TextBuilder.concat(value, " mm");
    }

    public static String formatDistanceKm(double km) {
        String result = Math.round(km) + " km";
        // Visibility setting 1 keeps kilometres, and any other value gives miles. Example: 10 km
        // becomes round(6.215) = 6 miles.
        if (AppContextHolder.getVisibilityUnit() == 1) {
            return result;
        }
        return Math.round(km / 1.609f) + " miles";
    }

    public static double roundWindSpeed(double kmh) {
        // Unknown settings are treated as m/s.
        switch (AppContextHolder.getWindUnit()) {
            case 3:
                kmh = kmh / 1.85101;
                break;
            case 1:
                kmh = kmh / 1.609;
                break;
            case 2:
                kmh = kmh / 1.0 / 3.6;
                break;
            case 0:
                break;
            default:
                kmh = kmh / 3.6;
                break;
        }
        String result = String.format(Locale.US, "%.1f", kmh);
        // Rounds to one decimal through the formatted text. Zero, negative values and values that
        // format as 0.0 all return 0. Example: 10 km/h in knots is 5.4024, which returns 5.4.
        if (kmh != 0 && !"0.0".equals(result) && !(kmh < 0.0001))
            return Double.parseDouble(result);
        return 0;
    }

    /**
     * Formats a wind speed in the unit chosen in the settings.
     *
     * @param kmh The wind speed at kilometres-per-hour(km/h)
     * @return Formatted wind speed
     */
    public static String formatWindSpeed(double kmh) {
        // Returns whole numbers only. Example: 25 km/h gives round(6.94) = 7 m/s.
        switch (AppContextHolder.getWindUnit()) {
            default:
            case 2:
                return Math.round(kmh / 3.6) + " m/s";
            case 0:
                return Math.round(kmh) + " km/h";
            case 1:
                return Math.round(kmh / 1.609) + " miles/h";
            case 3:
                return Math.round(kmh / 1.85101) + " kt";
        }
    }

    public static int convertWindSpeed(double kmh) {
        // Uses the same divisors as formatWindSpeed and returns the rounded int without a label.
        // Example: 25 km/h in miles/h is round(15.54) = 16.
        switch (AppContextHolder.getWindUnit()) {
            case 1:
                kmh = kmh / 1.609;
                break;
            case 2:
                kmh = kmh / 1.0 / 3.6;
                break;
            case 0:
                break;
            case 3:
                kmh = kmh / 1.85101;
                break;
            default:
                kmh = kmh / 1.0 / 3.6;
                break;
        }
        return (int) Math.round(kmh);
    }

    public static double roundDistance(double distance) {
        // The input is in millimetres. Setting 1 divides by 10 for cm, setting 2 divides by 10 and
        // then by 2.54 for inches, and other settings stay in mm.
        if (AppContextHolder.getRainfallUnit() == 1) {
            distance = distance / 10;
        } else if (AppContextHolder.getRainfallUnit() == 2) {
            distance = distance / 10;
            distance = distance / 2.54f;
        }

        String result = String.format(Locale.US, "%.1f", distance);

        // Uses the same zero and negative rule as roundWindSpeed. Example: 3.26 mm in cm is 0.326,
        // which formats as "0.3" and returns 0.3.
        if (!(distance == 0) && !"0.0".equals(result) && !(distance < 0.0001)) {
            return Double.parseDouble(result);
        } else {
            return 0;
        }
    }
}
