/*
 * Drives the option picker activity through a shared helper that opens it for a picker type,
 * checks a row and confirms. One test checks how a temperature is formatted after a pick. The
 * other starts the local weather server, loads two cities and runs MainActivity until a page shows
 * weather. It then switches the source and checks that each city is reloaded and that the resumed
 * page moves to its city's new loader.
 */
package com.fenvaro.weather.ui.parts.setting;

import static weatherserver.LocalWeather.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import app.main.SingleWeatherFragment;
import com.fenvaro.weather.ui.parts.main.MainActivity;
import fenvaro.lib.weather.weather_data.data_service.TypedDataSource;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;

import app.ui.RadioGroupBinding;
import app.weather.util.WeatherUtils;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** The option picker saves the picked option, and the app follows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingSelectDialogActivityTest {

    /**
     * Opens the picker with the given value as its "type" extra, checks the radio button whose id
     * is row, and clicks the title, which the tests rely on to confirm the pick and finish the
     * activity; it does not wait, so asynchronous effects need an await.
     */
    private static SettingSelectDialogActivity pick(int type, int row) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingSelectDialogActivity.class);
        intent.putExtra("type", type);
        SettingSelectDialogActivity activity = Robolectric.buildActivity(SettingSelectDialogActivity.class, intent).setup().get();
        RadioGroupBinding b = (RadioGroupBinding) activity.binding;
        b.radioGroup.check(row);
        b.title.performClick();
        return activity;
    }

    @Test
    public void pickedUnitIsSavedAndShown() {
        SettingSelectDialogActivity activity = pick(31, 1);
        assertTrue(activity.isFinishing());
        // 21.2 °C in Fahrenheit is 21.2 × 9/5 + 32 = 70.16, shown as 70°F, so the picked unit
        // reached the shared formatter.
        assertEquals("70°F", WeatherUtils.formatTemperatureUnit(21.2));
    }


    @Test
    public void pickedSourceLoadsTheCitiesFromItAndTheOpenPagesShowThem() throws Exception {
        WeatherServer server = LocalWeather.start(RuntimeEnvironment.getApplication());
        for (String name : new String[]{"mos", "syd"}) {
            WeatherDataModule.fetchWeatherData(CityLookup.searchCities(name, "en", false).get(0), null, false, false, 0, null).awaitResult();
        }
        Application app = RuntimeEnvironment.getApplication();
        // This is the default preferences file, written with commit so the flag is stored before
        // MainActivity is built; it marks that cities already exist.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("is_exist_cities", true).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> page(main.get()) != null && page(main.get()).presenter.weather != null);
        // The main screen's start settles (its ads' start also redraws the pages).
        for (int i = 0; i < 30; i++) {
            // Thirty steps move the main looper clock 6 s in all; the real sleeps give background
            // threads time between steps.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Kept so the test can later prove that the page swapped to a new loader rather than
        // reusing this one.
        WeatherDataLoader shown = page(main.get()).presenter.weather;

        // The third row is OPEN WEATHER.
        SettingSelectDialogActivity activity = pick(42, 2);
        // The switch completes after the click returns, so the test waits for the picker to finish
        // before reading the source.
        await(activity::isFinishing);
        assertEquals(4, WeatherDataModule.getDatasource());
        // Each city was loaded from the new source while the list was rebuilt.
        assertEquals(2, server.hits("/openweather/aio_nc"));
        for (WeatherDataLoader city : WeatherDataModule.copyWeatherDataList()) {
            assertTrue(city.dataService.forecastSource instanceof TypedDataSource);
            assertTrue(city.loadData(8));
        }
        // The open city page shows its city's new loader, and no failure was told.
        WeatherDataLoader renewed = WeatherDataModule.findCityById(shown.location.cityId);
        assertNotSame(shown, renewed);
        await(() -> page(main.get()).presenter.weather == renewed);
        assertNull(ShadowToast.getTextOfLatestToast());
        main.pause().stop().destroy();
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }

    /**
     * Returns the first resumed SingleWeatherFragment, or null while none is resumed; callers poll
     * it, so null only means not yet.
     */
    private static SingleWeatherFragment page(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SingleWeatherFragment && fragment.isResumed()) {
                return (SingleWeatherFragment) fragment;
            }
        }
        return null;
    }
}
