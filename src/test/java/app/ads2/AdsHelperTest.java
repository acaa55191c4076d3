/*
 * Drives the app's ad helper through three moments of its life (a cold launch, a return from the
 * background, and a purchase) and checks that each ad request ends without an ad while the app
 * carries on. setUp resets the process-wide helper holder and PromotionUtil's cached preferences,
 * so the first helper() call in a test builds a fresh helper. tearDown undoes the recorded
 * purchase and the purchased flag, so a later test does not start as bought. The private helpers
 * reach into the helper's first ad provider and into the app-open holder to read each slot's
 * loading state.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenvaro.promotion.ads.helper.AppOpenAdsActivity;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.ui.parts.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import admob.AdMobModule;
import app.vip.PurchaseState;
import appopen.AppOpenSlot;
import fenvaro.app.weather.weather13.ui.activity.ac_launcher.LauncherActivity;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import interstitial.InterstitialHolder;
import interstitial.InterstitialSlot;
import promotion.PromotionUtil;

/** AD1: the app asks for its ads, none comes (the AdMob stand-in has no fill), and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

    /** The helper is made once per process; each test is a new start of the app. */
    @Before
    public void setUp() {
        AdsHelper.CREATOR_HOLDER.d = null;
        AdsHelper.CREATOR_HOLDER.c = AdsHelperCreator.INSTANCE;
        // Cleared here as well as in tearDown, so a test does not depend on the order in which the
        // others ran.
        PromotionUtil.preferences = null;
    }

    @After
    public void tearDown() {
        // Recording null for the INAPP type replaces the purchase that
        // bannerIsAskedForUntilPurchased records; with purchased reset too, the next test's helper
        // does not see a bought app.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.INAPP, null);
        PromotionUtil.preferences = null;
        PurchaseState.purchased = false;
    }

    /**
     * Each call asks PromotionUtil for the helper of the test application; within one test the
     * calls give back the helper the activities work with, which the assertSame in
     * returnToTheAppShowsNoAppOpenAdOverTheScreen relies on.
     */
    private static AdsHelper helper() {
        return PromotionUtil.getAdsHelper(RuntimeEnvironment.getApplication());
    }

    private static AppOpenSlot appOpenSlot() {
        // The slot under key 500 of the app-open holder is cast to AppOpenSlot; if another type
        // sat under that key, the cast would throw ClassCastException.
        return (AppOpenSlot) AdMobModule.getAppOpenHolder().slots.get(500);
    }

    private static InterstitialSlot interstitialSlot() {
        // Goes from the helper's first provider to its holder 1, cast to InterstitialHolder, and
        // then to the slot under key 100.
        return (InterstitialSlot) ((InterstitialHolder) helper().adProviders.get(0).getHolder(1)).slots.get(100);
    }

    @Test
    public void launchAsksForAppOpenAdAndInterstitialAndGoesOnWithoutThem() {
        // Committed rather than applied, so the value is on disk before the launcher is built and
        // reads it on its first start.
        RuntimeEnvironment.getApplication().getSharedPreferences("music_share_date", 0)
                .edit().putBoolean("is_splash_show_again", false).commit();
        // The launcher goes through create, start and resume and is then given window focus, all
        // before any of its ad state is checked.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().windowFocusChanged(true).get();
        // Consent needs no form, so both ads are asked for; the answers (no fill) have come.
        assertTrue(helper().isLoadingAppOpen);
        // The helper still records that it asked for an app-open ad, while the slot itself has
        // finished loading: asking and loading are tracked separately.
        assertFalse(appOpenSlot().isLoading);
        assertFalse(helper().isAppOpenReady(activity));
        assertFalse(interstitialSlot().isLoading);
        assertFalse(helper().isInterstitialLoaded());

        // Ten seconds of main-looper time runs the launcher's delayed tasks, which include the
        // interstitial step and the start of the next screen.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // With no interstitial the call is counted as passed over, and the next screen starts.
        assertEquals(1, helper().adFrequencyState.triggerCount);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The next screen is not the app-open ad screen, so no app-open ad took the place of the
        // launcher's next screen.
        assertNotEquals(AppOpenAdsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnToTheAppShowsNoAppOpenAdOverTheScreen() {
        helper(); // made at launch
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The helper holds the resumed settings screen as its current activity, which is the
        // screen an app-open ad would be shown over.
        assertSame(activity, helper().activityRef.get());
        // ProcessLifecycleOwner's lifecycle is a LifecycleRegistry, so the test can set its state.
        // Going from CREATED back to RESUMED plays the app leaving for the background and
        // returning, which is the moment an app-open ad is considered.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.setCurrentState(Lifecycle.State.CREATED);
        process.setCurrentState(Lifecycle.State.RESUMED);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no fill, no app-open ad is ready, so nothing is started over the settings screen
        // and it stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bannerIsAskedForUntilPurchased() throws Exception {
        // requestCount is static and is not reset between tests, so the test works with the
        // difference from its value at this point.
        int requests = SmallHorizonBannerAdView.requestCount;
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs the tasks the banner posted, including its request, before the count is read.
        ShadowLooper.idleMainLooper();
        SmallHorizonBannerAdView banner = activity.findViewById(R.id.small_horizon_banner_ad);
        assertEquals(requests + 1, SmallHorizonBannerAdView.requestCount);
        // No fill: the request ends and the banner stays hidden.
        assertFalse(banner.loading);
        assertEquals(View.GONE, banner.getVisibility());

        // Bought, then restored on the VIP page as the user does.
        Application app = RuntimeEnvironment.getApplication();
        // The lifetime product id comes from the app's own resources, so the recorded purchase
        // matches the product the VIP page restores.
        String productId = app.getString(R.string.quavitia_iab_vip_product_id_lifetime_normal);
        // Recorded for the INAPP type with an empty signature, where the restore below finds it.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.INAPP, new Purchase(
                "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}", ""));
        QuavitiaVipBillingActivity vip = Robolectric.buildActivity(QuavitiaVipBillingActivity.class).setup().get();
        vip.findViewById(R.id._quavitia_iab_btn_restore).performClick();
        // The restore's answer can come on another thread, so the loop alternates idling the main
        // looper with 10 ms sleeps. It stops as soon as a purchase is seen, or after 300 rounds
        // (about three seconds), after which the assertTrue fails.
        for (int i = 0; i < 300 && !PromotionUtil.isPurchased(app); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(PromotionUtil.isPurchased(app));

        // A new settings screen, built after the purchase: its banner makes no request, so the
        // count stays at requests + 1 and the banner stays gone.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        banner = activity.findViewById(R.id.small_horizon_banner_ad);
        assertEquals(requests + 1, SmallHorizonBannerAdView.requestCount);
        assertFalse(banner.loading);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
