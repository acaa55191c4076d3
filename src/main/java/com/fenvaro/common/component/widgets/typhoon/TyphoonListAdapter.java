/*
 * Binds the items list as TyphoonInfo rows into single TextView holders, naming each chip after
 * its track's first point and colouring the chip at selectedIndex. Taps report the holder's
 * current adapter position to listener.b, so the caller decides what a selection does.
 */
package com.fenvaro.common.component.widgets.typhoon;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonInfo;
import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.List;

import itemclick.PositionListener;

/**
 * One chip per typhoon (TyphoonInfo), named after its track; the row at selectedIndex is
 * highlighted. A tap tells listener the row's position.
 */
public final class TyphoonListAdapter extends RecyclerView.Adapter<TyphoonListAdapter.ItemHolder> {
    public List items = new ArrayList<>();
    public PositionListener listener;
    /**
     * Row 0 starts highlighted; nothing here rebinds rows when this changes, so the caller must
     * notify the adapter.
     */
    public int selectedIndex = 0;

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.com_item_typhoon_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        TyphoonInfo info = (TyphoonInfo) items.get(position);
        // A track without named points shows the same placeholder as its markers.
        String name = null;
        if (info.points != null && !info.points.isEmpty()) {
            // Only the first point's name is read, e.g. the points [A, B] give "A".
            name = info.points.get(0).name;
        }
        holder.name.setText(name != null ? name : "unknow");
        holder.name.setBackgroundResource(position == selectedIndex
                ? R.color.app_main_hight_light_color : android.R.color.transparent);
        holder.name.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so moved rows report where
            // they are now; NO_POSITION, during layout changes, is ignored.
            int clicked = holder.getBindingAdapterPosition();
            if (listener != null && clicked != RecyclerView.NO_POSITION) {
                listener.b(clicked);
            }
        });
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ItemHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
