/*
 * Builds the promotion activity under Robolectric and clicks each of its two buttons, each time on
 * a fresh instance. open() passes an intent with the promoted package name and the resource ids
 * for its colours and icons. The test then reads the store intent the activity started and checks
 * that the activity finishes.
 */
package fenvaro.lib.weather.ui_helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.ui.AppState;

/** P2: the promotion page opens the promoted app's store page, or closes with its back button. */
@RunWith(RobolectricTestRunner.class)
public class PlatinumPromoteActivityTest {

    /**
     * Each call makes a new activity, so no button is clicked twice on the same instance.
     */
    private static PlatinumPromoteActivity open() {
        // Every extra is a framework android.R id, so the activity gets resources that any test
        // runtime can resolve.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatinumPromoteActivity.class)
                .putExtra("platinumPkgName", "com.example.promoted")
                .putExtra("bgId", android.R.color.white)
                .putExtra("fgId", android.R.drawable.ic_menu_gallery)
                .putExtra("platinumIcon", android.R.drawable.ic_menu_info_details)
                .putExtra("purchaseBg", android.R.color.holo_green_dark)
                .putExtra("backIcon", android.R.drawable.ic_menu_close_clear_cancel)
                .putExtra("backBg", android.R.color.transparent);
        // AppState.lastClickTime is static, so it is reset before every build; the second open()
        // then starts from the same click state as the first.
        AppState.lastClickTime = 0;
        // setup() runs create, start and resume, so the buttons exist before they are clicked.
        return Robolectric.buildActivity(PlatinumPromoteActivity.class, intent).setup().get();
    }

    @Test
    public void storeButtonOpensThePromotedAppAndBackCloses() {
        PlatinumPromoteActivity activity = open();
        activity.findViewById(R.id.base_platinum_btn_goto_play_store).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.promoted", store.getDataString());
        assertTrue(activity.isFinishing());

        // A second activity is built because the first one is already finishing after the store
        // click.
        activity = open();
        activity.findViewById(R.id.base_platinum_btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
