// Stand-in for the weather proxy (config, AccuWeather-, World Weather Online-, WeatherBit- and
// OpenWeather-shaped paths), which can't be had here. A plain JDK HTTP server on 127.0.0.1 that
// tests start; every answer is worked out from the request: the place (a city key of its own list,
// or lat/lon), the language and the current time. It also serves the horoscope replacement's path.
package weatherserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import horoscopeserver.HoroscopeServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class WeatherServer {
    /**
     * key, English name, Japanese name, country, admin area, time zone, latitude, longitude.
     */
    private static final Object[][] CITIES = {
            {"wc-1", "London", "\u30ed\u30f3\u30c9\u30f3", "United Kingdom", "England", "Europe/London", 51.5074, -0.1278},
            {"wc-2", "Paris", "\u30d1\u30ea", "France", "Ile-de-France", "Europe/Paris", 48.8566, 2.3522},
            {"wc-3", "New York", "\u30cb\u30e5\u30fc\u30e8\u30fc\u30af", "United States", "New York", "America/New_York", 40.7128, -74.0060},
            {"wc-4", "Tokyo", "\u6771\u4eac", "Japan", "Tokyo", "Asia/Tokyo", 35.6895, 139.6917},
            {"wc-5", "Osaka", "\u5927\u962a", "Japan", "Osaka", "Asia/Tokyo", 34.6937, 135.5023},
            {"wc-6", "Sydney", "\u30b7\u30c9\u30cb\u30fc", "Australia", "New South Wales", "Australia/Sydney", -33.8688, 151.2093},
            {"wc-7", "Cairo", "\u30ab\u30a4\u30ed", "Egypt", "Cairo", "Africa/Cairo", 30.0444, 31.2357},
            {"wc-8", "Moscow", "\u30e2\u30b9\u30af\u30ef", "Russia", "Moscow", "Europe/Moscow", 55.7558, 37.6173},
            {"wc-9", "Reykjavik", "\u30ec\u30a4\u30ad\u30e3\u30d3\u30af", "Iceland", "Capital Region", "Atlantic/Reykjavik", 64.1466, -21.9426},
            {"wc-10", "Singapore", "\u30b7\u30f3\u30ac\u30dd\u30fc\u30eb", "Singapore", "Singapore", "Asia/Singapore", 1.3521, 103.8198},
            {"wc-11", "Los Angeles", "\u30ed\u30b5\u30f3\u30bc\u30eb\u30b9", "United States", "California", "America/Los_Angeles", 34.0522, -118.2437},
            {"wc-12", "Rio de Janeiro", "\u30ea\u30aa\u30c7\u30b8\u30e3\u30cd\u30a4\u30ed", "Brazil", "Rio de Janeiro", "America/Sao_Paulo", -22.9068, -43.1729},
            {"wc-13", "Mumbai", "\u30e0\u30f3\u30d0\u30a4", "India", "Maharashtra", "Asia/Kolkata", 19.0760, 72.8777},
            {"wc-14", "Berlin", "\u30d9\u30eb\u30ea\u30f3", "Germany", "Berlin", "Europe/Berlin", 52.5200, 13.4050},
            {"wc-15", "Toronto", "\u30c8\u30ed\u30f3\u30c8", "Canada", "Ontario", "America/Toronto", 43.6532, -79.3832},
            {"wc-16", "Cape Town", "\u30b1\u30fc\u30d7\u30bf\u30a6\u30f3", "South Africa", "Western Cape", "Africa/Johannesburg", -33.9249, 18.4241},
            {"wc-17", "Beijing", "\u5317\u4eac", "China", "Beijing", "Asia/Shanghai", 39.9042, 116.4074},
            {"wc-18", "Mexico City", "\u30e1\u30ad\u30b7\u30b3\u30b7\u30c6\u30a3", "Mexico", "Mexico City", "America/Mexico_City", 19.4326, -99.1332},
            {"wc-19", "Seoul", "\u30bd\u30a6\u30eb", "South Korea", "Seoul", "Asia/Seoul", 37.5665, 126.978},
    };
    /**
     * A position further than this from every city of the list finds no city.
     */
    private static final double NEAREST_KM = 300;

    private final HttpServer server;
    private final Gson gson = new Gson();
    /**
     * Requests served, by path.
     */
    public final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

    public WeatherServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        // The app asks its horoscopes on the same host.
        HoroscopeServer.attach(server);
        server.start();
    }

    /**
     * The base URL to store in the app's ProxyUpdateHost, e.g. "http://127.0.0.1:40123".
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int hits(String path) {
        AtomicInteger count = hits.get(path);
        return count == null ? 0 : count.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        Object answer;
        try {
            answer = answer(path, q);
        } catch (RuntimeException e) {
            answer = null;
        }
        byte[] body = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> q) {
        String lang = q.getOrDefault("lang", "en");
        switch (path) {
            case "/weather/url":
                return map("data", map("url", baseUrl(), "name", "local", "timestamp", System.currentTimeMillis()));
            case "/accuweather/search":
                return accuSearch(q.get("query"), lang);
            case "/worldweatheronline/latlon":
                return wwoLatLon(q.get("latlon"));
        }
        Place place = place(q);
        if (place == null) {
            return null;
        }
        switch (path) {
            case "/accuweather/daily":
                return accuDaily(place);
            case "/accuweather/hourly":
                return accuHourly(place);
            case "/accuweather/alert":
                return accuAlerts(place);
            case "/accuweather/current":
                return accuCurrent(place);
            case "/accuweather/lifeindex":
                return accuLifeIndex(place);
            case "/worldweatheronline/aio":
            case "/worldweatheronline/aio_nc":
                return wwoForecast(place);
            case "/weatherbit/daily":
            case "/weatherbit/daily_nc":
                return map("data", weatherBitDaily(place));
            case "/weatherbit/hourly":
            case "/weatherbit/hourly_nc":
                return map("data", weatherBitHourly(place));
            case "/openweather/daily":
            case "/openweather/daily_nc":
                return map("list", openWeatherDaily(place, false));
            case "/openweather/hourly":
            case "/openweather/hourly_nc":
                return map("list", openWeatherHourly(place, false));
            case "/openweather/aio":
            case "/openweather/aio_nc":
                return map("daily", openWeatherDaily(place, true), "hourly", openWeatherHourly(place, true));
            default:
                return null;
        }
    }

    // region places

    private static final class Place {
        final double lat, lon;
        final TimeZone zone;

        Place(double lat, double lon, TimeZone zone) {
            this.lat = lat;
            this.lon = lon;
            this.zone = zone;
        }
    }

    /**
     * A city key of the list wins; otherwise lat/lon or latlon, with the zone of a city within
     * NEAREST_KM, else the whole-hour zone of the longitude.
     */
    private Place place(Map<String, String> q) {
        Object[] city = byKey(q.get("citykey"));
        if (city != null) {
            return new Place((double) city[6], (double) city[7], TimeZone.getTimeZone((String) city[5]));
        }
        double lat, lon;
        if (q.containsKey("latlon")) {
            String[] parts = q.get("latlon").split(",");
            lat = Double.parseDouble(parts[0]);
            lon = Double.parseDouble(parts[1]);
        } else if (q.containsKey("lat") && q.containsKey("lon")) {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
        } else {
            return null;
        }
        Object[] near = nearest(lat, lon);
        TimeZone zone = near != null ? TimeZone.getTimeZone((String) near[5]) : lonZone(lon);
        return new Place(lat, lon, zone);
    }

    private static Object[] byKey(String key) {
        for (Object[] city : CITIES) {
            if (city[0].equals(key)) {
                return city;
            }
        }
        return null;
    }

    private static Object[] nearest(double lat, double lon) {
        Object[] best = null;
        double bestKm = NEAREST_KM;
        for (Object[] city : CITIES) {
            double km = distanceKm(lat, lon, (double) city[6], (double) city[7]);
            if (km <= bestKm) {
                bestKm = km;
                best = city;
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static TimeZone lonZone(double lon) {
        int hours = (int) Math.round(lon / 15);
        // Etc/GMT zones have the sign reversed.
        return TimeZone.getTimeZone(hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours));
    }

    private static String name(Object[] city, String lang) {
        return lang.startsWith("ja") ? (String) city[2] : (String) city[1];
    }

    /**
     * For tests, which pick their city by it: the English names of the cities of its list, the one
     * with the strongest gust first, at the hours of the World Weather Online-shaped answer (every
     * third hour from local midnight) from one time to the other.
     */
    public static List<String> citiesByGust(long from, long to) {
        Map<String, Double> gusts = new HashMap<>();
        for (Object[] city : CITIES) {
            Place place = new Place((double) city[6], (double) city[7], TimeZone.getTimeZone((String) city[5]));
            double most = 0;
            // Each local day from its midnight, as wwoForecast steps them.
            for (long day = localMidnight(place, from); day <= to; day = localMidnight(place, day + 26 * 3600000L)) {
                for (long t = day; t < day + 24 * 3600000L; t += 3 * 3600000L) {
                    if (t >= from && t <= to) {
                        most = Math.max(most, gustKmh(place, t));
                    }
                }
            }
            gusts.put((String) city[1], most);
        }
        List<String> names = new ArrayList<>(gusts.keySet());
        names.sort((a, b) -> Double.compare(gusts.get(b), gusts.get(a)));
        return names;
    }

    /**
     * For tests, which pick their city by it: the most rain in an hour (mm) of each city of its
     * list at the whole hours from one time to the other (the hours of the OpenWeather- and
     * WeatherBit-shaped answers), by English name, the wettest first.
     */
    public static Map<String, Double> citiesByRain(long from, long to) {
        List<Object[]> cities = new ArrayList<>(Arrays.asList(CITIES));
        Map<Object[], Double> rain = new HashMap<>();
        for (Object[] city : cities) {
            Place place = new Place((double) city[6], (double) city[7], TimeZone.getTimeZone((String) city[5]));
            double most = 0;
            for (long t = hourStart(from + 3599999L); t <= to; t += 3600000L) {
                most = Math.max(most, precipMmPerHour(place, t));
            }
            rain.put(city, most);
        }
        cities.sort((a, b) -> Double.compare(rain.get(b), rain.get(a)));
        Map<String, Double> byName = new LinkedHashMap<>();
        for (Object[] city : cities) {
            byName.put((String) city[1], rain.get(city));
        }
        return byName;
    }

    // endregion

    // region the weather model

    /**
     * Air temperature (C) at a time: a yearly mean falling with latitude, a season that peaks in
     * late July in the north and late January in the south (more at high latitude), a day that
     * peaks at 15:00 local, and a few degrees of day-to-day weather.
     */
    private static double temperature(Place place, long time) {
        Calendar local = Calendar.getInstance(place.zone);
        local.setTimeInMillis(time);
        int dayOfYear = local.get(Calendar.DAY_OF_YEAR);
        double hour = local.get(Calendar.HOUR_OF_DAY) + local.get(Calendar.MINUTE) / 60.0;
        double absLat = Math.abs(place.lat);
        double mean = 28 - 0.45 * absLat;
        double season = 0.28 * absLat * Math.cos(2 * Math.PI * (dayOfYear - 205) / 365.0) * Math.signum(place.lat);
        double day = 4.5 * Math.cos(2 * Math.PI * (hour - 15) / 24.0);
        double weather = 3 * Math.sin(dayNumber(place, time) * 1.7 + place.lon);
        return round1(mean + season + day + weather);
    }

    /**
     * 0 clear, 1 partly cloudy, 2 cloudy, 3 rain, 4 thunder, 5 snow: from a wetness that changes
     * from day to day and through the day, and snow when it is cold.
     */
    private static int condition(Place place, long time) {
        double wet = wetness(place, time);
        if (wet < 0.3) {
            return 0;
        }
        if (wet < 0.5) {
            return 1;
        }
        if (wet < 0.7) {
            return 2;
        }
        if (temperature(place, time) < 1) {
            return 5;
        }
        return wet > 0.92 ? 4 : 3;
    }

    /** How wet the hour is, 0 to 1 (condition's scale), from the place, its day and the hour. */
    private static double wetness(Place place, long time) {
        return 0.5 + 0.5 * Math.sin(dayNumber(place, time) * 2.3 + place.lat + place.lon / 7)
                * Math.cos((time / 3600000L) % 24 / 24.0 * Math.PI);
    }

    /**
     * A thunderstorm's strength, 0 to 1: a half, and up to all as the wetness goes past the line of
     * thunder (0.92), times its season (all year in the tropics; elsewhere most in late July in the
     * north and late January in the south, none in midwinter); 0 without thunder.
     */
    private static double storm(Place place, long time) {
        if (condition(place, time) != 4) {
            return 0;
        }
        Calendar local = Calendar.getInstance(place.zone);
        local.setTimeInMillis(time);
        double season = Math.abs(place.lat) < 23.5 ? 1
                : 0.5 + 0.5 * Math.signum(place.lat) * Math.cos(2 * Math.PI * (local.get(Calendar.DAY_OF_YEAR) - 205) / 365.0);
        return season * (0.5 + 0.5 * (wetness(place, time) - 0.92) / 0.08);
    }

    private static int precipChance(Place place, long time) {
        int c = condition(place, time);
        return c >= 3 ? 70 + 5 * c : c * 12;
    }

    private static long dayNumber(Place place, long time) {
        return (time + place.zone.getOffset(time)) / 86400000L;
    }

    private static final String[] TEXT = {"Clear", "Partly cloudy", "Cloudy", "Rain", "Thunderstorms", "Snow"};
    private static final int[] ACCU_ICON = {1, 3, 7, 18, 15, 22};
    private static final int[] ACCU_NIGHT_ICON = {33, 35, 7, 18, 15, 22};
    private static final int[] WWO_CODE = {113, 116, 119, 296, 200, 332};
    private static final int[] BIT_CODE = {800, 802, 804, 501, 201, 601};
    private static final int[] OWM_CODE = {800, 802, 804, 501, 211, 601};

    /**
     * Sunrise and sunset (ms) of the local day that starts at dayStart, from the sun's declination
     * and the longitude; polar day and night give the day's bounds.
     */
    private static long[] sunTimes(Place place, long dayStart) {
        Calendar local = Calendar.getInstance(place.zone);
        local.setTimeInMillis(dayStart);
        int dayOfYear = local.get(Calendar.DAY_OF_YEAR);
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365.0);
        double cosOmega = -Math.tan(Math.toRadians(place.lat)) * Math.tan(declination);
        cosOmega = Math.max(-1, Math.min(1, cosOmega));
        double halfDayHours = Math.toDegrees(Math.acos(cosOmega)) / 15;
        // Local midnight plus the zone offset is 00:00 UTC of the same date; solar noon is
        // 12:00 UTC less 4 minutes per degree east.
        long noon = dayStart + place.zone.getOffset(dayStart) + (long) ((12 - place.lon / 15) * 3600000L);
        return new long[]{noon - (long) (halfDayHours * 3600000L), noon + (long) (halfDayHours * 3600000L)};
    }

    /**
     * Moonrise and moonset: the moon rises about 50 minutes later each day of its 29.53-day cycle,
     * starting with the sun at new moon (6 January 2000, 18:14 UTC).
     */
    private static long[] moonTimes(Place place, long dayStart) {
        long[] sun = sunTimes(place, dayStart);
        double age = ((dayStart - 947182440000L) / 86400000.0) % 29.530589;
        if (age < 0) {
            age += 29.530589;
        }
        long shift = (long) (age / 29.530589 * 86400000L);
        long rise = sun[0] + shift;
        return new long[]{rise, rise + (sun[1] - sun[0])};
    }

    private static long localMidnight(Place place, long time) {
        Calendar local = Calendar.getInstance(place.zone);
        local.setTimeInMillis(time);
        local.set(Calendar.HOUR_OF_DAY, 0);
        local.set(Calendar.MINUTE, 0);
        local.set(Calendar.SECOND, 0);
        local.set(Calendar.MILLISECOND, 0);
        return local.getTimeInMillis();
    }

    private static long hourStart(long time) {
        return time / 3600000L * 3600000L;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** The hour of the day (0-23) at the place. */
    private static int localHour(Place place, long time) {
        Calendar local = Calendar.getInstance(place.zone);
        local.setTimeInMillis(time);
        return local.get(Calendar.HOUR_OF_DAY);
    }

    /** Feels-like temperature: 2 degrees colder in rain, thunder and snow (conditions 3 and up). */
    private static double feelsLike(double temp, int condition) {
        return round1(temp - (condition >= 3 ? 2 : 0));
    }

    private static double dayMax(Place place, long dayStart) {
        double max = -100;
        for (int h = 0; h < 24; h++) {
            max = Math.max(max, temperature(place, dayStart + h * 3600000L));
        }
        return max;
    }

    private static double dayMin(Place place, long dayStart) {
        double min = 100;
        for (int h = 0; h < 24; h++) {
            min = Math.min(min, temperature(place, dayStart + h * 3600000L));
        }
        return min;
    }

    private static boolean isDay(Place place, long time) {
        long[] sun = sunTimes(place, localMidnight(place, time));
        return time >= sun[0] && time < sun[1];
    }

    // endregion

    // region AccuWeather-shaped

    /**
     * The cities whose name holds the text; a "lat,lon" text is a search by geoposition: the
     * nearest city of the list within NEAREST_KM, or none.
     */
    private List<Object> accuSearch(String query, String lang) {
        List<Object> found = new ArrayList<>();
        if (query == null) {
            return found;
        }
        String part = query.replace('+', ' ').trim().toLowerCase(Locale.ROOT);
        Object[] near = null;
        if (part.matches("-?[0-9.]+,-?[0-9.]+")) {
            String[] parts = part.split(",");
            near = nearest(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
            part = "";
        }
        for (Object[] city : CITIES) {
            String name = name(city, lang);
            if (city == near || !part.isEmpty() && name.toLowerCase(Locale.ROOT).contains(part)) {
                TimeZone zone = TimeZone.getTimeZone((String) city[5]);
                found.add(map("Key", city[0], "LocalizedName", name,
                        "Country", map("ID", countryCode((String) city[3]), "LocalizedName", city[3]),
                        "AdministrativeArea", map("LocalizedName", city[4]),
                        "TimeZone", map("Name", city[5], "GmtOffset", zone.getOffset(System.currentTimeMillis()) / 3600000.0),
                        "GeoPosition", map("Latitude", city[6], "Longitude", city[7])));
            }
        }
        return found;
    }

    /**
     * Ten days, and a headline from them: the first day or night with rain, thunder or snow and
     * its weekday, else the first day's sky and dry weather to the last day's weekday.
     */
    private Object accuDaily(Place place) {
        List<Object> days = new ArrayList<>();
        long first = localMidnight(place, System.currentTimeMillis());
        SimpleDateFormat weekday = new SimpleDateFormat("EEEE", Locale.US);
        weekday.setTimeZone(place.zone);
        String headline = null;
        for (int i = 0; i < 10; i++) {
            long start = localMidnight(place, first + i * 86400000L + 3600000L * 2);
            long[] sun = sunTimes(place, start);
            long[] moon = moonTimes(place, start);
            int dayCondition = condition(place, start + 13 * 3600000L);
            int nightCondition = condition(place, start + 23 * 3600000L);
            long afternoon = start + 13 * 3600000L;
            // As weatherBitDaily: feels-like and UV over the day's hours, the Day's wind, clouds and
            // humidity at 13:00.
            double feelMax = -100, feelMin = 100, uv = 0;
            for (long t = start; t < start + 24 * 3600000L; t += 3600000L) {
                feelMax = Math.max(feelMax, feelsLike(temperature(place, t), condition(place, t)));
                feelMin = Math.min(feelMin, feelsLike(temperature(place, t), condition(place, t)));
                uv = Math.max(uv, uvIndex(place, t));
            }
            days.add(map("Date", iso(start, place.zone), "EpochDate", start / 1000,
                    "Sun", map("EpochRise", sun[0] / 1000, "EpochSet", sun[1] / 1000),
                    "Moon", map("EpochRise", moon[0] / 1000, "EpochSet", moon[1] / 1000),
                    "Temperature", map("Minimum", map("Value", dayMin(place, start)), "Maximum", map("Value", dayMax(place, start))),
                    "RealFeelTemperature", map("Minimum", map("Value", feelMin), "Maximum", map("Value", feelMax)),
                    "AirAndPollen", java.util.Collections.singletonList(map("Name", "UVIndex", "Value", Math.round(uv))),
                    "Day", accuHalf(place, start + 7 * 3600000L, map("Icon", ACCU_ICON[dayCondition], "IconPhrase", TEXT[dayCondition],
                            "PrecipitationProbability", precipChance(place, start + 13 * 3600000L),
                            "Wind", map("Speed", map("Value", windKmh(place, afternoon)), "Direction", map("Degrees", windDegrees(place, afternoon))),
                            "CloudCover", clouds(place, afternoon), "RelativeHumidity", map("Average", humidity(place, afternoon)))),
                    "Night", accuHalf(place, start + 19 * 3600000L, map("Icon", ACCU_NIGHT_ICON[nightCondition], "IconPhrase", TEXT[nightCondition],
                            "PrecipitationProbability", precipChance(place, start + 23 * 3600000L)))));
            if (headline == null && (dayCondition >= 3 || nightCondition >= 3)) {
                headline = dayCondition >= 3 ? TEXT[dayCondition] + " " + weekday.format(new Date(start))
                        : TEXT[nightCondition] + " " + weekday.format(new Date(start)) + " night";
            }
            if (headline == null && i == 9) {
                headline = TEXT[condition(place, first + 13 * 3600000L)] + " and dry through " + weekday.format(new Date(start));
            }
        }
        return map("Headline", map("Text", headline), "DailyForecasts", days);
    }

    /**
     * The Day (from 07:00) or the Night (from 19:00) of an AccuWeather-shaped day, its 12 hours
     * from the time: its strongest gust and its water, rain and snow summed (snow in cm, about 1 cm
     * for each mm of water).
     */
    private static Map<String, Object> accuHalf(Place place, long from, Map<String, Object> half) {
        double gust = 0, water = 0, snow = 0;
        for (long t = from; t < from + 12 * 3600000L; t += 3600000L) {
            gust = Math.max(gust, gustKmh(place, t));
            water += precipMmPerHour(place, t);
            snow += condition(place, t) == 5 ? precipMmPerHour(place, t) : 0;
        }
        half.put("WindGust", map("Speed", map("Value", gust)));
        half.put("TotalLiquid", map("Value", round1(water)));
        half.put("Rain", map("Value", round1(water - snow)));
        half.put("Snow", map("Value", round1(snow)));
        return half;
    }

    private Object accuHourly(Place place) {
        List<Object> hours = new ArrayList<>();
        long first = hourStart(System.currentTimeMillis()) + 3600000L;
        for (int i = 0; i < 72; i++) {
            long t = first + i * 3600000L;
            int c = condition(place, t);
            boolean day = isDay(place, t);
            double temp = temperature(place, t);
            hours.add(map("DateTime", iso(t, place.zone), "EpochDateTime", t / 1000,
                    "WeatherIcon", day ? ACCU_ICON[c] : ACCU_NIGHT_ICON[c], "IconPhrase", TEXT[c], "IsDaylight", day,
                    "Temperature", map("Value", temp), "RealFeelTemperature", map("Value", feelsLike(temp, c)),
                    "PrecipitationProbability", precipChance(place, t),
                    "Wind", map("Speed", map("Value", windKmh(place, t)), "Direction", map("Degrees", windDegrees(place, t))),
                    "WindGust", map("Speed", map("Value", gustKmh(place, t))), "RelativeHumidity", humidity(place, t),
                    "DewPoint", map("Value", dewPoint(place, t)), "Visibility", map("Value", visibilityKm(place, t)),
                    "UVIndex", Math.round(uvIndex(place, t)), "CloudCover", clouds(place, t),
                    // Snow in cm, about 1 cm for each mm of water.
                    "TotalLiquid", map("Value", precipMmPerHour(place, t)), "Rain", map("Value", c == 5 ? 0 : precipMmPerHour(place, t)),
                    "Snow", map("Value", c == 5 ? precipMmPerHour(place, t) : 0)));
        }
        return hours;
    }

    /**
     * A heat alert on each of the next 3 days above 35 C, and a severe thunderstorm alert for each
     * storm of the next 5 days with gusts over 72 km/h or an hour of 21 mm of rain or more, from
     * its first such hour to the end of its last, with its strongest gust and rain.
     */
    private Object accuAlerts(Place place) {
        List<Object> alerts = new ArrayList<>();
        long now = System.currentTimeMillis();
        long first = localMidnight(place, now);
        for (int i = 0; i < 3; i++) {
            long start = localMidnight(place, first + i * 86400000L + 7200000L);
            if (dayMax(place, start) > 35) {
                alerts.add(alert(100 + i, "Heat warning", "Heat warning", start, start + 86400000L));
            }
        }
        long stormStart = 0, end = hourStart(now) + 120 * 3600000L;
        double gust = 0, rain = 0;
        for (long t = hourStart(now); t <= end; t += 3600000L) {
            if (t < end && (gustKmh(place, t) > 72 || precipMmPerHour(place, t) >= 21)) {
                stormStart = stormStart == 0 ? t : stormStart;
                gust = Math.max(gust, gustKmh(place, t));
                rain = Math.max(rain, precipMmPerHour(place, t));
            } else if (stormStart != 0) {
                // Its id: the hours from 1970 to its start.
                alerts.add(alert((int) (stormStart / 3600000L), "Severe thunderstorm warning", String.format(Locale.US,
                        "Gusts up to %d km/h, up to %.0f mm of rain an hour", Math.round(gust), rain), stormStart, t));
                stormStart = 0;
                gust = rain = 0;
            }
        }
        return alerts;
    }

    private static Object alert(int id, String title, String text, long start, long end) {
        return map("AlertID", id, "Description", map("Localized", title), "Priority", 1,
                "Area", java.util.Collections.singletonList(map("Name", title, "EpochStartTime", start / 1000,
                        "EpochEndTime", end / 1000, "Text", text)));
    }

    /**
     * The current conditions: the air-quality index of the hour, a base from the latitude band
     * (tropics 70, subtropics 55, mid latitudes 40, high latitudes 20) plus a daily cycle of
     * traffic peaking at 08:00 local (+45) with a smaller rise at 18:00 (+20), clamped to 0-500.
     */
    private static Object accuCurrent(Place place) {
        long now = System.currentTimeMillis();
        int hour = localHour(place, now);
        double lat = Math.abs(place.lat);
        double base = lat < 23.5 ? 70 : lat < 40 ? 55 : lat < 55 ? 40 : 20;
        double rush = 45 * Math.exp(-(hour - 8) * (hour - 8) / 8.0) + 20 * Math.exp(-(hour - 18) * (hour - 18) / 8.0);
        double aqi = Math.max(0, Math.min(500, Math.round(base + rush)));
        return java.util.Collections.singletonList(map("EpochTime", now / 1000, "AirQualityIndex", aqi));
    }

    /**
     * For 5 days: running (best near 15 C and dry) and outdoor activity (best when dry), 0-10,
     * under the ids the app's life-index icons have (1, 29).
     */
    private Object accuLifeIndex(Place place) {
        List<Object> items = new ArrayList<>();
        long first = localMidnight(place, System.currentTimeMillis());
        for (int i = 0; i < 5; i++) {
            long start = localMidnight(place, first + i * 86400000L + 7200000L);
            double running = Math.max(0, 10 - Math.abs(dayMax(place, start) - 15) / 2 - precipChance(place, start + 13 * 3600000L) / 20.0);
            double outdoor = 10 - precipChance(place, start + 13 * 3600000L) / 10.0;
            items.add(index(1, "Running", running, start, place));
            items.add(index(29, "Outdoor activity", outdoor, start, place));
        }
        return items;
    }

    private static Object index(int id, String name, double value, long start, Place place) {
        String category = value >= 7 ? "Good" : value >= 4 ? "Fair" : "Poor";
        return map("Name", name, "ID", id, "LocalDateTime", iso(start + 7 * 3600000L, place.zone),
                "EpochDateTime", start / 1000, "Value", round1(value), "Category", category,
                "CategoryValue", (int) (value / 2.5) + 1, "Text", name + ": " + category);
    }

    private static String iso(long time, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        format.setTimeZone(zone);
        return format.format(new Date(time));
    }

    // endregion

    // region World Weather Online-shaped

    private Object wwoForecast(Place place) {
        List<Object> days = new ArrayList<>();
        long first = localMidnight(place, System.currentTimeMillis());
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        date.setTimeZone(place.zone);
        SimpleDateFormat clock = new SimpleDateFormat("hh:mm a", Locale.US);
        clock.setTimeZone(place.zone);
        for (int i = 0; i < 10; i++) {
            long start = localMidnight(place, first + i * 86400000L + 7200000L);
            long[] sun = sunTimes(place, start);
            long[] moon = moonTimes(place, start);
            List<Object> hourly = new ArrayList<>();
            long dayUv = 0;
            for (int h = 0; h < 24; h += 3) {
                long t = start + h * 3600000L;
                int c = condition(place, t);
                double temp = temperature(place, t);
                long uv = Math.round(uvIndex(place, t));
                dayUv = Math.max(dayUv, uv);
                hourly.add(map("time", String.valueOf(h * 100), "tempC", temp, "FeelsLikeC", feelsLike(temp, c),
                        "weatherCode", WWO_CODE[c], "weatherDesc", java.util.Collections.singletonList(map("value", TEXT[c])),
                        "chanceofrain", precipChance(place, t), "chanceofsnow", c == 5 ? precipChance(place, t) : 0,
                        "humidity", humidity(place, t), "pressure", pressure(place, t),
                        "windspeedKmph", Math.round(windKmh(place, t)), "WindGustKmph", Math.round(gustKmh(place, t)),
                        "winddirDegree", windDegrees(place, t), "uvIndex", uv, "cloudcover", clouds(place, t),
                        "precipMM", round1(3 * precipMmPerHour(place, t)), "DewPointC", Math.round(dewPoint(place, t)),
                        "visibility", visibilityKm(place, t)));
            }
            days.add(map("date", date.format(new Date(start)), "maxtempC", dayMax(place, start), "mintempC", dayMin(place, start),
                    "uvIndex", dayUv,
                    "astronomy", java.util.Collections.singletonList(map("sunrise", clock.format(new Date(sun[0])),
                            "sunset", clock.format(new Date(sun[1])), "moonrise", clock.format(new Date(moon[0])),
                            "moonset", clock.format(new Date(moon[1])))),
                    "hourly", hourly));
        }
        return map("data", map("weather", days));
    }

    /**
     * Relative humidity (%): the wetter the condition and the cooler the air, the higher.
     */
    private static int humidity(Place place, long time) {
        return (int) Math.max(15, Math.min(100, 50 + 12 * condition(place, time) - (temperature(place, time) - 15)));
    }

    /**
     * Sea-level pressure (mb): high under a clear sky, lower the wetter the condition.
     */
    private static int pressure(Place place, long time) {
        return 1024 - 5 * condition(place, time);
    }

    /**
     * Wind (km/h): stronger at higher latitude, calmest at 03:00 and strongest at 15:00 local,
     * and stronger in rain, thunder and snow, up to 25 more in the strongest storms.
     */
    private static double windKmh(Place place, long time) {
        int c = condition(place, time);
        return round1(6 + Math.abs(place.lat) / 6 + 4 * (1 - Math.cos(2 * Math.PI * (localHour(place, time) - 3) / 24.0))
                + (c >= 3 ? 3 * c : 0) + 25 * storm(place, time));
    }

    /** Gusts (km/h): 1.6 times the wind, and up to 35 more in a storm (up to about 130). */
    private static double gustKmh(Place place, long time) {
        return round1(windKmh(place, time) * 1.6 + 35 * storm(place, time));
    }

    /**
     * From the west beyond 30 degrees of latitude, from the east (the trade winds) within, turning
     * 3 degrees an hour through the local day.
     */
    private static int windDegrees(Place place, long time) {
        return ((Math.abs(place.lat) > 30 ? 250 : 70) + 3 * localHour(place, time)) % 360;
    }

    /**
     * Cloud cover (%) by condition: 5 when clear, up to 100 in rain, thunder and snow.
     */
    private static int clouds(Place place, long time) {
        return Math.min(100, 5 + 30 * condition(place, time));
    }

    /**
     * UV index: 12 with the sun overhead, scaled by the sine of the sun's height (declination as
     * in sunTimes, hour angle from the middle of the day), less under cloud; 0 with the sun down.
     */
    private static double uvIndex(Place place, long time) {
        long midnight = localMidnight(place, time);
        long[] sun = sunTimes(place, midnight);
        Calendar local = Calendar.getInstance(place.zone);
        local.setTimeInMillis(midnight);
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + local.get(Calendar.DAY_OF_YEAR)) / 365.0);
        double hourAngle = Math.toRadians((time - (sun[0] + sun[1]) / 2) / 3600000.0 * 15);
        double lat = Math.toRadians(place.lat);
        double height = Math.sin(lat) * Math.sin(declination) + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle);
        return round1(Math.max(0, 12 * height) * (1 - 0.7 * clouds(place, time) / 100.0));
    }

    /**
     * Precipitation (mm an hour): none without rain, thunder or snow, 1.5 in rain, 2.5 (water) in
     * snow, and in thunder 2.0 and up to 48 more with the storm's strength: all of it in air of
     * 25 C or more, less in cooler air (which holds less water), a quarter at 10 C or less.
     */
    private static double precipMmPerHour(Place place, long time) {
        double warmth = Math.max(0.25, Math.min(1, (temperature(place, time) - 5) / 20));
        return condition(place, time) >= 3 ? round1((precipChance(place, time) - 70) / 10.0 + 48 * storm(place, time) * warmth) : 0;
    }

    /**
     * Dew point (C) from temperature and humidity (Magnus formula).
     */
    private static double dewPoint(Place place, long time) {
        double temp = temperature(place, time);
        double gamma = Math.log(humidity(place, time) / 100.0) + 17.62 * temp / (243.12 + temp);
        return round1(243.12 * gamma / (17.62 - gamma));
    }

    /**
     * Visibility (km): 10, falling as humidity rises above 70 %, at least 1.
     */
    private static int visibilityKm(Place place, long time) {
        return (int) Math.max(1, 10 - Math.max(0, humidity(place, time) - 70) / 4.0);
    }

    /**
     * The nearest city of the list within NEAREST_KM, or no result.
     */
    private Object wwoLatLon(String latlon) {
        List<Object> results = new ArrayList<>();
        if (latlon != null) {
            String[] parts = latlon.split(",");
            Object[] city = nearest(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
            if (city != null) {
                TimeZone zone = TimeZone.getTimeZone((String) city[5]);
                results.add(map("areaName", value(city[1]), "country", value(city[3]), "region", value(city[4]),
                        "latitude", city[6], "longitude", city[7],
                        "timezone", map("zone", city[5], "offset", zone.getOffset(System.currentTimeMillis()) / 3600000.0)));
            }
        }
        return map("search_api", map("result", results));
    }

    /**
     * The ISO 3166 code of a country of the list (AccuWeather's Country.ID), e.g. "JP" for Japan.
     */
    private static String countryCode(String name) {
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry(Locale.ENGLISH).equals(name)) {
                return code;
            }
        }
        return name;
    }

    private static Object value(Object text) {
        return java.util.Collections.singletonList(map("value", text));
    }

    // endregion

    // region WeatherBit- and OpenWeather-shaped

    private List<Object> weatherBitDaily(Place place) {
        List<Object> days = new ArrayList<>();
        long first = localMidnight(place, System.currentTimeMillis());
        for (int i = 0; i < 16; i++) {
            long start = localMidnight(place, first + i * 86400000L + 7200000L);
            long[] sun = sunTimes(place, start);
            long[] moon = moonTimes(place, start);
            long afternoon = start + 13 * 3600000L;
            int c = condition(place, afternoon);
            // Feels-like, UV, precipitation and the strongest gust over the day's hours; the rest at 13:00.
            double appMax = -100, appMin = 100, uv = 0, precip = 0, snow = 0, gust = 0;
            for (int h = 0; h < 24; h++) {
                long t = start + h * 3600000L;
                double app = feelsLike(temperature(place, t), condition(place, t));
                appMax = Math.max(appMax, app);
                appMin = Math.min(appMin, app);
                uv = Math.max(uv, uvIndex(place, t));
                precip += precipMmPerHour(place, t);
                // About 10 mm of snow for each mm of water.
                snow += condition(place, t) == 5 ? 10 * precipMmPerHour(place, t) : 0;
                gust = Math.max(gust, gustKmh(place, t));
            }
            days.add(map("ts", start / 1000, "max_temp", dayMax(place, start), "min_temp", dayMin(place, start),
                    "sunrise_ts", sun[0] / 1000, "sunset_ts", sun[1] / 1000, "moonrise_ts", moon[0] / 1000,
                    "moonset_ts", moon[1] / 1000, "pop", precipChance(place, afternoon),
                    "weather", map("code", BIT_CODE[c], "description", TEXT[c]),
                    "app_max_temp", appMax, "app_min_temp", appMin, "uv", uv, "precip", round1(precip), "snow", round1(snow),
                    "rh", humidity(place, afternoon), "pres", pressure(place, afternoon), "dewpt", dewPoint(place, afternoon),
                    "wind_spd", round1(windKmh(place, afternoon) / 3.6), "wind_gust_spd", round1(gust / 3.6),
                    "wind_dir", windDegrees(place, afternoon), "clouds", clouds(place, afternoon), "vis", visibilityKm(place, afternoon)));
        }
        return days;
    }

    private List<Object> weatherBitHourly(Place place) {
        List<Object> hours = new ArrayList<>();
        long first = hourStart(System.currentTimeMillis()) + 3600000L;
        for (int i = 0; i < 120; i++) {
            long t = first + i * 3600000L;
            int c = condition(place, t);
            double temp = temperature(place, t);
            hours.add(map("ts", t / 1000, "temp", temp, "app_temp", feelsLike(temp, c),
                    "pop", precipChance(place, t), "pod", isDay(place, t) ? "d" : "n",
                    "weather", map("code", BIT_CODE[c], "description", TEXT[c]),
                    "rh", humidity(place, t), "pres", pressure(place, t), "dewpt", dewPoint(place, t),
                    "wind_spd", round1(windKmh(place, t) / 3.6), "wind_gust_spd", round1(gustKmh(place, t) / 3.6),
                    "wind_dir", windDegrees(place, t), "uv", uvIndex(place, t), "clouds", clouds(place, t),
                    "precip", precipMmPerHour(place, t), "snow", c == 5 ? round1(10 * precipMmPerHour(place, t)) : 0,
                    "vis", visibilityKm(place, t)));
        }
        return hours;
    }

    private List<Object> openWeatherDaily(Place place, boolean oneCall) {
        List<Object> days = new ArrayList<>();
        long first = localMidnight(place, System.currentTimeMillis());
        for (int i = 0; i < 8; i++) {
            long start = localMidnight(place, first + i * 86400000L + 7200000L);
            long[] sun = sunTimes(place, start);
            long[] moon = moonTimes(place, start);
            long noon = start + 12 * 3600000L;
            int c = condition(place, noon + 3600000L);
            double max = dayMax(place, start), min = dayMin(place, start);
            // Rain summed and the strongest gust over the day's hours (m/s); the wind at 13:00.
            double rain = 0, gust = 0, wind = round1(windKmh(place, noon + 3600000L) / 3.6);
            for (int h = 0; h < 24; h++) {
                rain += condition(place, start + h * 3600000L) == 5 ? 0 : precipMmPerHour(place, start + h * 3600000L);
                gust = Math.max(gust, round1(gustKmh(place, start + h * 3600000L) / 3.6));
            }
            Map<String, Object> day = map("dt", noon / 1000, "sunrise", sun[0] / 1000, "sunset", sun[1] / 1000,
                    "temp", map("min", min, "max", max),
                    "feels_like", map("day", max - 1, "night", min - 1, "morn", min, "eve", (min + max) / 2),
                    "weather", java.util.Collections.singletonList(map("id", OWM_CODE[c], "description", TEXT[c].toLowerCase(Locale.ROOT))),
                    "pop", precipChance(place, noon) / 100.0, "pressure", 1013, "humidity", 40 + 10 * c,
                    "clouds", 20 * c, "rain", round1(rain), "snow", c == 5 ? 3.0 : 0.0);
            if (oneCall) {
                day.put("moonrise", moon[0] / 1000);
                day.put("moonset", moon[1] / 1000);
                day.put("dew_point", round1(min - 3));
                day.put("wind_speed", wind);
                day.put("wind_gust", gust);
                day.put("wind_deg", (int) ((place.lon + 360) % 360));
                day.put("uvi", round1(Math.max(0, 10 - Math.abs(place.lat) / 8 - 2 * c)));
            } else {
                day.put("speed", wind);
                day.put("gust", gust);
                day.put("deg", (int) ((place.lon + 360) % 360));
            }
            days.add(day);
        }
        return days;
    }

    private List<Object> openWeatherHourly(Place place, boolean oneCall) {
        List<Object> hours = new ArrayList<>();
        long first = hourStart(System.currentTimeMillis()) + 3600000L;
        for (int i = 0; i < 48; i++) {
            long t = first + i * 3600000L;
            int c = condition(place, t);
            double temp = temperature(place, t);
            double feels = feelsLike(temp, c);
            double wind = round1(windKmh(place, t) / 3.6), gust = round1(gustKmh(place, t) / 3.6);
            Map<String, Object> hour = map("dt", t / 1000, "pop", precipChance(place, t) / 100.0, "visibility", c >= 3 ? 4000 : 10000,
                    "weather", java.util.Collections.singletonList(map("id", OWM_CODE[c], "description", TEXT[c].toLowerCase(Locale.ROOT))));
            if (c == 3 || c == 4) {
                hour.put("rain", map("1h", precipMmPerHour(place, t)));
            }
            if (c == 5) {
                hour.put("snow", map("1h", 1.0));
            }
            if (oneCall) {
                hour.put("temp", temp);
                hour.put("feels_like", feels);
                hour.put("pressure", 1013);
                hour.put("humidity", 40 + 10 * c);
                hour.put("dew_point", round1(temp - 4));
                hour.put("wind_speed", wind);
                hour.put("wind_gust", gust);
                hour.put("wind_deg", (int) ((place.lon + 360) % 360));
                hour.put("uvi", isDay(place, t) ? round1(Math.max(0, 8 - Math.abs(place.lat) / 10 - 2 * c)) : 0.0);
                hour.put("clouds", 20 * c);
            } else {
                hour.put("sys", map("pod", isDay(place, t) ? "d" : "n"));
                hour.put("main", map("temp", temp, "feels_like", feels, "pressure", 1013, "humidity", 40 + 10 * c));
                hour.put("wind", map("speed", wind, "gust", gust, "deg", (int) ((place.lon + 360) % 360)));
                hour.put("cloud", map("all", 20 * c));
            }
            hours.add(hour);
        }
        return hours;
    }

    // endregion

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return q;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
