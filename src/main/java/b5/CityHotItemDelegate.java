/*
 * Builds and fills list items for hot cities. onCreateHolder inflates the item layout and wraps
 * its root and two text views in a CityHotHolder. bindHolder later receives that holder with a
 * CityItem and shows the city name, plus its state and country.
 */
package b5;

import com.fenvaro.weather.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import adapter.BaseAdapter2;

import model.CityItem;


import p4.CityHotHolder;

import androidx.viewbinding.ViewBinding;

public final class CityHotItemDelegate extends BaseAdapter2 {
    public CityHotItemDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public final ViewBinding onCreateHolder(Context context, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the view comes back detached and the parent only
        // supplies layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.base_cp_empty_city_hot_item, viewGroup, false);
        // viewId always holds the id being looked up, so the exception below names whichever of
        // the two views was missing.
        int viewId = R.id.tv_city_more_info;
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, viewId);
        if (textView != null) {
            viewId = R.id.tv_city_name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, viewId);
            if (textView2 != null) {
                return new CityHotHolder((LinearLayout) itemView, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void bindHolder(ViewBinding activityBinding, int position, Object obj) {
        CityHotHolder cityHotHolder = (CityHotHolder) activityBinding;
        CityItem cityItem = (CityItem) obj;
        cityHotHolder.nameView.setText(cityItem.name);
        // TextUtils.equals also treats two nulls as equal, and then the info line shows the state
        // once; for state "Tokyo" and country "Japan" the line reads "Tokyo/Japan".
        boolean sameText = TextUtils.equals(cityItem.state, cityItem.country);
        TextView textView = cityHotHolder.infoView;
        if (sameText) {
            textView.setText(cityItem.state);
            return;
        }
        textView.setText(cityItem.state + "/" + cityItem.country);
    }
}
