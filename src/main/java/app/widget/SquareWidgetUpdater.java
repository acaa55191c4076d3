/*
 * Draws a widget by inflating the style's layout off-screen at a fixed 200dp width and filling it
 * with images and data through RemoteViewHelper. The view is then snapshotted into a bitmap inside
 * a RemoteViews root and centred with padding in the widget's dp area. Text clocks and function
 * buttons are overlaid using a scale from bitmap pixels to widget dp. A click PendingIntent
 * opening the city screens or the main screens is attached, and the update is pushed through
 * AppWidgetManager. The summed byte count and the elapsed time are logged.
 */
package app.widget;

import app.context.AppContextHolder;

import com.fenvaro.weather.R;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import androidx.work.impl.model.i_2;


import app.resources.AppRuntime;
import app.resources.DownloadTask;
import app.resources.LayoutIds;

import app.download.RemoteViewHelper;
import model.LocationInfo;

import java.util.TimeZone;

public final class SquareWidgetUpdater extends BaseWidget {

    /**
     * Style fixed at construction and returned as the default theme; drawWidget renders whatever
     * style it is handed instead.
     */
    public final DownloadTask style;

    public SquareWidgetUpdater(Class widgetClass, DownloadTask style) {
        super(widgetClass);
        this.style = style;
    }

    @Override
    public final DownloadTask createDefaultTheme() {
        return style;
    }

    @Override
    public final void drawWidget(int widgetID,
                                 DownloadTask style,
                                 i_2 data,
                                 float widthDp,
                                 float heightDp) {
        long s = System.nanoTime();

        final Context context = AppContextHolder.context;
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

        // The style name is the action key given to every helper call, so images, content and
        // buttons all follow one style.
        final String action = style.styleName;

        final int rootLayoutId = style.layoutId;
        final View rootView = LayoutInflater.from(context).inflate(rootLayoutId, null);

        //计算bitmap宽高
        final float wBitmap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, context.getResources().getDisplayMetrics());
        // Height keeps the widget's aspect ratio: on a density-2 screen wBitmap is 400px, and a
        // 110x146dp widget gives 400/110*146 ≈ 531px.
        final float hBitmap = wBitmap / widthDp * heightDp;

        //计算view宽高
        RemoteViewHelper.measureAndLayout(rootView, (int) wBitmap, (int) hBitmap);

        //添加附加内容,计算数据大小
        int byteCount = 0;

        byteCount += RemoteViewHelper.setUiImages(rootView, action);
        // The last argument is true only for widget IDs divisible by five (0, 5, 10, …).
        byteCount += RemoteViewHelper.updateWidgetContent(rootView, action, data, false, widgetID % 5 == 0);

        // Grids are laid out after content is filled in, using the size that measureAndLayout
        // produced.
        RemoteViewHelper.layoutGrids(rootView, rootView.getWidth(), rootView.getHeight());

        //缩放比例保持
        final float remoteW, remoteH;
        // Fits the bitmap inside widthDp x heightDp: a relatively wider bitmap fills the width and
        // shrinks the height, otherwise the reverse. Because hBitmap came from the same ratio,
        // either branch lands near the full widget size, with padding near zero.
        if (wBitmap / hBitmap > widthDp / heightDp) {
            remoteW = widthDp;
            remoteH = hBitmap * widthDp / wBitmap;
        } else {
            remoteW = wBitmap * heightDp / hBitmap;
            remoteH = heightDp;
        }
        final int padLeft = (int) ((widthDp - remoteW) / 2);
        final int padTop = (int) ((heightDp - remoteH) / 2);

        //转为远程RemoteViews
        final RemoteViews remoteRootView = new RemoteViews(context.getPackageName(), LayoutIds.widget_remote_root);
        // Widget width and height go in as left and top padding of the size view, and the
        // symmetric padding below centres the bitmap.
        remoteRootView.setViewPadding(R.id.wrv_remote_Size, (int) widthDp, (int) heightDp, 0, 0);
        remoteRootView.setViewPadding(R.id.wrv_remote_Padding, padLeft, padTop, padLeft, padTop);

        final Bitmap bitmap = RemoteViewHelper.captureViewBitmap(rootView);
        byteCount += bitmap.getAllocationByteCount();
        remoteRootView.setImageViewBitmap(R.id.wrv_remote_ImageView, bitmap);

        // Converts bitmap pixels to widget dp for clock and button positions, e.g. 110/400 =
        // 0.275; a non-positive result falls back to 1.
        float scale = remoteW / wBitmap; //点击范围使用统一尺寸
        scale = scale <= 0 ? 1 : scale;
        Log.d("a","updateRemoteViews: scale:" +remoteW+"/"+wBitmap+"="+scale);
        //设置时区
        RemoteViewHelper.addTextClocks(rootView, remoteRootView, scale, data != null ? ((LocationInfo) data.d).timeZone : TimeZone.getDefault());

        //城市是否对应
        final boolean cityMatched;
        // True without data, or when getNextCityId returns -1 or the same city; false only when a
        // different ID comes back. The result is passed to setupFunctionButtons.
        if (data != null) {
            final LocationInfo location = (LocationInfo) data.d;
            final int resolvedId = AppRuntime.helper.getNextCityId(location.cityId);
            cityMatched = resolvedId == -1 || location.cityId == resolvedId;
        } else {
            cityMatched = true;
        }

        //添加Clocks点击事件
        byteCount += RemoteViewHelper.setupFunctionButtons(widgetID, rootView, remoteRootView, scale, action, cityMatched);

        //设置大容量情况下点击事件还原
        byteCount += RemoteViewHelper.applyAfterEffect(remoteRootView, rootView);

        // With data the intents target that data's city, otherwise the main screens.
        final Intent[] intents = data != null ? AppRuntime.helper.buildCityIntents(((LocationInfo) data.d).cityId) : AppRuntime.helper.buildMainIntents();

        // Offsetting the request code by the widget ID gives each widget its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not replace another widget's intents.
        final PendingIntent pendingIntent = PendingIntent.getActivities(AppContextHolder.context, 200000 + widgetID, intents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteRootView.setOnClickPendingIntent(R.id.wrv_remote_ImageView, pendingIntent);

        //更新view
        try {
            // Failures from the update are caught so the method still reaches the timing log.
            widgetManager.updateAppWidget(widgetID, remoteRootView);
        } catch (Throwable e) {
            AppRuntime.helper.getClass();
        }

        //记录信息
        final long e = System.nanoTime();
        // byteCount is the sum of the helper return values plus the bitmap's allocation; the time
        // is converted from nanoseconds to milliseconds.
        Log.d("a", "updateRemoteViews: byteCount=" + byteCount + "(" + (byteCount / 1024f) + "KB), time=" + ((e - s) / 1e6f) + "ms");
    }
}
