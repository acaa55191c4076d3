/*
 * Checks how NotificationStyleActivity handles a theme tap, depending on whether the user has VIP.
 * pick opens the page, runs the main looper so the list binds, and clicks the theme's row;
 * savedTheme reads the chosen theme from the NotificationWeather preferences. For an unpaid user a
 * VIP theme opens the purchase page and saves nothing, while a free theme is saved and opens no
 * page. After a recorded purchase is restored on the VIP page, the VIP theme is saved as well.
 * tearDown clears the recorded purchase so each test starts unpaid.
 */
package com.fenvaro.weather.ui.parts.notification_style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.context.AppContextHolder;
import app.resources.DownloadTask;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenvaro.weather.R;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A free notification theme is applied; a VIP theme asks an unpaid user to buy VIP first. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStyleActivityTest {

    @After
    public void tearDown() {
        // Runs after each test, passing or failing, so the purchase from
        // vipThemeIsAppliedOnceBought does not carry into the other test.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.INAPP, null);
    }

    /** Opens the page and clicks the theme's row (row 0 is the list's title). */
    private static NotificationStyleActivity pick(DownloadTask theme) {
        NotificationStyleActivity activity = Robolectric.buildActivity(NotificationStyleActivity.class).setup().get();
        // Without idling, the adapter's rows are not bound and findViewHolderForAdapterPosition
        // returns null.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.wrv_fragment_theme_RecyclerView);
        // listFor(-1) gives the themes in list order, shifted by one for the title row; a theme at
        // index 2, for example, is clicked at row 3.
        list.findViewHolderForAdapterPosition(1 + DownloadTask.listFor(-1).indexOf(theme)).itemView.performClick();
        return activity;
    }

    private static String savedTheme() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("NotificationWeather", 0);
        // Returns null when no theme has been saved, which is how the tests tell that a tap saved
        // nothing.
        return prefs.getString("theme", null);
    }

    @Test
    public void freeThemeIsAppliedAndVipThemeAsksForVip() {
        NotificationStyleActivity activity = pick(DownloadTask.NOTIFICATION_BACKGROUND);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuavitiaVipBillingActivity.class.getName(), next.getComponent().getClassName());
        assertNull(savedTheme());

        // The first pick saved nothing, so this value can only come from the free theme's tap.
        activity = pick(DownloadTask.NOTIFICATION_SYSTEM_HOURLY);
        assertEquals("notification_system_hourly", savedTheme());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void vipThemeIsAppliedOnceBought() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String productId = app.getString(fenvaro.iab.lib.vip.R.string.quavitia_iab_vip_product_id_lifetime_normal);
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.INAPP, new Purchase(
                "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}", ""));
        QuavitiaVipBillingActivity vipPage = Robolectric.buildActivity(QuavitiaVipBillingActivity.class).setup().get();
        vipPage.findViewById(fenvaro.iab.lib.vip.R.id._quavitia_iab_btn_restore).performClick();
        // Polls up to 300 times, idling the main looper and sleeping 10 ms each time (about 3
        // seconds in all), until the restore reaches AppContextHolder. The assertion below fails
        // if it never does.
        for (int i = 0; i < 300 && !AppContextHolder.isVip(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(AppContextHolder.isVip());

        NotificationStyleActivity activity = pick(DownloadTask.NOTIFICATION_BACKGROUND);
        assertEquals("notification_background", savedTheme());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
