package app.background;

import app.colorbg.ColorBgController;

/**
 * Registered in WeatherBgState.pendingItems by each coloured layout while attached; the main
 * screen calls it after it stored a new weather code and day flag there.
 * kind 1: a ColorLinearLayout's controller, which repaints (only while visible).
 */
public final class ColorBackgroundListener {
    public final ColorBgController controller;
    public final int kind;

    public ColorBackgroundListener(ColorBgController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public void onWeatherChanged(int weatherCode, boolean isDay) {
        controller.updateBackground(controller.bgMode);
    }
}
