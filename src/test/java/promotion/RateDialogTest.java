package promotion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvaro.weather.ui.parts.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.rate.RateState;
import app.weather.util.WeatherUtils;

/** M1.7 / D9: the rate dialog on the main screen's resume, at most once per 24 h. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private static final long HOUR = 3600000L;

    /** A new run of the app opens the main screen. */
    private static ActivityController<MainActivity> run() {
        RateState.pending = true;
        RateState.shown = false;
        PromotionUtil.has_rate_prompt = false;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static boolean dialogShown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("rate_dialog") != null;
    }

    @Test
    public void rateDialogShowsAtMostOncePer24Hours() {
        // The first run only notes the time.
        MainActivity activity = run().get();
        assertTrue(WeatherUtils.getLongPref(activity, "KEY_LAST_SHOW_TIME") > 0);
        assertFalse(dialogShown(activity));

        WeatherUtils.putLongPref(activity, "KEY_LAST_SHOW_TIME", System.currentTimeMillis() - 23 * HOUR);
        assertFalse(dialogShown(run().get()));

        WeatherUtils.putLongPref(activity, "KEY_LAST_SHOW_TIME", System.currentTimeMillis() - 25 * HOUR);
        ActivityController<MainActivity> controller = run();
        assertTrue(dialogShown(controller.get()));
        assertTrue(System.currentTimeMillis() - WeatherUtils.getLongPref(activity, "KEY_LAST_SHOW_TIME") < HOUR);

        // Back on the screen in the same run: no second dialog.
        ((androidx.fragment.app.DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("rate_dialog")).dismissNow();
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertFalse(dialogShown(controller.get()));
    }
}
