package app.conditions;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.util2.AppUtils;

/** App-wide switches read by the screens. */
public final class DurationFactory {
    /** When true, a finishing BaseActivity plays the ac_close_enter / ac_close_exit transition. */
    public static boolean closeAnimationEnabled;

    /**
     * The exit and rate prompts come from the promotion library, which runs only with the Play
     * Store installed (as PromotionUtil.startPromotionIfStoreInstalled); without it back just
     * finishes.
     */
    public static boolean isPromotionEnabled(Application application) {
        return AppUtils.isPackageInstalled(application, "com.android.vending");
    }

    /** Whether some installed app opens market:// links (where a promoted app's page is shown). */
    public static boolean canOpenMarket(Application application) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + application.getPackageName()));
        return intent.resolveActivity(application.getPackageManager()) != null;
    }

    private DurationFactory() {
    }
}
