/*
 * Holds direct references to the views of a weather card layout: a root, a frame, three constraint
 * layouts, a list and several text views. Each field is assigned once in the constructor from
 * whatever the caller passes, with no lookups or null checks. getRoot exposes the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class WeatherCardBinding implements ViewBinding {

    /**
     * This is the view getRoot returns, so it must be the top of the inflated layout.
     */
    public final ConstraintLayout root;
    /**
     * Kept as a separate field from root; getRoot never returns it.
     */
    public final FrameLayout frame;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout headerLayout;

    /**
     * Stored as given; no adapter or layout manager is attached here.
     */
    public final RecyclerView recyclerList;
    public final TextView titleView;
    public final AppCompatTextView subtitleView;

    public final AppCompatTextView leftButton;
    public final AppCompatTextView rightButton;
    public final AppCompatTextView actionButton;
    public final TextView contentView;
    public final TextView footerView;

    /**
     * Arguments are stored as passed, in parameter order. Several neighbouring parameters share a
     * type, such as the three AppCompatTextView buttons, so swapping two of them still compiles
     * and binds the wrong views without any error.
     */
    public WeatherCardBinding(
            ConstraintLayout root,
            FrameLayout frame,
            ConstraintLayout contentLayout,
            ConstraintLayout emptyLayout,
            ConstraintLayout headerLayout,
            RecyclerView recyclerList,
            TextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView leftButton,
            AppCompatTextView rightButton,
            AppCompatTextView actionButton,
            TextView contentView,
            TextView footerView) {
        this.root = root;
        this.frame = frame;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.recyclerList = recyclerList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Returns root rather than frame. A null root passed to the constructor comes back here as
     * null.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
