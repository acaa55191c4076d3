/*
 * Holds a title view, a FrameLayout and an OtherCountryTyphoonView under a ConstraintLayout root.
 * References are fixed at construction, and getRoot returns the ConstraintLayout.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.jpweatherinfo.typhoon.OtherCountryTyphoonView;

public final class OtherCountryTyphoonBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * A separate inner FrameLayout. It is not what getRoot returns.
     */
    public final FrameLayout container;

    public final CommonNormalTitleView title;

    public final OtherCountryTyphoonView typhoon;

    /**
     * Each parameter type is distinct, so the compiler rejects arguments passed in the wrong
     * order.
     */
    public OtherCountryTyphoonBinding(
            ConstraintLayout rootView,
            FrameLayout container,
            CommonNormalTitleView title,
            OtherCountryTyphoonView typhoon) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.typhoon = typhoon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
