/*
 * Base for sub-page activities: onDestroy calls releaseResources before the superclass teardown,
 * and onInitPage and releaseResources do nothing unless overridden.
 */
package fenvaro.app.weather.weather13.ui.activity;

import fenvaro.lib.weather.wwo.activity.WeatherActivityBase;

public class BaseSubPageActivity extends WeatherActivityBase {
    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    public void onInitPage() {
    }

    public void releaseResources() {
    }
}
