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
import model.DailyForecast;
import model.HourlyForecast;
import weather.util.WeatherHelper;

/**
 * Turns World Weather Online-shaped answers into the app's cities, days and hours. The weather
 * type is the provider's code through WeatherHelper's World Weather Online table (CursorUtil); a
 * day's icons are those of its 12:00 and 0:00 hours.
 */
public abstract class SearchResultMapper {

    /**
     * Returns null for null input.
     */
    public static ArrayList<CityItem> toCityItems(_ApiResult_LocationSearch search) {
        if (search == null) {
            return null;
        }
        ArrayList<CityItem> cities = new ArrayList<>();
        if (search.search_api == null || search.search_api.result == null) {
            return cities;
        }
        for (_ApiResult_LocationSearch._Result result : search.search_api.result) {
            if (result == null) {
                continue;
            }
            CityItem city = new CityItem();
            city.name = first(result.areaName);
            city.locality = city.name;
            city.country = first(result.country);
            city.countryCode = "";
            city.state = first(result.region);
            city.district = "";
            city.region = "";
            city.latitude = result.latitude;
            city.longitude = result.longitude;
            city.key = String.format(Locale.US, "%.7f,%.7f", result.latitude, result.longitude);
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
        if (update == null || update.data == null || update.data.weather == null) {
            return new Pair(null, null);
        }
        ArrayList<HourlyForecast> hours = new ArrayList<>();
        ArrayList<DailyForecast> days = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(timeZone);
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        timeFormat.setTimeZone(timeZone);
        for (_ApiResult_WeatherUpdate._Weather day : update.data.weather) {
            long dayStart;
            try {
                dayStart = dateFormat.parse(day.date).getTime();
            } catch (ParseException | NullPointerException e) {
                continue;
            }
            long sunrise = 0, sunset = 0, moonRise = 0, moonSet = 0;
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
                    int hourOfDay = Integer.parseInt(hour.time) / 100;
                    long time = dayStart + hourOfDay * 3600000L;
                    boolean isDay = sunrise == 0 || (time >= sunrise && time < sunset);
                    String text = first(hour.weatherDesc);
                    int type = WeatherHelper.typeForCode(hour.weatherCode, isDay, CursorUtil.class);
                    if (hourOfDay == 12) {
                        dayText = text;
                        dayIcon = type;
                    } else if (hourOfDay == 0) {
                        nightText = text;
                        nightIcon = type;
                    }
                    precip = Math.max(precip, hour.chanceofrain);
                    hours.add(new HourlyForecast(cityId, time, fileTime, type, hour.weatherCode, text, isDay,
                            hour.tempC, hour.FeelsLikeC, hour.chanceofrain, new ArrayList()));
                }
            }
            days.add(new DailyForecast(cityId, dayStart, fileTime, sunrise, sunset, moonRise, moonSet,
                    day.mintempC, day.maxtempC, false, dayIcon, nightIcon, dayText, nightText, precip, null,
                    new ArrayList(), null));
        }
        return new Pair(hours, days);
    }

    private static long parseTime(SimpleDateFormat format, String date, String time) {
        try {
            return format.parse(date + " " + time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static String first(java.util.List<_ApiResult_WeatherUpdate._Value> values) {
        return values != null && !values.isEmpty() && values.get(0) != null ? values.get(0).value : "";
    }
}
