/*
 * Holds the views of a search screen: a container, an edit field, two icons, a result list and two
 * text views under a LinearLayout root. Every reference is fixed at construction, and getRoot
 * returns the root.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final RelativeLayout container;

    public final AppCompatEditText searchField;

    public final AppCompatImageView searchIcon;

    public final RecyclerView recycler;

    public final AppCompatImageView clearIcon;

    public final TextView title;

    public final TextView subtitle;

    /**
     * searchIcon and clearIcon share a type even though recycler sits between them, and title and
     * subtitle are both TextView. A swap within either pair compiles, but then the icon or label a
     * caller changes is not the one it meant. Only the written argument order maps each view to
     * its field.
     */
    public SearchListBinding(
            LinearLayout rootView,
            RelativeLayout container,
            AppCompatEditText searchField,
            AppCompatImageView searchIcon,
            RecyclerView recycler,
            AppCompatImageView clearIcon,
            TextView title,
            TextView subtitle) {
        this.rootView = rootView;
        this.container = container;
        this.searchField = searchField;
        this.searchIcon = searchIcon;
        this.recycler = recycler;
        this.clearIcon = clearIcon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
