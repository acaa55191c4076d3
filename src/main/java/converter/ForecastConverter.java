/*
 * Converts AccuWeather-shaped daily and hourly beans into DailyForecast and HourlyForecast lists
 * for one city. Every entry is stamped with cityId and fileTime, and epoch seconds become
 * milliseconds. Each entry carries a detail list built by details, whose hour flag picks the day
 * or hour set of entries. An entry missing a required part is skipped, so one bad item does not
 * drop the whole list.
 */
package converter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._Json10DayWeatherBean;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonHourWeatherBean;
import model.CurrentWeather;
import model.DailyForecast;
import model.HourlyForecast;
import weather.util.WeatherHelper;
import app.conditions.AppUtils;
import app.conditions.OpenWeatherParser;

/**
 * Turns saved AccuWeather-shaped forecasts into the app's days and hours. The weather type is the
 * provider's icon number through WeatherHelper's AccuWeather table (AppUtils).
 */
public abstract class ForecastConverter {

    /**
     * Returns null for a missing file (null bean).
     */
    public static ArrayList<DailyForecast> toDailyList(_Json10DayWeatherBean bean, int cityId, long fileTime) {
        // A null result means no data; an empty list means the file was there but every day was
        // skipped.
        if (bean == null || bean.DailyForecasts == null) {
            return null;
        }
        ArrayList<DailyForecast> days = new ArrayList<>();
        for (_Json10DayWeatherBean._DailyForecast day : bean.DailyForecasts) {
            // A day without Temperature, Day or Night is dropped, and the remaining days still
            // convert.
            if (day == null || day.Temperature == null || day.Day == null || day.Night == null) {
                continue;
            }
            // Epoch seconds become milliseconds: 1700000000 gives 1700000000000. A missing Sun or
            // Moon gives 0 for both of its times.
            long sunrise = day.Sun != null ? day.Sun.EpochRise * 1000L : 0;
            long sunset = day.Sun != null ? day.Sun.EpochSet * 1000L : 0;
            long moonRise = day.Moon != null ? day.Moon.EpochRise * 1000L : 0;
            long moonSet = day.Moon != null ? day.Moon.EpochSet * 1000L : 0;
            // uv keeps the value of the last index named UVIndex; it stays 0 when none is listed.
            double uv = 0;
            for (_Json10DayWeatherBean._Index index : day.AirAndPollen) {
                uv = "UVIndex".equals(index.Name) ? index.Value : uv;
            }
            // Precipitation chance is the larger of the two halves: Day 20 and Night 60 give 60.
            days.add(new DailyForecast(cityId, day.EpochDate * 1000L, fileTime, sunrise, sunset, moonRise, moonSet,
                    day.Temperature.Minimum.Value, day.Temperature.Maximum.Value, false,
                    WeatherHelper.typeForCode(day.Day.Icon, true, AppUtils.class),
                    WeatherHelper.typeForCode(day.Night.Icon, false, AppUtils.class), day.Day.IconPhrase, day.Night.IconPhrase,
                    Math.max(day.Day.PrecipitationProbability, day.Night.PrecipitationProbability),
                    // The headline speaks of all the days: the first day carries it.
                    days.isEmpty() && bean.Headline != null ? bean.Headline.Text : null,
                    // The day's wind, clouds and humidity are its Day's; gust and precipitation of Day and Night.
                    details(day.RealFeelTemperature.Minimum.Value, day.RealFeelTemperature.Maximum.Value,
                            day.Day.RelativeHumidity.Average, Double.NaN, day.Day.Wind,
                            Math.max(day.Day.WindGust.Speed.Value, day.Night.WindGust.Speed.Value), uv, Double.NaN,
                            day.Day.CloudCover, day.Day.Rain.Value + day.Night.Rain.Value, day.Day.Snow.Value + day.Night.Snow.Value,
                            day.Day.TotalLiquid.Value + day.Night.TotalLiquid.Value,
                            Math.max(day.Day.PrecipitationProbability, day.Night.PrecipitationProbability), false), null));
        }
        // Days keep the order of the file, and only the first entry carries the headline text.
        return days;
    }

    /**
     * Returns null for a missing file (null list).
     */
    public static ArrayList<HourlyForecast> toHourlyList(ArrayList<_JsonHourWeatherBean> beans, int cityId, long fileTime,
                                                         TimeZone timeZone) {
        // A null list means no data, which differs from an empty list of hours.
        if (beans == null) {
            return null;
        }
        ArrayList<HourlyForecast> hours = new ArrayList<>();
        for (_JsonHourWeatherBean hour : beans) {
            // An hour without Temperature is skipped; every other hour still converts.
            if (hour == null || hour.Temperature == null) {
                continue;
            }
            // When RealFeelTemperature is missing, feels-like falls back to the plain temperature.
            double feelsLike = hour.RealFeelTemperature != null ? hour.RealFeelTemperature.Value : hour.Temperature.Value;
            // The weather type is derived from the icon number and IsDaylight, so the same icon
            // can map to a day or a night type.
            HourlyForecast forecast = new HourlyForecast(cityId, hour.EpochDateTime * 1000L, fileTime,
                    WeatherHelper.typeForCode(hour.WeatherIcon, hour.IsDaylight, AppUtils.class), hour.WeatherIcon,
                    hour.IconPhrase, hour.IsDaylight, hour.Temperature.Value, feelsLike,
                    hour.PrecipitationProbability, details(feelsLike, Double.NaN, hour.RelativeHumidity,
                    hour.DewPoint.Value, hour.Wind, hour.WindGust.Speed.Value, hour.UVIndex, hour.Visibility.Value,
                    hour.CloudCover, hour.Rain.Value, hour.Snow.Value, hour.TotalLiquid.Value,
                    hour.PrecipitationProbability, true));
            forecast.sourceType = 1;
            hours.add(forecast);
        }
        return hours;
    }

    /**
     * The details TypedDataSource gives the WeatherBit hours and days, in its order and forms, for
     * the fields AccuWeather's shapes carry: no pressure, dew point and visibility for hours only.
     * The metric answers give wind speeds in km/h and snow in cm (type 29 in mm).
     */
    private static ArrayList<CurrentWeather> details(double feelsLike, double feelsLikeMax, double humidity,
                                                     double dewPoint, _Json10DayWeatherBean._Wind wind, double gust,
                                                     double uv, double visibility, double clouds, double rain,
                                                     double snow, double total, int chance, boolean hour) {
        // Readers look entries up by type, not by position, so adding an entry does not shift the
        // others.
        ArrayList<CurrentWeather> wis = new ArrayList<>();
        // Hours file feels-like under type 10. Days file it under 53 and add the maximum under 51.
        wis.add(OpenWeatherParser.newWeatherItem(hour ? 10 : 53, feelsLike));
        if (!hour) {
            wis.add(OpenWeatherParser.newWeatherItem(51, feelsLikeMax));
        }
        wis.add(OpenWeatherParser.newWeatherItem(21, humidity));
        if (hour) {
            wis.add(OpenWeatherParser.newWeatherItem(12, dewPoint));
        }
        // Locale.US keeps the decimal point a dot, so 12.345 becomes "12.35", which
        // TextCompare.getWindSpeed can parse with Double.parseDouble.
        wis.add(OpenWeatherParser.newWeatherItem(13, String.format(Locale.US, "%.2f", wind.Speed.Value)));
        wis.add(OpenWeatherParser.newWeatherItem(17, String.format(Locale.US, "%.2f", gust)));
        // The same wind direction is stored in three forms: normalized degrees (14), compass name
        // (15) and compass point (16).
        wis.add(OpenWeatherParser.newWeatherItem(14, OpenWeatherParser.normalizeDegrees(wind.Direction.Degrees)));
        wis.add(OpenWeatherParser.newWeatherItem(15, OpenWeatherParser.degreesToCompassName(wind.Direction.Degrees)));
        wis.add(OpenWeatherParser.newWeatherItem(16, OpenWeatherParser.degreesToCompass(wind.Direction.Degrees)));
        wis.add(OpenWeatherParser.newWeatherItem(32, uv));
        if (hour) {
            wis.add(OpenWeatherParser.newWeatherItem(22, visibility));
        }
        wis.add(OpenWeatherParser.newWeatherItem(24, clouds));
        wis.add(OpenWeatherParser.newWeatherItem(27, rain));
        // Snow arrives in cm and is stored in mm: 1.5 becomes 15.
        wis.add(OpenWeatherParser.newWeatherItem(29, snow * 10));
        wis.add(OpenWeatherParser.newWeatherItem(25, total));
        wis.add(OpenWeatherParser.newWeatherItem(26, chance));
        // An hour gets 14 entries and a day gets 13, since a day has no dew point or visibility
        // but adds a feels-like maximum.
        return wis;
    }
}
