/*
 * Fragment that shows a location map with a current-position icon. The icon is visible only while
 * location permission is missing. showLoading turns on the map's my-location layer and hides the
 * icon.
 */
package app.citylocation;

import com.fenvaro.weather.R;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch2.ClickHandler;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;

import citybinding.CityLocationSelectBinding;

import androidx.viewbinding.ViewBinding;

public class CityLocationFragment extends BaseBindingFragment<CityLocationSelectBinding> {

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_city_location_select, null, false);
        // id always holds the last id looked up, so the exception below names the view that was
        // missing; for example, when location_map is absent it reports that id's resource name.
        int id = R.id.iv_location_current_position;
        ImageView ivLocationCurrentPosition = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivLocationCurrentPosition != null) {
            id = R.id.location_map;
            CityLocationMapView locationMap = (CityLocationMapView) ViewBindings.findChildViewById(view, id);
            if (locationMap != null) {
                return new CityLocationSelectBinding((ConstraintLayout) view, ivLocationCurrentPosition, locationMap);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ((CityLocationSelectBinding) binding).ivLocationCurrentPosition.setOnClickListener(new ClickHandler(this, 1));
        // Checked once when the view is built; after a grant, the icon stays as set here until
        // showLoading hides it.
        if (CityLocationMapView.hasLocationPermission(getContext())) {
            ((CityLocationSelectBinding) binding).ivLocationCurrentPosition.setVisibility(View.GONE);
        } else {
            ((CityLocationSelectBinding) binding).ivLocationCurrentPosition.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showLoading() {
        ((CityLocationSelectBinding) binding).locationMap.enableMyLocation(true);
        ((CityLocationSelectBinding) binding).ivLocationCurrentPosition.setVisibility(View.GONE);
    }
}
