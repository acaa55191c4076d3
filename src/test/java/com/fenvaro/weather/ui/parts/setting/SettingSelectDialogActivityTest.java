package com.fenvaro.weather.ui.parts.setting;

import static weatherserver.LocalWeather.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.room.RoomDatabase;

import app.ui.RadioGroupBinding;
import app.weather.util.WeatherUtils;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** J25: the option picker saves the picked option, and the app follows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingSelectDialogActivityTest {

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
        assertEquals("70°F", WeatherUtils.formatTemperatureUnit(21.2));
    }


    @Test
    public void pickedSourceRebuildsTheCitiesOnIt() throws Exception {
        WeatherServer server = LocalWeather.start(RuntimeEnvironment.getApplication());
        WeatherDataLoader before = WeatherDataModule.fetchWeatherData(
                CityLookup.searchCities("tok", "en", false).get(0), null, false, false, 0, null).awaitResult();

        // The second row is WEATHER BIT.
        SettingSelectDialogActivity activity = pick(42, 1);
        await(activity::isFinishing);
        assertEquals(3, WeatherDataModule.getDatasource());
        WeatherDataLoader after = WeatherDataModule.copyWeatherDataList().get(0);
        assertNotSame(before, after);
        // A refresh of the city now asks WeatherBit.
        after.dispatchUpdates(new int[]{8}, 0, true);
        await(() -> server.hits("/weatherbit/daily_nc") > 0);
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }
}
