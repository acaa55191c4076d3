package androidx.core.view;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * App lambdas merged by the shrinker under a library package: window-inset listeners of
 * BaseWeatherActivity. Kind 20 (setFullScreenButNotBottom) lets the view run under the status bar
 * and pads only its bottom above the navigation bar; kind 22 (setScreenFitTopAndBottom) pads both
 * its top and its bottom, so nothing is hidden behind either bar. Kinds 17 and 18 are the answer
 * listeners of the splash's consent update (SplashActivity.requestConsent): 17 the success, after
 * which the splash goes on by itself, 18 the failure, which is logged. Kind 23 (the main screen's
 * first start, DispatchTask kind 23; timer = its androidx.work.impl.model.c_2 kind 22): the failure
 * of that consent update is logged and the timer's weather refresh runs all the same.
 */
public final class InsetsAndConsentListener implements OnApplyWindowInsetsListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int a;
    public final Object timer;

    public InsetsAndConsentListener(int kind) {
        this.a = kind;
        this.timer = null;
    }

    public InsetsAndConsentListener(Object timer) {
        this.a = 23;
        this.timer = timer;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        switch (a) {
            case 20:
                v.setPadding(v.getPaddingLeft(), 0, v.getPaddingRight(), bars.bottom);
                break;
            default:
                v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), bars.bottom);
                break;
        }
        return insets;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        if (a == 23) {
            Log.w("MainActivity", "consent update failed: " + formError.getErrorCode() + " " + formError.getMessage());
            ((androidx.work.impl.model.c_2) timer).t();
            return;
        }
        Log.w("SplashActivity", "consent update failed: " + formError.getErrorCode() + " " + formError.getMessage());
    }
}
