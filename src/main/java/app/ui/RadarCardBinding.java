/*
 * Holds a CpBaseRadarCardFacade and a nested LayoutBinding inside a CardView root, each set once.
 * getRoot returns the card.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.storage.LayoutBinding;
import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarCardFacade;

public final class RadarCardBinding implements ViewBinding {

    public final CardView rootView;

    public final CpBaseRadarCardFacade radar;

    /**
     * A binding object, not a view. Its views are read through it.
     */
    public final LayoutBinding content;

    public RadarCardBinding(
            CardView rootView,
            CpBaseRadarCardFacade radar,
            LayoutBinding content) {
        this.rootView = rootView;
        this.radar = radar;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
