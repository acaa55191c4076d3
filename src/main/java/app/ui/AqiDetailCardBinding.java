/*
 * Holds direct references to the views of a card built around a CpAqiDetailCardLayout, plus one
 * nested binding. The constructor stores each reference once in a final field, and getRoot returns
 * the outer HomeItemColorLinearLayout.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.fenvaro.common.component.uihelper.aqi.CpAqiDetailCardLayout;
import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

import app.storage.LayoutBinding;

public final class AqiDetailCardBinding implements ViewBinding {

    public final HomeItemColorLinearLayout rootView;

    public final CpAqiDetailCardLayout aqiDetail;

    /**
     * This is a nested binding object, not a view, so the views it holds are reached through it.
     */
    public final LayoutBinding content;

    public AqiDetailCardBinding(
            HomeItemColorLinearLayout rootView,
            CpAqiDetailCardLayout aqiDetail,
            LayoutBinding content) {
        this.rootView = rootView;
        this.aqiDetail = aqiDetail;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
