/*
 * Starts the local weather server before each test and stops it after. The tests then call the
 * forecast sources, the DataService source picks, the city lookup and the compass helper directly.
 * server.hits counts the requests made on each path, so each test checks how many network calls a
 * fetch made; a fetch served from the cache leaves the counts unchanged. tokyo(id) gives the same
 * place under a different city id per fetch, and the cached files live under DbUtil.dirFor(id,
 * source).
 */
package fenvaro.lib.weather.weather_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.util.Pair;
import alerts.AlertCache;
import app.conditions.OpenWeatherParser;
import fenvaro.lib.weather.weather_data.data_service.AccuDataHelper;
import fenvaro.lib.weather.weather_data.data_service.DataService;
import fenvaro.lib.weather.weather_data.data_service.TypedDataSource;
import fenvaro.lib.weather.weather_data.data_service.WorldWeatherOnlineService;
import model.CityItem;
import model.CurrentData;
import model.CurrentWeather;
import model.DailyForecast;
import model.HourlyForecast;
import model.LifeIndexItem;
import model.LocationInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.resources.DbUtil;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** The weather sources and the city lookup, refreshed from the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDataSourcesTest {
    /**
     * Reset for each test, which is why every hit count starts from zero.
     */
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalWeather.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Same coordinates and keys each time; only the city id changes, so each call reaches its own
     * cache directory.
     */
    private static LocationInfo tokyo(int cityId) {
        return new LocationInfo(cityId, 0, "Tokyo", false, null, "Tokyo", false, 9, "Asia/Tokyo", "Tokyo",
                "Japan", "JP", "Asia", 35.6895, 139.6917, "wc-4", "wc-4", null, null, null, null, null);
    }

    /**
     * Checks the shape common to every source. There must be at least 24 hours and 5 days. The day
     * at index 1 must have a sane temperature range and sunrise before sunset. The last hour must
     * lie more than 12 hours ahead.
     */
    private static void assertFilled(Pair pair) {
        ArrayList<HourlyForecast> hours = (ArrayList<HourlyForecast>) pair.first;
        ArrayList<DailyForecast> days = (ArrayList<DailyForecast>) pair.second;
        assertTrue(hours.size() >= 24);
        assertTrue(days.size() >= 5);
        DailyForecast day = days.get(1);
        assertTrue(day.minTemp <= day.maxTemp);
        assertTrue(day.sunrise < day.sunset);
        // The hours must cover more than twelve hours from now; a stale or truncated set fails
        // here.
        assertTrue(hours.get(hours.size() - 1).forecastTime > System.currentTimeMillis() + 12 * 3600000L);
        // The provider's condition code becomes the app's weather type (icons, backgrounds, tips).
        assertTrue(hours.get(0).weatherCode > 0 && day.dayIcon > 0 && day.nightIcon > 0);
    }

    /** The hour's and the day's details (as OpenWeatherParser gives them), e.g. humidity and UV index. */
    private static void assertDetails(Pair pair) {
        // Checks only the first hour and the first day. Each must carry all seven detail types,
        // and on failure the message lists the types it did have.
        for (Object forecast : new Object[]{((ArrayList) pair.first).get(0), ((ArrayList) pair.second).get(0)}) {
            List<Integer> types = new ArrayList<>();
            for (Object detail : forecast instanceof HourlyForecast ? ((HourlyForecast) forecast).details : ((DailyForecast) forecast).details) {
                types.add(((CurrentWeather) detail).type);
            }
            assertTrue(types.toString(), types.containsAll(Arrays.asList(21, 72, 13, 15, 32, 24, 26)));
        }
    }

    @Test
    public void eachSourceFillsHourlyAndDaily() {
        // AccuWeather is tested without touching fallbackEnabled; the two sources below turn it
        // off before fetching.
        AccuDataHelper accu = new AccuDataHelper();
        Pair pair = (Pair) accu.fetchData(tokyo(1));
        assertFilled(pair);
        // A result fetched just now passes the source's own validity check.
        assertTrue(accu.isResultValid(tokyo(1), pair));

        WorldWeatherOnlineService wwo = new WorldWeatherOnlineService();
        // With fallbackEnabled off, the hit count that follows shows the data came from this
        // source's own path.
        wwo.fallbackEnabled = false;
        pair = (Pair) wwo.fetchData(tokyo(2));
        assertFilled(pair);
        assertEquals(1, server.hits("/worldweatheronline/aio_nc"));

        // TypedDataSource(1) uses the weatherbit paths, and it makes two requests, one hourly and
        // one daily.
        TypedDataSource weatherBit = new TypedDataSource(1);
        weatherBit.fallbackEnabled = false;
        pair = (Pair) weatherBit.fetchData(tokyo(3));
        assertFilled(pair);
        assertEquals(1, server.hits("/weatherbit/hourly_nc"));
        assertEquals(1, server.hits("/weatherbit/daily_nc"));
    }

    @Test
    public void windDegreesGiveTheNearestOfSixteenCompassPoints() {
        // Sixteen points are 22.5 degrees apart. 350 is within 11.25 of 360, giving N; 340 is
        // nearest 337.5, giving NNW; 85 is nearest 90, giving E.
        assertEquals("N", OpenWeatherParser.degreesToCompass(350));
        assertEquals("NNW", OpenWeatherParser.degreesToCompass(340));
        assertEquals("E", OpenWeatherParser.degreesToCompass(85));
    }

    @Test
    public void freshCacheIsKeptAndStaleCacheRefreshes() {
        AccuDataHelper accu = new AccuDataHelper();
        accu.fetchData(tokyo(4));
        // The second fetch is answered from the cache written by the first, so both counts stay at
        // 1.
        accu.fetchData(tokyo(4));
        assertEquals(1, server.hits("/accuweather/daily"));
        assertEquals(1, server.hits("/accuweather/hourly"));

        String dir = DbUtil.dirFor(4, "AccuWeather");
        // Backdating both cache files by seven hours makes the cached pair invalid. That shows a
        // cache this old is treated as stale.
        long sevenHoursAgo = System.currentTimeMillis() - 7 * 3600000L;
        assertTrue(new File(dir, "daily10.json").setLastModified(sevenHoursAgo));
        assertTrue(new File(dir, "hourly72.json").setLastModified(sevenHoursAgo));
        // loadCached reads the files without a request; the next fetchData then goes to the server
        // again, taking the counts to 2.
        assertFalse(accu.isResultValid(tokyo(4), accu.loadCached(tokyo(4))));
        Pair pair = (Pair) accu.fetchData(tokyo(4));
        assertEquals(2, server.hits("/accuweather/daily"));
        assertEquals(2, server.hits("/accuweather/hourly"));
        assertTrue(accu.isResultValid(tokyo(4), pair));
    }

    @Test
    public void searchAndReverseLookup() {
        ArrayList<CityItem> found = CityLookup.searchCities("tok", "en", false);
        assertEquals(1, found.size());
        assertEquals("Tokyo", found.get(0).name);
        assertEquals("Asia/Tokyo", found.get(0).timeZoneId);
        // Japanese names do not contain the Latin letters, which is why the app retries in English.
        assertTrue(CityLookup.searchCities("tok", "ja", false).isEmpty());

        // A fix near Tokyo resolves to the Tokyo entry.
        CityItem near = CityLookup.findCityByLatLon(35.60, 139.80);
        assertEquals("Tokyo", near.name);

        // A position with no city nearby still yields an item. Its key is "FAKE-" plus the
        // coordinates to seven decimals, for example 0.5 as "0.5000000".
        CityItem nowhere = CityLookup.findCityByLatLon(0.5, -30);
        assertNotNull(nowhere);
        assertEquals("FAKE-0.5000000,-30.0000000", nowhere.key);
    }

    @Test
    public void sourceSettingPicksTheSource() {
        // The DataService argument selects the forecast source: 1 gives AccuWeather, 3 weatherbit,
        // 2 World Weather Online and 4 OpenWeather. The zero counts show that no other source was
        // asked.
        assertFilled((Pair) new DataService(1).forecastSource.fetchData(tokyo(5)));
        assertEquals(1, server.hits("/accuweather/daily"));
        assertEquals(0, server.hits("/weatherbit/daily_nc"));

        Pair weatherBit = (Pair) new DataService(3).forecastSource.fetchData(tokyo(6));
        assertFilled(weatherBit);
        assertDetails(weatherBit);
        assertEquals(1, server.hits("/weatherbit/daily_nc"));
        assertEquals(0, server.hits("/worldweatheronline/aio_nc"));

        Pair worldWeatherOnline = (Pair) new DataService(2).forecastSource.fetchData(tokyo(7));
        assertFilled(worldWeatherOnline);
        assertDetails(worldWeatherOnline);
        assertEquals(1, server.hits("/worldweatheronline/aio_nc"));

        // OpenWeather: one one-call answer gives the hours and the days.
        Pair openWeather = (Pair) new DataService(4).forecastSource.fetchData(tokyo(9));
        assertFilled(openWeather);
        assertDetails(openWeather);
        assertEquals(1, server.hits("/openweather/aio_nc"));
        // The World Weather Online count is still 1 after the OpenWeather fetch, so OpenWeather
        // never called that path.
        assertEquals(1, server.hits("/worldweatheronline/aio_nc"));

        DataService accu = new DataService(1);
        // The same DataService also supplies the life index and the alerts, and each passes its
        // own validity check right after fetching.
        ArrayList<LifeIndexItem> lifeIndex = (ArrayList<LifeIndexItem>) accu.pendingSource.fetchData(tokyo(8));
        assertTrue(lifeIndex.size() >= 8);
        assertTrue(accu.pendingSource.isResultValid(tokyo(8), lifeIndex));
        AlertCache alerts = (AlertCache) accu.alertSource.fetchData(tokyo(8));
        assertNotNull(alerts.alerts);
        assertTrue(accu.alertSource.isResultValid(tokyo(8), alerts));
    }

    @Test
    public void currentReadingIsAskedForAgainOnlyWhenAnHourOld() throws Exception {
        DataService data = new DataService(1);
        CurrentData current = (CurrentData) data.currentSource.fetchData(tokyo(10));
        assertTrue(current.aqi > 0);
        // A fresh reading is not asked for again.
        assertTrue(data.currentSource.isResultValid(tokyo(10), data.currentSource.fetchData(tokyo(10))));
        assertEquals(1, server.hits("/accuweather/current"));
        // A stored reading of more than an hour ago is.
        long old = System.currentTimeMillis() / 1000 - 3700;
        // Overwrites the cached reading directly, so no time has to pass before the next fetch
        // goes back to the server.
        Files.write(new File(DbUtil.dirFor(10, "AccuWeather") + "/current_conditions.json").toPath(),
                ("[{\"EpochTime\":" + old + ",\"AirQualityIndex\":5}]").getBytes(StandardCharsets.UTF_8));
        assertFalse(data.currentSource.isResultValid(tokyo(10), data.currentSource.loadCached(tokyo(10))));
        CurrentData again = (CurrentData) data.currentSource.fetchData(tokyo(10));
        assertEquals(2, server.hits("/accuweather/current"));
        assertTrue(data.currentSource.isResultValid(tokyo(10), again));
    }
}
