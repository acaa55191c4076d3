package fenvaro.lib.weather.weather_data;

import static weatherserver.LocalWeather.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import model.CityItem;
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
import org.robolectric.annotation.Config;
import store.DataStore;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** The city list of the data module (Room), the refresh of a city and the city search, against the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDataModuleTest {
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalWeather.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }

    private static CityItem city(String name) {
        ArrayList<CityItem> found = CityLookup.searchCities(name, "en", false);
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static WeatherDataLoader add(String name) {
        LoadRequest request = WeatherDataModule.fetchWeatherData(city(name), null, false, false, 0, null);
        WeatherDataLoader loader = request.awaitResult();
        assertNotNull(loader);
        return loader;
    }


    /** The stored cities' labels by their sort, read (off the main thread, as Room asks) from a new store. */
    private static ArrayList<String> storedLabels() throws Exception {
        FutureTask<ArrayList<LocationInfo>> read = new FutureTask<>(() -> {
            DataStore store = new DataStore();
            ArrayList<LocationInfo> list = store.loadCities();
            ((RoomDatabase) store.target).close();
            return list;
        });
        new Thread(read).start();
        ArrayList<LocationInfo> cities = read.get();
        cities.sort((a, b) -> a.sort - b.sort);
        ArrayList<String> labels = new ArrayList<>();
        for (LocationInfo city : cities) {
            labels.add(city.label);
        }
        return labels;
    }

    @Test
    public void citiesAreAddedReorderedDeletedAndKept() throws Exception {
        WeatherDataLoader tokyo = add("tok");
        WeatherDataLoader paris = add("par");
        WeatherDataLoader london = add("lon");
        assertEquals(3, WeatherDataModule.copyWeatherDataList().size());
        assertTrue(tokyo.location.cityId != paris.location.cityId);
        // The state is posted from the loading thread: it may reach the main looper a little later.
        await(() -> WeatherDataModule.loadingState.getValue() != null
                && WeatherDataModule.loadingState.getValue().code == OperationType.ADD);
        assertEquals(List.of("Tokyo", "Paris", "London"), storedLabels());

        // Dragged to London, Tokyo, Paris (as the city list's touch callback stores it).
        london.workTask.setSortIndex(0);
        tokyo.workTask.setSortIndex(1);
        paris.workTask.setSortIndex(2);
        await(() -> storedLabels().equals(List.of("London", "Tokyo", "Paris")));

        // Deleted as the city manager does it.
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.remove(paris);
        }
        paris.markUpdated();
        WeatherDataModule.deleteCityAsync(paris.location);
        await(() -> storedLabels().equals(List.of("London", "Tokyo")));

        // A new start reads the stored list back, in its order.
        WeatherDataModule.init();
        WeatherDataModule.waitForRenew();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OperationType.INIT, WeatherDataModule.loadingState.getValue().code);
        assertEquals(100, WeatherDataModule.progressState.getValue().first);
        ArrayList<WeatherDataLoader> loaded = WeatherDataModule.copyWeatherDataList();
        assertEquals(2, loaded.size());
        assertEquals("London", loaded.get(0).location.label);
        assertEquals("Tokyo", loaded.get(1).location.label);
        assertEquals("Asia/Tokyo", loaded.get(1).location.timeZoneId);
        assertEquals(tokyo.location.cityId, loaded.get(1).location.cityId);
        // Ids are not given twice.
        assertTrue(WeatherDataModule.nextCityId() > paris.location.cityId);
    }

    @Test
    public void refreshFillsTheLoadersData() throws Exception {
        WeatherDataLoader tokyo = add("tok");
        // Adding refreshes the city from the server (the datasource setting's default, World Weather Online).
        assertEquals(1, server.hits("/worldweatheronline/aio_nc"));
        ArrayList hourly = tokyo.copyMainList();
        ArrayList daily = tokyo.copySubList();
        assertTrue(hourly.size() >= 24);
        assertTrue(daily.size() >= 5);
        assertTrue(hourly.get(0) instanceof HourlyForecast);
        assertTrue(daily.get(0) instanceof DailyForecast);
        // The current hour is among them.
        long now = System.currentTimeMillis();
        HourlyForecast first = (HourlyForecast) hourly.get(0);
        assertTrue(first.forecastTime <= now + 3600000L);
        assertTrue(tokyo.loadData(8));
        // The loader's readers give the entries not yet over (getDailyItems reads the days,
        // getHourlyItems the hours, as their callers use them).
        assertEquals(daily.size(), tokyo.itemReader.getDailyItems().size());
        assertEquals(48, tokyo.itemReader.getHourlyItems(48).size());
        assertEquals(0, tokyo.getMissingFlags(8));

        // Refresh of the life index of every city: the loader's callbacks hear of it on the main thread.
        WeatherDataLoader osaka = add("osa");
        final int[] loaded = new int[1];
        WeatherUpdateListener listener = new WeatherUpdateListener() {
            @Override
            public void onUpdateStarted(int flag) {
                loaded[0] |= flag;
            }

            @Override
            public void onUpdateFinished(int flag) {
            }
        };
        tokyo.registerCallback(listener);
        assertFalse(tokyo.loadData(16));
        for (WeatherDataLoader loader : WeatherDataModule.copyWeatherDataList()) {
            loader.dispatchUpdates(new int[]{16}, 0, true);
        }
        await(() -> (loaded[0] & 16) != 0);
        assertTrue(tokyo.loadData(16));
        assertTrue(tokyo.copyPendingList().get(0) instanceof LifeIndexItem);
        await(() -> osaka.loadData(16));
        tokyo.unregisterCallback(listener);

        // A new start loads the stored data of the city without asking the server.
        WeatherDataModule.init();
        WeatherDataModule.waitForRenew();
        WeatherDataLoader reloaded = WeatherDataModule.findCityById(tokyo.location.cityId);
        assertNotNull(reloaded);
        assertEquals(hourly.size(), reloaded.copyMainList().size());
        assertEquals(2, server.hits("/worldweatheronline/aio_nc"));
    }

    @Test
    public void cityAddedByPositionGetsItsAccuWeatherKey() throws Exception {
        // As the first-location screen adds the city of a fix: reverse lookup, then a located city.
        CityItem here = CityLookup.findCityByLatLon(35.60, 139.80);
        WeatherDataLoader city = WeatherDataModule.fetchWeatherData(here, null, false, true, 0, null).awaitResult();
        assertEquals("35.6895000,139.6917000", city.location.accuCityKey);
        // The life index refresh finds the AccuWeather key by position first, then fetches with it.
        city.dispatchUpdates(new int[]{16}, 0, true);
        await(() -> city.loadData(16));
        assertEquals("wc-4", city.location.accuCityKey);
        await(() -> {
            FutureTask<ArrayList<LocationInfo>> read = new FutureTask<>(() -> {
                DataStore store = new DataStore();
                ArrayList<LocationInfo> list = store.loadCities();
                ((RoomDatabase) store.target).close();
                return list;
            });
            new Thread(read).start();
            return "wc-4".equals(read.get().get(0).accuCityKey);
        });
    }

    @Test
    @Config(qualifiers = "ja")
    public void searchRetriesInEnglish() {
        ArrayList<CityItem> found = (ArrayList<CityItem>) new WeatherTask("tok", 0).call();
        assertEquals(1, found.size());
        assertEquals("Tokyo", found.get(0).name);
        // The second search is answered from the cache.
        assertTrue(found == new WeatherTask("tok", 0).call());
    }
}
