package fenvaro.lib.weather.remote_view.app_widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import app.resources.AppRuntime;

import java.util.ArrayList;

import app.widget.WidgetUpdateTask;

/**
 * Shared app widget provider; resizing and deletion are routed to registered
 * app.widget.BaseWidget instances.
 */
public class BaseWidget extends AppWidgetProvider {

    @Override
    public final void onAppWidgetOptionsChanged(
            Context context,
            AppWidgetManager appWidgetManager,
            final int appWidgetId, Bundle newOptions) {
        // An id with no registered handler is ignored, and nothing is dispatched.
        app.widget.BaseWidget widget = app.widget.BaseWidget.findWidget(appWidgetId);
        if (widget != null) {
            AppRuntime.runInBackground(new WidgetUpdateTask(widget, appWidgetId, true));
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        // The loop runs over a copy of the instances list, and every handler clears prefs for
        // every deleted id.
        for (final app.widget.BaseWidget widget : new ArrayList<>(app.widget.BaseWidget.instances)) {
            for (final int appWidgetId : appWidgetIds) {
                widget.clearWidgetPrefs(appWidgetId);
            }
        }
    }

    @Override
    public void onUpdate(
            Context context,
            AppWidgetManager appWidgetManager,
            final int[] appWidgetIds) {
        // All widgets refresh even when appWidgetIds is null.
        app.widget.BaseWidget.refreshAll();
        if (appWidgetIds != null && AppRuntime.helper != null) {
            // The count event name is built but not reported anywhere.
            "AddCount.".concat(getClass().getSimpleName());
        }
    }

}
