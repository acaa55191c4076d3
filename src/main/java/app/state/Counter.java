/*
 * Immutable holder of a single int value set at construction.
 */
package app.state;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

public final class Counter {
    public final int value;

    public Counter(int value) {
        this.value = value;
    }

    private final void updateState(int state, WeatherDataLoader loader, boolean isDayNg) {
    }
}
