/*
 * Each test first starts the local weather server through LocalWeather.start, which points
 * WeatherDataModule at it and runs the module's init, and only then fetches a city through the
 * module. It then turns the main looper by hand until SoldeNorHelper shows its result, failing
 * after 20 s. tearDown closes the module's Room store and stops the server, so each test's setUp
 * must set both up again.
 */
package soldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.RoomDatabase;

import constellation.ConstellationRepository;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/**
 * The hourly alert refresh of a city ranks its weather tips and posts its tips-and-alerts line;
 * a weather update of a city starts the same refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SoldeNorHelperTest {
    /**
     * Kept from setUp so that tearDown can stop it.
     */
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalWeather.start(app);
        // Cleared under the list's own lock, after start's init and renew, so a test begins with
        // no city left over from them.
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
    }

    @After
    public void tearDown() {
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }

    @Test
    public void aWeatherUpdateStartsTheCitysAlertRefresh() throws Exception {
        // The application's start put SoldeNor's listener among the data module's listeners.
        SoldeNorHelper.INSTANCE.getAlertLiveDataMap().clear();
        // The map was emptied just above, so only this update can add Paris's entry; awaitResult
        // blocks until the loader for the first city matching "par" is there.
        WeatherDataLoader paris = WeatherDataModule.fetchWeatherData(
                CityLookup.searchCities("par", "en", false).get(0), null, false, false, 0, null).awaitResult();
        // A null loader means the fetch failed.
        assertNotNull(paris);
        long end = System.currentTimeMillis() + 20000;
        // The test runs on the main thread, so the listener's main-looper posts run only when
        // idle() is called here.
        while (!SoldeNorHelper.INSTANCE.getAlertLiveDataMap().containsKey(paris.location.cityId)) {
            // Fails with "timed out" once 20 s have passed.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeps 50 ms between passes so that the data module's own threads can progress.
            Thread.sleep(50);
        }
    }

    @Test
    public void refreshRanksTheTipsAndPostsTheCitysLine() throws Exception {
        // Fetched through the local server like Paris above.
        WeatherDataLoader tokyo = WeatherDataModule.fetchWeatherData(
                CityLookup.searchCities("tok", "en", false).get(0), null, false, false, 0, null).awaitResult();
        assertNotNull(tokyo);

        // What the hourly update (PeriodicUpdateLambda) runs for each loaded city; its main-thread
        // parts need the main looper turning.
        Thread refresh = new Thread(() -> {
            // runBlocking runs the suspend refreshAlerts on this extra thread; on the test thread
            // it would block the main looper that the refresh waits on.
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> SoldeNorHelper.INSTANCE.refreshAlerts(scope, tokyo, continuation));
            } catch (InterruptedException e) {
                // A Runnable cannot throw the checked InterruptedException that runBlocking
                // declares, so it is rethrown unchecked.
                throw new RuntimeException(e);
            }
        });
        refresh.start();
        long end = System.currentTimeMillis() + 20000;
        // Idles the looper until the refresh thread ends, for at most 20 s.
        while (refresh.isAlive()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs any post made by the thread's final steps, after the loop's final
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        int cityId = tokyo.location.cityId;
        // The cache holds one constellation info for each item ConstellationRepository loads for
        // Tokyo.
        assertEquals(ConstellationRepository.INSTANCE.load(tokyo).size(),
                SoldeNorHelper.INSTANCE.getAlertCache(tokyo).getConstellationInfos().size());
        // The refresh itself, without a weather update, adds the city's entry.
        assertTrue(SoldeNorHelper.INSTANCE.getAlertLiveDataMap().containsKey(cityId));
        // With no alert, the line is the most urgent tip's.
        if (tokyo.itemReader.findCurrentAlert() == null && !ConstellationRepository.INSTANCE.load(tokyo).isEmpty()) {
            // Checked only when Tokyo has no current alert and at least one item: the posted
            // line's type is then the getLimit of the repository's first item.
            assertEquals(ConstellationRepository.INSTANCE.load(tokyo).get(0).getLimit(),
                    SoldeNorHelper.INSTANCE.getAlertLiveDataMap().get(cityId).getValue().getType());
        }
    }
}
