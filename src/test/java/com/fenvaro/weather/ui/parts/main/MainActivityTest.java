package com.fenvaro.weather.ui.parts.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.ui.BannerAdPagerBinding;
import app.weather.util.WeatherUtils;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity;
import com.fenvaro.weather.ui.parts.launch.IntentStationNoBackAdActivity;
import com.fenvaro.weather.ui.parts.setting.SettingActivity;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The main screen's shell (not its card pages, which are not laid out here): the city manager
 * without cities, the purchase page on request, and with a city the toolbar icons, the published
 * shortcuts and their routing, the update check and the back key under the purchase check.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Created, started and resumed, but not made visible, so the pager lays out no page. */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).create().start().postCreate(null).resume().get();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Takes every activity started so far, by class name. */
    private static List<String> started(Activity from) {
        List<String> names = new ArrayList<>();
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            names.add(next.getComponent() == null ? next.getAction() + " " + next.getData() : next.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void withoutCitiesItOpensTheCityManager() {
        MainActivity main = start(null);
        assertTrue(started(main).contains(CityListManagerActivity.class.getName()));
    }

    @Test
    public void purchaseExtraOpensThePurchasePage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        intent.putExtra("isShowVipPurchase", true);
        MainActivity main = start(intent);
        assertTrue(started(main).contains(QuavitiaVipBillingActivity.class.getName()));
        assertFalse(main.getIntent().getBooleanExtra("isShowVipPurchase", true));
    }

    @Test
    public void withACityTheShellWorks() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WeatherServer server = LocalWeather.start(app);
        try {
            assertNotNull(WeatherDataModule.fetchWeatherData(CityLookup.searchCities("tok", "en", false).get(0),
                    null, false, false, 0, null).awaitResult());
            WeatherUtils.putBooleanPref(app, "is_exist_cities", true);
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            shadowOf(app.getPackageManager()).installPackage(store);

            MainActivity main = start(null);
            ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
            await(() -> shortcuts.getDynamicShortcuts().size() == 4);
            List<String> first = started(main);
            // No newer version is offered, so the update check opens no store page.
            for (String name : first) {
                assertFalse(name, name.startsWith("android.intent.action.VIEW"));
            }

            BannerAdPagerBinding binding = (BannerAdPagerBinding) main.binding;
            ((android.view.View) binding.tabs.fourthSlot).performClick();
            assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            ((android.view.View) binding.tabs.thirdSlot).performClick();
            assertEquals(CityListManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            // Unpaid with the store present: back offers the rate or exit prompt instead of leaving.
            main.onBackPressed();
            assertFalse(main.isFinishing());

            // The "Hourly" shortcut goes through the station to the main screen, then on to the hours.
            ShortcutInfo hourly = null;
            for (ShortcutInfo shortcut : shortcuts.getDynamicShortcuts()) {
                if (shortcut.getId().equals("hourly_weather")) {
                    hourly = shortcut;
                }
            }
            assertNotNull(hourly);
            IntentStationNoBackAdActivity station = Robolectric.buildActivity(IntentStationNoBackAdActivity.class,
                    hourly.getIntent()).setup().get();
            Intent toMain = shadowOf(station).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
            MainActivity routed = start(toMain);
            await(() -> shadowOf(routed).peekNextStartedActivity() != null);
            assertTrue(started(routed).contains(EveryHourActivity.class.getName()));
        } finally {
            server.stop();
        }
    }
}
