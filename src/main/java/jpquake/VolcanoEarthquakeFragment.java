package jpquake;

import androidx.viewbinding.ViewBinding;

import base.BaseBindingFragment;

import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage;

/**
 * The volcano and earthquake page (CpJpVolcanoEarthQuakeInfoPage) as a fragment of
 * AlvaVioInfoActivity; the page loads itself when attached.
 */
public class VolcanoEarthquakeFragment extends BaseBindingFragment<ViewBinding> {
    @Override
    public ViewBinding inflateBinding() {
        CpJpVolcanoEarthQuakeInfoPage page = new CpJpVolcanoEarthQuakeInfoPage(requireContext(), null);
        return () -> page;
    }

    @Override
    public void initViews() {
    }
}
