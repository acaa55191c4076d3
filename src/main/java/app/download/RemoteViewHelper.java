/*
 * Builds a home-screen weather widget by filling an inflated local view tree with forecast data
 * and theme bitmaps, then mirroring parts of that tree into RemoteViews. updateWidgetContent
 * writes text and images into the local views, and layoutGrids measures the tree and trims the
 * daily and hourly grids. Live TextClocks, clickable areas, function buttons and the after-effect
 * snapshot are then added to RemoteViews, each placed at the pixel offset of a local anchor view
 * and scaled by systemFactor. Those offsets come from getTop, getLeft and getRight, which only
 * hold real values after the tree has been measured and laid out. Most methods return the
 * allocation bytes of the bitmaps they loaded so callers can total the widget's bitmap payload.
 */
package app.download;

import com.fenvaro.weather.R;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.provider.AlarmClock;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RemoteViews;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.work.impl.model.i_2;

import fenvaro.lib.weather.remote_view.services.WeatherWidgetService;
import fenvaro.lib.weather.remote_view.ui.cos_view._RemoteClockAnchorView;

import app.resources.AppRuntime;
import app.resources.LayoutIds;

import app.context.AppContextHolder;
import app.weather.util.WeatherUtils;

import promotion.CommonUtils;

import model.AlertItem;
import model.CurrentWeather;
import model.DailyForecast;
import model.HourlyForecast;
import model.LocationInfo;

import app.compat.WidgetProviderQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers plus one static initializer that touches SettingsHolder's rotation
 * state.
 */
public abstract class RemoteViewHelper {

    /**
     * Re-measures the view at its current size, forcing each side to at least 1 px, and draws it
     * into a new ARGB_8888 bitmap; for example, a 200x0 view is laid out as 200x1 and yields a
     * 200x1 bitmap of 800 bytes at 4 bytes per pixel.
     */
    public static Bitmap captureViewBitmap(View rootView) {
        int width = rootView.getWidth();
        int height = rootView.getHeight();

        // Bitmap.createBitmap throws on a zero width or height, so each dimension is clamped to at
        // least 1 before measuring.
        measureAndLayout(rootView, Math.max(width, 1), Math.max(height, 1));

        // The size is read again after layout, so the bitmap matches the laid-out size rather than
        // the size from before the call.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rootView.draw(canvas);
        return bitmap;
    }

    /**
     * Adds one clickable image button to wrv_remote_div_func, copying the local view's padding and
     * position and scaling the theme bitmap to the view's content box. It returns the byte size of
     * the unscaled theme bitmap, or 0 when the view is skipped or the bitmap is missing.
     */
    public static int addImageButton(RemoteViews remoteViews, AppCompatImageView imageView, String inAssetFileName, String theme, PendingIntent pendingIntent, float systemFactor, boolean isRtl) {
        // A view is skipped when it is null, when it or any ancestor is GONE, or when it has zero
        // area. The product is taken in float so a large width times height cannot overflow int.
        if (imageView == null || isHiddenInHierarchy(imageView) || (float) imageView.getWidth() * imageView.getHeight() <= 0.0F)
            return 0;

        Bitmap bitmap = SettingsHolder.loadBitmap(inAssetFileName, theme);
        if (bitmap == null) return 0;
        // Only the source bitmap's allocation is counted; the scaled copy made below is not added.
        int size = bitmap.getAllocationByteCount();

        RemoteViews remoteButton = new RemoteViews(AppContextHolder.context.getPackageName(), LayoutIds.widget_remote_image_button);
        remoteButton.setViewPadding(R.id.wrv_remote_image_button,
                (int) (imageView.getPaddingLeft() * systemFactor),
                (int) (imageView.getPaddingTop() * systemFactor),
                (int) (imageView.getPaddingRight() * systemFactor),
                (int) (imageView.getPaddingBottom() * systemFactor));

        // Both offsets come from the local layout and are scaled to remote pixels: left is scaled
        // here, and top is scaled when the padding is set.
        int top = getVerticalOffset(imageView);
        int left = (int) (getHorizontalOffset(imageView, isRtl) * systemFactor);
        // In LTR the offset becomes left padding, and in RTL it becomes right padding measured
        // from the parent's right edge. For example, an LTR offset of 40 px at systemFactor 1.5
        // gives 60 px of left padding.
        remoteButton.setViewPadding(R.id.wrv_remote_Padding,
                isRtl ? 0 : left,
                (int) (top * systemFactor),
                isRtl ? left : 0,
                0);

        // Padding is subtracted because it was already reproduced with setViewPadding above; for
        // example, a 48 px wide view with 8 px side padding has a 32 px content width, which
        // becomes 48 px at factor 1.5.
        int w = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int h = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        int wRemote = (int) (w * systemFactor);
        int hRemote = (int) (h * systemFactor);

        // Bitmap.createScaledBitmap rejects zero sizes, so when either scaled side is 0 the button
        // is still added with its click intent but without an image.
        if (wRemote > 0 && hRemote > 0) {
            Bitmap remoteBitmap = Bitmap.createScaledBitmap(bitmap, wRemote, hRemote, true);
            remoteButton.setImageViewBitmap(R.id.wrv_remote_image_button, remoteBitmap);
        }

        remoteButton.setOnClickPendingIntent(R.id.wrv_remote_image_button, pendingIntent);
        remoteViews.addView(R.id.wrv_remote_div_func, remoteButton);

        return size;
    }

    /**
     * Rebuilds the three function buttons (location, refresh, theme) for one widget and returns
     * the summed bitmap bytes. Each PendingIntent request code is a fixed base plus the widget id:
     * 400000 for location, 300000 for refresh and 500000 for theme. For widget 7 that gives
     * 400007, 300007 and 500007, so the actions and widgets get separate PendingIntents.
     */
    public static int setupFunctionButtons(int mAppWidgetId, View rootView, RemoteViews remoteViews, float systemFactor, String theme, boolean remoteCompat) {
        // The container is cleared first because addImageButton appends; without this, repeated
        // updates would stack duplicate buttons.
        remoteViews.removeAllViews(R.id.wrv_remote_div_func);
        remoteViews.setInt(R.id.wrv_remote_div_func, "setLayoutDirection", rootView.getLayoutDirection());
        boolean isRtl = rootView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        Intent setCityIntent = new Intent("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_CHANGE_LOCATION");
        setCityIntent.setClass(AppContextHolder.context, WeatherWidgetService.class);
        setCityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);

        Intent[] intents = AppRuntime.helper.buildNoBackIntents();

        Intent refreshIntent = new Intent("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA");
        refreshIntent.setClass(AppContextHolder.context, WeatherWidgetService.class);
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);

        Intent[] configIntents;
        // getAppWidgetInfo returns null for an id that is not bound, and in that case the theme
        // button opens the intents from AppRuntime.helper.buildMainIntents instead of a configure
        // activity.
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(AppContextHolder.context).getAppWidgetInfo(mAppWidgetId);
        if (info == null) {
            configIntents = AppRuntime.helper.buildMainIntents();
        } else {
            Intent intent = new Intent().setComponent(info.configure);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            configIntents = new Intent[1];
            configIntents[0] = intent;
        }

        // With remoteCompat the location button opens the AppRuntime.helper.buildNoBackIntents
        // activity stack. Otherwise it sends setCityIntent to WeatherWidgetService, through
        // WidgetProviderQuery.getForegroundService on API 26 and above or PendingIntent.getService
        // below that.
        PendingIntent pendingIntentChangeCity = remoteCompat
                ? PendingIntent.getActivities(AppContextHolder.context, 400000 + mAppWidgetId, intents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : (Build.VERSION.SDK_INT >= 26
                ? WidgetProviderQuery.getForegroundService(AppContextHolder.context, 400000 + mAppWidgetId, setCityIntent)
                : PendingIntent.getService(AppContextHolder.context, 400000 + mAppWidgetId, setCityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        PendingIntent pendingIntentRefresh = Build.VERSION.SDK_INT >= 26
                ? WidgetProviderQuery.getForegroundService(AppContextHolder.context, 300000 + mAppWidgetId, refreshIntent)
                : PendingIntent.getService(AppContextHolder.context, 300000 + mAppWidgetId, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        PendingIntent pendingIntentSetTheme = PendingIntent.getActivities(AppContextHolder.context, mAppWidgetId + 500000, configIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Buttons are appended in call order (location, refresh, theme); a view that is missing or
        // hidden adds 0 bytes and leaves no button.
        int size = 0;
        AppCompatImageView ivFuncLocation = rootView.findViewById(R.id.wrv_func_location);
        AppCompatImageView ivFuncRefresh = rootView.findViewById(R.id.wrv_func_refresh);
        AppCompatImageView ivFuncTheme = rootView.findViewById(R.id.wrv_func_theme);
        size += addImageButton(remoteViews, ivFuncLocation, "function/wrv_func_location", theme, pendingIntentChangeCity, systemFactor, isRtl);
        size += addImageButton(remoteViews, ivFuncRefresh, "function/wrv_func_refresh", theme, pendingIntentRefresh, systemFactor, isRtl);
        size += addImageButton(remoteViews, ivFuncTheme, "function/wrv_func_theme", theme, pendingIntentSetTheme, systemFactor, isRtl);

        return size;
    }

    /**
     * The result follows AppContextHolder.is24Hour(): true maps to mode 1 and returns true, and
     * false maps to mode 2 and returns false.
     */
    public static boolean is24HourFormat() {
        int mode = AppContextHolder.is24Hour() ? 1 : 2;
        return switch (mode) {
            case 1 -> true;
            case 2 -> false;
            default -> DateFormat.is24HourFormat(AppContextHolder.context);
        };
    }

    /**
     * Swaps each visible clock anchor for a live remote TextClock that keeps the anchor's scaled
     * text size, color, position and the given time zone, with a format picked by the anchor's id
     * group. It then overlays empty clickable areas on the time containers. Every clock and area
     * opens the system alarms screen.
     */
    public static void addTextClocks(View rootView, RemoteViews remoteViewRoot, float systemFactor, TimeZone tz) {
        remoteViewRoot.removeAllViews(R.id.wrv_remote_div_TextClock);
        remoteViewRoot.setInt(R.id.wrv_remote_div_TextClock, "setLayoutDirection", rootView.getLayoutDirection());

        // There are eighteen anchors: six formats (hour, minute, hour:minute, date, date with full
        // weekday, date with short weekday), each in three variants.
        int[] ids = new int[]{
                R.id.wrv_main_text_clock_HH_0,
                R.id.wrv_main_text_clock_HH_1,
                R.id.wrv_main_text_clock_HH_2,
                R.id.wrv_main_text_clock_MM_0,
                R.id.wrv_main_text_clock_MM_1,
                R.id.wrv_main_text_clock_MM_2,
                R.id.wrv_main_text_clock_HHMM_0,
                R.id.wrv_main_text_clock_HHMM_1,
                R.id.wrv_main_text_clock_HHMM_2,
                R.id.wrv_main_text_clock_MMDD_0,
                R.id.wrv_main_text_clock_MMDD_1,
                R.id.wrv_main_text_clock_MMDD_2,
                R.id.wrv_main_text_clock_MMDD_EEEE_0,
                R.id.wrv_main_text_clock_MMDD_EEEE_1,
                R.id.wrv_main_text_clock_MMDD_EEEE_2,
                R.id.wrv_main_text_clock_MMDD_EE_0,
                R.id.wrv_main_text_clock_MMDD_EE_1,
                R.id.wrv_main_text_clock_MMDD_EE_2,
        };

        boolean isRtl = rootView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        boolean is24 = is24HourFormat();
        String datePattern = WeatherUtils.getDatePattern();
        for (int id : ids) {
            _RemoteClockAnchorView anchorView = rootView.findViewById(id);
            // Anchors that are GONE themselves or under a GONE ancestor get no clock; INVISIBLE
            // anchors still get one.
            if (anchorView == null || isHiddenInHierarchy(anchorView))
                continue;

            // INVISIBLE keeps the anchor's space, so the offsets computed below stay valid while
            // its static text is no longer drawn beneath the live clock.
            anchorView.setVisibility(View.INVISIBLE);
            // Each anchor supplies its own remote layout through clockLayoutId, so different
            // anchors can use differently styled TextClock layouts.
            RemoteViews remoteViews = new RemoteViews(AppContextHolder.context.getPackageName(), anchorView.clockLayoutId);
            float textSize = anchorView.getTextSize();
            // The local text size is in pixels and is scaled like every offset; for example, 24 px
            // at factor 1.5 becomes 36 px.
            remoteViews.setTextViewTextSize(R.id.wrv_remote_TextClock, TypedValue.COMPLEX_UNIT_PX, textSize * systemFactor);
            remoteViews.setTextColor(R.id.wrv_remote_TextClock, anchorView.getCurrentTextColor());
            remoteViews.setString(R.id.wrv_remote_TextClock, "setTimeZone", tz.getID());
            Log.d("g", "createTextClock: " + tz.getID());
            // The 12-hour and 24-hour formats are set to the same pattern, so the app's setting
            // decides and not the system's; at 14:05 with 12-hour mode, the hour clock shows "02".
            if (id == R.id.wrv_main_text_clock_HH_0 || id == R.id.wrv_main_text_clock_HH_1 || id == R.id.wrv_main_text_clock_HH_2) {
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", is24 ? "HH" : "hh");
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", is24 ? "HH" : "hh");
            } else if (id == R.id.wrv_main_text_clock_MM_0 || id == R.id.wrv_main_text_clock_MM_1 || id == R.id.wrv_main_text_clock_MM_2) {
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", "mm");
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", "mm");
            } else if (id == R.id.wrv_main_text_clock_HHMM_0 || id == R.id.wrv_main_text_clock_HHMM_1 || id == R.id.wrv_main_text_clock_HHMM_2) {
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", is24 ? "HH:mm" : "hh:mm");
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", is24 ? "HH:mm" : "hh:mm");
            } else if (id == R.id.wrv_main_text_clock_MMDD_0 || id == R.id.wrv_main_text_clock_MMDD_1 || id == R.id.wrv_main_text_clock_MMDD_2) {
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", datePattern);
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", datePattern);
            } else if (id == R.id.wrv_main_text_clock_MMDD_EEEE_0 || id == R.id.wrv_main_text_clock_MMDD_EEEE_1 || id == R.id.wrv_main_text_clock_MMDD_EEEE_2) {
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", datePattern + " EEEE");
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", datePattern + " EEEE");
            } else if (id == R.id.wrv_main_text_clock_MMDD_EE_0 || id == R.id.wrv_main_text_clock_MMDD_EE_1 || id == R.id.wrv_main_text_clock_MMDD_EE_2) {
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", datePattern + " EE");
                remoteViews.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", datePattern + " EE");
            }

            // The clock is placed like the buttons: the anchor's offset in the root, scaled, goes
            // on the start side of wrv_remote_Padding.
            int top = getVerticalOffset(anchorView);
            int left = (int) (getHorizontalOffset(anchorView, isRtl) * systemFactor);
            remoteViews.setViewPadding(R.id.wrv_remote_Padding,
                    isRtl ? 0 : left,
                    (int) (top * systemFactor),
                    isRtl ? left : 0,
                    0);

            Intent[] intents = new Intent[1];
            intents[0] = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            // Every clock and clickable area uses request code 600000 with the same intent, so
            // they all resolve to one shared PendingIntent.
            PendingIntent openClockPi = PendingIntent.getActivities(AppContextHolder.context, 600000, intents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.wrv_remote_TextClock, openClockPi);

            remoteViewRoot.addView(R.id.wrv_remote_div_TextClock, remoteViews);
        }

        // Unlike the anchors, these time containers are only checked for null, so a hidden
        // container still gets a clickable area.
        int[] timeDetectorIds = new int[]{R.id.wrv_main_div_time_0, R.id.wrv_main_div_time_1, R.id.wrv_main_div_time_2};
        for (int id : timeDetectorIds) {
            View detectorView = rootView.findViewById(id);
            if (detectorView == null)
                continue;

            // Each area is an empty widget_remote_clickable_div placed at the container's offset.
            RemoteViews remoteViews = new RemoteViews(AppContextHolder.context.getPackageName(), LayoutIds.widget_remote_clickable_div);
            int top = getVerticalOffset(detectorView);
            int left = (int) (getHorizontalOffset(detectorView, isRtl) * systemFactor);
            remoteViews.setViewPadding(R.id.wrv_remote_Padding,
                    isRtl ? 0 : left,
                    (int) (top * systemFactor),
                    isRtl ? left : 0,
                    0);

            // The container's scaled width and height are applied as left and top padding, which
            // gives the empty clickable view that size.
            remoteViews.setViewPadding(R.id.wrv_remote_clickable_div, (int) (detectorView.getWidth() * systemFactor), (int) (detectorView.getHeight() * systemFactor), 0, 0);

            Intent[] intents = new Intent[1];
            intents[0] = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            PendingIntent openClockPi = PendingIntent.getActivities(AppContextHolder.context, 600000, intents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.wrv_remote_clickable_div, openClockPi);

            remoteViewRoot.addView(R.id.wrv_remote_div_TextClock, remoteViews);
        }
    }

    /**
     * Picks the digit bitmap for the p-th character counted from the right, starting at 1, and
     * maps '_' to the "negative" image. For "23", p=1 gives digit_3, p=2 gives digit_2, and p=3
     * returns null because the string is shorter than 3. p must be at least 1, because p=0 would
     * index past the end.
     */
    public static Bitmap getDigitBitmapAt(int p, String tempLabel, String theme) {
        if (tempLabel.length() >= p) {
            char c = tempLabel.charAt(tempLabel.length() - p);
            if (c == '_') {
                return loadDigitBitmap("negative", theme);
            } else {
                return loadDigitBitmap(c + "", theme);
            }
        }
        return null;
    }

    /**
     * Builds the theme asset path "digit/digit_<name>" and loads it through SettingsHolder.
     */
    public static Bitmap loadDigitBitmap(String baseFileName, String theme) {
        return SettingsHolder.loadBitmap("digit/digit_" + baseFileName, theme);
    }

    /**
     * Lays the whole tree out at exactly w by h, then trims the daily and hourly grids; the
     * trimming reads measured sizes, so the layout must come first.
     */
    public static void layoutGrids(View rootView, int w, int h) {
        measureAndLayout(rootView, w, h);
        hideOverflowChildren(rootView.findViewById(R.id.wrv_div_daily));
        hideOverflowChildren(rootView.findViewById(R.id.wrv_div_hourly));
    }

    /**
     * Shows only as many grid children as fit, using the first child's size along the main axis as
     * the slot size. For a 300 px wide row with a 70 px first child, 300/70 = 4 fit, so children
     * at index 4 and above become GONE. A zero slot size, or a ratio below 1, still keeps one
     * child. After that, temperature and rain labels whose text is smaller than 8 dp are hidden in
     * every child.
     */
    public static void hideOverflowChildren(ViewGroup parent) {
        // A null, empty or GONE grid is left as is; a GONE grid has zero size and would otherwise
        // hide all but its first child.
        if (parent == null || parent.getChildCount() <= 0 || parent.getVisibility() == View.GONE) return;
        // Orientation comes from the view tag: a String tag containing "vertical" makes the grid
        // measure heights, and any other tag or no tag means widths.
        boolean vertical = parent.getTag() instanceof String tag && tag.contains("vertical");
        View child = parent.getChildAt(0);

        int total = vertical ? parent.getHeight() : parent.getWidth();
        int childSize = vertical ? child.getHeight() : child.getWidth();

        int count = childSize > 0 ? total / childSize : 1;
        if (count < 1) count = 1;

        for (int i = 0; i < parent.getChildCount(); i++) {
            child = parent.getChildAt(i);
            if (child == null) continue;
            if (i < count) {
                if (i > 5) continue;
                if (child.getVisibility() == View.VISIBLE)
                    continue;
                child.setVisibility(View.INVISIBLE);
            } else {
                child.setVisibility(View.GONE);
            }
        }

        // 8 dp is converted to pixels so it matches getTextSize, which returns px; at display
        // density 2.0 the threshold is 16 px.
        float threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, AppContextHolder.context.getResources().getDisplayMetrics());
        for (int i = 0; i < parent.getChildCount(); i++) {
            child = parent.getChildAt(i);
            AppCompatTextView appCompatTextView = child.findViewById(R.id.wrv_item_temp);
            if (appCompatTextView != null && appCompatTextView.getTextSize() < threshold)
                appCompatTextView.setVisibility(View.GONE);

            appCompatTextView = child.findViewById(R.id.wrv_item_rain);
            if (appCompatTextView != null && appCompatTextView.getTextSize() < threshold)
                appCompatTextView.setVisibility(View.GONE);
        }
    }

    /**
     * EXACTLY specs force the view to w by h whatever its layout params say, and laying it out at
     * the origin makes the children's positions valid for the offset helpers.
     */
    public static void measureAndLayout(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Sums getTop from the view up to the root; the root has no ViewGroup parent, so it
     * contributes 0. For example, a view with top 10 inside a div with top 30 inside the root
     * gives 40.
     */
    public static int getVerticalOffset(View v) {
        ViewParent p = v.getParent();
        return (p instanceof ViewGroup vp) ? getVerticalOffset((View) vp) + v.getTop() : 0;
    }

    /**
     * In LTR, sums getLeft up the tree. In RTL, each step adds the gap from the parent's right
     * edge to the view's right edge; for example, a parent 200 px wide and a view whose right is
     * 180 adds 20.
     */
    public static int getHorizontalOffset(View v, boolean isRtl) {
        ViewParent p = v.getParent();
        return (p instanceof ViewGroup vp) ? getHorizontalOffset((View) vp, isRtl) + (isRtl ? vp.getWidth() - v.getRight() : v.getLeft()) : 0;
    }

    /**
     * Walks the tree depth-first in child order and returns the AppCompatImageViews in the order
     * they appear; other leaf views are ignored.
     */
    public static ArrayList<AppCompatImageView> collectImageViews(ViewGroup vg) {
        ArrayList<AppCompatImageView> list = new ArrayList<>();
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof AppCompatImageView) {
                list.add((AppCompatImageView) child);
            } else if (child instanceof ViewGroup) {
                list.addAll(collectImageViews((ViewGroup) child));
            }
        }
        return list;
    }

    /**
     * Gives each image view whose id is one of the twenty wrv_ui_iv ids the theme bitmap
     * "wrv_ui_iv/<id name>" and returns the summed bytes. Views with other ids, or with no
     * matching bitmap, keep their current image. rootView must be a ViewGroup for the cast to
     * succeed.
     */
    public static int setUiImages(View rootView, String theme) {
        ArrayList<AppCompatImageView> list = collectImageViews((ViewGroup) rootView);
        SparseArray<String> viewIdMap = new SparseArray<>();
        viewIdMap.put(R.id.wrv_ui_iv_00, "wrv_ui_iv_00");
        viewIdMap.put(R.id.wrv_ui_iv_01, "wrv_ui_iv_01");
        viewIdMap.put(R.id.wrv_ui_iv_02, "wrv_ui_iv_02");
        viewIdMap.put(R.id.wrv_ui_iv_03, "wrv_ui_iv_03");
        viewIdMap.put(R.id.wrv_ui_iv_04, "wrv_ui_iv_04");
        viewIdMap.put(R.id.wrv_ui_iv_05, "wrv_ui_iv_05");
        viewIdMap.put(R.id.wrv_ui_iv_06, "wrv_ui_iv_06");
        viewIdMap.put(R.id.wrv_ui_iv_07, "wrv_ui_iv_07");
        viewIdMap.put(R.id.wrv_ui_iv_08, "wrv_ui_iv_08");
        viewIdMap.put(R.id.wrv_ui_iv_09, "wrv_ui_iv_09");
        viewIdMap.put(R.id.wrv_ui_iv_10, "wrv_ui_iv_10");
        viewIdMap.put(R.id.wrv_ui_iv_11, "wrv_ui_iv_11");
        viewIdMap.put(R.id.wrv_ui_iv_12, "wrv_ui_iv_12");
        viewIdMap.put(R.id.wrv_ui_iv_13, "wrv_ui_iv_13");
        viewIdMap.put(R.id.wrv_ui_iv_14, "wrv_ui_iv_14");
        viewIdMap.put(R.id.wrv_ui_iv_15, "wrv_ui_iv_15");
        viewIdMap.put(R.id.wrv_ui_iv_16, "wrv_ui_iv_16");
        viewIdMap.put(R.id.wrv_ui_iv_17, "wrv_ui_iv_17");
        viewIdMap.put(R.id.wrv_ui_iv_18, "wrv_ui_iv_18");
        viewIdMap.put(R.id.wrv_ui_iv_19, "wrv_ui_iv_19");

        int bytes = 0;
        for (AppCompatImageView imageView : list) {
            int viewId = imageView.getId();
            if (viewIdMap.indexOfKey(viewId) >= 0) {
                String baseName = viewIdMap.get(viewId);
                Bitmap bitmap = SettingsHolder.loadBitmap("wrv_ui_iv/" + baseName, theme);
                if (bitmap != null) {
                    bytes += bitmap.getAllocationByteCount();
                    imageView.setImageBitmap(bitmap);
                }
            }
        }

        return bytes;
    }

    /**
     * Fills every known view in rootView from data and falls back to fixed placeholders when data
     * is null or a list is empty. It returns the bytes of theme bitmaps loaded, while icons set
     * from packaged resources add nothing. Static clock labels and the after-effect container are
     * left INVISIBLE, to be covered by addTextClocks and applyAfterEffect.
     */
    public static int updateWidgetContent(View rootView, String theme,
                                          i_2 data, boolean allowRemoteIcons, boolean fastSetImages) {
        int totalBytes = 0;
        // The location's time zone drives every formatter here, so dates and hours show the
        // forecast location's local time; without data the device zone is used.
        TimeZone timeZone = (data == null)
                ? TimeZone.getDefault()
                : ((LocationInfo) data.d).timeZone;

        // The numeric date pattern is formatted with Locale.US, while the weekday names use the
        // default locale so they appear in the user's language.
        SimpleDateFormat sdfMdLabel = new SimpleDateFormat(WeatherUtils.getDatePattern(), Locale.US);
        sdfMdLabel.setTimeZone(timeZone);

        SimpleDateFormat sdfEeLabel = new SimpleDateFormat("EE", Locale.getDefault());
        sdfEeLabel.setTimeZone(timeZone);

        SimpleDateFormat sdfEeeeLabel = new SimpleDateFormat("EEEE", Locale.getDefault());
        sdfEeeeLabel.setTimeZone(timeZone);

        // Hourly labels use "HH:mm" (for example "14:00") in 24-hour mode and "hh a" (for example
        // "02 PM") otherwise.
        SimpleDateFormat sdfHh = new SimpleDateFormat(is24HourFormat() ? "HH:mm" : "hh a", Locale.US);
        sdfHh.setTimeZone(timeZone);

        // The first hourly entry supplies the current conditions and the first daily entry
        // supplies today's range; either one is null when data is null or its list is empty.
        HourlyForecast hourlyForecast = data == null || ((ArrayList<?>) data.g).isEmpty()
                ? null : (HourlyForecast) ((ArrayList<?>) data.g).get(0);
        DailyForecast dailyForecast = data == null || ((ArrayList<?>) data.f).isEmpty()
                ? null : (DailyForecast) ((ArrayList<?>) data.f).get(0);

        AppCompatTextView tvLocation = rootView.findViewById(R.id.wrv_main_tv_location);
        AppCompatTextView tvDes = rootView.findViewById(R.id.wrv_main_tv_des);
        AppCompatTextView tvTemp = rootView.findViewById(R.id.wrv_main_tv_temp);
        AppCompatTextView tvDailyTemp = rootView.findViewById(R.id.wrv_main_tv_daily_temp);
        AppCompatTextView tvMaxTemp = rootView.findViewById(R.id.wrv_main_tv_max_temp);
        AppCompatTextView tvMinTemp = rootView.findViewById(R.id.wrv_main_tv_min_temp);
        AppCompatTextView tvRain = rootView.findViewById(R.id.wrv_main_tv_rain);
        AppCompatTextView tvWind = rootView.findViewById(R.id.wrv_main_tv_wind);
        AppCompatImageView ivWeatherIc = rootView.findViewById(R.id.wrv_main_weather_ic);
        AppCompatImageView ivWeatherBg = rootView.findViewById(R.id.wrv_main_bg);
        AppCompatImageView ivWeatherFg = rootView.findViewById(R.id.wrv_main_fg);

        View alarmDiv = rootView.findViewById(R.id.wrv_div_alarm);
        AppCompatTextView tvAlarmTitle = rootView.findViewById(R.id.wrv_main_tv_alarm_title);
        AppCompatTextView tvAlarmContent = rootView.findViewById(R.id.wrv_main_tv_alarm_content);

        if (tvLocation != null) {
            // The label is read from data.d cast to LocationInfo, and "Weather" is shown when
            // there is no data.
            tvLocation.setText(data != null ? ((LocationInfo) data.d).label : "Weather");
        }

        if (tvDes != null) {
            tvDes.setText(hourlyForecast != null ? hourlyForecast.summary : "Weather");
        }

        if (tvTemp != null) {
            tvTemp.setText(hourlyForecast != null ? WeatherUtils.formatTemperature(hourlyForecast.temperature) : "0°");
        }

        if (tvDailyTemp != null) {
            tvDailyTemp.setText(dailyForecast != null ? SettingsHolder.formatTempRange(dailyForecast.maxTemp, dailyForecast.minTemp) : "0°/0°");
        }

        if (tvMinTemp != null) {
            tvMinTemp.setText(dailyForecast != null ? WeatherUtils.formatTemperature(dailyForecast.minTemp) : "0°");
        }

        if (tvMaxTemp != null) {
            tvMaxTemp.setText(dailyForecast != null ? WeatherUtils.formatTemperature(dailyForecast.maxTemp) : "0°");
        }

        if (tvRain != null) {
            tvRain.setText(hourlyForecast != null ? Math.round(hourlyForecast.precipProbability) + "%" : "0%");
        }

        if (tvWind != null) {
            // The wind text is "0km/h" with no hourly forecast, "--" when the item or its value is
            // missing or not a number, and otherwise the formatted parsed value.
            CurrentWeather now = hourlyForecast != null ? hourlyForecast.getDataItem(13) : null;
            String text = "0km/h";
            if (now != null) {
                text = "--";
                if (now.value != null && now.value.length() != 0) {
                    try {
                        text = WeatherUtils.formatWindSpeed(Double.parseDouble(now.value));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            tvWind.setText(text);
        }

        // Weather icon, background and foreground images
        int weatherIconCode = hourlyForecast != null ? hourlyForecast.weatherCode : 1;
        // isDayTime is 0 only when a forecast exists and reports night; missing data counts as
        // day, so day images are chosen.
        int isDayTime = hourlyForecast != null && !hourlyForecast.isDay ? 0 : 1;

        if (ivWeatherIc != null) {
            boolean iconResourceSet = false;
            // When allowed, a packaged icon resource is preferred and adds 0 bytes; the theme
            // bitmap is loaded only when no resource id is returned.
            if (allowRemoteIcons) {
                int resId = CommonUtils.getWeatherIconRes(weatherIconCode);
                if (resId != 0) {
                    ivWeatherIc.setImageResource(resId);
                    iconResourceSet = true;
                }
            }
            if (!iconResourceSet) {
                Bitmap bitmap = SettingsHolder.loadBitmap("weather_icon/" + CommonUtils.getWeatherIconName(weatherIconCode), theme);
                if (bitmap != null) {
                    totalBytes += bitmap.getAllocationByteCount();
                    ivWeatherIc.setImageBitmap(bitmap);
                }
            }
        }

        if (ivWeatherBg != null) {
            // background.json maps icon names to file names, with an optional "night" object of
            // overrides. At night an icon found under "night" uses that file, and otherwise the
            // top-level entry is used. A missing top-level key throws JSONException, which is
            // logged, and the image is left unchanged.
            JSONObject subData = SettingsHolder.loadJson("background/background.json", theme);
            Bitmap bitmap = null;
            if (subData != null) {
                String iconName = CommonUtils.getWeatherIconName(weatherIconCode);
                try {
                    if (isDayTime == 0 && subData.has("night")) {
                        JSONObject nightSubData = subData.getJSONObject("night");
                        if (nightSubData.has(iconName)) {
                            String nightFileName = nightSubData.getString(iconName);
                            bitmap = SettingsHolder.loadBitmap("background/" + nightFileName, theme);
                        } else {
                            String dayFileName = subData.getString(iconName);
                            bitmap = SettingsHolder.loadBitmap("background/" + dayFileName, theme);
                        }
                    } else {
                        String dayFileName = subData.getString(iconName);
                        bitmap = SettingsHolder.loadBitmap("background/" + dayFileName, theme);
                    }
                } catch (JSONException e) {
                    Log.e("h", "getWeatherBackgroundBitmap: ", e);
                }
            }
            if (bitmap != null) {
                totalBytes += bitmap.getAllocationByteCount();
                ivWeatherBg.setImageBitmap(bitmap);
            }
        }

        if (ivWeatherFg != null) {
            // The foreground follows the same day/night lookup as the background, using
            // foreground.json and the "foreground/" folder.
            JSONObject subData = SettingsHolder.loadJson("foreground/foreground.json", theme);

            Bitmap bitmap = null;
            if (subData != null) {
                String iconName = CommonUtils.getWeatherIconName(weatherIconCode);
                try {
                    if (isDayTime == 0 && subData.has("night")) {
                        JSONObject nightSubData = subData.getJSONObject("night");
                        if (nightSubData.has(iconName)) {
                            String nightFileName = nightSubData.getString(iconName);
                            bitmap = SettingsHolder.loadBitmap("foreground/" + nightFileName, theme);
                        } else {
                            String dayFileName = subData.getString(iconName);
                            bitmap = SettingsHolder.loadBitmap("foreground/" + dayFileName, theme);
                        }
                    } else {
                        String dayFileName = subData.getString(iconName);
                        bitmap = SettingsHolder.loadBitmap("foreground/" + dayFileName, theme);
                    }
                } catch (JSONException e) {
                    Log.e("h", "getWeatherForegroundBitmap: ", e);
                }
            }
            if (bitmap != null) {
                totalBytes += bitmap.getAllocationByteCount();
                ivWeatherFg.setImageBitmap(bitmap);
            }
        }

        if (alarmDiv != null) {
            // The alert block is shown only when the list cast from data.i has at least one entry,
            // and only the first alert's title and content are displayed.
            ArrayList<?> alerts = data != null ? (ArrayList<?>) data.i : null;
            if (alerts != null && !alerts.isEmpty()) {
                alarmDiv.setVisibility(View.VISIBLE);

                if (tvAlarmTitle != null) {
                    tvAlarmTitle.setText(((AlertItem) alerts.get(0)).title);
                }
                if (tvAlarmContent != null) {
                    tvAlarmContent.setText(((AlertItem) alerts.get(0)).content);
                }
            } else {
                alarmDiv.setVisibility(View.GONE);
            }
        }

        // One Date is formatted with several patterns, so all the labels describe the same
        // instant.
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.getDefault());
        sdf.setTimeZone(timeZone);
        Date date = new Date();

        sdf.applyPattern("HH");
        String text = sdf.format(date);
        int[] ids = new int[]{
                R.id.wrv_main_text_clock_HH_0,
                R.id.wrv_main_text_clock_HH_1,
                R.id.wrv_main_text_clock_HH_2
        };
        for (int id : ids) {
            AppCompatTextView tv = rootView.findViewById(id);
            if (tv != null && tv.getVisibility() != View.GONE) {
                // The current text gives the label a realistic measured size; INVISIBLE then keeps
                // that space without drawing, and addTextClocks still puts a live clock over it.
                tv.setText(text);
                tv.setVisibility(View.INVISIBLE);
            }
        }

        sdf.applyPattern("mm");
        text = sdf.format(date);
        ids = new int[]{
                R.id.wrv_main_text_clock_MM_0,
                R.id.wrv_main_text_clock_MM_1,
                R.id.wrv_main_text_clock_MM_2
        };
        for (int id : ids) {
            AppCompatTextView tv = rootView.findViewById(id);
            if (tv != null && tv.getVisibility() != View.GONE) {
                tv.setText(text);
                tv.setVisibility(View.INVISIBLE);
            }
        }

        sdf.applyPattern("HH:mm");
        text = sdf.format(date);
        ids = new int[]{
                R.id.wrv_main_text_clock_HHMM_0,
                R.id.wrv_main_text_clock_HHMM_1,
                R.id.wrv_main_text_clock_HHMM_2
        };
        for (int id : ids) {
            AppCompatTextView tv = rootView.findViewById(id);
            if (tv != null && tv.getVisibility() != View.GONE) {
                tv.setText(text);
                tv.setVisibility(View.INVISIBLE);
            }
        }

        sdf.applyPattern(WeatherUtils.getDatePattern());
        text = sdf.format(date);
        ids = new int[]{
                R.id.wrv_main_text_clock_MMDD_0,
                R.id.wrv_main_text_clock_MMDD_1,
                R.id.wrv_main_text_clock_MMDD_2
        };
        for (int id : ids) {
            AppCompatTextView tv = rootView.findViewById(id);
            if (tv != null && tv.getVisibility() != View.GONE) {
                tv.setText(text);
                tv.setVisibility(View.INVISIBLE);
            }
        }

        sdf.applyPattern(WeatherUtils.getDatePattern() + " EEEE");
        text = sdf.format(date);
        ids = new int[]{
                R.id.wrv_main_text_clock_MMDD_EEEE_0,
                R.id.wrv_main_text_clock_MMDD_EEEE_1,
                R.id.wrv_main_text_clock_MMDD_EEEE_2
        };
        for (int id : ids) {
            AppCompatTextView tv = rootView.findViewById(id);
            if (tv != null && tv.getVisibility() != View.GONE) {
                tv.setText(text);
                tv.setVisibility(View.INVISIBLE);
            }
        }

        sdf.applyPattern(WeatherUtils.getDatePattern() + " EE");
        text = sdf.format(date);
        ids = new int[]{
                R.id.wrv_main_text_clock_MMDD_EE_0,
                R.id.wrv_main_text_clock_MMDD_EE_1,
                R.id.wrv_main_text_clock_MMDD_EE_2
        };
        for (int id : ids) {
            AppCompatTextView tv = rootView.findViewById(id);
            if (tv != null && tv.getVisibility() != View.GONE) {
                tv.setText(text);
                tv.setVisibility(View.INVISIBLE);
            }
        }

        // The weekday and date labels below keep their visibility and show static text, so they
        // change only when this method runs again.
        sdf.applyPattern("EEEE");
        text = sdf.format(date);
        AppCompatTextView tv = rootView.findViewById(R.id.wrv_main_text_time_EEEE);
        if (tv != null && tv.getVisibility() != View.GONE) {
            tv.setText(text);
        }

        sdf.applyPattern(WeatherUtils.getDatePattern());
        text = sdf.format(date);
        tv = rootView.findViewById(R.id.wrv_main_text_time_MMDD);
        if (tv != null && tv.getVisibility() != View.GONE) {
            tv.setText(text);
        }

        // The current, maximum and minimum temperatures are each drawn as digit images inside
        // their own container, using "0°" when no forecast exists.
        String temp = hourlyForecast != null ? WeatherUtils.formatTemperature(hourlyForecast.temperature) : "0°";
        totalBytes += setTemperatureImages(rootView.findViewById(R.id.wrv_main_div_image_temp), theme, temp);

        temp = dailyForecast != null ? WeatherUtils.formatTemperature(dailyForecast.maxTemp) : "0°";
        totalBytes += setTemperatureImages(rootView.findViewById(R.id.wrv_main_div_image_temp_max), theme, temp);

        temp = dailyForecast != null ? WeatherUtils.formatTemperature(dailyForecast.minTemp) : "0°";
        totalBytes += setTemperatureImages(rootView.findViewById(R.id.wrv_main_div_image_temp_min), theme, temp);

        // Up to ten daily rows are filled in order; a row whose index is past the end of the list
        // gets the placeholders "H/D", "0°/0°" and "Weather".
        List<DailyForecast> dailyForecastList = data != null ? (ArrayList<DailyForecast>) data.f : new ArrayList<>();
        ids = new int[]{
                R.id.wrv_daily_item_0,
                R.id.wrv_daily_item_1,
                R.id.wrv_daily_item_2,
                R.id.wrv_daily_item_3,
                R.id.wrv_daily_item_4,
                R.id.wrv_daily_item_5,
                R.id.wrv_daily_item_6,
                R.id.wrv_daily_item_7,
                R.id.wrv_daily_item_8,
                R.id.wrv_daily_item_9
        };

        for (int i = 0; i < ids.length; i++) {
            View dailyItem = rootView.findViewById(ids[i]);
            if (dailyItem == null) continue;

            DailyForecast forecast = i < dailyForecastList.size() ? dailyForecastList.get(i) : null;
            AppCompatTextView itemTime = dailyItem.findViewById(R.id.wrv_item_time);
            AppCompatTextView itemWeek = dailyItem.findViewById(R.id.wrv_item_week);
            AppCompatTextView itemWeekEEEE = dailyItem.findViewById(R.id.wrv_item_week_eeee);
            AppCompatTextView itemTemp = dailyItem.findViewById(R.id.wrv_item_temp);
            AppCompatTextView itemDes = dailyItem.findViewById(R.id.wrv_item_des);
            AppCompatTextView itemRain = dailyItem.findViewById(R.id.wrv_item_rain);
            if (itemTime != null) {
                String timeText = forecast != null ? sdfMdLabel.format(new Date(forecast.timeMillis)) : "H/D";
                itemTime.setText(timeText);
            }
            if (itemWeek != null) {
                String timeText = forecast != null ? sdfEeLabel.format(new Date(forecast.timeMillis)) : "H/D";
                itemWeek.setText(timeText);
            }
            if (itemWeekEEEE != null) {
                String timeText = forecast != null ? sdfEeeeLabel.format(new Date(forecast.timeMillis)) : "H/D";
                itemWeekEEEE.setText(timeText);
            }
            if (itemTemp != null) {
                temp = forecast != null ? SettingsHolder.formatTempRange(forecast.maxTemp, forecast.minTemp) : "0°/0°";
                itemTemp.setText(temp);
            }
            if (itemDes != null) {
                itemDes.setText(forecast != null ? forecast.dayText : "Weather");
            }
            if (itemRain != null) {
                long chance = forecast != null ? Math.round(forecast.precipProbability) : 0;
                // Rain is shown only from 26% upward after rounding: 25.6 rounds to 26 and is
                // shown, while 25.4 rounds to 25 and is hidden. INVISIBLE keeps the row aligned.
                if (chance >= 26) {
                    itemRain.setVisibility(View.VISIBLE);
                    itemRain.setText(chance + "%");
                } else {
                    itemRain.setVisibility(View.INVISIBLE);
                }
            }

            AppCompatImageView itemImage = dailyItem.findViewById(R.id.wrv_item_weather_ic);
            if (itemImage != null) {
                int _iconCode = forecast != null ? forecast.dayIcon : 1;
                if (allowRemoteIcons) {
                    int resId = CommonUtils.getWeatherIconRes(_iconCode);
                    if (resId != 0) {
                        itemImage.setImageResource(resId);
                        // continue skips only the bitmap fallback, because the icon is the last
                        // step of the iteration.
                        continue;
                    }
                }
                Bitmap bitmap = SettingsHolder.loadBitmap("weather_icon/" + CommonUtils.getWeatherIconName(_iconCode), theme);
                if (bitmap != null) {
                    totalBytes += bitmap.getAllocationByteCount();
                    itemImage.setImageBitmap(bitmap);
                }
            }
        }

        List<HourlyForecast> hourlyForecastList = data != null ? (ArrayList<HourlyForecast>) data.g : new ArrayList<>();
        ids = new int[]{
                R.id.wrv_hourly_item_0,
                R.id.wrv_hourly_item_1,
                R.id.wrv_hourly_item_2,
                R.id.wrv_hourly_item_3,
                R.id.wrv_hourly_item_4,
                R.id.wrv_hourly_item_5,
                R.id.wrv_hourly_item_6,
                R.id.wrv_hourly_item_7,
                R.id.wrv_hourly_item_8,
                R.id.wrv_hourly_item_9
        };

        for (int i = 0; i < ids.length; i++) {
            View hourlyItem = rootView.findViewById(ids[i]);
            if (hourlyItem == null) continue;

            // Hourly rows mirror the daily rows, but they use forecastTime with the hourly
            // formatter and show the single temperature instead of a range.
            HourlyForecast forecast = i < hourlyForecastList.size() ? hourlyForecastList.get(i) : null;
            AppCompatTextView itemTime = hourlyItem.findViewById(R.id.wrv_item_time);
            AppCompatTextView itemTemp = hourlyItem.findViewById(R.id.wrv_item_temp);
            AppCompatTextView itemDes = hourlyItem.findViewById(R.id.wrv_item_des);
            AppCompatTextView itemRain = hourlyItem.findViewById(R.id.wrv_item_rain);
            if (itemTime != null) {
                String timeText = forecast != null ? sdfHh.format(new Date(forecast.forecastTime)) : "H/D";
                itemTime.setText(timeText);
            }
            if (itemTemp != null) {
                String temp2 = forecast != null ? WeatherUtils.formatTemperature(forecast.temperature) : "0°";
                itemTemp.setText(temp2);
            }
            if (itemDes != null) {
                String desText = forecast != null ? forecast.summary : "Weather";
                itemDes.setText(desText);
            }
            if (itemRain != null) {
                long chance = forecast != null ? Math.round(forecast.precipProbability) : 0;
                if (chance >= 26) {
                    itemRain.setVisibility(View.VISIBLE);
                    itemRain.setText(chance + "%");
                } else {
                    itemRain.setVisibility(View.INVISIBLE);
                }
            }

            AppCompatImageView itemImage = hourlyItem.findViewById(R.id.wrv_item_weather_ic);
            if (itemImage != null) {
                int _iconCode = forecast != null ? forecast.weatherCode : 1;
                if (allowRemoteIcons) {
                    int resId = CommonUtils.getWeatherIconRes(_iconCode);
                    if (resId != 0) {
                        itemImage.setImageResource(resId);
                        continue;
                    }
                }
                Bitmap bitmap = SettingsHolder.loadBitmap("weather_icon/" + CommonUtils.getWeatherIconName(_iconCode), theme);
                if (bitmap != null) {
                    totalBytes += bitmap.getAllocationByteCount();
                    itemImage.setImageBitmap(bitmap);
                }
            }
        }

        // The after-effect container is hidden here so it stays out of the main content;
        // applyAfterEffect makes it visible again to snapshot it on its own.
        View afterEffectView = rootView.findViewById(R.id.wrv_main_div_after_effect);
        if (afterEffectView != null) {
            afterEffectView.setVisibility(View.INVISIBLE);
        }
        return totalBytes;
    }

    /**
     * Returns true when the view or any ancestor is GONE; INVISIBLE does not count. The walk stops
     * at the first parent that is not a View, such as the window root.
     */
    public static boolean isHiddenInHierarchy(View view) {
        if (view.getVisibility() == View.GONE) {
            return true;
        }
        if (view.getParent() instanceof View) {
            return isHiddenInHierarchy((View) view.getParent());
        }
        return false;
    }

    /**
     * Makes the after-effect container visible, draws it at its own size into a bitmap and sends
     * that bitmap to the remote image view, returning its byte size. Without the container, the
     * remote image is cleared with null so an older snapshot does not remain.
     */
    public static int applyAfterEffect(RemoteViews remoteViews, View rootView) {
        View div = rootView.findViewById(R.id.wrv_main_div_after_effect);
        int bytes = 0;
        if (div != null) {
            div.setVisibility(View.VISIBLE);
            Bitmap bitmap = captureViewBitmap(div);
            bytes = bitmap.getAllocationByteCount();
            remoteViews.setImageViewBitmap(R.id.wrv_remote_iv_after_effect, bitmap);
        } else {
            remoteViews.setImageViewBitmap(R.id.wrv_remote_iv_after_effect, null);
        }
        return bytes;
    }

    /**
     * Draws a temperature string as up to three digit images plus optional degree and minus
     * images, and returns the loaded bytes. When view is non-null, all five image views must exist
     * inside it. For "-12°", the degree and minus images are shown, the ones slot gets '2', the
     * tens slot gets '1', and the hundreds slot is GONE.
     */
    public static int setTemperatureImages(View view, String theme, String tempText) {
        int byteCount = 0;
        if (view != null) {
            AppCompatImageView iv_temp_num_1 = view.findViewById(R.id.wrv_main_iv_temp_num_1);
            AppCompatImageView iv_temp_num_10 = view.findViewById(R.id.wrv_main_iv_temp_num_10);
            AppCompatImageView iv_temp_num_100 = view.findViewById(R.id.wrv_main_iv_temp_num_100);
            AppCompatImageView iv_temp_num_degree = view.findViewById(R.id.wrv_main_iv_temp_num_degree);
            AppCompatImageView iv_temp_num_negative = view.findViewById(R.id.wrv_main_iv_temp_num_negative);

            Bitmap bitmap;
            // The degree image is shown only when the text contains "°" and the theme provides the
            // bitmap; otherwise it is GONE.
            if (tempText.contains("°")) {
                bitmap = loadDigitBitmap("degree", theme);
                if (bitmap != null) {
                    byteCount += bitmap.getAllocationByteCount();
                    iv_temp_num_degree.setImageBitmap(bitmap);
                    iv_temp_num_degree.setVisibility(View.VISIBLE);
                } else {
                    iv_temp_num_degree.setVisibility(View.GONE);
                }
            } else {
                iv_temp_num_degree.setVisibility(View.GONE);
            }

            if (tempText.contains("-")) {
                bitmap = loadDigitBitmap("negative", theme);
                if (bitmap != null) {
                    byteCount += bitmap.getAllocationByteCount();
                    iv_temp_num_negative.setImageBitmap(bitmap);
                    iv_temp_num_negative.setVisibility(View.VISIBLE);
                } else {
                    iv_temp_num_negative.setVisibility(View.GONE);
                }
            } else {
                iv_temp_num_negative.setVisibility(View.GONE);
            }

            // Digits are read from the right, so the ones digit always lands in the ones slot; for
            // "7" only the ones slot is shown.
            String tempNum = tempText.replace("°", "").replace("-", "");
            bitmap = getDigitBitmapAt(1, tempNum, theme);
            if (bitmap != null) {
                byteCount += bitmap.getAllocationByteCount();
                iv_temp_num_1.setImageBitmap(bitmap);
                iv_temp_num_1.setVisibility(View.VISIBLE);
            } else {
                iv_temp_num_1.setVisibility(View.GONE);
            }

            bitmap = getDigitBitmapAt(2, tempNum, theme);
            if (bitmap != null) {
                byteCount += bitmap.getAllocationByteCount();
                iv_temp_num_10.setImageBitmap(bitmap);
                iv_temp_num_10.setVisibility(View.VISIBLE);
            } else {
                iv_temp_num_10.setVisibility(View.GONE);
            }

            bitmap = getDigitBitmapAt(3, tempNum, theme);
            if (bitmap != null) {
                byteCount += bitmap.getAllocationByteCount();
                iv_temp_num_100.setImageBitmap(bitmap);
                iv_temp_num_100.setVisibility(View.VISIBLE);
            } else {
                iv_temp_num_100.setVisibility(View.GONE);
            }
        }

        return byteCount;
    }

    // Advances the shared rotation index on class load; the value read is not used.
    static {
        // The index is read and advanced while holding the SettingsHolder class lock, so threads
        // that lock it the same way do not interleave the wrap check and the increment.
        synchronized (SettingsHolder.class) {
            int[] values = SettingsHolder.rotation;
            // The index wraps to 0 once it reaches 15, so reads stay within indexes 0 to 14, which
            // requires the rotation array to hold at least 15 entries.
            if (SettingsHolder.rotationIndex >= 15) {
                SettingsHolder.rotationIndex = 0;
            }
            int value = values[SettingsHolder.rotationIndex++];
        }
    }
}
