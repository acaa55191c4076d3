package app.airquality;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaro.common.component.uihelper.aqi.CpAqiIndexValueHolder;

import app.airpage.AirQualityPageHelperGoogleMap;

import daltara.DaltaRaAttachable;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import model.CurrentData;

/**
 * The AQI card's content (ViewTypes.airQualityCard, built into a CpAqiDetailCardLayout): the shown
 * city's AQI value in its colour band and its level text, shown again when the city's air-quality
 * data (flag 64) arrives.
 */
public final class AirQualityCard extends DaltaRaAttachable {
    public final CpAqiIndexValueHolder valueHolder;
    public final TextView levelText;
    public int cityId = -1;

    public AirQualityCard(ViewGroup parent) {
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        valueHolder = new CpAqiIndexValueHolder(parent.getContext(), null);
        levelText = new TextView(parent.getContext());
        column.addView(valueHolder);
        column.addView(levelText);
        parent.addView(column);
    }

    /** Shows the level text of the city's reading; an unknown city changes nothing. */
    public final void showLevel() {
        WeatherDataLoader loader = WeatherDataModule.findCityById(cityId);
        if (loader != null) {
            AirQualityPageHelperGoogleMap.showLevel(levelText, (CurrentData) loader.getCurrentDataCache());
        }
    }

    @Override
    public final void onVisibilityChanged(int cityId) {
        // BaseViewHolderFactory.bind passes the city to show here.
        this.cityId = cityId;
        valueHolder.setCityId(cityId);
        showLevel();
    }

    @Override
    public final void onSizeChanged(int cityId, int flags, boolean b) {
        // Flag 64 is the air-quality data of a city.
        if ((flags & 64) != 0 && cityId == this.cityId) {
            valueHolder.refresh();
            showLevel();
        }
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onScrolled(int current, int total, float percent, boolean first) {
    }
}
