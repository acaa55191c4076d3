/*
 * Activity that fills an empty container layout with a CityLocationFragment, then installs a
 * window-insets listener on the root view and, on API 29 and later, configures the window through
 * SystemBarHelper. Fragment swaps go through showFragment, which drops the swap on a destroyed
 * activity and commits without the saved-state check.
 */
package com.fenvaro.common.component.activity;

import systembars.SystemBarHelper;
import com.fenvaro.weather.R;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.InsetsAndConsentListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;


import app.citylocation.CityLocationFragment;


import weatherui.BaseWeatherActivity;

/**@noinspection SameParameterValue*/
public class SelectCityFromGoogleMapActivity extends BaseWeatherActivity {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    @Override
    public final float getCustomFontScale() {
        // The custom font scale is always 0, taken from DEFAULT_VALUE.
        return (float)DEFAULT_VALUE;
    }
    @Override
    public final void showFragment(Fragment fragment, int containerId) {
        try {
            // Committing on a destroyed activity would throw from the FragmentManager, so the swap
            // is skipped instead.
            if (this.isDestroyed()) return;
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, fragment);
            // Allows the commit after onSaveInstanceState; the replacement can then be lost if the
            // activity state is later restored.
            transaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            // Any failure is only printed, so callers never see an exception from this method.
            e.printStackTrace();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common_empty_layout);
        // Runs after setContentView so the fragment_layout container already exists in the view
        // tree.
        this.showFragment(new CityLocationFragment(), R.id.fragment_layout);
        View rootView = this.findViewById(R.id.root_view);
        InsetsAndConsentListener insetsListener = new InsetsAndConsentListener(21);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        if (Build.VERSION.SDK_INT >= 29) {
            SystemBarHelper.setupWindow(this.getWindow());
        }

    }
}
