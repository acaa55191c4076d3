/*
 * RecyclerView holder for a guide item whose constructor builds a binding from the root
 * ConstraintLayout and its iv_bg image view.
 */
package app.guide;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;
import androidx.viewbinding.ViewBindings;

public final class GuideItemViewHolder extends RecyclerView.ViewHolder {
    public final androidx.work.impl.model.c_2 binding;

    public GuideItemViewHolder(View view) {
        super(view);
        int targetId = R.id.iv_bg;
        // A layout without iv_bg fails here at construction, with the resource name in the
        // NullPointerException message.
        AppCompatImageView iv_bg = (AppCompatImageView) ViewBindings.findChildViewById(view, targetId);
        if (iv_bg == null) {
            String targetName = view.getResources().getResourceName(targetId);
            throw new NullPointerException("Missing required view with ID: ".concat(targetName));
        }
        // The root is cast to ConstraintLayout, so the item layout's root must be one.
        this.binding = new androidx.work.impl.model.c_2(19, (ConstraintLayout) view, iv_bg);
    }
}
