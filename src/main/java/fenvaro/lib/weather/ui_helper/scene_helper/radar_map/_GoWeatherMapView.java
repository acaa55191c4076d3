/*
 * A custom ConstraintLayout that builds the radar map's overlay controls. The constructor inflates
 * a widget layout, checks that every required child exists, wraps them in one LayoutBinding, and
 * attaches listeners to the buttons and radar-type entries. What is visible depends on two public
 * fields, loadingState and settingsShown, which updateVisibility turns into the visibility of each
 * overlay part. Page callbacks coming from JavaScript are passed to the UI thread as posted tasks.
 * The chosen layer is kept in AppState.preferences under a single key and compared with
 * currentLayer.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import com.fenvaro.weather.R;
import app.dispatch.AttachStateListener;
import app.dispatch.LayerClickListener;
import app.dispatch.MultiAnimatorUpdateListener;
import app.dispatch.RadarLongClickListener;
import app.dispatch.RadarRefreshTask;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.MyMarqueeText;

import app.storage.LayoutBinding;

import app.weather.ui.AppState;

/**
 * The fields are public, so code outside this class can change loadingState and settingsShown. It
 * then needs to call updateVisibility for the change to show on screen.
 */
public class _GoWeatherMapView extends ConstraintLayout {

    /**
     * Each task is created once and kept in a field. removeCallbacks matches by object identity,
     * so a new task instance could not cancel one that is already queued.
     */
    public final RadarRefreshTask firstTask;
    public final RadarRefreshTask pageSucceedTask;
    public final RadarRefreshTask pageFailedTask;
    /**
     * 1: progress and thumbnail shown
     * 2: refresh group and thumbnail shown
     * 3: buttons shown, or settings when settingsShown is set
     */
    public int loadingState;
    /**
     * Only matters when loadingState is 3. There it picks between the settings panel and the
     * button panel.
     */
    public boolean settingsShown;
    /**
     * Assigned once in the constructor after every required child is found. Every later method
     * reads views through this field.
     */
    public final LayoutBinding views;
    /**
     * Runs from 0 to 1, linearly, over 1500 ms and repeats with no limit. The constructor creates
     * it but does not start it.
     */
    public final ValueAnimator loadingAnimator;
    /**
     * Holds the listener given to setFullscreenFunction, the same one installed on the fullscreen
     * button.
     */
    public View.OnClickListener fullscreenListener;
    /**
     * Starts as null, so the first comparison in selectLayer never matches.
     */
    public String currentLayer;
    public static final int DEFAULT_LAYER_INDEX;

    static {

        DEFAULT_LAYER_INDEX = 0;
    }

    /**
     * This is the two-argument constructor that layout inflation calls. The steps are: create the
     * tasks and state, inflate the layout, look up the children, build the binding, apply
     * visibility, attach the listeners, then set up the animator.
     */
    public _GoWeatherMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstTask = new RadarRefreshTask(this, 0);
        pageSucceedTask = new RadarRefreshTask(this, 1);
        pageFailedTask = new RadarRefreshTask(this, 2);
        loadingState = 0;
        settingsShown = false;
        // Inflating with attachToRoot false and then calling addView returns the layout's own top
        // view instead of this. That top view is what the lookups search and what is cast to
        // ConstraintLayout when the binding is built.
        View root = LayoutInflater.from(getContext()).inflate(R.layout._base_view_go_weather_map_widgets, this, false);
        addView(root);

        // Every lookup below follows the same pattern. If a child is missing, construction stops
        // with a NullPointerException. Because viewId is reassigned before each lookup, the
        // message gives the full resource name of the id that failed, so a layout without
        // base_radar_map_btn_locate reports that exact id.
        int viewId = R.id.base_radar_map_btn_bg_refresh;
        View viewBase_radar_map_btn_bg_refresh;
        if ((viewBase_radar_map_btn_bg_refresh = ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_btn_close_settings;
        // Where a lookup is cast to AppCompatImageView or another type, the layout must declare
        // that type for the id. Any other type fails with a ClassCastException, not with the
        // missing-view message.
        AppCompatImageView viewBase_radar_map_btn_close_settings;
        if ((viewBase_radar_map_btn_close_settings = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_btn_fullscreen;
        AppCompatImageView viewBase_radar_map_btn_fullscreen;
        if ((viewBase_radar_map_btn_fullscreen = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_btn_locate;
        AppCompatImageView viewBase_radar_map_btn_locate;
        if ((viewBase_radar_map_btn_locate = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_btn_refresh;
        AppCompatImageView viewBase_radar_map_btn_refresh;
        if ((viewBase_radar_map_btn_refresh = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_btn_type;
        AppCompatImageView viewBase_radar_map_btn_type;
        if ((viewBase_radar_map_btn_type = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_btn_type_cloud;
        View viewBase_radar_map_btn_type_cloud;
        if ((viewBase_radar_map_btn_type_cloud = ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        // Each radar type entry is an included item layout, wrapped in its own LayoutBinding (bindRadarMapType)
        // to reach its icon (dao), label (lookup) and root (owner).
        LayoutBinding bindingTypeCloud = LayoutBinding.bindRadarMapType(viewBase_radar_map_btn_type_cloud);
        viewId = R.id.base_radar_map_btn_type_hum;
        View viewBase_radar_map_btn_type_hum;
        if ((viewBase_radar_map_btn_type_hum = ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        LayoutBinding bindingTypeHum = LayoutBinding.bindRadarMapType(viewBase_radar_map_btn_type_hum);
        viewId = R.id.base_radar_map_btn_type_pressure;
        View viewBase_radar_map_btn_type_pressure;
        if ((viewBase_radar_map_btn_type_pressure = ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        LayoutBinding bindingTypePressure = LayoutBinding.bindRadarMapType(viewBase_radar_map_btn_type_pressure);
        viewId = R.id.base_radar_map_btn_type_rain;
        View viewBase_radar_map_btn_type_rain;
        if ((viewBase_radar_map_btn_type_rain = ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        LayoutBinding bindingTypeRain = LayoutBinding.bindRadarMapType(viewBase_radar_map_btn_type_rain);
        viewId = R.id.base_radar_map_btn_type_snow;
        View viewBase_radar_map_btn_type_snow;
        if ((viewBase_radar_map_btn_type_snow = ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        LayoutBinding bindingTypeSnow = LayoutBinding.bindRadarMapType(viewBase_radar_map_btn_type_snow);
        viewId = R.id.base_radar_map_btn_type_temp;
        View viewBase_radar_map_btn_type_temp;
        if ((viewBase_radar_map_btn_type_temp = ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        LayoutBinding bindingTypeTemp = LayoutBinding.bindRadarMapType(viewBase_radar_map_btn_type_temp);
        viewId = R.id.base_radar_map_btn_type_wind;
        View viewBase_radar_map_btn_type_wind;
        if ((viewBase_radar_map_btn_type_wind = ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        LayoutBinding bindingTypeWind = LayoutBinding.bindRadarMapType(viewBase_radar_map_btn_type_wind);
        // The zoom buttons are plain image views. Their click handling is attached further down.
        viewId = R.id.base_radar_map_btn_zoom_in;
        AppCompatImageView viewBase_radar_map_btn_zoom_in;
        if ((viewBase_radar_map_btn_zoom_in = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_btn_zoom_out;
        AppCompatImageView viewBase_radar_map_btn_zoom_out;
        if ((viewBase_radar_map_btn_zoom_out = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_div_btn;
        ConstraintLayout viewBase_radar_map_div_btn;
        if ((viewBase_radar_map_div_btn = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_div_settings;
        ConstraintLayout viewBase_radar_map_div_settings;
        if ((viewBase_radar_map_div_settings = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        // Setting visibility on a ConstraintLayout Group applies it to every view the group
        // references. One call therefore shows or hides the whole refresh cluster.
        viewId = R.id.base_radar_map_group_refresh;
        Group viewBase_radar_map_group_refresh;
        if ((viewBase_radar_map_group_refresh = (Group) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_iv_thumb;
        AppCompatImageView viewBase_radar_map_iv_thumb;
        if ((viewBase_radar_map_iv_thumb = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        // This id names a progress bar, but the code looks it up as an AppCompatImageView.
        viewId = R.id.base_radar_map_ProgressBar;
        AppCompatImageView viewBase_radar_map_ProgressBar;
        if ((viewBase_radar_map_ProgressBar = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.base_radar_map_tv_failed;
        // only checked for presence, not kept in the binding
        if ((AppCompatTextView) ViewBindings.findChildViewById(root, viewId) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        // The position of each argument decides which binding field it fills. Reordering them
        // would attach listeners and visibility rules to the wrong views.
        views = new LayoutBinding((ConstraintLayout) root,
                viewBase_radar_map_btn_bg_refresh,
                viewBase_radar_map_btn_close_settings,
                viewBase_radar_map_btn_fullscreen,
                viewBase_radar_map_btn_locate,
                viewBase_radar_map_btn_refresh,
                viewBase_radar_map_btn_type,
                bindingTypeCloud,
                bindingTypeHum,
                bindingTypePressure,
                bindingTypeRain,
                bindingTypeSnow,
                bindingTypeTemp,
                bindingTypeWind,
                viewBase_radar_map_btn_zoom_in,
                viewBase_radar_map_btn_zoom_out,
                viewBase_radar_map_div_btn,
                viewBase_radar_map_div_settings,
                viewBase_radar_map_group_refresh,
                viewBase_radar_map_iv_thumb,
                viewBase_radar_map_ProgressBar);

        // Must run after views is assigned, since it reads views. With loadingState still 0 it
        // starts with every overlay part hidden.
        updateVisibility();
        ((AppCompatImageView) views.locateButton).setOnClickListener(new LayerClickListener(this, 5));
        ((AppCompatImageView) views.locateButton).setOnLongClickListener(new RadarLongClickListener(this));
        ((AppCompatImageView) views.refreshButton).setOnClickListener(new LayerClickListener(this, 6));
        ((AppCompatImageView) views.zoomInButton).setOnClickListener(new LayerClickListener(this, 7));
        ((AppCompatImageView) views.zoomOutButton).setOnClickListener(new LayerClickListener(this, 8));
        ((AppCompatImageView) ((LayoutBinding) views.tempType).dao).setImageResource(R.drawable._base_radar_type_temp);
        ((AppCompatImageView) ((LayoutBinding) views.windType).dao).setImageResource(R.drawable._base_radar_type_wind);
        ((AppCompatImageView) ((LayoutBinding) views.rainType).dao).setImageResource(R.drawable._base_radar_type_rain);
        ((AppCompatImageView) ((LayoutBinding) views.snowType).dao).setImageResource(R.drawable._base_radar_type_snow);
        ((AppCompatImageView) ((LayoutBinding) views.humType).dao).setImageResource(R.drawable._base_radar_type_hum);
        ((AppCompatImageView) ((LayoutBinding) views.cloudType).dao).setImageResource(R.drawable._base_radar_type_clouds);
        ((AppCompatImageView) ((LayoutBinding) views.pressureType).dao).setImageResource(R.drawable._base_radar_type_pressure);
        ((MyMarqueeText) ((LayoutBinding) views.tempType).lookup).setText(R.string.Accu_Temperature);
        ((MyMarqueeText) ((LayoutBinding) views.windType).lookup).setText(R.string.Wech_wind);
        ((MyMarqueeText) ((LayoutBinding) views.rainType).lookup).setText(R.string.Accu_Rain);
        ((MyMarqueeText) ((LayoutBinding) views.snowType).lookup).setText(R.string.Accu_Snow);
        ((MyMarqueeText) ((LayoutBinding) views.humType).lookup).setText(R.string.Accu_Bullet_RelativeHumidity);
        ((MyMarqueeText) ((LayoutBinding) views.cloudType).lookup).setText(R.string.Accu_CloudCover);
        ((MyMarqueeText) ((LayoutBinding) views.pressureType).lookup).setText(R.string.Accu_Pressure);
        ((ConstraintLayout) ((LayoutBinding) views.tempType).owner).setOnClickListener(new LayerClickListener(this, 9));
        ((ConstraintLayout) ((LayoutBinding) views.windType).owner).setOnClickListener(new LayerClickListener(this, 10));
        ((ConstraintLayout) ((LayoutBinding) views.rainType).owner).setOnClickListener(new LayerClickListener(this, 11));
        ((ConstraintLayout) ((LayoutBinding) views.snowType).owner).setOnClickListener(new LayerClickListener(this, 12));
        ((ConstraintLayout) ((LayoutBinding) views.humType).owner).setOnClickListener(new LayerClickListener(this, 0));
        ((ConstraintLayout) ((LayoutBinding) views.cloudType).owner).setOnClickListener(new LayerClickListener(this, 1));
        ((ConstraintLayout) ((LayoutBinding) views.pressureType).owner).setOnClickListener(new LayerClickListener(this, 2));
        ((AppCompatImageView) views.typeButton).setOnClickListener(new LayerClickListener(this, 3));
        ((AppCompatImageView) views.closeSettingsButton).setOnClickListener(new LayerClickListener(this, 4));
        // The animator is configured last and is not started here. With an infinite repeat count
        // it keeps running until something cancels it.
        loadingAnimator = ValueAnimator.ofFloat(0, 1);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setDuration(1500);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The update listener is called on every frame with the current animated value.
        loadingAnimator.addUpdateListener(new MultiAnimatorUpdateListener(this, 0));
        ((AppCompatImageView) views.progressImage).addOnAttachStateChangeListener(new AttachStateListener(this, 0));
    }

    /**
     * Static, so the target view is passed in explicitly. The layer is written to preferences
     * first and then read back. If layer is null, putString removes the key and the read returns
     * the default "temp-layout". With that default, the built script is
     * "javascript:changeLayer('temp-layout','none');".
     */
    public static void selectLayer(_GoWeatherMapView view, String layer) {
        setSaveType(layer);
        String saveType = getSaveType();
        // saveType is on the left of equals, so a null currentLayer is a mismatch, not an
        // exception.
        if (!saveType.equals(view.currentLayer)) {
            view.currentLayer = saveType;
            String script = "javascript:changeLayer('" + saveType + "','none');";
            // nothing here runs the script, so a changed layer always ends in a NullPointerException
            throw null;
        }
    }

    /**
     * Returns "temp-layout" when no layer has been stored yet.
     */
    private static String getSaveType() {
        return AppState.preferences.getString("_GoWeatherMapView_layer", "temp-layout");
    }

    /**
     * apply() updates the in-memory preferences immediately and writes to disk later. That is why
     * getSaveType, called right after in selectLayer, already sees the new value.
     */
    private static void setSaveType(String str) {
        AppState.preferences.edit().putString("_GoWeatherMapView_layer", str).apply();
    }

    @JavascriptInterface
    public void checkPageFailed() {
        removeCallbacks(pageFailedTask);
        post(pageFailedTask);
    }

    /**
     * Removes any failure task still waiting in the queue before posting the success task. If a
     * failure report arrives just before a success, only the success path runs.
     */
    @JavascriptInterface
    public void checkPageSucceed() {
        removeCallbacks(pageFailedTask);
        post(pageSucceedTask);
    }

    /**
     * Maps the two fields to visibility. State 0, or any value other than 1 to 3, hides every
     * part. State 1 shows the thumbnail and the progress image. State 2 shows the thumbnail and
     * the refresh group. State 3 shows either the button panel or the settings panel, depending on
     * settingsShown. It changes views, so it must run on the UI thread.
     */
    public final void updateVisibility() {
        // Logs both inputs so every visibility change can be traced.
        Log.d("_GoWeatherMapView", "_GoWeatherMapCardHelper.loadingCallback:loading=" + loadingState + ", settings=" + settingsShown);
        ((AppCompatImageView) views.thumbImage).setVisibility(loadingState == 1 || loadingState == 2 ? VISIBLE : GONE);
        // The button panel and the settings panel use opposite settingsShown conditions, so they
        // are never both visible.
        views.divButtons.setVisibility(loadingState == 3 && !settingsShown ? VISIBLE : GONE);
        views.divSettings.setVisibility(loadingState == 3 && settingsShown ? VISIBLE : GONE);
        ((AppCompatImageView) views.progressImage).setVisibility(loadingState == 1 ? VISIBLE : GONE);
        ((Group) views.refreshGroup).setVisibility(loadingState == 2 ? VISIBLE : GONE);
    }

    public final void onUpdate() {
    }

    /**
     * Uses GONE, not INVISIBLE, so a hidden fullscreen button takes up no layout space.
     */
    public void setFullscreenVisible(boolean z) {
        ((AppCompatImageView) views.fullscreenButton).setVisibility(z ? VISIBLE : GONE);
    }

    /**
     * A later call replaces both the stored listener and the one installed on the button.
     */
    public void setFullscreenFunction(View.OnClickListener onClickListener) {
        fullscreenListener = onClickListener;
        ((AppCompatImageView) views.fullscreenButton).setOnClickListener(fullscreenListener);
    }
}
