/*
 * Binds WindForceItem rows into the wind-force list. onCreateHolder inflates the row layout and
 * wraps its four child views in a WindForceItemBinding; bindHolder fills the level number,
 * description, icon background, a striped row color and a speed-range text. The imperial flag, set
 * by the owner before binding, chooses roundWindSpeed or convertWindSpeed for the range, and the
 * last position shows an open range.
 */
package app.wind;

import com.fenvaro.weather.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.MyMarqueeText;

import adapter.BaseAdapter2;


import databinding.WindForceItemBinding;

import androidx.viewbinding.ViewBinding;

import app.weather.util.WeatherUtils;

public final class WindForceAdapter extends BaseAdapter2 {
    // Set when the wind unit setting is 2; picks the speed formatter used below
    public boolean imperial;

    public WindForceAdapter(int type) {
        super(type);
    }

    @Override
    public final ViewBinding onCreateHolder(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_wind_force_list, viewGroup, false);
        // id is updated before each lookup, so the exception below names the first required view
        // that is missing.
        int id = R.id.iv_wind_force_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_num;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tv_wind_force_descript;
                MyMarqueeText myMarqueeText = (MyMarqueeText) ViewBindings.findChildViewById(view, id);
                if (myMarqueeText != null) {
                    id = R.id.tv_wind_force_range;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new WindForceItemBinding((ConstraintLayout) view, imageView, textView, myMarqueeText, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void bindHolder(ViewBinding pBinding, int position, Object pObj) {
        WindForceItemBinding binding = (WindForceItemBinding) pBinding;
        WindForceItem level = (WindForceItem) pObj;
        binding.tvNum.setText(String.valueOf(level.level));
        // descript is an int, so setText(int) treats it as a string resource id, not as text.
        binding.tvWindForceDescript.setText(level.descript);
        binding.ivWindForceIcon.setBackgroundResource(level.bgRes);
        // Alternating stripes: odd positions get a faint black tint and even ones opaque white.
        if (position % 2 == 1) {
            binding.rootView.setBackgroundColor(Color.parseColor("#10000000"));
        } else {
            binding.rootView.setBackgroundColor(Color.WHITE);
        }
        int minSpeed = level.minRange;
        if (this.imperial) {
            // The last position is shown as open-ended "min+" because its maxRange can be
            // Integer.MAX_VALUE, e.g. "118+" followed by the unit.
            if (position == getItemCount() - 1) {
                binding.tvWindForceRange.setText(WeatherUtils.roundWindSpeed(minSpeed) + "+" + WeatherUtils.getSpeedUnit());
                return;
            } else {
                // Other rows show "min~max" with one unit suffix, e.g. "3~5" plus the unit text.
                binding.tvWindForceRange.setText(WeatherUtils.roundWindSpeed(minSpeed) + "~" + WeatherUtils.roundWindSpeed(level.maxRange) + WeatherUtils.getSpeedUnit());
                return;
            }
        }
        // Non-imperial rows go through convertWindSpeed instead of roundWindSpeed, with the same
        // last-row rule.
        if (position == getItemCount() - 1) {
            binding.tvWindForceRange.setText(WeatherUtils.convertWindSpeed(minSpeed) + "+" + WeatherUtils.getSpeedUnit());
        } else {
            binding.tvWindForceRange.setText(WeatherUtils.convertWindSpeed(minSpeed) + "~" + WeatherUtils.convertWindSpeed(level.maxRange) + WeatherUtils.getSpeedUnit());
        }
    }
}
