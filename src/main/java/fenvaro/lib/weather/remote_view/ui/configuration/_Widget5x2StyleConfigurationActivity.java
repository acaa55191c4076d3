/*
 * Configuration screen that reports widget type 2 to the shared WidgetConfigActivity.
 */
package fenvaro.lib.weather.remote_view.ui.configuration;

import widget.config.WidgetConfigActivity;

public class _Widget5x2StyleConfigurationActivity extends WidgetConfigActivity {
    @Override
    public final int getWidgetType() {
        return 2;
    }
}
