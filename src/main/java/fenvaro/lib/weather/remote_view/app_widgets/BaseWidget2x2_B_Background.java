package fenvaro.lib.weather.remote_view.app_widgets;

/**
 * Provider of the 2x2 B widget with background; WidgetRegistrar pairs it with its app.widget.BaseWidget updater.
 */
public class BaseWidget2x2_B_Background extends BaseWidget {
}
