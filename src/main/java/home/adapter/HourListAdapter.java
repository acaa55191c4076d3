/*
 * Builds and fills the items of an hourly strip, one TimeWindowState per item. createBinding
 * inflates the item and resolves three required children into a MarqueeJsonBinding. bindItem
 * writes a time label, then shows either a sunrise or sunset marker or that hour's weather icon
 * and temperature. Both formatters come from WeatherUtils once in the constructor and are reused
 * on every bind.
 */
package home.adapter;

import app.recycler.BaseBindingAdapter;
import app.timewindow.TimeWindowState;
import app.ui.MarqueeJsonBinding;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.JsonImageView;

import java.text.SimpleDateFormat;

import app.weather.util.WeatherUtils;

public final class HourListAdapter extends BaseBindingAdapter {
    /**
     * Hour formatter whose output is both displayed and passed to the midnight test, which also
     * uses its time zone.
     */
    public SimpleDateFormat timeFormat;
    /**
     * Used instead of timeFormat for the label of a midnight item.
     */
    public SimpleDateFormat clockFormat;

    public HourListAdapter() {
        this.timeFormat = WeatherUtils.getHourFormat();
        this.clockFormat = WeatherUtils.getDateFormat();
    }


    /**
     * Looks up the icon, temperature and time views in that order; id holds the last ID tried, so
     * the exception names the first missing view, e.g. R.id.tv_time if only that one is absent.
     */
    @Override
    public final ViewBinding createBinding(final Context context, final ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_main_hour_list_view, parent, false);
        int id = R.id.iv_hour_weather_icon;
        final JsonImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.tv_temperature;
            final AppCompatTextView text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.tv_time;
                final MyMarqueeText marquee = ViewBindings.findChildViewById(view, id);
                if (marquee != null) {
                    return new MarqueeJsonBinding((LinearLayout) view, image, text, marquee);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requires MarqueeJsonBinding bindings and TimeWindowState items; other types throw
     * ClassCastException.
     */
    @Override
    public final void bindItem(final ViewBinding activityBinding, final int position, final Object object) {
        final MarqueeJsonBinding marqueeJsonBinding = (MarqueeJsonBinding) activityBinding;
        final TimeWindowState timeWindowState = (TimeWindowState) object;

        final String value = this.timeFormat.format(timeWindowState.time);
        // When WeatherUtils.isMidnightHour accepts the hour text, the item shows the clockFormat
        // text for the same timestamp instead.
        if (WeatherUtils.isMidnightHour(value, this.timeFormat.getTimeZone(), timeWindowState.time)) {
            marqueeJsonBinding.marquee.setText(this.clockFormat.format(timeWindowState.time));
        } else {
            marqueeJsonBinding.marquee.setText(value);
        }

        // If either flag is set, the item becomes a sun marker and shows no temperature; when both
        // are set, startMatched wins and the item shows sunrise.
        if (timeWindowState.startMatched | timeWindowState.endMatched) {
            // Stops and clears any animation on the icon view before a static drawable replaces
            // it, but only when a composition is loaded.
            if (marqueeJsonBinding.image.getComposition() != null) {
                marqueeJsonBinding.image.cancelAnimation();
                marqueeJsonBinding.image.clearAnimation();
            }
            if (timeWindowState.startMatched) {
                marqueeJsonBinding.image.setImageResource(R.drawable.ic_weather_sunrise);
                marqueeJsonBinding.text.setText(R.string.co_sunrise);
            } else {
                marqueeJsonBinding.image.setImageResource(R.drawable.ic_weather_sunset);
                marqueeJsonBinding.text.setText(R.string.co_sunset);
            }
        } else {
            // For an ordinary hour the background is cleared, the icon is set from the state's
            // base field and the text shows the formatted value.
            marqueeJsonBinding.image.setBackground(null);
            marqueeJsonBinding.image.setIcon(timeWindowState.base);
            marqueeJsonBinding.text.setText(WeatherUtils.formatTemperature(timeWindowState.value));
        }
    }
}
