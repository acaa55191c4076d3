package app.utils;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ItemClickListener;

import java.util.List;

/**
 * Plain text list of cities, one row per item, styled by the screen that shows it.
 * kind 1: the Japanese city picker, items are CityItem rows of the city tree.
 * kind 2: search results, items are model.CityItem (name, then state and country).
 * A row click goes to listener with the row position.
 */
public final class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public List items;
    public ItemClickListener listener;
    /**
     * Row background and divider colours (ARGB); 0 leaves them unset.
     */
    public int backgroundColor;
    public int lineColor;
    /**
     * Text size in sp and text colour (ARGB).
     */
    public int textSize = 16;
    public int textColor = 0xFF000000;

    public CityListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(textOf(items.get(position)));
        row.setTextColor(textColor);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (backgroundColor != 0) {
            row.setBackgroundColor(backgroundColor);
        }
        if (lineColor != 0) {
            // The divider is drawn as the row's bottom border.
            android.graphics.drawable.GradientDrawable line = new android.graphics.drawable.GradientDrawable();
            line.setColor(backgroundColor);
            line.setStroke(1, lineColor);
            row.setBackground(new android.graphics.drawable.InsetDrawable(line, -2, -2, -2, 0));
        }
        row.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemClick(at);
                }
            }
        });
    }

    private String textOf(Object item) {
        if (kind == 2) {
            model.CityItem city = (model.CityItem) item;
            StringBuilder text = new StringBuilder(city.name == null ? "" : city.name);
            if (city.state != null && !city.state.isEmpty()) {
                text.append(", ").append(city.state);
            }
            if (city.country != null && !city.country.isEmpty()) {
                text.append(", ").append(city.country);
            }
            return text.toString();
        }
        return ((CityItem) item).name;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
