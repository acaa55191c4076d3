/*
 * Turns OpenWeather JSON beans into the app's forecast models: daily lists, hourly lists, and a
 * one-call response holding both. The list methods parse each entry with the matching item method
 * inside a try, then log and drop any entry that throws. Each item method builds a list of
 * CurrentWeather entries through newWeatherItem, tagging each value with a numeric type code and
 * adding compass labels from the degree helpers. parseOneCall first marks every hourly entry as
 * day or night from the daily sunrise and sunset times, and parseOneCallHourlyItem reads that mark
 * afterwards, so that order must hold.
 */
package app.conditions;

import android.util.Log;

import fenvaro.lib.weather.weather_data.WeatherStringIds;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonDaily;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonHourly;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonOneCall;

import model.CurrentWeather;
import model.DailyForecast;
import model.HourlyForecast;

import androidx.core.util.Pair;

import weather.util.WeatherHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class OpenWeatherParser {

  /**
   * Turns any value into text by string concatenation, so null becomes "null" and a double keeps
   * Java's default form, for example 1013.0 becomes "1013.0". The icon and label resources come
   * from WeatherHelper for the same type code.
   */
  public static CurrentWeather newWeatherItem(int type, Object value) {
    return new CurrentWeather(type, WeatherHelper.getDataIconRes(type), WeatherHelper.getDataLabelRes(type), value + "");
  }

  /**
   * Applies Java's remainder and truncates to a whole number, returned as a double; for example,
   * 725.7 gives 5.7 and then 5.
   */
  public static double normalizeDegrees(double deg) {
    return (int) (deg % 360);
  }

  /**
   * Maps an angle to one of sixteen compass points, each 22.5 degrees wide and centred on its
   * heading. Tests run in ascending order, so each needs only an upper bound; for example, 200
   * fails the test below 191.25 and returns SSW at the 213.75 test.
   */
  public static String degreesToCompass(double directionDegrees) {
    final double directionDegrees1 = normalizeDegrees(directionDegrees);

    // North is tested first because its span wraps across zero, from 348.75 up to 11.25, and
    // cannot be written as one upper bound.
    if (directionDegrees1 >= 348.75 || directionDegrees1 < 11.25)
      return "N";

    if (directionDegrees1 < 33.75)
      return "NNE";

    if (directionDegrees1 < 56.25)
      return "NE";

    if (directionDegrees1 < 78.75)
      return "ENE";

    if (directionDegrees1 < 101.25)
      return "E";

    if (directionDegrees1 < 123.75)
      return "ESE";

    if (directionDegrees1 < 146.25)
      return "SE";

    if (directionDegrees1 < 168.75)
      return "SSE";

    if (directionDegrees1 < 191.25)
      return "S";

    if (directionDegrees1 < 213.75)
      return "SSW";

    if (directionDegrees1 < 236.25)
      return "SW";

    if (directionDegrees1 < 258.75)
      return "WSW";

    if (directionDegrees1 < 281.25)
      return "W";

    if (directionDegrees1 < 303.75)
      return "WNW";

    if (directionDegrees1 < 326.25)
      return "NW";

    // Anything from 326.25 up to but not including 348.75 falls through to NNW.
    return "NNW";

  }

  /**
   * Uses the same sixteen spans as degreesToCompass but returns a localized name from string
   * resources. It dereferences WeatherUpdateReporter.appContext on every path, so that context
   * must be set before this is called.
   */
  public static String degreesToCompassName(double directionDegrees) {
    final double directionDegrees1 = normalizeDegrees(directionDegrees);

    if (directionDegrees1 >= 348.75 || directionDegrees1 < 11.25)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_north);

    if (directionDegrees1 < 33.75)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_north_north_east);

    if (directionDegrees1 < 56.25)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_north_east);

    if (directionDegrees1 < 78.75)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_east_north_east);

    if (directionDegrees1 < 101.25)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_east);

    if (directionDegrees1 < 123.75)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_east_south_east);

    if (directionDegrees1 < 146.25)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_south_east);

    if (directionDegrees1 < 168.75)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_south_south_east);

    if (directionDegrees1 < 191.25)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_south);

    if (directionDegrees1 < 213.75)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_south_south_west);

    if (directionDegrees1 < 236.25)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_south_west);

    if (directionDegrees1 < 258.75)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_west_south_west);

    if (directionDegrees1 < 281.25)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_west);

    if (directionDegrees1 < 303.75)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_west_north_west);

    if (directionDegrees1 < 326.25)
      return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_north_west);

    return WeatherUpdateReporter.appContext.getResources().getString(WeatherStringIds.Yahoo_weather_north_north_west);

  }

  /**
   * Returns null for a null or empty input, but returns an empty list when every entry fails,
   * because a failing day is logged and skipped instead of ending the loop.
   */
  public static ArrayList<DailyForecast> parseDailyList(_JsonDaily list, int provider, long time, TimeZone timeZone) {
    if (list == null || list.list == null || list.list.isEmpty())
      return null;

    ArrayList<DailyForecast> result = new ArrayList<>();

    for (_JsonDaily._daily day : list.list) {
      DailyForecast dw = null;

      try {
        dw = parseDailyItem(day, provider, time, timeZone);
      }
      catch (Exception e) {
        Log.e("OpenWeatherParser", "OpenWeatherParser.parseDaily: ", e);
      }

      if (dw != null)
        result.add(dw);
    }

    return result;
  }

  /**
   * Follows the same pattern as parseDailyList: a failing hour is logged and dropped, and the rest
   * are kept in input order.
   */
  public static ArrayList<HourlyForecast> parseHourlyList(_JsonHourly list, int provider, long time, TimeZone timeZone) {
    if (list == null || list.list == null || list.list.isEmpty())
      return null;

    ArrayList<HourlyForecast> result = new ArrayList<>();

    for (_JsonHourly._hourly hour : list.list) {
      HourlyForecast hw = null;

      try {
        hw = parseHourlyItem(hour, provider, time, timeZone);
      }
      catch (Exception e) {
        Log.e("OpenWeatherParser", "OpenWeatherParser.parseHourly: ", e);
      }

      if (hw != null)
        result.add(hw);
    }

    return result;
  }

  /**
   * Builds one day from a daily entry, scaling its second-based times to milliseconds. It throws
   * when temp or feels_like is null or when weather is null or empty; parseDailyList catches that.
   */
  public static DailyForecast parseDailyItem(_JsonDaily._daily day, int provider, long time, TimeZone timeZone) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssz", Locale.US);
    sdf.setTimeZone(timeZone);

    long tsDate;
    {
      // Rounds the timestamp down to midnight of its day in timeZone by formatting only the date
      // and parsing it back in the same zone; for example, a reading at 14:30 local becomes 00:00
      // local of that day.
      long tmpLong = -1;
      try {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        sdfDate.setTimeZone(timeZone);
        Date tmpDate = sdfDate.parse(sdfDate.format(new Date(day.dt * 1000L)));
        if (tmpDate != null)
          tmpLong = tmpDate.getTime();
      }
      catch (Exception ignored) { }
      // -1 means the parse failed, in which case the raw dt in milliseconds is used instead.
      if (tmpLong == -1)
        tmpLong = (day.dt * 1000L);
      tsDate = tmpLong;
    }

    long tsSunrise = day.sunrise * 1000L,
        tsSunset = day.sunset * 1000L;

    try {
      sdf.format(new Date(tsDate));
    }
    catch (Throwable ignored) { }

    double tempMin = day.temp.min,
        tempMax = day.temp.max;
    // The day and night icons both come from the first weather condition and differ only in the
    // isDay flag; both phrases reuse that condition's description.
    int dIcon = WeatherHelper.typeForCode(day.weather.get(0).id, true, DurationFactory.class);
    String dPhrase = day.weather.get(0).description;
    int nIcon = WeatherHelper.typeForCode(day.weather.get(0).id, false, DurationFactory.class);
    String nPhrase = day.weather.get(0).description;

    // Scales the probability to a percent and truncates it; for example, 0.457 gives 45.0.
    double pop = (int) (day.pop * 100);

    //WEATHER ITEM
    ArrayList<CurrentWeather> wis = new ArrayList<>();
    {
      // The feels-like minimum and maximum are taken over all four parts of the day: day, night,
      // morning and evening.
      double fl1 = day.feels_like.day, fl2 = day.feels_like.night;
      double[] flMorning = {day.feels_like.morn, day.feels_like.eve};

      //find feels like min
      double flMin = Math.min(fl1, fl2);
      for (double aFlMorning : flMorning) flMin = Math.min(flMin, aFlMorning);

      //find feels like max
      double flMax = Math.max(fl1, fl2);
      for (double aFlMorning : flMorning) flMax = Math.max(flMax, aFlMorning);

      wis.add(newWeatherItem(53, flMin));
      wis.add(newWeatherItem(51, flMax));

      double pressure = day.pressure;
      wis.add(newWeatherItem(72, pressure));

      double humidity = day.humidity;
      wis.add(newWeatherItem(21, humidity));

      // Multiplying by 3.6 converts metres per second to km/h. Formatting to two decimals with
      // Locale.US keeps a dot as the separator; for example, 4.2 gives "15.12".
      wis.add(newWeatherItem(13, String.format(Locale.US, "%.2f", day.speed * 3.6)));    //km/h
      wis.add(newWeatherItem(17, String.format(Locale.US, "%.2f", day.gust * 3.6)));    //km/h

      // The numeric direction is normalized here, while both compass helpers get the raw degrees
      // and normalize them themselves.
      double windDegrees = normalizeDegrees(day.deg);
      wis.add(newWeatherItem(14, windDegrees));
      wis.add(newWeatherItem(15, degreesToCompassName(day.deg)));
      wis.add(newWeatherItem(16, degreesToCompass(day.deg)));

      double cloudiness = day.clouds;
      wis.add(newWeatherItem(24, cloudiness));

      double rain = day.rain;
      wis.add(newWeatherItem(27, rain));

      double snow = day.snow;
      wis.add(newWeatherItem(29, snow));

      // Combined precipitation is the plain sum of snow and rain; for example, 1.5 and 2.0 give
      // 3.5.
      double snowRain = day.snow + day.rain;
      wis.add(newWeatherItem(25, snowRain));

      // This value is passed as an int, unlike pop above, so it shows without a decimal, for
      // example 45 rather than 45.0.
      wis.add(newWeatherItem(26, (int) (day.pop * 100)));

    }

    // The 0, 0 pair fills the moonrise and moonset slots that parseOneCallDailyItem fills with
    // real times.
    return new DailyForecast(
        provider,
        tsDate,
        time,
        tsSunrise, tsSunset,
        0, 0,
        tempMin, tempMax,
        false,
        dIcon, nIcon, dPhrase, nPhrase,
        pop,
        null,
        wis,
        null);
  }

  /**
   * Follows the same steps as parseDailyItem for a one-call daily entry, adding moonrise, moonset,
   * dew point and UV index items. Its wind fields are wind_speed, wind_gust and wind_deg instead
   * of speed, gust and deg.
   */
  public static DailyForecast parseOneCallDailyItem(_JsonOneCall._daily day, int provider, long time, TimeZone timeZone) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssz", Locale.US);
    sdf.setTimeZone(timeZone);

    long tsDate;
    {
      long tmpLong = -1;
      try {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        sdfDate.setTimeZone(timeZone);
        Date tmpDate = sdfDate.parse(sdfDate.format(new Date(day.dt * 1000L)));
        if (tmpDate != null)
          tmpLong = tmpDate.getTime();
      }
      catch (Exception ignored) { }
      if (tmpLong == -1)
        tmpLong = (day.dt * 1000L);
      tsDate = tmpLong;
    }

    // Moon times are also seconds scaled to milliseconds, so a 0 in the input stays 0.
    long tsSunrise = day.sunrise * 1000L,
        tsSunset = day.sunset * 1000L,
        tsMoonrise = day.moonrise * 1000L,
        tsMoonset = day.moonset * 1000L;

    try {
      sdf.format(new Date(tsDate));
    }
    catch (Throwable ignored) { }

    double tempMin = day.temp.min,
        tempMax = day.temp.max;
    int dIcon = WeatherHelper.typeForCode(day.weather.get(0).id, true, DurationFactory.class);
    String dPhrase = day.weather.get(0).description;
    int nIcon = WeatherHelper.typeForCode(day.weather.get(0).id, false, DurationFactory.class);
    String nPhrase = day.weather.get(0).description;

    double pop = (int) (day.pop * 100);

    //WEATHER ITEM
    ArrayList<CurrentWeather> wis = new ArrayList<>();
    {
      double fl1 = day.feels_like.day, fl2 = day.feels_like.night;
      double[] flMorning = {day.feels_like.morn, day.feels_like.eve};

      //find feels like min
      double flMin = Math.min(fl1, fl2);
      for (double aFlMorning : flMorning) flMin = Math.min(flMin, aFlMorning);

      //find feels like max
      double flMax = Math.max(fl1, fl2);
      for (double aFlMorning : flMorning) flMax = Math.max(flMax, aFlMorning);

      wis.add(newWeatherItem(53, flMin));
      wis.add(newWeatherItem(51, flMax));

      double pressure = day.pressure;
      wis.add(newWeatherItem(72, pressure));

      double humidity = day.humidity;
      wis.add(newWeatherItem(21, humidity));

      double dewPoint = day.dew_point;
      // Only the one-call parsers add a dew point item.
      wis.add(newWeatherItem(12, dewPoint));

      wis.add(newWeatherItem(13, String.format(Locale.US, "%.2f", day.wind_speed * 3.6)));    //km/h
      wis.add(newWeatherItem(17, String.format(Locale.US, "%.2f", day.wind_gust * 3.6)));    //km/h

      double windDegrees = normalizeDegrees(day.wind_deg);
      wis.add(newWeatherItem(14, windDegrees));
      wis.add(newWeatherItem(15, degreesToCompassName(day.wind_deg)));
      wis.add(newWeatherItem(16, degreesToCompass(day.wind_deg)));

      double uvIndex = day.uvi;
      wis.add(newWeatherItem(32, uvIndex));

      double cloudiness = day.clouds;
      wis.add(newWeatherItem(24, cloudiness));

      double rain = day.rain;
      wis.add(newWeatherItem(27, rain));

      double snow = day.snow;
      wis.add(newWeatherItem(29, snow));

      double snowRain = day.snow + day.rain;
      wis.add(newWeatherItem(25, snowRain));

      wis.add(newWeatherItem(26, (int) (day.pop * 100)));

    }

    return new DailyForecast(
        provider,
        tsDate,
        time,
        tsSunrise, tsSunset,
        tsMoonrise, tsMoonset,
        tempMin, tempMax,
        false,
        dIcon, nIcon, dPhrase, nPhrase,
        pop,
        null,
        wis,
        null);
  }

  /**
   * Builds one hour from a forecast entry; isDay starts true and becomes false only when sys.pod
   * equals "n", so a missing sys counts as day. It throws when main is null or weather is null or
   * empty; parseHourlyList catches that.
   */
  public static HourlyForecast parseHourlyItem(_JsonHourly._hourly hour, int provider, long time, TimeZone timeZone) {
    long timestamp = hour.dt * 1000L;

    Calendar calendar = Calendar.getInstance(timeZone);
    calendar.setTimeInMillis(timestamp);
    int hours = calendar.get(Calendar.HOUR_OF_DAY);

    boolean isDay = true;
    if (hour.sys != null && "n".equals(hour.sys.pod))
      isDay = false;

    int typeCode = hour.weather.get(0).id;
    int icon = WeatherHelper.typeForCode(typeCode, isDay, DurationFactory.class);
    String summary = hour.weather.get(0).description;

    // precipProb keeps the fraction, so 0.457 gives 45.7, while the type 26 item below truncates
    // the same input to 45.
    double temp = hour.main.temp,
        feelsLike = hour.main.feels_like,
        precipProb = hour.pop * 100;

    //WEATHER ITEM
    ArrayList<CurrentWeather> wis = new ArrayList<>();
    {
      double fl = hour.main.feels_like;
      wis.add(newWeatherItem(10, fl));

      double pressure = hour.main.pressure;
      wis.add(newWeatherItem(72, pressure));

      double humidity = hour.main.humidity;
      wis.add(newWeatherItem(21, humidity));

      // All wind items are skipped together when wind is missing, so the list then has no speed,
      // gust or direction entries.
      if (hour.wind != null) {
        wis.add(newWeatherItem(13, String.format(Locale.US, "%.2f", hour.wind.speed * 3.6)));
        wis.add(newWeatherItem(17, String.format(Locale.US, "%.2f", hour.wind.gust * 3.6)));

        double windDegrees = normalizeDegrees(hour.wind.deg);
        wis.add(newWeatherItem(14, windDegrees));
        wis.add(newWeatherItem(15, degreesToCompassName(hour.wind.deg)));
        wis.add(newWeatherItem(16, degreesToCompass(hour.wind.deg)));
      }

      // Dividing by 1000.0 forces floating-point division; for example, 10000 gives 10.0.
      double visibility = hour.visibility / 1000.0;
      wis.add(newWeatherItem(22, visibility));

      // Cloud, rain and snow fall back to 0 when missing, so these three types are always in the
      // list, unlike the wind types.
      if (hour.cloud != null) {
        double cloudiness = hour.cloud.all;
        wis.add(newWeatherItem(24, cloudiness));
      }
      else
        wis.add(newWeatherItem(24, 0));

      if (hour.rain != null) {
        double rain = hour.rain._1h;
        wis.add(newWeatherItem(27, rain));
      }
      else
        wis.add(newWeatherItem(27, 0));

      if (hour.snow != null) {
        double snow = hour.snow._1h;
        wis.add(newWeatherItem(29, snow));
      }
      else
        wis.add(newWeatherItem(29, 0));

      wis.add(newWeatherItem(26, (int) (hour.pop * 100)));
    }

    return new HourlyForecast(
        provider,
        timestamp,
        time,
        icon,
        typeCode,
        summary,
        isDay,
        temp,
        feelsLike,
        precipProb,
        wis);
  }

  /**
   * One-call counterpart of parseHourlyItem. The day flag comes from _parse_isDay, which
   * parseOneCall sets before calling this, and the one-call fields include dew point and UV index.
   */
  public static HourlyForecast parseOneCallHourlyItem(_JsonOneCall._hourly hour, int provider, long time, TimeZone timeZone) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssz", Locale.US);
    sdf.setTimeZone(timeZone);

    long timestamp = hour.dt * 1000L;
    try {
      sdf.format(new Date(timestamp));
    }
    catch (Throwable ignored) { }

    Calendar calendar = Calendar.getInstance(timeZone);
    calendar.setTimeInMillis(timestamp);
    int hours = calendar.get(Calendar.HOUR_OF_DAY);

    int typeCode = hour.weather.get(0).id;
    int icon = WeatherHelper.typeForCode(typeCode, hour._parse_isDay, DurationFactory.class);
    String summary = hour.weather.get(0).description;
    boolean isDay = hour._parse_isDay;

    // Unlike parseHourlyItem, precipProb here is truncated to a whole percent, so 0.457 gives
    // 45.0.
    double temp = hour.temp,
        feelsLike = hour.feels_like,
        precipProb = (int) (hour.pop * 100);

    //WEATHER ITEM
    ArrayList<CurrentWeather> wis = new ArrayList<>();
    {
      double fl = hour.feels_like;
      wis.add(newWeatherItem(10, fl));

      double pressure = hour.pressure;
      wis.add(newWeatherItem(72, pressure));

      double humidity = hour.humidity;
      wis.add(newWeatherItem(21, humidity));

      double dewPoint = hour.dew_point;
      wis.add(newWeatherItem(12, dewPoint));

      wis.add(newWeatherItem(13, String.format(Locale.US, "%.2f", hour.wind_speed * 3.6)));
      wis.add(newWeatherItem(17, String.format(Locale.US, "%.2f", hour.wind_gust * 3.6)));

      double windDegrees = normalizeDegrees(hour.wind_deg);
      wis.add(newWeatherItem(14, windDegrees));
      wis.add(newWeatherItem(15, degreesToCompassName(hour.wind_deg)));
      wis.add(newWeatherItem(16, degreesToCompass(hour.wind_deg)));

      double uvIndex = hour.uvi;
      wis.add(newWeatherItem(32, uvIndex));

      double visibility = hour.visibility / 1000.0;
      wis.add(newWeatherItem(22, visibility));

      // Cloudiness is read directly with no null fallback, while rain and snow below fall back to
      // 0.
      double cloudiness = hour.clouds;
      wis.add(newWeatherItem(24, cloudiness));

      if (hour.rain != null) {
        double rain = hour.rain._1h;
        wis.add(newWeatherItem(27, rain));
      }
      else
        wis.add(newWeatherItem(27, 0));

      if (hour.snow != null) {
        double snow = hour.snow._1h;
        wis.add(newWeatherItem(29, snow));
      }
      else
        wis.add(newWeatherItem(29, 0));

      wis.add(newWeatherItem(26, (int) (hour.pop * 100)));
    }

    return new HourlyForecast(
        provider,
        timestamp,
        time,
        icon,
        typeCode,
        summary,
        isDay,
        temp,
        feelsLike,
        precipProb,
        wis);
  }

  /**
   * Returns a Pair of the hourly list first and the daily list second; when the response or either
   * list is null, both halves are null. A failing entry is logged and left out, so either list can
   * be shorter than its input.
   */
  public static Pair parseOneCall(_JsonOneCall call, int provider, long time, TimeZone timeZone) {
    if (call == null
        || call.daily == null
        || call.hourly == null)
      return new Pair(null, null);

    // an hour counts as day time when it falls between sunrise and sunset of any forecast day
    for (_JsonOneCall._hourly hour : call.hourly) {
      // Reset first so the flag reflects only this pass. Times are compared in the bean's own
      // seconds with inclusive bounds, so an hour exactly at a sunset still counts as day.
      hour._parse_isDay = false;

      for (_JsonOneCall._daily day : call.daily) {
          if (hour.dt >= day.sunrise && hour.dt <= day.sunset) {
            hour._parse_isDay = true;
            break;
          }
      }
    }

    ArrayList<DailyForecast> pwrl = new ArrayList<>();

    // Daily entries are parsed after all hours are marked, although only the hourly parse reads
    // the flag.
    for (_JsonOneCall._daily day : call.daily) {
      DailyForecast dw = null;

      try {
        dw = parseOneCallDailyItem(day, provider, time, timeZone);
      }
      catch (Exception e) {
        Log.e("OpenWeatherParser", "OpenWeatherParser.parseDaily: ", e);
      }

      if (dw != null)
        pwrl.add(dw);
    }

    ArrayList<HourlyForecast> phwl = new ArrayList<>();

    for (_JsonOneCall._hourly hour : call.hourly) {
      HourlyForecast hw = null;

      try {
        hw = parseOneCallHourlyItem(hour, provider, time, timeZone);
      }
      catch (Exception e) {
        Log.e("OpenWeatherParser", "OpenWeatherParser.parseHourly: ", e);
      }

      if (hw != null)
        phwl.add(hw);
    }

    return new Pair(phwl, pwrl);
  }


}
