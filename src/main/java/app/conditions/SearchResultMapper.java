/*
 * Maps decoded World Weather Online results into the app's model. toCityItems turns the search
 * results into a CityItem list. map parses each day's date in the city's time zone and reads sun
 * and moon times from the day's first astronomy entry. It then walks the day's hours once: each
 * hour becomes an HourlyForecast and also feeds the day's icons, texts and peak rain chance.
 * hourDetails and dayDetails build detail lists with the same fixed sequence of data-type codes.
 * They share addWind for the wind entries and snow to split precipitation into rain and snow.
 */
package app.conditions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import androidx.core.util.Pair;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;
import model.CityItem;
import model.CurrentWeather;
import model.DailyForecast;
import model.HourlyForecast;
import weather.util.WeatherHelper;

/**
 * Turns World Weather Online-shaped answers into the app's cities, days and hours. The weather
 * type is the provider's code through WeatherHelper's World Weather Online table (CursorUtil); a
 * day's icons are those of its 12:00 and 0:00 hours. Hours and days carry the details that
 * OpenWeatherParser gives its one-call hours and days, in its order and forms; a day's values
 * that World Weather Online gives only per hour come from its hours.
 */
public abstract class SearchResultMapper {

    /**
     * Returns null for null input.
     */
    public static ArrayList<CityItem> toCityItems(_ApiResult_LocationSearch search) {
        // A null search gives null, but a search with no result list gives an empty list, so the
        // two cases stay distinct.
        if (search == null) {
            return null;
        }
        ArrayList<CityItem> cities = new ArrayList<>();
        if (search.search_api == null || search.search_api.result == null) {
            return cities;
        }
        for (_ApiResult_LocationSearch._Result result : search.search_api.result) {
            // Null entries are skipped, so the city list can be shorter than the result list.
            if (result == null) {
                continue;
            }
            CityItem city = new CityItem();
            city.name = first(result.areaName);
            city.locality = city.name;
            city.country = first(result.country);
            // Country code, district and region are not in this answer and are set to empty
            // strings, not null.
            city.countryCode = "";
            city.state = first(result.region);
            city.district = "";
            city.region = "";
            city.latitude = result.latitude;
            city.longitude = result.longitude;
            // Seven decimals in US locale keep a dot as the separator on every device. For
            // example, 35.6895 and 139.6917 give the key "35.6895000,139.6917000".
            city.key = String.format(Locale.US, "%.7f,%.7f", result.latitude, result.longitude);
            // Without a zone from the provider, the device's default zone id is stored instead.
            city.timeZoneId = result.timezone != null && result.timezone.zone != null
                    ? result.timezone.zone : TimeZone.getDefault().getID();
            cities.add(city);
        }
        return cities;
    }

    /**
     * Gives (hourly, daily); both null for null input.
     */
    public static Pair map(_ApiResult_WeatherUpdate update, int cityId, long fileTime, TimeZone timeZone) {
        // A missing result, data block or day list gives a pair of two nulls, not two empty lists.
        if (update == null || update.data == null || update.data.weather == null) {
            return new Pair(null, null);
        }
        ArrayList<HourlyForecast> hours = new ArrayList<>();
        ArrayList<DailyForecast> days = new ArrayList<>();
        // Both formats parse in the city's zone. dayStart is therefore that date's local midnight,
        // and the astronomy times land on the same local date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(timeZone);
        // Sun and moon times come as 12-hour clock text with AM/PM, so the day's date is prefixed
        // to make a full instant.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        timeFormat.setTimeZone(timeZone);
        for (_ApiResult_WeatherUpdate._Weather day : update.data.weather) {
            long dayStart;
            try {
                dayStart = dateFormat.parse(day.date).getTime();
            } catch (ParseException | NullPointerException e) {
                // A day whose date is null or unparseable is dropped entirely, together with all
                // of its hours.
                continue;
            }
            long sunrise = 0, sunset = 0, moonRise = 0, moonSet = 0;
            // Only the first astronomy entry is read. Any time that fails to parse stays 0.
            if (day.astronomy != null && !day.astronomy.isEmpty()) {
                _ApiResult_WeatherUpdate._Astronomy astronomy = day.astronomy.get(0);
                sunrise = parseTime(timeFormat, day.date, astronomy.sunrise);
                sunset = parseTime(timeFormat, day.date, astronomy.sunset);
                moonRise = parseTime(timeFormat, day.date, astronomy.moonrise);
                moonSet = parseTime(timeFormat, day.date, astronomy.moonset);
            }
            String dayText = null, nightText = null;
            int dayIcon = 0, nightIcon = 0;
            int precip = 0;
            if (day.hourly != null) {
                for (_ApiResult_WeatherUpdate._Hourly hour : day.hourly) {
                    // The hour's time is parsed as a number and divided by 100, so "1500" gives
                    // hour 15 and the time dayStart + 15 × 3600000 ms. Text that is not a number
                    // throws NumberFormatException out of map.
                    int hourOfDay = Integer.parseInt(hour.time) / 100;
                    long time = dayStart + hourOfDay * 3600000L;
                    // Without a parsed sunrise, every hour counts as day. Otherwise an hour is day
                    // from sunrise up to, but not including, sunset: with sunrise at 05:30, hour 6
                    // is day and hour 3 is night.
                    boolean isDay = sunrise == 0 || (time >= sunrise && time < sunset);
                    String text = first(hour.weatherDesc);
                    int type = WeatherHelper.typeForCode(hour.weatherCode, isDay, CursorUtil.class);
                    // The 12:00 hour gives the day's text and icon, and the 0:00 hour gives the
                    // night's. A day missing either keeps icon 0 and null text.
                    if (hourOfDay == 12) {
                        dayText = text;
                        dayIcon = type;
                    } else if (hourOfDay == 0) {
                        nightText = text;
                        nightIcon = type;
                    }
                    // The day's rain chance is the highest hourly chance. It stays 0 when the day
                    // has no hours.
                    precip = Math.max(precip, hour.chanceofrain);
                    HourlyForecast forecast = new HourlyForecast(cityId, time, fileTime, type, hour.weatherCode, text, isDay,
                            hour.tempC, hour.FeelsLikeC, hour.chanceofrain, hourDetails(hour));
                    forecast.sourceType = 2;
                    hours.add(forecast);
                }
            }
            // The day is added even without hours. It then has zero icons, null texts and an empty
            // detail list.
            days.add(new DailyForecast(cityId, dayStart, fileTime, sunrise, sunset, moonRise, moonSet,
                    day.mintempC, day.maxtempC, false, dayIcon, nightIcon, dayText, nightText, precip, null,
                    dayDetails(day, precip), null));
        }
        return new Pair(hours, days);
    }

    /**
     * Every hour gets the same entries in the same order. Rain is precipMM minus the snow share,
     * so the hour's whole precipitation appears either as rain or as snow, never split.
     */
    private static ArrayList<CurrentWeather> hourDetails(_ApiResult_WeatherUpdate._Hourly hour) {
        ArrayList<CurrentWeather> wis = new ArrayList<>();
        wis.add(OpenWeatherParser.newWeatherItem(10, hour.FeelsLikeC));
        wis.add(OpenWeatherParser.newWeatherItem(72, hour.pressure));
        wis.add(OpenWeatherParser.newWeatherItem(21, hour.humidity));
        wis.add(OpenWeatherParser.newWeatherItem(12, hour.DewPointC));
        addWind(wis, hour.windspeedKmph, hour.WindGustKmph, hour.winddirDegree);
        wis.add(OpenWeatherParser.newWeatherItem(32, hour.uvIndex));
        wis.add(OpenWeatherParser.newWeatherItem(22, hour.visibility));
        wis.add(OpenWeatherParser.newWeatherItem(24, hour.cloudcover));
        wis.add(OpenWeatherParser.newWeatherItem(27, hour.precipMM - snow(hour)));
        wis.add(OpenWeatherParser.newWeatherItem(29, snow(hour)));
        wis.add(OpenWeatherParser.newWeatherItem(25, hour.precipMM));
        wis.add(OpenWeatherParser.newWeatherItem(26, hour.chanceofrain));
        return wis;
    }

    /**
     * Feels-like min and max, the mean pressure, humidity, dew point and cloud cover, the wind
     * of the windiest hour with the day's strongest gust, and rain and snow summed over the hours.
     */
    private static ArrayList<CurrentWeather> dayDetails(_ApiResult_WeatherUpdate._Weather day, int chance) {
        ArrayList<CurrentWeather> wis = new ArrayList<>();
        // An empty hour list gives no details. This also keeps the divisions by n below from ever
        // dividing by zero.
        if (day.hourly == null || day.hourly.isEmpty()) {
            return wis;
        }
        // The bounds start at the opposite extremes so the first hour sets both.
        double feelsMin = Double.MAX_VALUE, feelsMax = -Double.MAX_VALUE;
        double pressure = 0, humidity = 0, dewPoint = 0, clouds = 0, rain = 0, snow = 0, gust = 0;
        // Only a strictly faster hour replaces the current windiest one, so on a tie the earlier
        // hour's speed and direction are kept.
        _ApiResult_WeatherUpdate._Hourly windiest = day.hourly.get(0);
        for (_ApiResult_WeatherUpdate._Hourly hour : day.hourly) {
            feelsMin = Math.min(feelsMin, hour.FeelsLikeC);
            feelsMax = Math.max(feelsMax, hour.FeelsLikeC);
            pressure += hour.pressure;
            humidity += hour.humidity;
            dewPoint += hour.DewPointC;
            clouds += hour.cloudcover;
            rain += hour.precipMM - snow(hour);
            snow += snow(hour);
            gust = Math.max(gust, hour.WindGustKmph);
            if (hour.windspeedKmph > windiest.windspeedKmph) {
                windiest = hour;
            }
        }
        int n = day.hourly.size();
        wis.add(OpenWeatherParser.newWeatherItem(53, feelsMin));
        wis.add(OpenWeatherParser.newWeatherItem(51, feelsMax));
        // Means are rounded to whole numbers. For example, pressures 1012, 1013 and 1015 sum to
        // 3040, and 3040 / 3 ≈ 1013.33 rounds to 1013.
        wis.add(OpenWeatherParser.newWeatherItem(72, (double) Math.round(pressure / n)));
        wis.add(OpenWeatherParser.newWeatherItem(21, (double) Math.round(humidity / n)));
        wis.add(OpenWeatherParser.newWeatherItem(12, (double) Math.round(dewPoint / n)));
        addWind(wis, windiest.windspeedKmph, gust, windiest.winddirDegree);
        // The UV index is the day's own value, not derived from its hours.
        wis.add(OpenWeatherParser.newWeatherItem(32, day.uvIndex));
        wis.add(OpenWeatherParser.newWeatherItem(24, (double) Math.round(clouds / n)));
        wis.add(OpenWeatherParser.newWeatherItem(27, rain));
        wis.add(OpenWeatherParser.newWeatherItem(29, snow));
        // Rain plus snow equals the sum of the hours' precipMM, since each hour's amount went
        // wholly into one of the two.
        wis.add(OpenWeatherParser.newWeatherItem(25, rain + snow));
        wis.add(OpenWeatherParser.newWeatherItem(26, chance));
        return wis;
    }

    /**
     * Speeds are already km/h here.
     */
    private static void addWind(ArrayList<CurrentWeather> wis, double speed, double gust, double degrees) {
        // Speed and gust become text with two decimals in US locale. The direction goes through
        // OpenWeatherParser's degree helpers three times: as normalized degrees, as a compass name
        // and as a compass value.
        wis.add(OpenWeatherParser.newWeatherItem(13, String.format(Locale.US, "%.2f", speed)));
        wis.add(OpenWeatherParser.newWeatherItem(17, String.format(Locale.US, "%.2f", gust)));
        wis.add(OpenWeatherParser.newWeatherItem(14, OpenWeatherParser.normalizeDegrees(degrees)));
        wis.add(OpenWeatherParser.newWeatherItem(15, OpenWeatherParser.degreesToCompassName(degrees)));
        wis.add(OpenWeatherParser.newWeatherItem(16, OpenWeatherParser.degreesToCompass(degrees)));
    }

    /**
     * The hour's precipitation counts as snow when it has a snow chance of at least its rain chance.
     */
    private static double snow(_ApiResult_WeatherUpdate._Hourly hour) {
        // Snow also needs a positive snow chance. With a 2.0 mm hour, snow 40 and rain 40 give
        // 2.0, snow 30 and rain 60 give 0, and snow 0 and rain 0 give 0.
        return hour.chanceofsnow > 0 && hour.chanceofsnow >= hour.chanceofrain ? hour.precipMM : 0;
    }

    /**
     * A null or unparseable date or time gives 0. In map, a 0 sunrise makes every hour of that day
     * count as day.
     */
    private static long parseTime(SimpleDateFormat format, String date, String time) {
        try {
            return format.parse(date + " " + time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Gives the first entry's value, or "" when the list is null, empty or begins with a null
     * entry.
     */
    private static String first(java.util.List<_ApiResult_WeatherUpdate._Value> values) {
        return values != null && !values.isEmpty() && values.get(0) != null ? values.get(0).value : "";
    }
}
