/*
 * RecyclerView adapter that lists earthquakes with magnitude, title and local time. It expands a
 * details block (location, depth, summary) only for the row equal to selectedItem. items holds the
 * current list and oldItems the previous one, which EarthquakeDiffCallback compares. Text sizes,
 * colors and dark-mode tints are applied only in onCreateViewHolder, so later changes to
 * textScale, isDark or the color fields reach only holders created afterwards. Every holder shares
 * one TaskHandler as its click listener.
 */
package app.earthquake;

import com.fenvaro.weather.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.config.SharedConfig;
import app.dispatch4.TaskHandler;
import app.helper.ItemViewHolder;
import text.TextBuilder;
import app.weather.model.EarthquakeItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import weather.util.WeatherHelper;

public final class EarthquakeAdapter extends RecyclerView.Adapter {
    public final EarthquakeSceneHelper host;
    public final ArrayList items = new ArrayList();
    /**
     * Pixel size of 12dp and 14dp for this screen, computed once in the constructor and multiplied
     * by textScale.
     */
    public final float smallTextSize;
    public final float largeTextSize;
    public float textScale = 1f;
    public boolean isDark;
    public final ArrayList oldItems = new ArrayList();
    public final SimpleDateFormat timeFormat;
    public EarthquakeItem selectedItem;
    public final EarthquakeDiffCallback diffCallback = new EarthquakeDiffCallback(this);
    public int selectedPosition;
    public final TaskHandler clickListener = new TaskHandler(this, 24);
    public int primaryTextColor;
    public int secondaryTextColor;

    /**
     * Uses position as a hint. If it is in range and the item there equals item, only that row is
     * redrawn. Otherwise the list is searched for the first equal item, so a position of -1 forces
     * the search. If no item matches, nothing is notified.
     */
    public final void refreshItem(EarthquakeItem item, int position) {
        ArrayList items = this.items;
        if (position < 0 || position >= items.size() || !((EarthquakeItem) items.get(position)).equals(item)) {
            int i = 0;
            while (i < items.size()) {
                boolean b = ((EarthquakeItem) items.get(i)).equals(item);
                if (b) {
                    notifyItemChanged(i);
                    return;
                }
                i++;
            }
        } else {
            notifyItemChanged(position);
        }
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        EarthquakeItem item = (EarthquakeItem) items.get(position);
        viewHolder.item = item;
        TextView tvMag = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_mag);
        TextView tvTitle = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_title);
        TextView tvTime = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_time);
        // Locale.US keeps the decimal point a '.', so magnitude 5.0 shows as "5.00".
        tvMag.setText(String.format(Locale.US, "%.2f", item.magnitude));
        tvTitle.setText(item.title);
        // item.time is read as epoch milliseconds and shown in the constructor's pattern and
        // default time zone.
        tvTime.setText(timeFormat.format(new Date(item.time)));

        View divDetails = viewHolder.findView(R.id.base_earthquake_div_details);
        // The details views are filled only for the expanded row. Collapsed rows just hide the
        // block, so recycled holders may keep stale text there.
        if (item.equals(selectedItem)) {
            divDetails.setVisibility(View.VISIBLE);
            TextView tvLocationValue = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_location_value);
            TextView tvDepthValue = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_depth_value);
            TextView tvDetail = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_detail);
            // The hemisphere letter comes from the sign, then every '-' is stripped. For example,
            // latitude -12.3456 and longitude 45.6 give "12.346°S,45.600°E". Exactly 0.0 is
            // labelled S or W because the test is strictly greater than zero.
            String location = String.format(Locale.US, "%.3f\u00b0%s,%.3f\u00b0%s",
                    item.latitude,
                    item.latitude > 0.0 ? "N" : "S",
                    item.longitude,
                    item.longitude > 0.0 ? "E" : "W"
            ).replace("-", "");
            tvLocationValue.setText(location);
            // Depth 10.0 gives "10.0km".
            String depth = String.format(Locale.US, "%.1fkm", item.depth);
            tvDepthValue.setText(depth);
            tvDetail.setText(item.summary);
        } else {
            divDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout._base_view_earthquake_scene_item, parent, false);
        ItemViewHolder holderWrapper = new ItemViewHolder(v);

        AppCompatTextView tvMag = (AppCompatTextView) holderWrapper.findView(R.id.base_earthquake_tv_mag);
        AppCompatTextView tvTitle = (AppCompatTextView) holderWrapper.findView(R.id.base_earthquake_tv_title);
        AppCompatTextView tvTime = (AppCompatTextView) holderWrapper.findView(R.id.base_earthquake_tv_time);

        tvTitle.setTextColor(primaryTextColor);
        tvTime.setTextColor(secondaryTextColor);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the sizes already converted to pixels.
        // For example, 12dp at density 2 is 24px, and with textScale 1.5 that becomes 36px.
        tvMag.setTextSize(0, textScale * smallTextSize);
        tvTitle.setTextSize(0, textScale * largeTextSize);
        tvTime.setTextSize(0, textScale * smallTextSize);

        // details text view
        ImageView ivLocation = (AppCompatImageView) holderWrapper.findView(R.id.base_earthquake_iv_location);
        AppCompatTextView tvLocationKey = (AppCompatTextView) holderWrapper.findView(R.id.base_earthquake_tv_location_key);
        AppCompatTextView tvLocationValue = (AppCompatTextView) holderWrapper.findView(R.id.base_earthquake_tv_location_value);

        ImageView ivDepth = (AppCompatImageView) holderWrapper.findView(R.id.base_earthquake_iv_depth);
        AppCompatTextView tvDepthKey = (AppCompatTextView) holderWrapper.findView(R.id.base_earthquake_tv_depth_key);
        AppCompatTextView tvDepthValue = (AppCompatTextView) holderWrapper.findView(R.id.base_earthquake_tv_depth_value);

        AppCompatTextView tvDetail = (AppCompatTextView) holderWrapper.findView(R.id.base_earthquake_tv_detail);

        tvLocationKey.setTextSize(0, textScale * largeTextSize);
        tvLocationValue.setTextSize(0, textScale * smallTextSize);
        tvDepthKey.setTextSize(0, textScale * largeTextSize);
        tvDepthValue.setTextSize(0, textScale * smallTextSize);
        tvDetail.setTextSize(0, textScale * smallTextSize);

        tvLocationKey.setTextColor(primaryTextColor);
        tvLocationValue.setTextColor(secondaryTextColor);
        tvDepthKey.setTextColor(primaryTextColor);
        tvDepthValue.setTextColor(secondaryTextColor);
        tvDetail.setTextColor(secondaryTextColor);

        View divLine1 = holderWrapper.findView(R.id.base_earthquake_line_1);
        View divLine2 = holderWrapper.findView(R.id.base_earthquake_line_2);

        // Dark mode uses grey icons and half-transparent black dividers (alpha 0x7F); light mode
        // uses white for both.
        if (isDark) {
            ivLocation.setColorFilter(0xFF666666);
            ivDepth.setColorFilter(0xFF666666);
            divLine1.setBackgroundColor(0x7F000000);
            divLine2.setBackgroundColor(0x7F000000);
        } else {
            ivLocation.setColorFilter(0xFFFFFFFF);
            ivDepth.setColorFilter(0xFFFFFFFF);
            divLine1.setBackgroundColor(0x7FFFFFFF);
            divLine2.setBackgroundColor(0x7FFFFFFF);
        }

        holderWrapper.setClickListener(clickListener);
        return holderWrapper;
    }

    /**
     * The time pattern starts with WeatherHelper's date pattern and a space. A 24-hour "HH:mm:ss"
     * or 12-hour "h:mm:ss a" part is then chosen by isEnabled and combined with "(z)" through
     * TextBuilder.build. Locale.US keeps AM/PM and zone names in English.
     */
    public EarthquakeAdapter(EarthquakeSceneHelper host, Context ctx) {
        this.host = host;
        StringBuilder formatBuilder = new StringBuilder();
        TaskHandler helper = SharedConfig.sharedSettings;
        StringBuilder dateBuilder = formatBuilder.append(((WeatherHelper) helper.target).getDatePattern()).append(" ");
        String timeSuffix = ((WeatherHelper) helper.target).isEnabled() ? "HH:mm:ss" : "h:mm:ss a";
        String pattern = TextBuilder.build(dateBuilder, timeSuffix, "(z)");

        timeFormat = new SimpleDateFormat(pattern, Locale.US);
        timeFormat.setTimeZone(TimeZone.getDefault());

        smallTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                ctx.getResources().getDisplayMetrics()
        );
        largeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f,
                ctx.getResources().getDisplayMetrics()
        );
    }
}
