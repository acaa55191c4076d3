/*
 * Holds a CpEarthQuakePageLayout and a CommonNormalTitleView under a LinearLayout root. Callers
 * read the views through final fields, and getRoot returns the LinearLayout.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvaro.common.component.uihelper.earth.CpEarthQuakePageLayout;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;

public final class EarthQuakePageBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final CpEarthQuakePageLayout earthQuakePage;

    public final CommonNormalTitleView title;

    /**
     * Each parameter has a distinct type, so the compiler catches arguments passed in the wrong
     * position.
     */
    public EarthQuakePageBinding(
            LinearLayout rootView,
            CpEarthQuakePageLayout earthQuakePage,
            CommonNormalTitleView title) {
        this.rootView = rootView;
        this.earthQuakePage = earthQuakePage;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
