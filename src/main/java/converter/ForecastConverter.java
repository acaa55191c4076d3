package converter;

import java.util.ArrayList;
import java.util.TimeZone;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._Json10DayWeatherBean;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonHourWeatherBean;
import model.DailyForecast;
import model.HourlyForecast;
import weather.util.WeatherHelper;
import app.conditions.AppUtils;

/**
 * Turns saved AccuWeather-shaped forecasts into the app's days and hours. The weather type is the
 * provider's icon number through WeatherHelper's AccuWeather table (AppUtils).
 */
public abstract class ForecastConverter {

    /**
     * Returns null for a missing file (null bean).
     */
    public static ArrayList<DailyForecast> toDailyList(_Json10DayWeatherBean bean, int cityId, long fileTime) {
        if (bean == null || bean.DailyForecasts == null) {
            return null;
        }
        ArrayList<DailyForecast> days = new ArrayList<>();
        for (_Json10DayWeatherBean._DailyForecast day : bean.DailyForecasts) {
            if (day == null || day.Temperature == null || day.Day == null || day.Night == null) {
                continue;
            }
            long sunrise = day.Sun != null ? day.Sun.EpochRise * 1000L : 0;
            long sunset = day.Sun != null ? day.Sun.EpochSet * 1000L : 0;
            long moonRise = day.Moon != null ? day.Moon.EpochRise * 1000L : 0;
            long moonSet = day.Moon != null ? day.Moon.EpochSet * 1000L : 0;
            days.add(new DailyForecast(cityId, day.EpochDate * 1000L, fileTime, sunrise, sunset, moonRise, moonSet,
                    day.Temperature.Minimum.Value, day.Temperature.Maximum.Value, false,
                    WeatherHelper.typeForCode(day.Day.Icon, true, AppUtils.class),
                    WeatherHelper.typeForCode(day.Night.Icon, false, AppUtils.class), day.Day.IconPhrase, day.Night.IconPhrase,
                    Math.max(day.Day.PrecipitationProbability, day.Night.PrecipitationProbability),
                    // The headline speaks of all the days: the first day carries it.
                    days.isEmpty() && bean.Headline != null ? bean.Headline.Text : null, new ArrayList(), null));
        }
        return days;
    }

    /**
     * Returns null for a missing file (null list).
     */
    public static ArrayList<HourlyForecast> toHourlyList(ArrayList<_JsonHourWeatherBean> beans, int cityId, long fileTime,
                                                         TimeZone timeZone) {
        if (beans == null) {
            return null;
        }
        ArrayList<HourlyForecast> hours = new ArrayList<>();
        for (_JsonHourWeatherBean hour : beans) {
            if (hour == null || hour.Temperature == null) {
                continue;
            }
            double feelsLike = hour.RealFeelTemperature != null ? hour.RealFeelTemperature.Value : hour.Temperature.Value;
            HourlyForecast forecast = new HourlyForecast(cityId, hour.EpochDateTime * 1000L, fileTime,
                    WeatherHelper.typeForCode(hour.WeatherIcon, hour.IsDaylight, AppUtils.class), hour.WeatherIcon,
                    hour.IconPhrase, hour.IsDaylight, hour.Temperature.Value, feelsLike,
                    hour.PrecipitationProbability, new ArrayList());
            forecast.sourceType = 1;
            hours.add(forecast);
        }
        return hours;
    }
}
