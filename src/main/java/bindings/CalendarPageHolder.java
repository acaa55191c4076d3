package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a moon calendar month page (base_cp_item_moon_calendar_page_layout): the scrolling
 * root and the list the week rows go into.
 */
public final class CalendarPageHolder implements ViewBinding {
    public final ScrollView root;
    public final LinearLayout container;

    public CalendarPageHolder(ScrollView root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
