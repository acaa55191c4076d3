/*
 * Debounced click handler whose action depends on kind: 0 opens the earthquake detail screen, and
 * any other value opens the day detail. The holder and data are cast to the types each branch
 * needs, so whoever creates it must pair kind with matching objects.
 */
package app.cards;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.EarthQuakeCardBinding;
import app.ui2.DebouncedClickListener;

import com.fenvaro.common.component.uihelper.earth.CpEarthQuakeCardLayout;
import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.EarthQuakeDetailActivity;
import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import common.TextCompare;
import model.DailyForecast;

public final class ForecastClickListener extends DebouncedClickListener {
    public final int kind;
    public final CardViewHolder holder;
    public final Object data;

    public ForecastClickListener(CardViewHolder holder, Object data, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onDebouncedClick(@NonNull View v) {
        final Object data = this.data;
        switch (kind) {
            case 0:
                CpEarthQuakeCardLayout earthQuake = ((EarthQuakeCardBinding) data).earthQuake;
                int res = R.string.setting_transition_name_item;
                WeatherCardBinder card = (WeatherCardBinder) holder;
                CardViewHolder.getString2(res);
                Context context = card.itemView.getContext();
                // getPagerPosition yields 0 when the city cannot be found in the weather list.
                int position = card.getPagerPosition();
                int defaultValue = EarthQuakeDetailActivity.DEFAULT_MODE;
                Intent intent = new Intent(context, EarthQuakeDetailActivity.class);
                // The screen receives only the pager position and the custom-animation flag.
                intent.putExtra("position", position);
                intent.putExtra("key_use_custom_anim", true);
                TextCompare.startActivity(context, intent);
                break;
            default:
                DailyCard dailyCard = (DailyCard) holder;
                WeatherDataLoader m = dailyCard.weatherData;
                // With no loader or an empty sub list the click does nothing; otherwise the day
                // detail opens at the city's pager position with this forecast's id.
                if (m != null && m.copySubList().size() > 0) {
                    EveryDayActivity.start(dailyCard.itemView.getContext(), dailyCard.getPagerPosition(), ((DailyForecast) data).id);
                    return;
                }
        }
    }
}
