/*
 * Screen that configures one home-screen widget. onCreate reads the widget id from the launching
 * intent. With a valid id it shows the configuration layout and hosts a WidgetConfigFragment that
 * receives the id as an argument; without one it opens the city screens and closes. An optional
 * "update_zip" extra names a theme download, which is queued when its state allows and then
 * logged. Subclasses supply getWidgetType, which the fragment uses to choose its theme list, and
 * the screen finishes whenever it stops.
 */
package widget.config;

import com.fenvaro.weather.R;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources.AppRuntime;
import app.resources.DownloadState;
import app.resources.DownloadTask;
import app.resources.LayoutIds;

import app.download.DownloadManager;

import strings.MsnUrlBuilder;

import text.TextBuilder;

public abstract class WidgetConfigActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, getIntExtra returns -1, which sends control to the fallback at
            // the end.
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            if (appWidgetId != -1) {
                setContentView(LayoutIds.wrv_activity_widget_configuration);
                FragmentManager fragmentManager = getSupportFragmentManager();
                WidgetConfigFragment configFragment = new WidgetConfigFragment();

                Bundle bundle = new Bundle();
                bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                configFragment.setArguments(bundle);

                // 将配置 Fragment 放入容器并提交事务
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.wrv_ac_config_div_fragment, configFragment);
                transaction.commit();

                String update_zip = intent.getStringExtra("update_zip");
                if (!TextUtils.isEmpty(update_zip)) {
                    DownloadTask task = DownloadTask.themes.get(update_zip);
                    if (task != null) {
                        DownloadState state = task.state;
                        // Only a task whose state status is 0 is enqueued. A task with no state or
                        // another status is left alone but still logged.
                        if (state != null && state.status == 0) {
                            DownloadManager.enqueue(task);
                        }
                    }
                    // The log line is written even when no task matches the name, with the state
                    // shown as "null".
                    StringBuilder builder = TextBuilder.build("onCreate: update_zip:name=", update_zip, ", DownloadState=");
                    String stateText;
                    if (task != null && task.state != null) {
                        stateText = "" + task.state.status;
                    } else {
                        stateText = "null";
                    }
                    MsnUrlBuilder.appendAndLog(builder, stateText, "a");
                }

                // Returning here skips the fallback, which is reached only when there is no intent
                // or no usable widget id.
                return;
            }
        }

        startActivities(AppRuntime.helper.buildCityIntents(0));
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Finishing on stop means that leaving this screen ends the configuration rather than
        // keeping it open.
        finish();
    }

    public abstract int getWidgetType();
}
