/*
 * Fragment whose root view is a CpJpOtherWeatherInfoPage. It tells that page which page type and
 * coordinates to show, taken from the fragment arguments. initViews relies on the binding that
 * inflateBinding creates, because it reaches the page through binding.root.
 */
package app.alvavio;

import com.fenvaro.weather.R;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage;

import databinding.OtherWeatherPageBinding;

import base.BaseBindingFragment;


public class JpOtherWeatherFragment extends BaseBindingFragment<OtherWeatherPageBinding> {
    @Override // base.BaseBindingFragment
    public final ViewBinding inflateBinding() {
        // Inflated without a parent. The cast requires the layout's root element to be a
        // CpJpOtherWeatherInfoPage.
        View viewInflate = getLayoutInflater().inflate(R.layout.base_cp_fragment_other, (ViewGroup) null, false);
        if (viewInflate != null) {
            return new OtherWeatherPageBinding((CpJpOtherWeatherInfoPage) viewInflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override // base.BaseBindingFragment
    public final void initViews() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // A missing key falls back to longitude 140, latitude 38 or page type 0. These are the
            // same values used when there are no arguments at all.
            double longitude = arguments.getDouble("KEY_LONGITUDE", 140.0d);
            double latitude = arguments.getDouble("KEY_LATITUDE", 38.0d);
            int pageType = arguments.getInt("KEY_PAGE_TYPE", 0);
            ((OtherWeatherPageBinding) this.binding).root.show(pageType, longitude, latitude);
            return;
        }
        ((OtherWeatherPageBinding) this.binding).root.show(0, 140.0d, 38.0d);
    }
}
