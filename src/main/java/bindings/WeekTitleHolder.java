package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a week-title cell of the moon calendar (base_cp_item_moon_week_title), whose root is
 * the text itself.
 */
public final class WeekTitleHolder implements ViewBinding {
    public final TextView root;
    public final TextView textView;

    public WeekTitleHolder(TextView root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
