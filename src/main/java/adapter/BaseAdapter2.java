package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.recycler.BindingViewHolder;
import app.recycler.ConstellationClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter with one view type whose rows are view bindings. clickType says what listener is:
 * 1 an ItemClickListener, 2 a PositionClickListener, 0 no row clicks.
 */
public abstract class BaseAdapter2 extends RecyclerView.Adapter {
    public final int clickType;
    public List items = new ArrayList();
    public Object listener;

    public BaseAdapter2(int clickType) {
        this.clickType = clickType;
    }

    public abstract ViewBinding onCreateHolder(Context context, ViewGroup parent);

    public abstract void bindHolder(ViewBinding binding, int position, Object item);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding binding = onCreateHolder(parent.getContext(), parent);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        if (listener != null && clickType != 0) {
            holder.binding.getRoot().setOnClickListener(new ConstellationClickListener(position, clickType, this));
        }
        bindHolder(holder.binding, position, items.get(position));
    }
}
