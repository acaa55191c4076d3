package app.helper;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that keeps the row's item and binding, finds its views once, and reports taps.
 * (RadarListAdapter names it common.ItemViewHolder.)
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public interface ClickListener {
        void onItemClick(ItemViewHolder holder);
    }

    private final SparseArray<View> views = new SparseArray<>();
    private final int[] clickIds;
    public Object item;
    public Object binding;

    /** clickIds: child views that report a tap besides the row itself. */
    public ItemViewHolder(View itemView, int... clickIds) {
        super(itemView);
        this.clickIds = clickIds;
    }

    public View findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void setClickListener(ClickListener listener) {
        View.OnClickListener onClick = v -> listener.onItemClick(this);
        itemView.setOnClickListener(onClick);
        for (int id : clickIds) {
            findView(id).setOnClickListener(onClick);
        }
    }
}
