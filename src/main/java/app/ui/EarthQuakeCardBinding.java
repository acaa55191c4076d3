/*
 * Holds a CardView root, a CpEarthQuakeCardLayout and a nested LayoutBinding, each fixed once.
 * getRoot returns the CardView.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.storage.LayoutBinding;
import com.fenvaro.common.component.uihelper.earth.CpEarthQuakeCardLayout;

public final class EarthQuakeCardBinding implements ViewBinding {

    public final CardView rootView;

    public final CpEarthQuakeCardLayout earthQuake;

    /**
     * This is a binding object, not a view, so its views are read through it.
     */
    public final LayoutBinding content;

    public EarthQuakeCardBinding(
            CardView rootView, CpEarthQuakeCardLayout earthQuake, LayoutBinding content) {
        this.rootView = rootView;
        this.earthQuake = earthQuake;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
