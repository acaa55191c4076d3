package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.recycler.BaseBindingAdapter;
import app.ui.MarqueeItemBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

import model.LifeIndexItem;

/**
 * Grid cells of a city's day lists; kind picks the items.
 * kind 0: the life indexes of HealthLifeActivity (LifeIndexItem): the index name over its text.
 */
public final class CityListAdapter extends BaseBindingAdapter {
    public final int kind;

    public CityListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewBinding createBinding(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_holder_cur_weather_condition_list, parent, false);
        // id holds the view being looked up, so the exception names the first missing one.
        int id = R.id.iv_item_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.tv_item_name;
            MyMarqueeText name = (MyMarqueeText) ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = R.id.tv_item_content;
                TextView value = (TextView) ViewBindings.findChildViewById(view, id);
                if (value != null) {
                    return new MarqueeItemBinding((LinearLayout) view, icon, name, value);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public void bindItem(ViewBinding itemBinding, int position, Object item) {
        MarqueeItemBinding binding = (MarqueeItemBinding) itemBinding;
        LifeIndexItem index = (LifeIndexItem) item;
        // An empty list binds null; the cell then keeps what it showed.
        if (index == null) {
            return;
        }
        // Life indexes come without an icon.
        binding.iconView.setVisibility(View.GONE);
        binding.textMarquee.setText(index.name);
        binding.valueText.setText(index.text);
    }
}
