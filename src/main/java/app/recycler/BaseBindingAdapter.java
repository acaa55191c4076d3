/*
 * Base RecyclerView adapter whose rows are ViewBindings: subclasses create a binding per view
 * holder in createBinding and fill it in bindItem. Rows get a click listener only when listener is
 * set at bind time.
 */
package app.recycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingAdapter extends RecyclerView.Adapter {

    public List items = new ArrayList<>();
    public Context context;
    public ItemClickListener listener;

    public abstract void bindItem(ViewBinding itemBinding, int position, Object item);

    public abstract ViewBinding createBinding(Context context,ViewGroup parent);

    /**
     * 获取资源的颜色
     */
    @ColorInt
    public static int getColorCompat(@ColorRes int resId) {
        return BaseApplication.instance.getResources().getColor(resId);
    }

    /**
     * Returns null for a null list or an out-of-range position; with three items, getItem(3) and
     * getItem(-1) both give null.
     */
    public final Object getItem(int position) {
        if (items == null) {
            return null;
        } else if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Keeps the context of the parent, replaced on each new view holder.
        context = viewGroup.getContext();
        ViewBinding binding = createBinding(viewGroup.getContext(),viewGroup);
        BindingViewHolder viewHolder = new BindingViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        if (listener != null) {
            holder.binding.getRoot().setOnClickListener(new ConstellationClickListener(position, 0, this));
        }

        // bindItem gets null only when the list is null or empty. Otherwise position must lie
        // inside the list, since items.get is not guarded here the way getItem is.
        if (items != null && items.size() > 0) {
            bindItem(holder.binding, position, items.get(position));
        } else {
            bindItem(holder.binding, position, null);
        }
    }
}
