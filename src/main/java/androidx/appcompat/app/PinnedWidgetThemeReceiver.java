package androidx.appcompat.app;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import app.resources.DownloadTask;
import app.widget.BaseWidget;

/**
 * App receivers merged by the shrinker under a library package. Kind 1 (owner
 * AppWidgetThemeFragment.widgetCreatedReceiver): when a widget pinned from the theme list is
 * created, its chosen theme is kept in BaseWidget.themeCache under the new widget's id, and the
 * widget saves it the first time it reads its theme.
 */
public final class PinnedWidgetThemeReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public PinnedWidgetThemeReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 1: {
                int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                DownloadTask theme = DownloadTask.themes.get(intent.getStringExtra("WeatherRemoteTheme.NAME"));
                if (appWidgetId == -1 || theme == null) {
                    return;
                }
                synchronized (BaseWidget.class) {
                    SparseArray<DownloadTask> cache = BaseWidget.themeCache;
                    if (cache == null) {
                        cache = new SparseArray<>();
                        BaseWidget.themeCache = cache;
                    }
                    cache.put(appWidgetId, theme);
                }
                break;
            }
        }
    }
}
