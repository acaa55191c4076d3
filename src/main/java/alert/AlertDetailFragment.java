package alert;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import base.BaseBindingFragment;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import model.AlertItem;

/**
 * The weather alerts of the city in the "cityId" argument, one block each: title, time span in
 * the city's zone, and text. Without the city or alerts the empty notice shows instead.
 */
public class AlertDetailFragment extends BaseBindingFragment<ViewBinding> {

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_weather_alert_detail, null, false);
        return () -> root;
    }

    @Override
    public void initViews() {
        WeatherDataLoader loader = getArguments() == null ? null : WeatherDataModule.findCityById(getArguments().getInt("cityId"));
        ArrayList alerts = loader == null ? new ArrayList() : loader.getAlertItems();
        binding.getRoot().findViewById(R.id.alert_empty).setVisibility(alerts.isEmpty() ? View.VISIBLE : View.GONE);
        if (loader == null) {
            return;
        }
        LinearLayout list = binding.getRoot().findViewById(R.id.alert_list);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        format.setTimeZone(loader.location.timeZone);
        LayoutInflater inflater = getLayoutInflater();
        for (Object o : alerts) {
            AlertItem alert = (AlertItem) o;
            View item = inflater.inflate(R.layout.item_weather_alert_detail, list, false);
            ((TextView) item.findViewById(R.id.alert_title)).setText(alert.title);
            ((TextView) item.findViewById(R.id.alert_time)).setText(
                    format.format(new Date(alert.startTime)) + " - " + format.format(new Date(alert.endTime)));
            ((TextView) item.findViewById(R.id.alert_content)).setText(alert.content);
            list.addView(item);
        }
    }
}
