/*
 * Inflates one row per element of items and fills its two TextViews from the element's fields;
 * each bind sets a click handler that forwards the row's adapter position to listener.
 * getItemCount and getItem both accept a null list.
 */
package jpviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.jpweatherinfo.japan.report.parse.ReportItem;
import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.List;

import itemclick.PositionListener;

/**
 * Rows of JMA press releases (ReportItem): title and date. A tap tells listener the row's
 * position.
 */
public final class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ItemHolder> {
    /**
     * Public and reassignable, with no element type; binding casts every element to ReportItem, so
     * only ReportItems belong here.
     */
    public List items = new ArrayList<>();
    public PositionListener listener;

    /**
     * Returns null for a null list or an out-of-range position; for a 3-row list, position 3 or -1
     * gives null.
     */
    public final Object getItem(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_cp_item_weather_release_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ReportItem item = (ReportItem) items.get(position);
        holder.title.setText(item.a);
        holder.date.setText(item.c);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so a list changed since binding reports the row
            // that was tapped.
            int clicked = holder.getBindingAdapterPosition();
            // NO_POSITION means the row left the adapter before the tap was handled, so no
            // position is reported.
            if (listener != null && clicked != RecyclerView.NO_POSITION) {
                listener.b(clicked);
            }
        });
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;

        public ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            date = itemView.findViewById(R.id.tv_date);
        }
    }
}
