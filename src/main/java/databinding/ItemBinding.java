package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.R;

/**
 * Views of item_radar_layer, one row of the radar layer lists (LayerListDialog, PickerDialog):
 * the layer's picture, its name and the tick of the selected layer.
 */
public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final TextView title;
    public final ImageView checkIcon;

    public ItemBinding(ConstraintLayout root, ImageView iconView, TextView title, ImageView checkIcon) {
        this.root = root;
        this.iconView = iconView;
        this.title = title;
        this.checkIcon = checkIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_radar_layer, parent, false));
    }

    public static ItemBinding bind(View root) {
        // id follows each lookup, so the exception names the first view that is missing.
        int id = R.id.radar_layer_icon;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.radar_layer_title;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                id = R.id.radar_layer_check;
                ImageView check = ViewBindings.findChildViewById(root, id);
                if (check != null) {
                    return new ItemBinding((ConstraintLayout) root, icon, title, check);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
