/*
 * Keeps three views in final fields set by the constructor without any lookup or null check, and
 * gives the constraint layout back as the root.
 */
package citybinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;

/**
 * Views of fragment_city_location_select: the current-position button and the map.
 */
public final class CityLocationSelectBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivLocationCurrentPosition;
    public final CityLocationMapView locationMap;

    /**
     * The caller passes views that are already inflated; this constructor only stores them, so a
     * null argument stays null until a field is used.
     */
    public CityLocationSelectBinding(ConstraintLayout rootView, ImageView ivLocationCurrentPosition,
                                     CityLocationMapView locationMap) {
        this.rootView = rootView;
        this.ivLocationCurrentPosition = ivLocationCurrentPosition;
        this.locationMap = locationMap;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
