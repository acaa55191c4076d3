/*
 * Groups an image, a list and a nested LayoutBinding inside a CardView root, all set once by the
 * constructor. getRoot returns the card.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.LayoutBinding;

public final class ImageRecyclerCardBinding implements ViewBinding {

    public final CardView rootView;

    public final ImageView image;

    public final RecyclerView recycler;

    /**
     * Not a view, so it cannot be added to or found in a layout directly. Its views are reached
     * through it.
     */
    public final LayoutBinding content;

    public ImageRecyclerCardBinding(
            CardView rootView,
            ImageView image,
            RecyclerView recycler,
            LayoutBinding content) {
        this.rootView = rootView;
        this.image = image;
        this.recycler = recycler;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
