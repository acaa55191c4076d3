package androidx.core.view;

import android.view.View;

import androidx.core.graphics.Insets;

/**
 * App lambdas merged by the shrinker under a library package: window-inset listeners of
 * BaseWeatherActivity. Kind 20 (setFullScreenButNotBottom) lets the view run under the status bar
 * and pads only its bottom above the navigation bar; kind 22 (setScreenFitTopAndBottom) pads both
 * its top and its bottom, so nothing is hidden behind either bar.
 */
public final class h_2 implements OnApplyWindowInsetsListener {
    public final int a;

    public h_2(int kind) {
        this.a = kind;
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
}
