/*
 * Card for a city's air-quality detail. bindData queues a dispatch task and asks the loader for a
 * flag-64 update when no usable AQI is cached; updateAqiCard builds the detail layout once with
 * font-scaled colors, rebinds it to the city on every call and registers it when it is already
 * attached.
 */
package app.cards;

import android.os.Handler;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.MultiClickListener;
import androidx.appcompat.app.BaseViewHolderFactory;

import app.dispatch.DispatchTask;
import app.ui.AqiDetailCardBinding;
import app.weather.ui.ViewTypes;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.uihelper.aqi.CpAqiDetailCardLayout;
import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import model.CurrentData;

public final class AqiCard extends CardViewHolder {
    public AqiCard(@NonNull ViewBinding main) {
        super(main);
    }

    @Override
    public final void bindData(int i, WeatherDataLoader d) {
        final CurrentData m = (CurrentData) d.getCurrentDataCache();
        // Handler() uses the calling thread's looper, so the task runs after this bind returns.
        new Handler().post(new DispatchTask(this, 25));
        // A null cache or an AQI of zero or below counts as missing.
        if (m == null || m.aqi <= 0.0) {
            d.dispatchUpdates(new int[0], 64, true);
        }
    }

    public final void updateAqiCard() {
        Object o = weatherData;
        if (o == null)
            return;
        // Text scale is fontScale + 0.2, capped at 1.45, then times 0.9: fontScale 1.0 gives 1.08,
        // and fontScale 1.4 is capped and gives 1.305.
        float f = itemView.getContext().getResources().getConfiguration().fontScale + 0.2f;
        f = f > 1.45f ? 1.45f : f;
        final float scale = f * 0.9f;
        final CpAqiDetailCardLayout aqiDetail = ((AqiDetailCardBinding) binding).aqiDetail;
        int id = weatherData.location.cityId;
        int color = R.color.app_main_text_color;
        int color2 = R.color.app_main_text_subcolor;
        aqiDetail.index = id;
        // An empty layout is built and colored once; later calls only rebind it.
        if (aqiDetail.getChildCount() == 0) {
            ViewTypes.airQualityCard.setup(aqiDetail);
            BaseViewHolderFactory.m(aqiDetail, aqiDetail.getResources().getColor(color), aqiDetail.getResources().getColor(color2), scale, false);
        }
        ViewTypes.airQualityCard.bind(id, aqiDetail);
        // The layout is attached before its content is built here, so its attach did not register
        // it for the city's data updates (flag 64): it is registered now.
        if (aqiDetail.isAttachedToWindow()) {
            ViewTypes.airQualityCard.register(id, aqiDetail);
        }
    }

    @Override
    public final void initViews(ViewBinding main) {
        // Runs from the base constructor after binding is stored, so binding and main are the same
        // object here.
        bindTitle(((AqiDetailCardBinding) main).content, R.string.local_title_aqi, R.string.local_common_more);
        ((LinearLayout) ((AqiDetailCardBinding) binding).content.extra).setOnClickListener(new MultiClickListener(this, 9));
    }
}
