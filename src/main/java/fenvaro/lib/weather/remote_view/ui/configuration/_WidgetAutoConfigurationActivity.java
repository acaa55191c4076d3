/*
 * Configuration screen that reports widget type 1 to the shared WidgetConfigActivity.
 */
package fenvaro.lib.weather.remote_view.ui.configuration;

import widget.config.WidgetConfigActivity;

public class _WidgetAutoConfigurationActivity extends WidgetConfigActivity {
    @Override
    public final int getWidgetType(){
        return 1;
    }
}
