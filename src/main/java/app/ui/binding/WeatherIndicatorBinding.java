/*
 * Holds the root layout, a circle indicator and a horizontally scrolling list, as given by the
 * caller; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavitia.weather.smart.view.CircleIndicatorView;
import com.quavitia.weather.smart.view.HorizonScrollLimitRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class WeatherIndicatorBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CircleIndicatorView indicator;
    public final HorizonScrollLimitRecyclerView horizonList;

    /**
     * No lookups or null checks are done, so each field is whatever the caller passed, null
     * included.
     */
    public WeatherIndicatorBinding(
            ConstraintLayout root,
            CircleIndicatorView indicator,
            HorizonScrollLimitRecyclerView horizonList) {
        this.root = root;
        this.indicator = indicator;
        this.horizonList = horizonList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
