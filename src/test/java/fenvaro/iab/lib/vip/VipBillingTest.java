/*
 * Exercises the VIP billing activity against the library's BillingClient. Each test resets the
 * recorded purchases, builds the activity, clicks its buttons and polls with waitUntil for the
 * asynchronous results. Restore is checked with and without a recorded lifetime purchase, and the
 * offer list and countdown are checked after loading. A purchase attempt is checked to end
 * cancelled, followed by the terms dialog and the close button.
 */
package fenvaro.iab.lib.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.context.AppContextHolder;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import fenvaro.iab.lib.vip.utils.widget.KuCountdownView;

/** The VIP page against the billing stand-in: restore, the VIP flags, and the offers with their countdown. */
@RunWith(RobolectricTestRunner.class)
public class VipBillingTest {
    private Application app;

    @Before
    public void setUp() {
        // Points AppContextHolder at the test application before any activity is built.
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        // Records no purchase for either product type, so a purchase recorded by one test does not
        // reach the next.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.INAPP, null);
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.SUBS, null);
    }

    @Test
    public void recordedPurchaseTurnsVipOnAtRestore() throws Exception {
        String productId = app.getString(R.string.quavitia_iab_vip_product_id_lifetime_normal);
        // A lifetime purchase in the JSON form that Purchase parses, with an empty signature.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.INAPP, new Purchase(
                "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}", ""));
        QuavitiaVipBillingActivity activity = Robolectric.buildActivity(QuavitiaVipBillingActivity.class).setup().get();

        activity.findViewById(R.id._quavitia_iab_btn_restore).performClick();

        String activated = app.getString(R.string.quavitia_iab_vip_VipActivated);
        // Restore reports through a toast after its query returns, so the test polls for the text
        // before checking the flags.
        waitUntil(() -> activated.equals(ShadowToast.getTextOfLatestToast()));
        // VIP shows in three places, all checked here: the isVipNow flag, AppContextHolder, and
        // is_purchased in the default preferences.
        assertTrue(app.getSharedPreferences("QuavitiaVipApi", 0).getBoolean("isVipNow", false));
        assertTrue(AppContextHolder.isVip());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_purchased", false));
    }

    @Test
    public void restoreWithNoPurchaseKeepsVipOff() {
        QuavitiaVipBillingActivity activity = Robolectric.buildActivity(QuavitiaVipBillingActivity.class).setup().get();

        activity.findViewById(R.id._quavitia_iab_btn_restore).performClick();

        String notVip = app.getString(R.string.quavitia_iab_vip_RestoreButNotVip);
        waitUntil(() -> notVip.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppContextHolder.isVip());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_purchased", false));
    }

    @Test
    public void pageListsTheOffersAndCountsDown() {
        QuavitiaVipBillingActivity activity = Robolectric.buildActivity(QuavitiaVipBillingActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id._quavitia_iab_div_offer_list);
        KuCountdownView countdown = activity.findViewById(R.id._quavitia_iab_countdown);

        // A new user: the four base plans of the subscription and the new-user lifetime offer.
        waitUntil(() -> list.getChildCount() == 5 && countdown.getText().length() > 0);
        TextView title = activity.findViewById(R.id._quavitia_iab_tv_offer_title);
        assertTrue(title.getText().toString().endsWith(app.getString(R.string.quavitia_iab_DiscountForNewUser)));
        // Index 4 is the fifth and last row, the lifetime offer that follows the four plans.
        TextView lifetime = list.getChildAt(4).findViewById(R.id.tv_title);
        assertEquals(app.getString(R.string.quavitia_iab_PricePermanently), lifetime.getText().toString());
        assertEquals(View.VISIBLE, countdown.getVisibility());

        String before = countdown.getText().toString();
        // idleFor moves the looper clock 3 s and runs the ticks due in that time, so the shown
        // remaining time must change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(before, countdown.getText().toString());
    }

    @Test
    public void buyEndsUnpaidWithTheStandInThenTermsAndClose() {
        QuavitiaVipBillingActivity activity = Robolectric.buildActivity(QuavitiaVipBillingActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id._quavitia_iab_div_offer_list);
        // Waits for the five rows so the purchase starts from a loaded offer.
        waitUntil(() -> list.getChildCount() == 5);

        // the stand-in takes no payment: the flow ends cancelled and no purchase flag is set
        activity.findViewById(R.id._quavitia_iab_btn_purchase).performClick();
        // The cancelled result is seen only through the QuavitiaIabApi log line carrying the
        // USER_CANCELED code, so the test scans the captured logs.
        waitUntil(() -> ShadowLog.getLogsForTag("QuavitiaIabApi").stream()
                .anyMatch(log -> log.msg.startsWith("onPurchasesUpdated:responseCode=" + BillingClient.BillingResponseCode.USER_CANCELED)));
        assertFalse(app.getSharedPreferences("QuavitiaVipApi", 0).getBoolean("isVipNow", false));
        assertFalse(AppContextHolder.isVip());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_purchased", false));

        activity.findViewById(R.id._quavitia_iab_tv_terms).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        // The dialog's standard message view must hold the terms article string.
        assertEquals(app.getString(R.string.quavitia_iab_vip_TermsAndServiceArticle),
                ((TextView) terms.findViewById(android.R.id.message)).getText().toString());
        terms.dismiss();

        activity.findViewById(R.id._quavitia_iab_btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Runs the tasks due on the main looper and sleeps 10 ms, up to 300 times (about 3 s of
     * sleeping), then asserts once more so a condition that is still false fails the test. idle()
     * does not move the looper clock, so delayed tasks are left for idleFor.
     */
    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure, since waitUntil declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
