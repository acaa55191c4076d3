/*
 * Renders a weather widget by inflating an ordinary view hierarchy off screen, filling it and
 * laying it out at the widget's size, capturing it as one bitmap and sending that bitmap inside a
 * RemoteViews to AppWidgetManager. drawWidget picks one of three paths from the size converted to
 * dp: a mid-sized 2x2 range drawn at a fixed 200dp width and then scaled, a narrow 1xN path, and a
 * general path that hides sections until the content fits. Each path then overlays text clocks and
 * function buttons on the RemoteViews, attaches a tap intent for the location, and logs the byte
 * count and the elapsed time.
 */
package app.widget;

import app.context.AppContextHolder;

import com.fenvaro.weather.R;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.appcompat.widget.AppCompatTextView;


import app.resources.DownloadTask;
import app.resources.AppRuntime;
import app.resources.LayoutIds;

import app.download.RemoteViewHelper;
import model.LocationInfo;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Supplies the default theme task and draws the widget at whatever size the host reports.
 */
public final class AutoWidget extends BaseWidget {
    @Override
    public final DownloadTask createDefaultTheme() {
        return DownloadTask.DEFAULT;
    }

    /**
     * The size arguments are in pixels, because the dp values are obtained by dividing by density.
     * The dp values only choose the path, while layout and bitmaps use the pixel values. cache may
     * be null; in that case the device time zone and the main intents are used, and refresh stays
     * enabled.
     */
    @Override
    public final void drawWidget(int widgetId, DownloadTask config, androidx.work.impl.model.i_2 cache, float xDpSize, float yDpSize) {
        DisplayMetrics displayMetrics = AppContextHolder.context.getResources().getDisplayMetrics();
        // On API 34 and newer, deriveDimension with the dip unit turns pixels back into dp; older
        // versions divide by density, which gives the same result.
        float xDp = Build.VERSION.SDK_INT >= 34 ? android.util.TypedValue.deriveDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, xDpSize, displayMetrics) : xDpSize / displayMetrics.density;
        DisplayMetrics displayMetrics2 = AppContextHolder.context.getResources().getDisplayMetrics();
        float yDp = Build.VERSION.SDK_INT >= 34 ? android.util.TypedValue.deriveDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, yDpSize, displayMetrics2) : yDpSize / displayMetrics2.density;
        Log.d("c", "updateRemoteViews:size=" + xDp + "x" + yDp);
        int layoutId = config.layoutId;
        String styleName = config.styleName;
        // Example at density 2: a 360x400 px widget gives 180x200 dp, which lies inside both open
        // ranges (130, 227) and (148, 255), so it takes this path. A width of exactly 130 dp falls
        // to the narrow path, and every other size outside this range goes to the general path.
        if (130.0f < xDp && xDp < 227.0f && 148.0f < yDp && yDp < 255.0f) {
            // 2x2 sized widgets draw the 2x2 layout and scale it to fit
            long tookNano = System.nanoTime();
            Context remoteCtx = AppContextHolder.context;
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(remoteCtx);
            // The nxn layout with background maps to its 2x2 counterpart and the transparent one
            // to the transparent 2x2. Any other layout id falls back to the 2x2 with background.
            int mockLayoutId = layoutId == LayoutIds.widget_auto_nxn_with_bg ? LayoutIds.widget_auto_2x2_with_bg
                    : layoutId == LayoutIds.widget_auto_nxn_transparent ? LayoutIds.widget_auto_2x2_transparent
                    : LayoutIds.widget_auto_2x2_with_bg;
            View mockView = LayoutInflater.from(remoteCtx).inflate(mockLayoutId, null);
            // Unit 1 is COMPLEX_UNIT_DIP, so the mock is always 200dp wide. Its height keeps the
            // widget's aspect ratio: at density 2 the mock is 400 px wide and 400 / 360 * 400 ≈
            // 444 px high for a 360x400 px widget.
            float mockWidth = TypedValue.applyDimension(1, 200.0f, remoteCtx.getResources().getDisplayMetrics());
            float mockHeight = mockWidth / xDpSize * yDpSize;
            RemoteViewHelper.measureAndLayout(mockView, (int) mockWidth, (int) mockHeight);
            int byteCount = RemoteViewHelper.setUiImages(mockView, styleName);
            // The byte counts returned here are summed only for the log line. The last argument is
            // true for widget ids divisible by 5.
            byteCount += RemoteViewHelper.updateWidgetContent(mockView, styleName, cache, false, widgetId % 5 == 0);
            // Grids are laid out against the mock's measured size, not the widget's size.
            RemoteViewHelper.layoutGrids(mockView, mockView.getWidth(), mockView.getHeight());
            float scaledHeight;
            float scaledWidth;
            // Fits the mock into the widget while keeping its ratio. A relatively wider mock
            // matches the widget's width and has its height shrunk; otherwise it matches the
            // height. Because mockHeight was derived from the widget's own ratio, the two sides
            // nearly agree: in the example, scaledWidth = 400 * 400 / 444 ≈ 360 and scaledHeight =
            // 400.
            if (mockWidth / mockHeight > xDpSize / yDpSize) {
                scaledHeight = xDpSize * mockHeight / mockWidth;
                scaledWidth = xDpSize;
            } else {
                scaledWidth = yDpSize * mockWidth / mockHeight;
                scaledHeight = yDpSize;
            }
            // Half of the leftover space goes on each side to centre the snapshot. With matching
            // ratios this is 0 after truncation to int.
            int rootHorizontalPadding = (int) ((xDpSize - scaledWidth) / 2.0f);
            int rootPadding = (int) ((yDpSize - scaledHeight) / 2.0f);
            RemoteViews remoteViews = new RemoteViews(remoteCtx.getPackageName(), LayoutIds.widget_remote_root);
            // The size holder gets the full widget width and height as its left and top padding,
            // while the padding holder carries the centring margins.
            remoteViews.setViewPadding(R.id.wrv_remote_Size, (int) xDpSize, (int) yDpSize, 0, 0);
            remoteViews.setViewPadding(R.id.wrv_remote_Padding, rootHorizontalPadding, rootPadding, rootHorizontalPadding, rootPadding);
            Bitmap remoteSnapshot = RemoteViewHelper.captureViewBitmap(mockView);
            int bitmapByteCount = remoteSnapshot.getAllocationByteCount() + byteCount;
            remoteViews.setImageViewBitmap(R.id.wrv_remote_ImageView, remoteSnapshot);

            // Scale from mock pixels to widget pixels, which is 360 / 400 = 0.9 in the example. A
            // result of zero or below is replaced with 1, so clocks and buttons keep a usable
            // size.
            float scale = scaledWidth / mockWidth;
            if (scale <= 0) {
                scale = 1.0f;
            }
            Log.d("c", "updateRemoteViews2x2: scale:" + scaledWidth + "/" + mockWidth + "=" + scale);
            // Text clocks are added as live RemoteViews over the snapshot at the same scale. They
            // use the cached location's time zone, or the device default when there is no cache.
            RemoteViewHelper.addTextClocks(mockView, remoteViews, scale, cache != null ? ((LocationInfo) cache.d).timeZone : TimeZone.getDefault());

            boolean refreshEnabled;
            // Refresh stays enabled when there is no cache, when getNextCityId returns -1, or when
            // it returns the cached city's own id. Any other id disables it.
            if (cache != null) {
                LocationInfo location = (LocationInfo) cache.d;
                int resolvedId = AppRuntime.helper.getNextCityId(location.cityId);
                refreshEnabled = resolvedId == -1 || location.cityId == resolvedId;
            } else {
                refreshEnabled = true;
            }

            // Buttons are set up from the mock view at the same scale as the clocks. The byte
            // counts returned by this call and the after-effect call are added to the total only
            // for logging.
            int totalByteCount = bitmapByteCount + RemoteViewHelper.setupFunctionButtons(widgetId, mockView, remoteViews, scale, styleName, refreshEnabled);
            totalByteCount = RemoteViewHelper.applyAfterEffect(remoteViews, mockView) + totalByteCount;

            // With a cache, a tap opens the intents built for that city; without one, it opens the
            // main intents.
            Intent[] locationIntents = cache != null ? AppRuntime.helper.buildCityIntents(((LocationInfo) cache.d).cityId) : AppRuntime.helper.buildMainIntents();
            // The request code widgetId + 200000 gives each widget its own PendingIntent, and
            // FLAG_UPDATE_CURRENT replaces the intents of an existing one. FLAG_IMMUTABLE
            // satisfies the mutability flag that recent Android versions require.
            PendingIntent pendingIntent = PendingIntent.getActivities(AppContextHolder.context, widgetId + 200000, locationIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.wrv_remote_ImageView, pendingIntent);

            try {
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            } catch (Throwable t) {
                // update failures are ignored
            }
            // Elapsed nanoseconds are logged as milliseconds by dividing by 1,000,000.
            long d = System.nanoTime() - tookNano;
            Log.d("c", "updateRemoteViews2x2: byteCount=" + totalByteCount + "(" + (totalByteCount / 1024.0f) + "KB), time=" + (d / 1000000.0f) + "ms");
            return;
        }
        // Narrow widgets are drawn at their real pixel size with no scaling, so clocks and buttons
        // use scale 1.
        if (xDp <= 130.0f) {
            // narrow widgets use the 1xN layout
            long tookNano = System.nanoTime();
            Context remoteCtx = AppContextHolder.context;
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(remoteCtx);
            // Same mapping as the 2x2 path, here to the 1xN counterparts, again falling back to
            // the variant with background.
            int mockLayoutId = layoutId == LayoutIds.widget_auto_nxn_with_bg ? LayoutIds.widget_auto_1xn_with_bg
                    : layoutId == LayoutIds.widget_auto_nxn_transparent ? LayoutIds.widget_auto_1xn_transparent
                    : LayoutIds.widget_auto_1xn_with_bg;
            View mockView = LayoutInflater.from(remoteCtx).inflate(mockLayoutId, null);
            int width = (int) xDpSize;
            int height = (int) yDpSize;
            RemoteViewHelper.measureAndLayout(mockView, width, height);
            int byteCount = RemoteViewHelper.setUiImages(mockView, styleName);
            byteCount += RemoteViewHelper.updateWidgetContent(mockView, styleName, cache, false, widgetId % 5 == 0);
            // Filling in images and text changes the measured sizes, so the view is laid out again
            // before the fit check reads heights.
            RemoteViewHelper.measureAndLayout(mockView, width, height);
            ViewGroup wrvDivDaily = mockView.findViewById(R.id.wrv_div_daily);
            View firstDaily = wrvDivDaily.getChildAt(0);
            // The daily section is hidden unless it can hold at least two rows of the first row's
            // height. For example, a 100 px section with 60 px rows is hidden because 100 < 120.
            if (wrvDivDaily.getHeight() < firstDaily.getHeight() * 2) {
                wrvDivDaily.setVisibility(View.GONE);
            }
            RemoteViewHelper.layoutGrids(mockView, width, height);
            RemoteViews remoteViews = new RemoteViews(remoteCtx.getPackageName(), LayoutIds.widget_remote_root);
            remoteViews.setViewPadding(R.id.wrv_remote_Size, width, height, 0, 0);
            // No centring padding is set, because the snapshot is captured at the widget's exact
            // size.
            remoteViews.setViewPadding(R.id.wrv_remote_Padding, 0, 0, 0, 0);
            Bitmap remoteSnapshot = RemoteViewHelper.captureViewBitmap(mockView);
            int bitmapByteCount = byteCount + remoteSnapshot.getAllocationByteCount();
            remoteViews.setImageViewBitmap(R.id.wrv_remote_ImageView, remoteSnapshot);
            RemoteViewHelper.addTextClocks(mockView, remoteViews, 1.0f, cache != null ? ((LocationInfo) cache.d).timeZone : TimeZone.getDefault());

            boolean refreshEnabled;
            if (cache != null) {
                LocationInfo location = (LocationInfo) cache.d;
                int resolvedId = AppRuntime.helper.getNextCityId(location.cityId);
                refreshEnabled = resolvedId == -1 || location.cityId == resolvedId;
            } else {
                refreshEnabled = true;
            }

            int totalByteCount = bitmapByteCount + RemoteViewHelper.setupFunctionButtons(widgetId, mockView, remoteViews, 1.0f, styleName, refreshEnabled);

            Intent[] locationIntents = cache != null ? AppRuntime.helper.buildCityIntents(((LocationInfo) cache.d).cityId) : AppRuntime.helper.buildMainIntents();
            PendingIntent pendingIntent = PendingIntent.getActivities(remoteCtx, widgetId + 200000, locationIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.wrv_remote_ImageView, pendingIntent);

            try {
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            } catch (Throwable t) {
                // update failures are ignored
            }
            long d = System.nanoTime() - tookNano;
            Log.d("c", "BaseWidgetAuto.updateRemoteViews1xN: byteCount=" + totalByteCount + "(" + (totalByteCount / 1024.0f) + "KB), time=" + (d / 1000000.0f) + "ms");
            return;
        }
        long tookNano = System.nanoTime();
        Context remoteCtx = AppContextHolder.context;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(remoteCtx);
        // The general path inflates the configured layout itself, not a sized variant.
        View mockView = LayoutInflater.from(remoteCtx).inflate(layoutId, null);
        int width = (int) xDpSize;
        int height = (int) yDpSize;
        RemoteViewHelper.measureAndLayout(mockView, width, height);
        int byteCount = RemoteViewHelper.setUiImages(mockView, styleName);
        byteCount += RemoteViewHelper.updateWidgetContent(mockView, styleName, cache, false, widgetId % 5 == 0);
        // A second layout pass lets the height checks below see sizes that include the filled
        // content.
        RemoteViewHelper.measureAndLayout(mockView, width, height);

        // hide sections from the bottom up until the rest fits the height
        ViewGroup wrvDivTop = mockView.findViewById(R.id.wrv_div_top);
        ViewGroup wrvDivMain = mockView.findViewById(R.id.wrv_div_main);
        ViewGroup wrvDivHourly = mockView.findViewById(R.id.wrv_div_hourly);
        ViewGroup wrvDivDaily = mockView.findViewById(R.id.wrv_div_daily);
        Log.d("c", "slashLayoutHeight: wrv_div_top=" + wrvDivTop.getHeight() + ", wrv_div_main=" + wrvDivMain.getHeight() + ", wrv_div_hourly=" + wrvDivHourly.getHeight() + ", wrv_div_daily=" + wrvDivDaily.getHeight() + ", total=" + height);

        // The other sections are trimmed only once the daily section is no taller than one row and
        // has been hidden. Hourly temperatures go first, then the whole hourly section, then the
        // top section. Each step happens only while top, main and hourly together still reach the
        // root's height.
        if (wrvDivDaily.getHeight() <= wrvDivDaily.getChildAt(0).getHeight()) {
            wrvDivDaily.setVisibility(View.GONE);
            int topMainHeight = wrvDivTop.getHeight() + wrvDivMain.getHeight();
            if (wrvDivHourly.getHeight() + topMainHeight >= mockView.getHeight()) {
                for (int i = 0; i < wrvDivHourly.getChildCount(); i++) {
                    wrvDivHourly.getChildAt(i).findViewById(R.id.wrv_item_temp).setVisibility(View.GONE);
                }
                // Re-measures so the heights reflect the hidden temperatures before the next
                // comparison.
                RemoteViewHelper.measureAndLayout(mockView, width, height);
                topMainHeight = wrvDivTop.getHeight() + wrvDivMain.getHeight();
                if (wrvDivHourly.getHeight() + topMainHeight >= mockView.getHeight()) {
                    wrvDivHourly.setVisibility(View.GONE);
                    if (wrvDivTop.getHeight() + wrvDivMain.getHeight() >= mockView.getHeight()) {
                        wrvDivTop.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Lays out again so the width checks below see only the sections still visible.
        RemoteViewHelper.measureAndLayout(mockView, width, height);

        // hide daily item columns that do not fit the width
        ViewGroup wrvDivDaily2 = mockView.findViewById(R.id.wrv_div_daily);
        View firstDaily = wrvDivDaily2.getChildAt(0);
        // Width trimming runs only when the daily section and its first row are visible, and the
        // first row's widths stand for every row.
        if (wrvDivDaily2.getVisibility() == View.VISIBLE && firstDaily.getVisibility() == View.VISIBLE) {
            // A description taking at least 35% of the row means there is room; for example, 110
            // px in a 300 px row passes the 105 px threshold. The only trim then is hiding the
            // week label in every row, once any visible row's description wraps past one line.
            if (((AppCompatTextView) firstDaily.findViewById(R.id.wrv_item_des)).getWidth() >= firstDaily.getWidth() * 0.35f) {
                for (int i = 0; i < wrvDivDaily2.getChildCount(); i++) {
                    View itemChild = wrvDivDaily2.getChildAt(i);
                    if (itemChild != null && itemChild.getVisibility() == View.VISIBLE
                            && ((AppCompatTextView) itemChild.findViewById(R.id.wrv_item_des)).getLineCount() > 1) {
                        for (int j = 0; j < wrvDivDaily2.getChildCount(); j++) {
                            wrvDivDaily2.getChildAt(j).findViewById(R.id.wrv_item_week).setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            } else {
                // On this branch the description is always hidden, and 8dp gaps decide the rest.
                // Week goes when five column widths plus five gaps exceed the row minus four gaps.
                // Temperature goes when time, icon, rain and temperature plus four gaps exceed the
                // row minus three gaps. For example, at density 2 the gap is 16 px, so widths of
                // 60, 40, 50 and 70 px give 284 > 300 - 48 in a 300 px row, and temperature is
                // hidden.
                ArrayList<Integer> hideIdList = new ArrayList<>();
                hideIdList.add(R.id.wrv_item_des);
                float spaceHorizontal = TypedValue.applyDimension(1, 8.0f, AppContextHolder.context.getResources().getDisplayMetrics());
                View firstChildTime = firstDaily.findViewById(R.id.wrv_item_time);
                View firstChildWeek = firstDaily.findViewById(R.id.wrv_item_week);
                View firstChildPlaceholder = firstDaily.findViewById(R.id.wrv_item_weather_ic);
                View firstChildRain = firstDaily.findViewById(R.id.wrv_item_rain);
                View firstChildTemp = firstDaily.findViewById(R.id.wrv_item_temp);
                if (firstChildTime.getWidth() + spaceHorizontal + firstChildWeek.getWidth() + spaceHorizontal + firstChildPlaceholder.getWidth()
                        + spaceHorizontal + firstChildRain.getWidth() + spaceHorizontal + firstChildTemp.getWidth() + spaceHorizontal
                        > firstDaily.getWidth() - 4.0f * spaceHorizontal) {
                    hideIdList.add(R.id.wrv_item_week);
                }
                if (firstChildTime.getWidth() + spaceHorizontal + firstChildPlaceholder.getWidth() + spaceHorizontal + firstChildRain.getWidth()
                        + spaceHorizontal + firstChildTemp.getWidth() + spaceHorizontal
                        > firstDaily.getWidth() - 3.0f * spaceHorizontal) {
                    hideIdList.add(R.id.wrv_item_temp);
                }
                // Time goes when time, icon and rain plus three gaps exceed the row minus two
                // gaps. All three tests use widths from the last layout, so hiding one column does
                // not make room for the next test.
                if (firstChildTime.getWidth() + spaceHorizontal + firstChildPlaceholder.getWidth() + spaceHorizontal + firstChildRain.getWidth()
                        + spaceHorizontal > firstDaily.getWidth() - spaceHorizontal * 2.0f) {
                    hideIdList.add(R.id.wrv_item_time);
                }
                // The collected ids are hidden in every visible row; rows that are not visible are
                // skipped.
                for (int i = 0; i < wrvDivDaily2.getChildCount(); i++) {
                    View itemChild = wrvDivDaily2.getChildAt(i);
                    if (itemChild != null && itemChild.getVisibility() == View.VISIBLE) {
                        for (Integer hideId : hideIdList) {
                            itemChild.findViewById(hideId).setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // hide main texts that overflow
        View wrvDivMain2 = mockView.findViewById(R.id.wrv_div_main);
        mockView.findViewById(R.id.wrv_main_weather_ic);
        View tempView = mockView.findViewById(R.id.wrv_main_tv_temp);
        View streetView = mockView.findViewById(R.id.wrv_main_tv_des);
        View todayContainer = mockView.findViewById(R.id.wrv_div_today);
        // A temperature lying fully inside the main section stays. In that case the description
        // and the today block are both hidden when the description is narrower than the today
        // block. A temperature spilling past either edge hides all three.
        if (tempView.getRight() <= wrvDivMain2.getWidth() && tempView.getLeft() >= 0) {
            if (streetView.getWidth() < todayContainer.getWidth()) {
                streetView.setVisibility(View.GONE);
                todayContainer.setVisibility(View.GONE);
            }
        } else {
            tempView.setVisibility(View.GONE);
            streetView.setVisibility(View.GONE);
            todayContainer.setVisibility(View.GONE);
        }

        // hide clock, location and function buttons when the top row is too narrow
        View locationTv = mockView.findViewById(R.id.wrv_main_tv_location);
        View clockMain = mockView.findViewById(R.id.wrv_main_text_clock_MMDD_EE_0);
        int citySpace32 = (int) TypedValue.applyDimension(1, 32.0f, mockView.getResources().getDisplayMetrics());
        // When the location text is under 32dp wide, the date clock is hidden first and the view
        // is laid out again so the location can widen. If the location is still under 32dp, it is
        // hidden too.
        if (locationTv.getWidth() < citySpace32) {
            clockMain.setVisibility(View.GONE);
            RemoteViewHelper.measureAndLayout(mockView, width, height);
            if (locationTv.getWidth() < citySpace32) {
                locationTv.setVisibility(View.GONE);
            }
            View funcLocation = mockView.findViewById(R.id.wrv_func_location);
            View funcRefresh = mockView.findViewById(R.id.wrv_func_refresh);
            View funcTheme = mockView.findViewById(R.id.wrv_func_theme);

            // Theme and location buttons are hidden when their widths plus refresh plus four 8dp
            // gaps exceed the root width; refresh is never hidden here. This check runs only after
            // the location text was found narrow.
            int lpPadding8 = (int) TypedValue.applyDimension(1, 8.0f, mockView.getResources().getDisplayMetrics());
            int funcWidth = funcLocation.getWidth() + funcRefresh.getWidth();
            if (lpPadding8 * 4 + (funcTheme.getWidth() + funcWidth) > mockView.getWidth()) {
                funcTheme.setVisibility(View.GONE);
                funcLocation.setVisibility(View.GONE);
            }
        }
        RemoteViewHelper.layoutGrids(mockView, width, height);
        // As in the narrow path, the snapshot has the exact widget size, so there is no centring
        // padding and clocks and buttons use scale 1.
        RemoteViews remoteViews = new RemoteViews(remoteCtx.getPackageName(), LayoutIds.widget_remote_root);
        remoteViews.setViewPadding(R.id.wrv_remote_Size, width, height, 0, 0);
        remoteViews.setViewPadding(R.id.wrv_remote_Padding, 0, 0, 0, 0);
        Bitmap remoteSnapshot = RemoteViewHelper.captureViewBitmap(mockView);
        int bitmapByteCount = remoteSnapshot.getAllocationByteCount() + byteCount;
        remoteViews.setImageViewBitmap(R.id.wrv_remote_ImageView, remoteSnapshot);
        RemoteViewHelper.addTextClocks(mockView, remoteViews, 1.0f, cache != null ? ((LocationInfo) cache.d).timeZone : TimeZone.getDefault());

        boolean refreshEnabled;
        if (cache != null) {
            LocationInfo location = (LocationInfo) cache.d;
            int resolvedId = AppRuntime.helper.getNextCityId(location.cityId);
            if (resolvedId != -1 && location.cityId != resolvedId) {
                refreshEnabled = false;
            } else {
                refreshEnabled = true;
            }
        } else {
            refreshEnabled = true;
        }

        int totalByteCount = bitmapByteCount + RemoteViewHelper.setupFunctionButtons(widgetId, mockView, remoteViews, 1.0f, styleName, refreshEnabled);

        Intent[] locationIntents = cache != null ? AppRuntime.helper.buildCityIntents(((LocationInfo) cache.d).cityId) : AppRuntime.helper.buildMainIntents();
        PendingIntent pendingIntent = PendingIntent.getActivities(remoteCtx, widgetId + 200000, locationIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.wrv_remote_ImageView, pendingIntent);

        try {
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        } catch (Throwable t) {
            // update failures are ignored
        }
        long d = System.nanoTime() - tookNano;
        Log.d("c", "BaseWidgetAuto.updateRemoteViewsAuto: byteCount=" + totalByteCount + "(" + (totalByteCount / 1024.0f) + "KB), time=" + (d / 1000000.0f) + "ms");
    }

    public AutoWidget(Class widgetClass) {
        super(widgetClass);
    }
}
