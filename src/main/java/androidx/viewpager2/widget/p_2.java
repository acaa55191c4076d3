package androidx.viewpager2.widget;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherUpdateListener;

/**
 * App runnables merged by the shrinker, (value, kind, owner). Kinds 2 and 4 are written here. Kind 2, posted by
 * WeatherDataLoader.scheduleFlags on the main thread, reports the loaded data kinds (value, the
 * flags) of the owner loader to the module's listeners and to the loader's callbacks.
 */
public final class p_2 implements Runnable {
    public final int value;
    public final int kind;
    public final Object owner;

    public p_2(int value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                WeatherDataLoader loader = (WeatherDataLoader) owner;
                // As CityUpdateTask does for the flags of a failed load.
                synchronized (loader.callbacks) {
                    loader.inCallback = true;
                    WeatherDataModule.notifyDataChanged(value, loader, true);
                    for (WeatherUpdateListener l : loader.callbacks) {
                        l.onUpdateFinished(value);
                    }
                    loader.inCallback = false;
                }
                return;
            }
            case 4:
                // Posted by app.widget.BaseWidget.refreshWidget when called on the main thread: the
                // same refresh of widget value, off it.
                ((app.widget.BaseWidget) owner).refreshWidget(value);
                return;
        }
    }
}
