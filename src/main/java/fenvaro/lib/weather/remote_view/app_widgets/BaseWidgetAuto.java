package fenvaro.lib.weather.remote_view.app_widgets;

/**
 * Provider of the auto-sized widget; WidgetRegistrar pairs it with its app.widget.BaseWidget updater.
 */
public class BaseWidgetAuto extends BaseWidget {
}
