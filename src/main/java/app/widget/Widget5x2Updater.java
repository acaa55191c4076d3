/*
 * Draws a 5x2 widget by inflating the style's layout at 400dp wide and a height derived from the
 * widget's aspect ratio. That height is clamped around a 200dp base, and the clamp can be
 * tightened by flags in the root view's tag. The filled view is snapshotted into a bitmap and
 * centred in the widget with padding. Clocks and function buttons are overlaid at a pixel-to-dp
 * scale, and a click intent for the city or main screens is attached. The result goes to
 * AppWidgetManager, and the byte count and timing are logged.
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

/**
 * 5x2尺寸
 *
 */
public final class Widget5x2Updater extends BaseWidget {

    public static final String TAG = AutoWidget.class.getSimpleName();

    public Widget5x2Updater(Class widgetClass) {
        super(widgetClass);
    }

    /**
     * Unlike the square updater, the default theme is the fixed 5x2 style rather than one passed
     * in.
     */
    @Override
    public final DownloadTask createDefaultTheme() {
        return DownloadTask.DEFAULT_5X2;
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

        final String action = style.styleName;

        final int rootLayoutId = style.layoutId;
        final View rootView = LayoutInflater.from(context).inflate(rootLayoutId, null);

        //计算bitmap宽高
        final float wBitmap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, context.getResources().getDisplayMetrics());
        // Reference height for the clamp below; on a density-2 screen wBitmap is 800px and
        // baseHeight 400px.
        final float baseHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, context.getResources().getDisplayMetrics());

        // A pixel size of 1 or less means nothing sensible can be drawn, so the widget is left as
        // it was.
        if (wBitmap <= 1 || baseHeight <= 1) {
            //尺寸无效时不更新
            return;
        }

        //根据标签限制bitmap高度范围
        Object obj = rootView.getTag();
        // The root view's tag may carry flags; a non-String or missing tag leaves both false,
        // giving the wider 0.85–1.15 range.
        boolean notFullWidth = obj instanceof String && ((String) obj).contains("FloatRenderWidthOff");
        boolean notFullHeight = obj instanceof String && ((String) obj).contains("FloatRenderHeightOff");
        // A HeightOff flag pins the upper bound to baseHeight, and a WidthOff flag pins the lower
        // bound to it. With both set, the height is forced to exactly baseHeight.
        final float maxHeight = (notFullHeight ? baseHeight : baseHeight * 1.15f);
        final float minHeight = (notFullWidth ? baseHeight : baseHeight * 0.85f);
        // Height that would match the widget's aspect ratio, e.g. 800/320*160 = 400px for a
        // 320x160dp widget.
        float heightScale = wBitmap / widthDp * heightDp;

        // The cap is applied first and the floor second; since 0.85 ≤ 1 ≤ 1.15 the floor never
        // exceeds the cap. For example, a 320x220dp widget gives 550px, capped to 460px.
        if (heightScale > maxHeight) {
            heightScale = maxHeight;
        }
        final float hBitmap = heightScale < minHeight ? minHeight : heightScale;

        //添加附加内容,计算数据大小
        int byteCount = 0;

        final float remoteW, remoteH;
        // Unlike the square case the ratios can differ after clamping: 800/460 ≈ 1.74 > 320/220 ≈
        // 1.45, so remoteW = 320 and remoteH = 460*320/800 = 184, leaving padTop (220-184)/2 = 18.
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
        remoteRootView.setViewPadding(R.id.wrv_remote_Size, (int) widthDp, (int) heightDp, 0, 0);
        remoteRootView.setViewPadding(R.id.wrv_remote_Padding, padLeft, padTop, padLeft, padTop);

        //计算view宽高
        RemoteViewHelper.measureAndLayout(rootView, (int) wBitmap, (int) hBitmap);

        byteCount += RemoteViewHelper.setUiImages(rootView, action);
        // The last argument is true only for widget IDs divisible by five.
        byteCount += RemoteViewHelper.updateWidgetContent(rootView, action, data, false, widgetID % 5 == 0);

        RemoteViewHelper.layoutGrids(rootView, rootView.getWidth(), rootView.getHeight());

        final Bitmap bitmap = RemoteViewHelper.captureViewBitmap(rootView);
        byteCount += bitmap.getAllocationByteCount();
        remoteRootView.setImageViewBitmap(R.id.wrv_remote_ImageView, bitmap);

        // Pixel-to-dp factor for clocks and buttons, e.g. 320/800 = 0.4; a non-positive value
        // falls back to 1.
        float scale = remoteW / wBitmap; //点击范围使用统一尺寸
        scale = scale <= 0 ? 1 : scale;
        Log.d(TAG, "BaseWidget5x2Styles.updateRemoteViews: scale:" + remoteW + "/" + wBitmap + "=" + scale);
        //设置时区
        RemoteViewHelper.addTextClocks(rootView, remoteRootView, scale, data != null ? ((LocationInfo) data.d).timeZone : TimeZone.getDefault());

        //城市是否对应
        final boolean cityMatched;
        // True without data, or when the next city ID is -1 or equal to this city's ID.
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

        final Intent[] intents = data != null ? AppRuntime.helper.buildCityIntents(((LocationInfo) data.d).cityId) : AppRuntime.helper.buildMainIntents();

        // The request code is offset by the widget ID so each widget keeps a separate
        // PendingIntent under FLAG_UPDATE_CURRENT.
        final PendingIntent pendingIntent = PendingIntent.getActivities(AppContextHolder.context, 200000 + widgetID, intents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteRootView.setOnClickPendingIntent(R.id.wrv_remote_ImageView, pendingIntent);

        //更新view
        try {
            // Exceptions from the update are swallowed so the timing log still runs.
            widgetManager.updateAppWidget(widgetID, remoteRootView);
        } catch (Throwable e) {
            AppRuntime.helper.getClass();
        }

        //记录信息
        final long e = System.nanoTime();

        // Reports the summed helper and bitmap bytes in bytes and KB, and the elapsed
        // milliseconds.
        Log.d(TAG, "BaseWidget5x2Styles.updateRemoteViews: byteCount=" + byteCount + "(" + (byteCount / 1024f) + "KB), time=" + ((e - s) / 1e6f) + "ms");
    }

}
