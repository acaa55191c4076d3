/*
 * A plain holder that wraps one inflated tutorial page view and keeps no state of its own.
 */
package app.widget.tutorial;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TutorialPageViewHolder extends RecyclerView.ViewHolder {
    public TutorialPageViewHolder(View view) {
        super(view);
    }
}
