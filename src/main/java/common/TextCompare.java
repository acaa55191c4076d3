package common;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import model.CurrentWeather;
import model.DailyForecast;

/**
 * Screen-opening helpers shared by the click handlers, the flag that suppresses the back ad, a
 * null-safe compare for sorting by name, and the day values of the daily rows. The day values take
 * isDay (the day half while it lasts, WeatherUtils.isFresh) but a DailyForecast keeps one set of
 * details for the whole day, so both halves read the same values.
 */
public final class TextCompare {

    /** Set when the app was opened through the no-back-ad station, so leaving shows no ad. */
    public static boolean noBackAd;

    private TextCompare() {
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void openActivity(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /** Null sorts first; otherwise natural order. */
    public static <T extends Comparable<? super T>> int compareValues(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** The detail of the given data type of the day, or null. */
    public static CurrentWeather findDetail(DailyForecast forecast, int type) {
        List details = forecast.details;
        if (details == null) {
            return null;
        }
        for (Object o : details) {
            CurrentWeather detail = (CurrentWeather) o;
            if (detail.type == type) {
                return detail;
            }
        }
        return null;
    }

    /** The text of the day's detail of the given type (15/16 wind direction...), or null. */
    public static String getDetailText(DailyForecast forecast, boolean isDay, int type) {
        CurrentWeather detail = findDetail(forecast, type);
        return detail == null ? null : detail.value;
    }

    /** The day's wind speed in km/h (detail 13), 0 when it is missing or not a number. */
    public static double getWindSpeed(DailyForecast forecast, boolean isDay) {
        String value = getDetailText(forecast, isDay, 13);
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The day's precipitation probability in whole percent. */
    public static int getPrecipitation(DailyForecast forecast, boolean isDay) {
        return (int) Math.round(forecast.precipProbability);
    }
}
