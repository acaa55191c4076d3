package app.airquality;

import android.view.ViewGroup;

import com.fenvaro.common.component.uihelper.aqi.CpAqiIndexValueHolder;

import daltara.DaltaRaAttachable;

/**
 * The AQI card's content (ViewTypes.airQualityCard, built into a CpAqiDetailCardLayout): the shown
 * city's AQI value in its colour band. The value view follows data changes itself while attached.
 */
public final class AirQualityCard extends DaltaRaAttachable {
    public final CpAqiIndexValueHolder valueHolder;

    public AirQualityCard(ViewGroup parent) {
        valueHolder = new CpAqiIndexValueHolder(parent.getContext(), null);
        parent.addView(valueHolder);
    }

    @Override
    public final void onVisibilityChanged(int cityId) {
        // d0.bind passes the city to show here.
        valueHolder.setCityId(cityId);
    }

    @Override
    public final void onSizeChanged(int cityId, int flags, boolean b) {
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
