/*
 * Wraps a single view, the page itself, which is both the only field and the root.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage;

/**
 * Views of base_cp_fragment_other: its root, the JMA other-information page.
 */
public final class OtherWeatherPageBinding implements ViewBinding {
    public final CpJpOtherWeatherInfoPage root;

    public OtherWeatherPageBinding(CpJpOtherWeatherInfoPage root) {
        this.root = root;
    }

    /**
     * Returns the page as a plain View; callers needing the page type use root.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
