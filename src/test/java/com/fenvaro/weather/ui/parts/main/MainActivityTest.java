/*
 * Drives MainActivity under Robolectric through its startup, its shortcuts and the checks it makes
 * on the first few opens. The tests build the activity with start or openMain, read what it
 * launched through started, and poll slower work with await, which steps the main looper forward.
 * withACity sets up the shared state the city tests need: it clears the preference caches, starts
 * the local weather server, fetches a city, sets the is_exist_cities flag and installs the Play
 * store package. Each test that calls it stops the returned server in finally. Tests that change
 * static state in PromotionUtil, BillingClient or PurchaseState put it back in finally.
 */
package com.fenvaro.weather.ui.parts.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.ui.BannerAdPagerBinding;
import app.vip.PurchaseState;
import app.weather.util.PrefsCacheHolder;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.LaunchQuickSettingActivity;
import app.weather.util.WeatherUtils;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity;
import com.fenvaro.weather.ui.parts.launch.IntentStationNoBackAdActivity;
import com.fenvaro.weather.ui.parts.setting.SettingActivity;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import promotion.PromotionUtil;
import promoserver.PromoServer;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The main screen's shell (not its card pages, which are not laid out here): the city manager
 * without cities, the purchase page on request, and with a city the toolbar icons, the published
 * shortcuts and their routing, the update check and the back key under the purchase check; the
 * first-open follow-ups (quick settings once, the notification permission at most twice).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Created, started and resumed, but not made visible, so the pager lays out no page. */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).create().start().postCreate(null).resume().get();
    }

    /**
     * Polls the condition until it is true and fails after 20 seconds of wall time. Each pass runs
     * the main-looper tasks due in the next 100 ms of looper time. The check comes before each
     * idle, so a condition that is never met fails instead of looping forever.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // idleFor only moves the paused main looper's clock, so this real 20 ms sleep gives
            // work on other threads time to post its results.
            Thread.sleep(20);
        }
    }

    /** Takes every activity started so far, by class name. */
    private static List<String> started(Activity from) {
        List<String> names = new ArrayList<>();
        // getNextStartedActivity removes each intent as it returns it, so a second call sees only
        // activities started after the first; the loop stops at null.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            // An implicit intent has no component and is recorded as its action, a space and its
            // data, for example "android.content.pm.action.REQUEST_PERMISSIONS null", which the
            // permission test matches.
            names.add(next.getComponent() == null ? next.getAction() + " " + next.getData() : next.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void withoutCitiesItOpensTheCityManager() {
        // This test adds no city, so the screen is expected to route to the city manager.
        MainActivity main = start(null);
        assertTrue(started(main).contains(CityListManagerActivity.class.getName()));
    }

    @Test
    public void purchaseExtraOpensThePurchasePage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        intent.putExtra("isShowVipPurchase", true);
        MainActivity main = start(intent);
        assertTrue(started(main).contains(QuavitiaVipBillingActivity.class.getName()));
        // The default here is true, so the assertion passes only if the activity has rewritten the
        // extra as false; removing the extra would fail it.
        assertFalse(main.getIntent().getBooleanExtra("isShowVipPurchase", true));
    }

    @Test
    public void withACityTheShellWorks() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WeatherServer server = withACity(app);
        try {
            MainActivity main = start(null);
            ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
            // Waiting for all four dynamic shortcuts gives the shell's startup work time to run
            // before the started activities are read.
            await(() -> shortcuts.getDynamicShortcuts().size() == 4);
            List<String> first = started(main);
            // No newer version is offered, so the update check opens no store page.
            for (String name : first) {
                // A store page would be an implicit VIEW intent, which started records by its
                // action.
                assertFalse(name, name.startsWith("android.intent.action.VIEW"));
            }

            // The binding is cast to the pager layout's class; the asserted targets show that the
            // fourth tab slot opens settings and the third opens the city manager.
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
            // The loop keeps the last shortcut whose id is hourly_weather, and there is expected
            // to be one.
            for (ShortcutInfo shortcut : shortcuts.getDynamicShortcuts()) {
                if (shortcut.getId().equals("hourly_weather")) {
                    hourly = shortcut;
                }
            }
            assertNotNull(hourly);
            ResolveInfo target = app.getPackageManager().resolveActivity(hourly.getIntent(), 0);
            // Resolving through the package manager checks the manifest's intent filter, so the
            // test does not rely on the intent naming a component.
            assertEquals(IntentStationNoBackAdActivity.class.getName(), target.activityInfo.name);
            Activity station = Robolectric.buildActivity(
                    Class.forName(target.activityInfo.name).asSubclass(Activity.class), hourly.getIntent()).setup().get();
            Intent toMain = shadowOf(station).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
            // The station's intent goes to a fresh MainActivity. The hourly page is awaited
            // because it is not yet started when start returns.
            MainActivity routed = start(toMain);
            await(() -> shadowOf(routed).peekNextStartedActivity() != null);
            assertTrue(started(routed).contains(EveryHourActivity.class.getName()));
        } finally {
            // Stopping the server in finally means a failed assertion does not leave it running
            // for the next test.
            server.stop();
        }
    }

    /** Adds a city as the app does, with the store installed so the promotion is enabled. */
    private static WeatherServer withACity(Application app) throws Exception {
        // The app's preference caches outlive the preferences of an earlier test.
        PrefsCacheHolder.prefsCache.map.clear();
        // PromotionUtil holds its preferences in a static field, which is nulled so it does not
        // keep pointing at an earlier test's preferences.
        PromotionUtil.preferences = null;
        WeatherServer server = LocalWeather.start(app);
        // Searching "tok" returns the first match the local server gives for it. awaitResult
        // blocks until the fetch ends, and the result must not be null.
        assertNotNull(WeatherDataModule.fetchWeatherData(CityLookup.searchCities("tok", "en", false).get(0),
                null, false, false, 0, null).awaitResult());
        // Sets the flag that withoutCitiesItOpensTheCityManager leaves unset.
        WeatherUtils.putBooleanPref(app, "is_exist_cities", true);
        PackageInfo store = new PackageInfo();
        // com.android.vending is the Play Store's package name, so the package manager now reports
        // the store as installed.
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        return server;
    }

    /** Opens the main screen until its first-open follow-ups (DispatchTask 23) have run. */
    private static ActivityController<MainActivity> openMain() throws Exception {
        // Unlike start, this returns the controller, so a caller can take the activity through
        // pause, stop and destroy before the next open.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)
                .create().start().postCreate(null).resume();
        MainActivity main = controller.get();
        // The app's activity tracker reports this instance as current only once it has been
        // tracked; the test waits for that before reading what was started.
        await(() -> main.activityTracker.currentActivity == main);
        return controller;
    }

    @Test
    public void firstOpenShowsQuickSettingsOnceThenAsksForNotificationsTwice() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WeatherServer server = withACity(app);
        // Notifications are reported as disabled, so the app has a reason to ask for the
        // permission.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        try {
            List<Boolean> quickSettings = new ArrayList<>();
            List<Boolean> permissionAsked = new ArrayList<>();
            // There are four opens in a row on the same preferences, so what the app stored on
            // earlier opens decides each later outcome.
            for (int open = 0; open < 4; open++) {
                ActivityController<MainActivity> controller = openMain();
                List<String> opened = started(controller.get());
                quickSettings.add(opened.contains(LaunchQuickSettingActivity.class.getName()));
                permissionAsked.add(opened.contains("android.content.pm.action.REQUEST_PERMISSIONS null"));
                // Each instance is destroyed before the next one opens, as when a user leaves and
                // comes back.
                controller.pause().stop().destroy();
            }
            // The quick settings on the first open only; then the permission on the next two.
            assertEquals(java.util.Arrays.asList(true, false, false, false), quickSettings);
            assertEquals(java.util.Arrays.asList(false, true, true, false), permissionAsked);
            // The stored request count matches the two asks recorded above.
            assertEquals(2, WeatherUtils.getIntPref(app, 0, "request_count_of_notification"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void firstOpenAsksForThePromotionListOfItsRegion() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WeatherServer server = withACity(app);
        // port() gives the port the promotion server listens on, and the server URL is built from
        // it.
        PromoServer promo = PromoServer.start(0);
        // The locale and the server URL are saved so finally can restore them for later tests.
        Locale locale = Locale.getDefault();
        String serverUrl = PromotionUtil.serverUrl;
        try {
            // A French user gets the EU list (V3/eu/); the service's stand-in lists no app.
            Locale.setDefault(Locale.FRANCE);
            PromotionUtil.serverUrl = "http://127.0.0.1:" + promo.port() + "/";
            // These static flags control whether a request is sent and record how it ended.
            // Resetting them lets this open send a new request and lets await see it succeed.
            PromotionUtil.adsDisabled = false;
            PromotionUtil.startRequest = false;
            PromotionUtil.mIsRequestSuccess = false;
            openMain();
            await(() -> PromotionUtil.mIsRequestSuccess);
            // tempUrl holds the list's path relative to serverUrl; the French locale chose the eu
            // directory.
            assertEquals("V3/eu/ToolAppList.xml", PromotionUtil.tempUrl);
            // The served list holds no app, so the parsed list is empty.
            assertTrue(PromotionUtil.promotionList.isEmpty());
        } finally {
            Locale.setDefault(locale);
            PromotionUtil.serverUrl = serverUrl;
            promo.stop();
            server.stop();
        }
    }

    @Test
    public void backExitsAtOnceWhenPurchased() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WeatherServer server = withACity(app);
        try {
            // Bought, then restored on the VIP page as the user does.
            String productId = app.getString(R.string.quavitia_iab_vip_product_id_lifetime_normal);
            // The billing client will report this one-time product as bought: purchaseState 0 is
            // the purchased state, with purchase token token-1.
            BillingClient.recordPurchaseForTest(BillingClient.ProductType.INAPP, new Purchase(
                    "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}", ""));
            QuavitiaVipBillingActivity vip = Robolectric.buildActivity(QuavitiaVipBillingActivity.class).setup().get();
            // The restore button makes the VIP page query its purchases; the test then waits for
            // PromotionUtil to see the purchase.
            vip.findViewById(R.id._quavitia_iab_btn_restore).performClick();
            await(() -> PromotionUtil.isPurchased(app));

            MainActivity main = openMain().get();
            main.onBackPressed();
            // With the purchase in place, back finishes the screen at once and adds no rate
            // dialog.
            assertTrue(main.isFinishing());
            assertNull(main.getSupportFragmentManager().findFragmentByTag("rate_dialog"));
        } finally {
            // Clearing the recorded purchase and both purchase caches means the tests that follow
            // start unpaid.
            BillingClient.recordPurchaseForTest(BillingClient.ProductType.INAPP, null);
            PromotionUtil.preferences = null;
            PurchaseState.purchased = false;
            server.stop();
        }
    }
}
