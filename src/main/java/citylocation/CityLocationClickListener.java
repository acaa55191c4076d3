package citylocation;

import android.view.View;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;

/**
 * Buttons of the city-location map.
 * kind 0: the style button switches the address order.
 * kind 1: the add button opens the name dialog for the city at the map centre.
 */
public final class CityLocationClickListener implements View.OnClickListener {
    public final CityLocationMapView view;
    public final int kind;

    public CityLocationClickListener(CityLocationMapView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            CityLocationMapView.toggleAddressShowType(view);
        } else {
            CityLocationMapView.showAddressEditDialog(view);
        }
    }
}
