/*
 * Fragment that lists the themes for one widget and saves the user's pick. onCreate takes the
 * widget id from its arguments and closes the host activity when the id is absent. The list and
 * its title come from the host WidgetConfigActivity's widget type, and the widget's stored theme
 * is the preselected item. Picking a theme saves it, refreshes the widget in the background and
 * returns RESULT_OK.
 */
package widget.config;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.recycler2.VipBaseFragment;
import app.resources.AppRuntime;
import app.resources.DownloadTask;
import app.widget.BaseWidget;
import app.widget.WidgetUpdateTask;

import java.util.ArrayList;

public class WidgetConfigFragment extends VipBaseFragment {
    public int widgetId = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The assignment inside the condition stores the id. A missing bundle or an id of -1
        // finishes the activity and leaves widgetId at -1, so setDefaultItem then does nothing.
        if (arguments == null || (widgetId = arguments.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)) == -1) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final ArrayList<DownloadTask>[] getItemLists() {
        FragmentActivity activity = getActivity();
        if (activity instanceof WidgetConfigActivity) {
            // Gives one list and one title, both keyed by the host's widget type. Under any other
            // host, both arrays are empty.
            return new ArrayList[]{DownloadTask.listFor(((WidgetConfigActivity) activity).getWidgetType())};
        }
        return new ArrayList[0];
    }

    @Override
    public final String[] getTitles() {
        FragmentActivity activity = getActivity();
        if (activity instanceof WidgetConfigActivity) {
            return new String[]{DownloadTask.titleFor(((WidgetConfigActivity) activity).getWidgetType())};
        }
        return new String[0];
    }

    @Override
    public final DownloadTask getDefaultItem() {
        return BaseWidget.getThemeData(widgetId);
    }

    @Override
    public final void setDefaultItem(DownloadTask task) {
        if (widgetId != -1) {
            // The theme is saved before the update task is scheduled, so the background refresh
            // reads the new choice.
            BaseWidget.saveThemeName(widgetId, task);
            int wid = widgetId;
            BaseWidget widget = BaseWidget.findWidget(widgetId);
            if (widget != null) {
                AppRuntime.runInBackground(new WidgetUpdateTask(widget, wid, true));
            }

            Activity activity = getActivity();
            if (activity != null && activity.getIntent() != null) {
                // Returns the launching intent, which carries EXTRA_APPWIDGET_ID, so the widget
                // host treats the configuration as accepted before the screen closes.
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
            }
        }
    }


}
