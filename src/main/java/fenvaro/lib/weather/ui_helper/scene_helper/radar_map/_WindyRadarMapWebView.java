package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import com.fenvaro.weather.R;
import app.dispatch.DispatchTask;
import app.dispatch.RadarChromeClient;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Locale;

import app.radar.RadarItem;
import app.weather.ui.AppState;
import app.webview2.HostWebView;
import app.webview2.WebContainer;
import databinding.WindyMapBinding;
import model.WeatherData;

/**
 * The Windy map page (www.windy.com) at a place. While it loads, RadarChromeClient mode 1 strips
 * the page's own menus and has it report its layers through the "android" JavaScript interface
 * into submitLayers; a layer picked from them is clicked in the page (ViewHelper.onSelected).
 */
public class _WindyRadarMapWebView extends WebContainer {
    public static final int DEFAULT_MAP_FLAG = 0;
    public final WindyMapBinding binding;
    /** The layers the page reported, one per position in its layer menu. */
    public final ArrayList<RadarItem> layers = new ArrayList<>();
    /** The layer last picked, read once when the view is created. */
    public String currentLayer = getSavedLayer();
    /** Whether the page's wind particles stay drawn; RadarChromeClient hides them otherwise. */
    public boolean particlesEnabled;
    /** Shows the map once the page has reported its layers (DispatchTask kind 0). */
    public final DispatchTask pendingRunnable = new DispatchTask(this, 0);
    /** Shows the spinner for a load still running after 750 ms (posted by RadarChromeClient). */
    public final Runnable loadingRunnable = () -> {
        _WindyRadarMapWebView.this.binding.iconView.setVisibility(GONE);
        _WindyRadarMapWebView.this.binding.loadingView.setVisibility(VISIBLE);
    };

    public _WindyRadarMapWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout._base_view_windy_radar_map_widget, this, false);
        addView(rootView);
        int id = R.id.base_jma_web_btn_loading;
        ConstraintLayout loadingView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (loadingView != null) {
            id = R.id.base_jma_web_btn_refresh;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.base_radar_map_btn_bg_refresh;
                View errorView = ViewBindings.findChildViewById(rootView, id);
                if (errorView != null) {
                    id = R.id.base_radar_map_tv_failed;
                    AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (errorText != null) {
                        id = R.id.base_radar_map_tv_debug_url;
                        AppCompatTextView urlText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (urlText != null) {
                            // The page goes into this holder (getParentContainer), which stays
                            // hidden until the page is up.
                            FrameLayout contentView = new FrameLayout(context);
                            contentView.setVisibility(INVISIBLE);
                            binding = new WindyMapBinding((ConstraintLayout) rootView, contentView, loadingView,
                                    iconView, errorView, errorText, urlText);
                            binding.iconView.setOnClickListener(v -> reloadPage());
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static String getSavedLayer() {
        return AppState.preferences.getString("_WindyMap_layer", "");
    }

    /** Null or empty names are ignored, so the layer saved before stays. */
    public static void saveLayer(String layer) {
        if (!TextUtils.isEmpty(layer)) {
            AppState.preferences.edit().putString("_WindyMap_layer", layer).apply();
        }
    }

    public boolean isParticlesEnabled() {
        return particlesEnabled;
    }

    public void runScript(String script) {
        loadUrl(script);
    }

    @Override
    public ViewGroup getParentContainer() {
        return (ViewGroup) binding.contentView;
    }

    @Override
    public final boolean shouldLoad() {
        return false;
    }

    @Override
    public final void onWebViewCreated(@NonNull HostWebView webView) {
        webView.setWebChromeClient(new RadarChromeClient(this, 1));
        webView.addJavascriptInterface(this, "android");
    }

    @Override
    public final void onWebViewDestroyed(@NonNull HostWebView webView) {
        webView.removeJavascriptInterface("android");
        removeCallbacks(pendingRunnable);
        removeCallbacks(loadingRunnable);
        // The holder is taken out with the page in it, so the next web view gets it back empty
        // and hidden until that page is up.
        ViewGroup contentView = (ViewGroup) binding.contentView;
        contentView.removeAllViews();
        removeView(contentView);
        contentView.setVisibility(INVISIBLE);
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onRefresh() {
    }

    /** Centres the map on the data's place. */
    public void setWeatherData(@Nullable WeatherData weatherData) {
        if (weatherData == null) return;
        setUrl(String.format(Locale.US, "https://www.windy.com/?%.3f,%.3f,6",
                weatherData.getLocation().latitude, weatherData.getLocation().longitude));
    }

    /**
     * Called by the page's script for each entry of its layer menu (index, shown name, thumbnail
     * style, whether it is the one shown). An entry already known at that index is replaced.
     */
    @JavascriptInterface
    public void submitLayers(int index, String title, String bg_img, boolean isSelected) {
        String imageUrl = bg_img.replace("url(\"", "").replace("\")", "");
        Log.d("_WindyRadarMapWebView", "submitLayers: " + index + "." + title + ", isSelected=" + isSelected);
        synchronized (layers) {
            for (int i = 0; i < layers.size(); i++) {
                if (layers.get(i).index == index) {
                    layers.remove(i);
                    break;
                }
            }
            layers.add(new RadarItem(index, title, title, imageUrl));
            if (isSelected) {
                currentLayer = title;
            }
        }
        post(pendingRunnable);
    }
}
