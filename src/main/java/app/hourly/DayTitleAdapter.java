/*
 * Binds a list of Integer keys to one-line title rows. The row text comes from the titles map, and
 * the row whose adapter position equals selectedIndex gets the selected background, while every
 * other row gets the default one.
 */
package app.hourly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.recycler.BaseBindingAdapter;

import app.ui.TextCardBinding;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.R;

import java.util.HashMap;

public final class DayTitleAdapter extends BaseBindingAdapter {

    /**
     * Maps each Integer item to its display text; a key that is absent yields null from get.
     */
    public HashMap titles;
    public int selectedIndex;
    public int pendingIndex;

    @Override
    public ViewBinding createBinding(Context context, ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_every_day_date_title, parent, false);
        int id = R.id.tv_date;
        TextView tvDate = (TextView) ViewBindings.findChildViewById(itemView, id);
        // Fails at inflate time with the resource name when the layout lacks tv_date, instead of
        // failing later on a null view.
        if (tvDate == null) throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        return new TextCardBinding((LinearLayout) itemView, tvDate);
    }

    @Override
    public void bindItem(ViewBinding activityBinding, int position, Object item) {
        TextCardBinding binding = (TextCardBinding) activityBinding;
        Integer key = (Integer) item;
        // The comparison uses the adapter position, not the key, so selectedIndex must hold a
        // position in the list.
        if (position == selectedIndex) binding.textView.setBackgroundResource(R.drawable.shape_rect_hour_activity_title_select_bg);
        else binding.textView.setBackgroundResource(R.drawable.shape_rect_hour_activity_title_default);
        binding.textView.setText((CharSequence) titles.get(key));
    }
}
