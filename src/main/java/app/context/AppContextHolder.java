package app.context;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import model.CurrentWeather;
import model.DailyForecast;
import model.HourlyForecast;
import suntimes.SunTimes;

/**
 * Holds the Application, set once in Application.onCreate, and reads the user's display settings
 * from the default preferences file ({@code <package>_preferences}), the file WeatherUtils writes.
 * Writers commit before they update their cache, so reading the file here sees every saved value.
 */
public final class AppContextHolder {

    public static Application context;

    private AppContextHolder() {
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Temperature unit: 0 Celsius, 1 Fahrenheit. */
    public static int getTemperatureUnit() {
        return prefs().getInt("setting_temperature_unit", 0);
    }

    /** The full date pattern, "yyyy/MM/dd" (the first option) until another one is saved. */
    public static String getDatePattern() {
        return prefs().getString("setting_date_format", "yyyy/MM/dd");
    }

    public static void saveDateFormat(String pattern) {
        prefs().edit().putString("setting_date_format", pattern).commit();
    }

    /** The 12/24 hour switch; until the user sets it, the device's own format. */
    public static boolean is24Hour() {
        return prefs().getBoolean("SETTING_TIME_FORMAT_24", DateFormat.is24HourFormat(context));
    }

    /** The city the notification shows, or -1 when none is chosen. */
    public static int getSelectedCityId() {
        return prefs().getInt("setting_notify_city_id", -1);
    }

    /** The city shown when none is chosen: the first of the city list, or -1 when there is none. */
    public static int getDefaultCityId() {
        java.util.ArrayList<fenvaro.lib.weather.weather_data.WeatherDataLoader> cities =
                fenvaro.lib.weather.weather_data.WeatherDataModule.copyWeatherDataList();
        return cities.isEmpty() ? -1 : cities.get(0).location.cityId;
    }

    /** True once a city has been saved (flag is_exist_cities). */
    public static boolean hasCities() {
        return prefs().getBoolean("is_exist_cities", false);
    }

    /** The purchase state saved by the VIP store. */
    public static boolean isVip() {
        return context.getSharedPreferences("QuavitiaVipApi", Context.MODE_PRIVATE).getBoolean("isVipNow", false);
    }

    /** Wind speed unit: 0 km/h, 1 miles/h, 2 m/s (the default), 3 kt. */
    public static int getWindUnit() {
        return prefs().getInt("setting_wind_unit", 2);
    }

    /** Pressure unit: 0 mb, 1 inHg, 2 mmHg, 3 Pa. */
    public static int getPressureUnit() {
        return prefs().getInt("setting_pressure_unit", 0);
    }

    /** Rainfall unit: 0 mm, 1 cm, 2 in. */
    public static int getRainfallUnit() {
        return prefs().getInt("setting_rainfall_unit", 0);
    }

    /** Visibility unit: 0 miles, 1 km. */
    public static int getVisibilityUnit() {
        return prefs().getInt("setting_visibility_unit", 0);
    }

    /** The value text of that data type in the hour's details, or null when the hour has none. */
    public static String conditionValue(HourlyForecast entry, int type) {
        CurrentWeather item = entry.getDataItem(type);
        return item != null ? item.value : null;
    }

    /**
     * The day's sunrise and sunset as its forecast gives them.
     */
    public static SunTimes toSunTimes(DailyForecast day) {
        return new SunTimes(day.sunrise, day.sunset);
    }
}
