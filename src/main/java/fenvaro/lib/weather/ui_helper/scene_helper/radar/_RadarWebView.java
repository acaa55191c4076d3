/*
 * Hosts an MSN weather map in a web container with a row of layer and fullscreen buttons. Weather
 * data supplies the location: a new city id formats the coordinates, and loadMapUrl builds a
 * locale-specific map address that carries them as Base64 JSON. The page reports its layers back
 * through the submitLayers JavaScript bridge, which stores them in the shared RadarLayerManager
 * and, for the checked one, moves the layer indicator, hopping to the main thread when needed.
 * onShow and onHide swap the fullscreen button between enter and exit modes, and an int radar
 * setting can be kept in preferences.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar;

import com.fenvaro.weather.R;
import app.dispatch.RadarChromeClient;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import fenvaro.lib.weather.ui_helper.cos_view._RadarLayerIndicatorView;

import java.util.ArrayList;
import java.util.Locale;

import app.refresh.WeatherRefreshRunnable;

import model.WeatherData;

import app.weather.ui.AppState;

import bindings.MapViewBinding;

import app.webview2.HostWebView;
import app.webview2.WebContainer;

import app.radar.RadarClickListener;
import app.radar.RadarItem;
import app.radar.RadarRunnable;
import app.radar.RadarWebViewClient;

import layers.RadarLayerManager;

import text.TextBuilder;

import strings.MsnUrlBuilder;

public class _RadarWebView extends WebContainer {
    public static final int DEFAULT_RADAR_FLAG = 0;
    public final MapViewBinding binding;
    
    /**
     * Shared layer state: the page-reported layer list guarded by its own lock, the international
     * flag that picks the map address, and the refresh called from onRefresh.
     */
    public RadarLayerManager radarSettings;
    /**
     * Set only by setWeatherData as five-decimal text formatted in Locale.US; it is null until the
     * first new city arrives, in which case loadMapUrl would concatenate the word null into the
     * JSON.
     */
    public String latitudeText;
    public String longitudeText;
    /**
     * Layer value stored by setRadarLayer just before it posts layerUpdateRunnable from a non-main
     * thread; a later off-thread call overwrites it, so only the newest request is kept.
     */
    public int pendingRadarLayer;
    /**
     * City id of the last location loaded; it starts at 0, so data whose cityId is 0 is treated as
     * already loaded and does not trigger loadMapUrl.
     */
    public int lastWeatherKey;
    /**
     * Requested visibility for the fullscreen button. The constructor and onShow read it, and
     * setFullscreenBtnVisible applies it when no custom view is shown, while onHide shows the
     * button regardless.
     */
    public boolean fullscreenBtnVisible = true;

    /**
     * These three runnables are posted to or removed from this view's message queue;
     * onWebViewDestroyed drops pending posts of all three.
     */
    public final RadarRunnable layerRunnable = new RadarRunnable(this, 0);
    public final RadarRunnable hideLoadingRunnable = new RadarRunnable(this, 1);
    public final RadarRunnable layerUpdateRunnable = new RadarRunnable(this, 2);
    public final WeatherRefreshRunnable weatherDataRunnable = new WeatherRefreshRunnable(this, 29);

    public _RadarWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        radarSettings = new RadarLayerManager(this);
        // Inflating against this view with attachToRoot false lets the root's layout attributes
        // become layout params for this parent, and addView then attaches it explicitly.
        View view = LayoutInflater.from(getContext()).inflate(R.layout._base_view_radar_widget, this, false);
        addView(view);
        // Every child view is required; the first missing one aborts with its resource name.
        int id;
        lookup:
        {
            id = R.id.base_jma_web_btn_loading;
            ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break lookup;
            }
            id = R.id.base_jma_web_btn_refresh;
            AppCompatImageView refreshButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (refreshButton == null) {
                break lookup;
            }
            id = R.id.base_radar_map_btn_fullscreen;
            View fullscreenButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (fullscreenButton == null) {
                break lookup;
            }
            id = R.id.base_radar_map_btn_radar;
            AppCompatImageView radarButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (radarButton == null) {
                break lookup;
            }
            id = R.id.base_radar_map_btn_rain;
            AppCompatImageView rainButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (rainButton == null) {
                break lookup;
            }
            id = R.id.base_radar_map_btn_temp;
            AppCompatImageView temperatureButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (temperatureButton == null) {
                break lookup;
            }
            id = R.id.base_radar_map_btn_type;
            AppCompatImageView typeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (typeButton == null) {
                break lookup;
            }
            id = R.id.base_radar_map_btn_wind;
            AppCompatImageView windButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (windButton == null) {
                break lookup;
            }
            // This divider is only checked for presence: a missing one still aborts construction,
            // but it is not passed into the binding.
            id = R.id.base_radar_map_div_btn;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.base_radar_map_div_switch;
            ConstraintLayout switchLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (switchLayout == null) {
                break lookup;
            }
            id = R.id.base_radar_map_iv_thumb;
            AppCompatImageView thumbImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (thumbImage == null) {
                break lookup;
            }
            id = R.id.base_radar_map_RadarLayerIndicatorView;
            _RadarLayerIndicatorView layerIndicator = (_RadarLayerIndicatorView) ViewBindings.findChildViewById(view, id);
            if (layerIndicator == null) {
                break lookup;
            }
            id = R.id.base_radar_map_tv_debug_url;
            AppCompatTextView debugUrlText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (debugUrlText == null) {
                break lookup;
            }
            id = R.id.base_radar_map_tv_failed;
            AppCompatTextView failedText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (failedText == null) {
                break lookup;
            }
            // Reached only when all fourteen lookups above succeeded; the binding keeps the
            // inflated root plus thirteen child views.
            binding = new MapViewBinding((ConstraintLayout) view, loadingLayout, refreshButton, fullscreenButton,
                    radarButton, rainButton, temperatureButton, typeButton, windButton, switchLayout, thumbImage,
                    layerIndicator, debugUrlText, failedText, 2);
            // Initial fullscreen listener variant; onShow and onHide later replace it with
            // variants 1 and 0. Field initializers have run by this point, so the visibility set
            // just below uses the default true.
            fullscreenButton.setOnClickListener(new RadarClickListener(this, 2));
            ((AppCompatImageView) binding.fullscreenButton).setImageResource(R.drawable._base_radar_function_fullscreen);
            ((AppCompatImageView) binding.fullscreenButton).setVisibility(fullscreenBtnVisible ? VISIBLE : GONE);
            ((AppCompatImageView) binding.radarButton).setVisibility(GONE);
            ((AppCompatImageView) binding.radarButton).setOnClickListener(new RadarClickListener(this, 3));
            ((AppCompatImageView) binding.rainButton).setOnClickListener(new RadarClickListener(this, 4));
            ((AppCompatImageView) binding.refreshButton).setOnClickListener(new RadarClickListener(this, 5));
            ((AppCompatTextView) binding.failedText).setOnClickListener(new RadarClickListener(this, 6));
            ((AppCompatImageView) binding.temperatureButton).setOnClickListener(new RadarClickListener(this, 7));
            ((AppCompatImageView) binding.windButton).setOnClickListener(new RadarClickListener(this, 8));
            ((AppCompatImageView) binding.typeButton).setOnClickListener(new RadarClickListener(this, 9));
            ((ConstraintLayout) binding.switchLayout).setVisibility(GONE);
            // Leaves the constructor on the success path; the final binding field is assigned only
            // here, so every other path must end in the exception below.
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the stored radar setting, giving 1 when nothing has been saved yet.
     */
    public int getSaveRadar() {
        return AppState.preferences.getInt("_RadarWebView_radar", 1);
    }

    /**
     * The editor's apply() updates the in-memory value at once and writes to storage in the
     * background, so a read right after sees the new value.
     */
    public void setSaveRadar(int saveRadar) {
        AppState.preferences.edit().putInt("_RadarWebView_radar", saveRadar).apply();
    }

    @Override
    public final boolean shouldLoad() {
        return false;
    }

    @Override
    public final void onWebViewCreated(@NonNull HostWebView webView) {
        // Page hooks: the view and chrome clients receive this container, network images stay
        // allowed, and compatibility mode lets a secure page load some insecure subresources.
        webView.setWebViewClient(new RadarWebViewClient(this));
        webView.setWebChromeClient(new RadarChromeClient(this, 2));
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Exposes this object to page script as window.android; only methods marked
        // @JavascriptInterface, here submitLayers, are callable, and WebView calls them on a
        // background thread rather than the main thread.
        webView.addJavascriptInterface(this, "android");
    }

    @Override
    public final void onWebViewDestroyed(@NonNull HostWebView webView) {
        // The script bridge goes first, then pending posts of the three radar runnables are
        // dropped so none fires against a destroyed web view.
        webView.removeJavascriptInterface("android");
        removeCallbacks(hideLoadingRunnable);
        removeCallbacks(layerRunnable);
        removeCallbacks(layerUpdateRunnable);
    }

    /**
     * Entry mode: listener variant 1, the enter-fullscreen icon and the visibility kept in
     * fullscreenBtnVisible, which is where a change deferred by setFullscreenBtnVisible takes
     * effect.
     */
    @Override
    public final void onShow() {
        ((AppCompatImageView) binding.fullscreenButton).setOnClickListener(new RadarClickListener(this, 1));
        ((AppCompatImageView) binding.fullscreenButton).setImageResource(R.drawable._base_radar_function_fullscreen);
        ((AppCompatImageView) binding.fullscreenButton).setVisibility(fullscreenBtnVisible ? VISIBLE : GONE);
    }

    /**
     * Exit mode: listener variant 0 and the exit icon, with the button always visible regardless
     * of fullscreenBtnVisible.
     */
    @Override
    public final void onHide() {
        ((AppCompatImageView) binding.fullscreenButton).setOnClickListener(new RadarClickListener(this, 0));
        ((AppCompatImageView) binding.fullscreenButton).setImageResource(R.drawable._base_radar_function_fullscreen_exit);
        ((AppCompatImageView) binding.fullscreenButton).setVisibility(VISIBLE);
    }

    @Override
    public final void onRefresh() {
        radarSettings.refresh();
    }

    /**
     * The flag is always stored, but the button is only updated while no custom view is shown;
     * otherwise the next onShow applies it.
     */
    public void setFullscreenBtnVisible(boolean fullscreenBtnVisible) {
        this.fullscreenBtnVisible = fullscreenBtnVisible;
        if (!isCustomViewShown()) {
            ((AppCompatImageView) binding.fullscreenButton).setVisibility(this.fullscreenBtnVisible ? VISIBLE : GONE);
        }
    }

    /**
     * Reloads only when the city changes: null data and a cityId equal to lastWeatherKey are
     * ignored, so refreshed data for the same city keeps the current map.
     */
    public void setWeatherData(WeatherData weatherData) {
        if (weatherData == null) {
            return;
        }
        if (lastWeatherKey == weatherData.getLocation().cityId) {
            return;
        }
        lastWeatherKey = weatherData.getLocation().cityId;
        // Locale.US forces a dot separator whatever the device locale; for example, latitude
        // 35.6895 becomes 35.68950 and longitude 139.69171 stays 139.69171.
        latitudeText = String.format(Locale.US, "%.5f", weatherData.getLocation().latitude);
        longitudeText = String.format(Locale.US, "%.5f", weatherData.getLocation().longitude);
        loadMapUrl();
    }

    /**
     * Called by page script through the android bridge on a WebView background thread, which is
     * why the selection change goes through setRadarLayer's main-thread hop.
     */
    @JavascriptInterface
    public void submitLayers(int num, String name, String type, String backgroundImage, boolean checked) {
        RadarLayerManager manager = radarSettings;
        // Locale.US keeps lowercasing stable under locales with special casing rules, so the layer
        // type compares equal to the switch keys below.
        String layerType = type.toLowerCase(Locale.US);
        // Strips a CSS url wrapper: url("a.png") becomes a.png, while text without the wrapper
        // passes through unchanged.
        String imageUrl = backgroundImage.replace("url(\"", "").replace("\")", "");
        Log.d("b", "submitLayers: " + num + "." + layerType + "." + name + ", isSelected=" + checked);
        TextBuilder.log("submitLayer:backgroundImage=", imageUrl, "b");
        // The lock is the list itself, so other code that reads the layers needs the same lock to
        // see a consistent list.
        synchronized ((ArrayList) manager.layers) {
            // An entry of the same layer type is replaced by the new one.
            for (int index = 0; index < ((ArrayList) manager.layers).size(); index++) {
                if (((RadarItem) ((ArrayList) manager.layers).get(index)).layerType.equals(layerType)) {
                    ((ArrayList) manager.layers).remove(index);
                    break;
                }
            }
            ((ArrayList) manager.layers).add(new RadarItem(num, name, layerType, imageUrl));
            // New entries land at the end of the list, so a replaced type moves last. Only a
            // checked layer changes selection: it becomes the manager's selected type and drives
            // the indicator.
            if (checked) {
                RadarLayerManager.setSelectedType(layerType);
                String selectedType = RadarLayerManager.getSelectedType();
                _RadarWebView host = (_RadarWebView) manager.webView;
                // Maps page layer names to radar values; for example, a checked Wind layer
                // lowercases to wind and gives 3. Any unlisted type gives 0, which setRadarLayer
                // shows as no selection.
                switch (selectedType) {
                    case "precipitation":
                        host.setRadarLayer(2);
                        break;
                    case "wind":
                        host.setRadarLayer(3);
                        break;
                    case "temperature":
                        host.setRadarLayer(1);
                        break;
                    default:
                        host.setRadarLayer(0);
                        break;
                }
            }
        }
    }

    /**
     * Updates the layer indicator on the main thread; from any other thread it records the value
     * in pendingRadarLayer, posts layerUpdateRunnable and returns without touching the view.
     */
    public final void setRadarLayer(int radarType) {
        synchronized (layerUpdateRunnable) {
            // Cancelling any queued update first means an older request cannot land after a newer
            // one; the lock keeps the pending value and its post paired when two threads call at
            // once.
            removeCallbacks(layerUpdateRunnable);
            if (Looper.myLooper() != Looper.getMainLooper()) {
                pendingRadarLayer = radarType;
                post(layerUpdateRunnable);
                return;
            }
        }
        // Radar values 1, 2 and 3 select indicator slots 0, 1 and 2, while 0 and every other value
        // clear the selection with -1. For example, precipitation gives 2, which selects slot 1.
        switch (radarType) {
            default:
                ((_RadarLayerIndicatorView) binding.layerIndicator).setSelectedIndex(-1);
                break;
            case 1:
                ((_RadarLayerIndicatorView) binding.layerIndicator).setSelectedIndex(0);
                break;
            case 2:
                ((_RadarLayerIndicatorView) binding.layerIndicator).setSelectedIndex(1);
                break;
            case 3:
                ((_RadarLayerIndicatorView) binding.layerIndicator).setSelectedIndex(2);
                break;
        }
    }

    /**
     * Builds the map address for the selected layer and current coordinates, then reloads if it
     * matches the page already shown or navigates to it otherwise.
     */
    public final void loadMapUrl() {
        RadarLayerManager manager = radarSettings;
        String latitude = latitudeText;
        String longitude = longitudeText;
        String layerType = RadarLayerManager.getSelectedType();
        String baseUrl;
        // The international flag bypasses the locale and always uses the global English map page.
        if (manager.international) {
            baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-xl/weather/maps/?type=", layerType, "&loc=");
        } else {
            // Regional MSN map page chosen by the device locale.
            String language = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();
            // Country picks the regional page, and language breaks ties in bilingual countries:
            // fr_CA gives fr-ca, en_CA gives en-ca, and it_CH falls to de-ch because only French
            // is singled out there. A locale without a country, such as plain en, has an empty
            // country and takes the default branch.
            switch (country) {
                case "AE":
                    baseUrl = "en".equals(language)
                            ? MsnUrlBuilder.build("https://www.msn.com/en-ae/weather/maps/?type=", layerType, "&loc=")
                            : MsnUrlBuilder.build("https://www.msn.com/ar-ae/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "AR":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/es-ar/el-tiempo/mapas/?type=", layerType, "&loc=");
                    break;
                case "AT":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/de-at/wetter/karten/?type=", layerType, "&loc=");
                    break;
                case "AU":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-au/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "BE":
                    baseUrl = "fr".equals(language)
                            ? MsnUrlBuilder.build("https://www.msn.com/fr-be/meteo/cartes/?type=", layerType, "&loc=")
                            : MsnUrlBuilder.build("https://www.msn.com/nl-be/weer/kaarten/?type=", layerType, "&loc=");
                    break;
                case "BR":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/pt-br/clima/mapas/?type=", layerType, "&loc=");
                    break;
                case "CA":
                    baseUrl = "fr".equals(language)
                            ? MsnUrlBuilder.build("https://www.msn.com/fr-ca/meteo/cartes/?type=", layerType, "&loc=")
                            : MsnUrlBuilder.build("https://www.msn.com/en-ca/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "CH":
                    baseUrl = "fr".equals(language)
                            ? MsnUrlBuilder.build("https://www.msn.com/fr-ch/meteo/cartes/?type=", layerType, "&loc=")
                            : MsnUrlBuilder.build("https://www.msn.com/de-ch/wetter/karten/?type=", layerType, "&loc=");
                    break;
                case "CL":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/es-cl/el-tiempo/mapas/?type=", layerType, "&loc=");
                    break;
                case "CN":
                    // China is the one region served from the msn.cn domain instead of msn.com.
                    baseUrl = MsnUrlBuilder.build("https://www.msn.cn/zh-cn/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "CO":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/es-co/el-tiempo/mapas/?type=", layerType, "&loc=");
                    break;
                case "CZ":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/cs-cz/pocasi/mapy/?type=", layerType, "&loc=");
                    break;
                case "DE":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/de-de/wetter/karten/?type=", layerType, "&loc=");
                    break;
                case "DK":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/da-dk/vejr/kort/?type=", layerType, "&loc=");
                    break;
                case "ES":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/es-es/eltiempo/mapas/?type=", layerType, "&loc=");
                    break;
                case "FI":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/fi-fi/saa/kartat/?type=", layerType, "&loc=");
                    break;
                case "FR":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/fr-fr/meteo/cartes/?type=", layerType, "&loc=");
                    break;
                case "GB":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-gb/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "GR":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/el-gr/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "HK":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/zh-hk/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "HU":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/hu-hu/idojaras/maps/?type=", layerType, "&loc=");
                    break;
                case "ID":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/id-id/cuaca/peta/?type=", layerType, "&loc=");
                    break;
                case "IE":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-ie/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "IL":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/he-il/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "IN":
                    // Only Bengali, English, Marathi and Telugu have their own Indian pages; every
                    // other language, including Hindi, uses hi-in.
                    switch (language) {
                        case "bn":
                            baseUrl = MsnUrlBuilder.build("https://www.msn.com/bn-in/weather/maps/?type=", layerType, "&loc=");
                            break;
                        case "en":
                            baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-in/weather/maps/?type=", layerType, "&loc=");
                            break;
                        case "mr":
                            baseUrl = MsnUrlBuilder.build("https://www.msn.com/mr-in/weather/maps/?type=", layerType, "&loc=");
                            break;
                        case "te":
                            baseUrl = MsnUrlBuilder.build("https://www.msn.com/te-in/weather/maps/?type=", layerType, "&loc=");
                            break;
                        default:
                            baseUrl = MsnUrlBuilder.build("https://www.msn.com/hi-in/weather/maps/?type=", layerType, "&loc=");
                            break;
                    }
                    break;
                case "IT":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/it-it/meteo/mappe/?type=", layerType, "&loc=");
                    break;
                case "JP":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/ja-jp/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "KR":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/ko-kr/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "MX":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/es-mx/el-tiempo/mapas/?type=", layerType, "&loc=");
                    break;
                case "MY":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-my/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "NL":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/nl-nl/weer/kaarten/?type=", layerType, "&loc=");
                    break;
                case "NO":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/nb-no/weather/kart/?type=", layerType, "&loc=");
                    break;
                case "NZ":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-nz/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "PE":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/es-pe/el-tiempo/mapas/?type=", layerType, "&loc=");
                    break;
                case "PH":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-ph/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "PL":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/pl-pl/pogoda/mapy-pogody/?type=", layerType, "&loc=");
                    break;
                case "PT":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/pt-pt/meteorologia/mapas/?type=", layerType, "&loc=");
                    break;
                case "RU":
                    // Russia shares the ru-xl page also used by Russian speakers in unlisted
                    // countries.
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/ru-xl/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "SA":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/ar-sa/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "SE":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/sv-se/vader/vaderkartor/?type=", layerType, "&loc=");
                    break;
                case "SG":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-sg/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "TH":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/th-th/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "TR":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/tr-tr/havadurumu/haritalar/?type=", layerType, "&loc=");
                    break;
                case "TW":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/zh-tw/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "US":
                    baseUrl = "es".equals(language)
                            ? MsnUrlBuilder.build("https://www.msn.com/es-us/el-tiempo/mapas/?type=", layerType, "&loc=")
                            : MsnUrlBuilder.build("https://www.msn.com/en-us/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "VE":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/es-ve/el-tiempo/mapas/?type=", layerType, "&loc=");
                    break;
                case "VN":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/vi-vn/weather/maps/?type=", layerType, "&loc=");
                    break;
                case "ZA":
                    baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-za/weather/maps/?type=", layerType, "&loc=");
                    break;
                default:
                    // Unlisted countries fall back by language: Spanish, French and Russian get
                    // their xl pages, and everything else gets en-xl, the same page the
                    // international flag uses.
                    switch (language) {
                        case "es":
                            baseUrl = MsnUrlBuilder.build("https://www.msn.com/es-xl/el-tiempo/mapas/?type=", layerType, "&loc=");
                            break;
                        case "fr":
                            baseUrl = MsnUrlBuilder.build("https://www.msn.com/fr-xl/meteo/cartes/?type=", layerType, "&loc=");
                            break;
                        case "ru":
                            baseUrl = MsnUrlBuilder.build("https://www.msn.com/ru-xl/weather/maps/?type=", layerType, "&loc=");
                            break;
                        default:
                            baseUrl = MsnUrlBuilder.build("https://www.msn.com/en-xl/weather/maps/?type=", layerType, "&loc=");
                            break;
                    }
                    break;
            }
        }
        // The location goes in as Base64 of a small JSON object with x as longitude and y as
        // latitude, both as the quoted text from setWeatherData; for example, it encodes
        // {"x":"139.69171","y":"35.68950"}.
        String loadUrl = TextBuilder.concat(baseUrl, Base64.encodeToString(
                ("{\"x\":\"" + longitude + "\",\"y\":\"" + latitude + "\"}").getBytes(), Base64.DEFAULT));
        // An unchanged address triggers reloadPage instead of setUrl, so asking for the same city
        // and layer again still refreshes the map.
        if (loadUrl.equals(getCurrentUrl())) {
            reloadPage();
        } else {
            setUrl(loadUrl);
        }
    }
}
