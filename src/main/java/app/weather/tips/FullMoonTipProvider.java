/*
 * Produces the full-moon-night quick tip when the first forecast entry is of type 2 and its day,
 * formatted as yyyy-MM-dd in its city's time zone, is found in the date list taken from
 * ReleaseSchedule.releaseDates; every other case returns null.
 */
package app.weather.tips;

import com.fenvaro.weather.smart.R;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import app.forecast.DailyForecast;
import app.schedule.ReleaseSchedule;
import app.util.ArrayHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import promotion.CommonUtils;

public final class FullMoonTipProvider extends TipProvider {
    public final String[] moonDates;
    public final SimpleDateFormat dateFormat;

    public FullMoonTipProvider() {
        super();
        this.moonDates = ReleaseSchedule.releaseDates;
        // Locale.US keeps the digits in ASCII whatever the device locale, so formatted strings can
        // be matched against the stored date strings.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    @Override
    public final String buildTip(ArrayList currentWeatherData, ArrayList forecast) {
        if (forecast.isEmpty()) {
            return null;
        }
        DailyForecast day = (DailyForecast) forecast.get(0);
        if (day.type == 2) {
            WeatherDataLoader city = WeatherDataModule.findCityById(day.cityId);
            if (city == null) {
                return null;
            }
            // Format the day in the city's own time zone before matching it against the date list
            this.dateFormat.setTimeZone(city.location.timeZone);
            // Passing a Long makes DateFormat treat it as epoch milliseconds; for example, an
            // instant at 23:00 UTC formats as the next day in a zone two hours ahead.
            String str = this.dateFormat.format(Long.valueOf(day.timeMillis));
            if (str == null) {
                return null;
            }
            if (ArrayHelper.contains(this.moonDates, str)) {
                return CommonUtils.getStringRes(R.string.w_smart_quick_tips_full_moon_night);
            }
            return null;
        }
        return null;
    }
}
