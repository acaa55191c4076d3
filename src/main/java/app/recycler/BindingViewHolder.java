/*
 * RecyclerView view holder that also carries the ViewBinding of its item view; BaseBindingAdapter
 * sets binding right after construction.
 */
package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public ViewBinding binding;

    public BindingViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
