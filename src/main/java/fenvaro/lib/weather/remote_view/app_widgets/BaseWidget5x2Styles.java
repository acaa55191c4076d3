package fenvaro.lib.weather.remote_view.app_widgets;

/**
 * Provider of the 5x2 styled widget; WidgetRegistrar pairs it with its app.widget.BaseWidget updater.
 */
public class BaseWidget5x2Styles extends BaseWidget {
}
