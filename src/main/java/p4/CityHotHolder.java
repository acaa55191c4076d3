package p4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a hot-city row (base_cp_empty_city_hot_item): the city name and its info line.
 */
public final class CityHotHolder implements ViewBinding {
    public final LinearLayout root;
    public final TextView infoView;
    public final TextView nameView;

    public CityHotHolder(LinearLayout root, TextView infoView, TextView nameView) {
        this.root = root;
        this.infoView = infoView;
        this.nameView = nameView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
