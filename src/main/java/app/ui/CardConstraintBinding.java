/*
 * Groups a CardView root, an inner ConstraintLayout and a nested LayoutBinding. The fields are
 * final, and getRoot hands back the card.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.storage.LayoutBinding;

public final class CardConstraintBinding implements ViewBinding {

    public final CardView rootView;

    public final ConstraintLayout container;

    /**
     * A binding object rather than a view. Its views are reached through it, not through
     * container.
     */
    public final LayoutBinding content;

    public CardConstraintBinding(
            CardView rootView,
            ConstraintLayout container,
            LayoutBinding content) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
