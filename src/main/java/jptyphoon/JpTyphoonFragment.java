package jptyphoon;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import base.BaseBindingFragment;

import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyPhoonPage;

/**
 * The typhoon page (CpJpTyPhoonPage) as a fragment of AlvaVioInfoActivity, shown around the city in
 * the KEY_LATITUDE / KEY_LONGITUDE arguments (38, 140 when missing).
 */
public class JpTyphoonFragment extends BaseBindingFragment<ViewBinding> {
    @Override
    public ViewBinding inflateBinding() {
        CpJpTyPhoonPage page = new CpJpTyPhoonPage(requireContext(), null);
        return () -> page;
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        double longitude = arguments == null ? 140.0d : arguments.getDouble("KEY_LONGITUDE", 140.0d);
        double latitude = arguments == null ? 38.0d : arguments.getDouble("KEY_LATITUDE", 38.0d);
        // updateRange takes the longitude first (its bounds: 120 and up for the first value,
        // 10 and up for the second).
        ((CpJpTyPhoonPage) binding.getRoot()).updateRange(longitude, latitude);
    }
}
