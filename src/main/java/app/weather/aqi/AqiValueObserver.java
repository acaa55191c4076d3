package app.weather.aqi;

import com.fenvaro.common.component.uihelper.aqi.CpAqiIndexValueHolder;

/**
 * Registered in AppRegistry.listeners while an AQI value view is attached; running it shows the
 * city's current AQI again.
 */
public final class AqiValueObserver implements Runnable {
    public final CpAqiIndexValueHolder holder;

    public AqiValueObserver(CpAqiIndexValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.refresh();
    }
}
