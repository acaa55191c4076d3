/*
 * Row holder for an hourly weather list that recolors its texts and wind icon to mark whether this
 * row is the adapter's selected one.
 */
package ui.textcolor;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.hourly.HourlyWeatherAdapter;
import app.ui.WeatherItemBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

public final class SelectableTextHolder extends RecyclerView.ViewHolder {

    public SelectableTextHolder(View view) {
        super(view);
    }

    public WeatherItemBinding binding;

    public final void bindColors(HourlyWeatherAdapter adapter, int i) {
        // binding must be assigned before bindColors is called, or this dereference fails.
        WeatherItemBinding binding = this.binding;
        // The row whose index equals the adapter's scrollOffset gets opaque white, and every other
        // row gets the white_B3FFFFFF color.
        if (adapter.scrollOffset == i) {
            int color = BaseApplication.instance.getColor(R.color.white_FFFFFF);
            binding.tempText.setTextColor(color);
            binding.humidityText.setTextColor(color);
            binding.rainPropText.setTextColor(color);
            ((MyMarqueeText) binding.rainMmText).setTextColor(color);
            binding.windSpeedText.setTextColor(color);
            binding.windDirectionText.setTextColor(color);
            ((AppCompatImageView) binding.windIcon).setColorFilter(color);
        } else {
            // Both branches set the same seven views, so a recycled holder never keeps the color
            // from its previous position.
            int color = BaseApplication.instance.getColor(R.color.white_B3FFFFFF);
            binding.tempText.setTextColor(color);
            binding.humidityText.setTextColor(color);
            binding.rainPropText.setTextColor(color);
            ((MyMarqueeText) binding.rainMmText).setTextColor(color);
            binding.windSpeedText.setTextColor(color);
            binding.windDirectionText.setTextColor(color);
            ((AppCompatImageView) binding.windIcon).setColorFilter(color);
        }
    }
}
