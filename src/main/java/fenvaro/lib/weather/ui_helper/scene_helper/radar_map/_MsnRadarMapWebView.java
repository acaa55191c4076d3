/*
 * Hosts a web radar map in a WebContainer and keeps it in step with the saved layer type and the
 * current location. The constructor inflates the layout, checks the required child views and wires
 * the buttons; onWebViewCreated installs the web clients and exposes this object to page scripts
 * as "android". setWeatherData stores the coordinates and a Base64 location token, then calls
 * updateMapUrl, which builds the page address from the device country, language and the layer type
 * kept in shared preferences. The page reports its layers through submitLayers into the layers
 * list, which setLayer searches before falling back to saving the type and rebuilding the address.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import com.fenvaro.weather.R;
import app.dispatch.WebRadarClickListener;
import app.dispatch.RadarChromeClient;
import app.dispatch.RadarWebViewClient;
import app.dispatch.ProgressCallback;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch3.Dispatcher;

import app.webview2.HostWebView;
import app.webview2.WebContainer;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Locale;

import model.WeatherData;

import app.weather.ui.AppState;

import databinding.RadarMapBinding;

import app.radar.RadarItem;

import text.TextBuilder;

/**
 * Loading is driven from this class: updateMapUrl hands the address to setUrl or reloadPage, and
 * the show and hide callbacks swap the fullscreen button's listener and icon.
 */
public class _MsnRadarMapWebView extends WebContainer {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only on the constructor's success path; every other path throws, so a constructed
     * instance never has a null binding.
     */
    public final RadarMapBinding binding;
    /**
     * Plain label from the location; it is set by setWeatherData and is not used in building the
     * address.
     */
    public String location;
    /**
     * Latitude and longitude are kept as text with five decimals so they can be placed directly
     * into the JSON location object.
     */
    public String latitude;
    public String longitude;
    /**
     * Base64 of the JSON {"x":longitude,"y":latitude}; updateMapUrl appends it as the final query
     * value, so it stays null until setWeatherData has run with non-null data.
     */
    public String encodedLocation;
    /**
     * Defaults to true, so the constructor shows the button; onShow and setFullscreenBtnVisible
     * honour it, while onHide forces the button visible regardless.
     */
    public boolean fullscreenBtnVisible = true;
    public boolean ready = true;
    /**
     * 记录web中提交的layers
     */
    public final ArrayList<RadarItem> layers = new ArrayList<>();
    /**
     * getSaveType is static, so this initializer can run before the constructor body; it starts as
     * the saved type (or "wind") and is later replaced by whichever layer the page marks as
     * selected.
     */
    public String currentLayer = getSaveType();
    /**
     * Receives the matching RadarItem from setLayer when the page has already reported the
     * requested layer type.
     */
    public final Dispatcher layerChangeHandler = new Dispatcher(this, 2);

    /**
     * Inflates the layout, looks up nine child views and builds the binding from eight of them;
     * the fullscreen, refresh, locate, type and thumb buttons get WebRadarClickListener with codes
     * 0 to 4.
     */
    public _MsnRadarMapWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot false, inflate returns the layout's own root instead of this
        // container, which is what the later ConstraintLayout cast and addView need; passing true
        // would return this and the cast would fail.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout._base_view_msn_radar_map_widget, this, false);
        addView(rootView);
        // Each required view is looked up in turn; the id of the first missing one is reported below
        int id = R.id.base_jma_web_btn_loading;
        ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (loadingLayout != null) {
            id = R.id.base_jma_web_btn_refresh;
            AppCompatImageView refreshView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (refreshView != null) {
                id = R.id.base_radar_map_btn_fullscreen;
                AppCompatImageView fullscreenView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (fullscreenView != null) {
                    id = R.id.base_radar_map_btn_locate;
                    AppCompatImageView locateView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (locateView != null) {
                        id = R.id.base_radar_map_btn_type;
                        AppCompatImageView typeView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (typeView != null) {
                            id = R.id.base_radar_map_div_btn;
                            // This divider is only checked for presence; it is not passed into the
                            // binding.
                            if (ViewBindings.findChildViewById(rootView, id) != null) {
                                id = R.id.base_radar_map_iv_thumb;
                                AppCompatImageView thumbView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (thumbView != null) {
                                    id = R.id.base_radar_map_tv_debug_url;
                                    AppCompatTextView debugUrlView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (debugUrlView != null) {
                                        id = R.id.base_radar_map_tv_failed;
                                        AppCompatTextView failedView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (failedView != null) {
                                            binding = new RadarMapBinding((ConstraintLayout) rootView, loadingLayout, refreshView,
                                                    fullscreenView, locateView, typeView, thumbView, debugUrlView, failedView, 0);
                                            binding.fullscreenButton.setOnClickListener(new WebRadarClickListener(this, 0));
                                            binding.fullscreenButton.setImageResource(R.drawable._base_radar_function_fullscreen);
                                            // The field still holds its default true here because
                                            // no setter can have run yet, so the button starts
                                            // visible.
                                            binding.fullscreenButton.setVisibility(fullscreenBtnVisible ? VISIBLE : GONE);
                                            binding.refreshButton.setOnClickListener(new WebRadarClickListener(this, 1));
                                            binding.locateButton.setOnClickListener(new WebRadarClickListener(this, 2));
                                            binding.typeButton.setOnClickListener(new WebRadarClickListener(this, 3));
                                            binding.thumbButton.setOnClickListener(new WebRadarClickListener(this, 4));
                                            // Returning here skips the exception below; reaching
                                            // the code after the nested ifs means one lookup
                                            // failed.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first missing one; for example, if only
        // the thumb view is absent, the message names base_radar_map_iv_thumb.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Maps the saved layer type to an index, the inverse of setLayer: "temperature" gives 1,
     * "precipitation" 2, "wind" 3, and any other text 0. With nothing saved, the default "wind"
     * yields 3.
     */
    private int getCurrentLayer() {
        switch (getSaveType()) {
            case "temperature":
                return 1;
            case "precipitation":
                return 2;
            case "wind":
                return 3;
            default:
                return 0;
        }
    }

    @NonNull
    private static String getSaveType() {
        // Falls back to "wind" when the key has never been written.
        return AppState.preferences.getString("_MsnMap_layer", "wind");
    }

    /**
     * Null or empty input is ignored, so the previous choice survives. apply updates the in-memory
     * preferences at once and writes to disk later, so a getSaveType call right after (as in
     * setLayer then updateMapUrl) already sees the new value.
     */
    private static void setSaveType(String saveType) {
        if (!TextUtils.isEmpty(saveType)) {
            AppState.preferences.edit().putString("_MsnMap_layer", saveType).apply();
        }
    }

    public static void saveLayerType(String layerType) {
        setSaveType(layerType);
    }

    /**
     * getCurrentLayer reads only the shared preference, so the result is the same for any instance
     * passed in.
     */
    public static int getLayerIndexOf(_MsnRadarMapWebView instance) {
        return instance.getCurrentLayer();
    }

    /**
     * English returns the layer unchanged; for other languages only "wind" has translations, and
     * every other language-layer pair falls to "wind". Examples: ("fr","wind") gives "vent",
     * ("en","temperature") gives "temperature", ("fr","temperature") gives "wind".
     */
    public static String getLocalizedLayerName(String language, String layer) {
        if (language.equals("en")) {
            return layer;
        }
        // The key joins language and layer with a hyphen, so "pt-wind" and "it-wind" share one
        // result.
        switch ((language + "-" + layer)) {
            case "es-wind":
                return "viento";
            case "pt-wind":
            case "it-wind":
                return "vento";
            case "fr-wind":
                return "vent";
            case "cs-wind":
                return "vitr";
            case "tr-wind":
                return "ruzgar";
            case "pl-wind":
                return "wiatr";
            case "id-wind":
                return "angin";
            case "fi-wind":
                return "tuuli";
            case "sv-wind":
            case "da-wind":
            case "nb-wind":
                return "vind";
            default:
                return "wind";
        }
    }

    @Override
    public final boolean shouldLoad() {
        return false;
    }

    @Override
    public final void onWebViewCreated(HostWebView webView) {
        webView.setWebViewClient(new RadarWebViewClient(this));
        webView.setWebChromeClient(new RadarChromeClient(this, 0));
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.addJavascriptInterface(this, "android");
    }

    @Override
    public final void onWebViewDestroyed(HostWebView webView) {
        // Removes the same name registered in onWebViewCreated, so page scripts can no longer
        // reach this object.
        webView.removeJavascriptInterface("android");
    }

    /**
     * Restores listener code 6, the normal fullscreen icon and the visibility chosen through
     * fullscreenBtnVisible.
     */
    @Override
    public final void onShow() {
        binding.fullscreenButton.setOnClickListener(new WebRadarClickListener(this, 6));
        binding.fullscreenButton.setImageResource(R.drawable._base_radar_function_fullscreen);
        binding.fullscreenButton.setVisibility(fullscreenBtnVisible ? VISIBLE : GONE);
    }

    @Override
    public final void onHide() {
        // Switches to listener code 5 and the exit icon, and forces the button visible even when
        // fullscreenBtnVisible is false.
        binding.fullscreenButton.setOnClickListener(new WebRadarClickListener(this, 5));
        binding.fullscreenButton.setImageResource(R.drawable._base_radar_function_fullscreen_exit);
        binding.fullscreenButton.setVisibility(VISIBLE);
    }

    @Override
    public final void onRefresh() {
    }

    /**
     * While isCustomViewShown() is true only the field changes, leaving the visibility set by
     * onHide; the stored value is applied again by onShow.
     */
    public void setFullscreenBtnVisible(boolean visible) {
        fullscreenBtnVisible = visible;
        if (!isCustomViewShown()) {
            binding.fullscreenButton.setVisibility(fullscreenBtnVisible ? VISIBLE : GONE);
        }
    }

    public void setOnLayerChangedListener(@Nullable ProgressCallback l) {
    }

    /**
     * Index 1 to 3 maps to a layer type, the inverse of getCurrentLayer; 0 and any other value are
     * ignored. If the page has already reported that type, the item goes to layerChangeHandler and
     * the preference is left as is; otherwise the type is saved and the address rebuilt. For
     * example, setLayer(2) with no "precipitation" entry saves "precipitation" and calls
     * updateMapUrl.
     */
    public void setLayer(int layer) {
        final String type;
        switch (layer) {
            case 1:
                type = "temperature";
                break;
            case 2:
                type = "precipitation";
                break;
            case 3:
                type = "wind";
                break;
            default:
                type = null;
        }
        if (type != null) {
            RadarItem radarItem = null;
            // The search holds the list's lock because submitLayers may change it from the bridge
            // thread; the dispatch below runs after the lock is released.
            synchronized (layers) {
                for (RadarItem item : layers) {
                    if (item.layerType.equals(type)) {
                        radarItem = item;
                        break;
                    }
                }
            }
            if (radarItem != null) {
                RadarItem finalRadarItem = radarItem;
                layerChangeHandler.onSelected(finalRadarItem);
            } else {
                setSaveType(type);
                updateMapUrl();
            }
        }
    }

    public void setWeatherData(@Nullable WeatherData weatherData) {
        // Null data is ignored, so the previous location and address stay in place.
        if (weatherData == null) return;

        location = weatherData.getLocation().label;
        // Locale.US keeps a dot as the decimal separator whatever the device locale; for example
        // 48.8566 becomes "48.85660" rather than "48,85660".
        latitude = String.format(Locale.US, "%.5f", weatherData.getLocation().latitude);
        longitude = String.format(Locale.US, "%.5f", weatherData.getLocation().longitude);
        // getBytes uses the platform default charset, and the JSON here is plain ASCII digits,
        // dots and signs, so the encoded token depends only on the coordinates.
        encodedLocation = android.util.Base64.encodeToString((
                        "{\"x\":\"" + longitude + "\",\"y\":\"" + latitude + "\"}")
                .getBytes(), Base64.DEFAULT);
        updateMapUrl();
    }

    @JavascriptInterface
    public void submitLayers(int index, String colorStops, String layerType, String bg_img, boolean isSelected) {
        layerType = layerType.toLowerCase(Locale.US);
        // Strips a CSS url wrapper, so url("a.png") becomes a.png; a value without the wrapper
        // passes through unchanged.
        String imageUrl = bg_img.replace("url(\"", "").replace("\")", "");
        Log.d("_MsnRadarMapWebView", "submitLayers: " + index + "." + layerType + "." + colorStops + ", isSelected=" + isSelected);
        Log.d("_MsnRadarMapWebView", "backgroundImage=" + bg_img);
        synchronized (layers) {
            // Removing any older entry of the same type before adding keeps at most one item per
            // type; the replacement moves to the end of the list. An index loop is used because
            // removing inside a for-each would throw ConcurrentModificationException.
            for (int i = 0; i < layers.size(); i++) {
                if (layers.get(i).layerType.equals(layerType)) {
                    layers.remove(i);
                    break;
                }
            }
            layers.add(new RadarItem(index, colorStops, layerType, imageUrl));
            // Only a selected layer updates currentLayer; the saved preference is not touched
            // here.
            if (isSelected) {
                currentLayer = layerType;
            }
        }
    }

    /**
     * Picks a base address from the device country, and for some countries from the language too,
     * then passes the language code, saved layer type, path suffix and base to TextBuilder.build
     * and appends its result, followed by the location token.
     */
    public final void updateMapUrl() {
        StringBuilder builder = new StringBuilder();
        String saveType = getSaveType();
        String language = Locale.getDefault().getLanguage();
        String market = Locale.getDefault().getCountry();
        // Country codes are the upper-case region of the default locale; BE, CA, US, AE, CH and IN
        // also branch on the language.
        switch (market) {
            case "NO":
                builder.append(TextBuilder.build("nb", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/nb-no/weather/kart/")));
                break;
            case "PT":
                builder.append(TextBuilder.build("pt", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/pt-pt/meteorologia/mapas/")));
                break;
            case "IT":
                builder.append(TextBuilder.build("it", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/it-it/meteo/mappe/")));
                break;
            case "TR":
                builder.append(TextBuilder.build("tr", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/tr-tr/havadurumu/haritalar/")));
                break;
            case "DE":
                builder.append(TextBuilder.build("de", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/de-de/wetter/karten/")));
                break;
            case "DK":
                builder.append(TextBuilder.build("da", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/da-dk/vejr/kort/")));
                break;
            case "ES":
                builder.append(TextBuilder.build("es", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/es-es/eltiempo/mapas/")));
                break;
            case "BE":
                if ("fr".equals(language)) {
                    builder.append(TextBuilder.build("fr", saveType, "/in-undefined?loc=",
                            new StringBuilder("https://www.msn.com/fr-be/meteo/cartes/")));
                } else {
                    builder.append(TextBuilder.build("nl", saveType, "/in-undefined?loc=",
                            new StringBuilder("https://www.msn.com/nl-be/weer/kaarten/")));
                }
                break;
            case "FR":
                builder.append(TextBuilder.build("fr", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/fr-fr/meteo/cartes/")));
                break;
            case "NL":
                builder.append(TextBuilder.build("nl", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/nl-nl/weer/kaarten/")));
                break;
            case "GR":
                builder.append(TextBuilder.build("el", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/el-gr/weather/maps/")));
                break;
            case "PL":
                builder.append(TextBuilder.build("pl", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/pl-pl/pogoda/mapy-pogody/")));
                break;
            case "RU":
                builder.append(TextBuilder.build("ru", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/ru-xl/weather/maps/")));
                break;
            case "IN":
                // Inside India the language chooses the address, while the language code passed to
                // TextBuilder.build stays "en"; any language other than en, te, mr or bn takes the
                // hi-in address.
                switch (language) {
                    case "en":
                        builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                                new StringBuilder("https://www.msn.com/en-in/weather/maps/")));
                        break;

                    case "te":
                        builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                                new StringBuilder("https://www.msn.com/te-in/weather/maps/")));
                        break;
                    case "mr":
                        builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                                new StringBuilder("https://www.msn.com/mr-in/weather/maps/")));
                        break;
                    case "bn":
                        builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                                new StringBuilder("https://www.msn.com/bn-in/weather/maps/")));
                        break;
                    default:
                        builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                                new StringBuilder("https://www.msn.com/hi-in/weather/maps/")));
                        break;
                }
                break;
            case "KR":
                builder.append(TextBuilder.build("ko", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/ko-kr/weather/maps/")));
                break;
            case "CA":
                if ("fr".equals(language)) {
                    builder.append(TextBuilder.build("fr", saveType, "/in-undefined?loc=",
                            new StringBuilder("https://www.msn.com/fr-ca/meteo/cartes/")));
                } else {
                    builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                            new StringBuilder("https://www.msn.com/en-ca/weather/maps/")));
                }
                break;
            case "US":
                if ("es".equals(language)) {
                    builder.append(TextBuilder.build("es", saveType, "/in-undefined?loc=",
                            new StringBuilder("https://www.msn.com/es-us/el-tiempo/mapas/")));
                } else {
                    builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                            new StringBuilder("https://www.msn.com/en-us/weather/maps/")));
                }
                break;
            case "JP":
                builder.append(TextBuilder.build("ja", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/ja-jp/weather/maps/")));
                break;
            case "IE":
                builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/en-ie/weather/maps/")));
                break;
            case "GB":
                builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/en-gb/weather/maps/")));
                break;
            case "CN":
                builder.append(TextBuilder.build("zh", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.cn/zh-cn/weather/maps/")));
                break;
            case "TW":
                builder.append(TextBuilder.build("zh", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/zh-tw/weather/maps/")));
                break;
            case "HK":
                builder.append(TextBuilder.build("zh", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/zh-hk/weather/maps/")));
                break;
            case "SG":
                builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/en-sg/weather/maps/")));
                break;
            case "AE":
                if ("en".equals(language)) {
                    builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                            new StringBuilder("https://www.msn.com/en-ae/weather/maps/")));
                } else {
                    builder.append(TextBuilder.build("ar", saveType, "/in-undefined?loc=",
                            new StringBuilder("https://www.msn.com/ar-ae/weather/maps/")));
                }
                break;
            case "AT":
                builder.append(TextBuilder.build("de", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/de-at/wetter/karten/")));
                break;
            case "AU":
                builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/en-au/weather/maps/")));
                break;
            case "CH":
                if ("fr".equals(language)) {
                    builder.append(TextBuilder.build("fr", saveType, "/in-undefined?loc=",
                            new StringBuilder("https://www.msn.com/fr-ch/meteo/cartes/")));
                } else {
                    builder.append(TextBuilder.build("de", saveType, "/in-undefined?loc=",
                            new StringBuilder("https://www.msn.com/de-ch/wetter/karten/")));
                }
                break;
            case "NZ":
                builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/en-nz/weather/maps/")));
                break;
            case "TH":
                builder.append(TextBuilder.build("th", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/th-th/weather/maps/")));
                break;
            case "ZA":
                builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/en-za/weather/maps/")));
                break;
            case "SA":
                builder.append(TextBuilder.build("ar", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/ar-sa/weather/maps/")));
                break;
            case "BR":
                builder.append(TextBuilder.build("pt", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/pt-br/clima/mapas/")));
                break;
            case "MY":
                builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/en-my/weather/maps/")));
                break;
            case "PH":
                builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/en-ph/weather/maps/")));
                break;
            case "MX":
                builder.append(TextBuilder.build("en", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/es-mx/el-tiempo/mapas/")));
                break;
            case "AR":
                builder.append(TextBuilder.build("es", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/es-ar/el-tiempo/mapas/")));
                break;
            case "CO":
                builder.append(TextBuilder.build("es", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/es-co/el-tiempo/mapas/")));
                break;
            case "PE":
                builder.append(TextBuilder.build("es", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/es-pe/el-tiempo/mapas/")));
                break;
            case "CL":
                builder.append(TextBuilder.build("es", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/es-cl/el-tiempo/mapas/")));
                break;
            case "VE":
                builder.append(TextBuilder.build("es", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/es-ve/el-tiempo/mapas/")));
                break;
            case "SE":
                builder.append(TextBuilder.build("sv", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/sv-se/vader/vaderkartor/")));
                break;
            case "FI":
                builder.append(TextBuilder.build("fi", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/fi-fi/saa/kartat/")));
                break;
            case "CZ":
                builder.append(TextBuilder.build("cs", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/cs-cz/pocasi/mapy/")));
                break;
            case "HU":
                builder.append(TextBuilder.build("hu", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/hu-hu/idojaras/maps/")));
                break;
            case "ID":
                builder.append(TextBuilder.build("id", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/id-id/cuaca/peta/")));
                break;
            case "VN":
                builder.append(TextBuilder.build("vi", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/vi-vn/weather/maps/")));
                break;

            case "IL":
                builder.append(TextBuilder.build("ru", saveType, "/in-undefined?loc=",
                        new StringBuilder("https://www.msn.com/he-il/weather/maps/")));
                break;
            default:
                // An unlisted country is logged and the language decides; for example a
                // German-language device in Brazil goes to the BR case, but in Norway's neighbour
                // Iceland it reaches here and, being neither ru, es nor fr, uses the fixed
                // address.
                Log.d("_MsnRadarMapWebView", "_MsnRadarMapWebView._market: unsupported market:" + market);
                switch (language) {
                    case "ru":
                        builder.append(TextBuilder.build("ru", saveType, "/in-undefined?loc=",
                                new StringBuilder("https://www.msn.com/ru-xl/weather/maps/")));
                        break;
                    case "es":
                        builder.append(TextBuilder.build("es", saveType, "/in-undefined?loc=",
                                new StringBuilder("https://www.msn.com/es-xl/el-tiempo/mapas/")));
                        break;
                    case "fr":
                        builder.append(TextBuilder.build("fr", saveType, "/in-undefined?loc=",
                                new StringBuilder("https://www.msn.com/fr-xl/meteo/cartes/")));
                        break;
                    default:
                        // This fallback writes the layer as the literal "wind", so the saved layer
                        // type does not reach the address on this path.
                        builder.append("https://www.msn.com/en-us/weather/maps/wind/in-undefined?loc=");
                        break;
                }
                break;
        }
        // The Base64 location from setWeatherData forms the query value at the end of every
        // address built above.
        builder.append(encodedLocation);
        final String url = builder.toString();
        // An unchanged address, such as a second setWeatherData call with the same coordinates,
        // reloads the current page instead of setting the address again.
        if (url.equals(getCurrentUrl())) {
            reloadPage();
        } else {
            setUrl(url);
        }
        Log.d("_MsnRadarMapWebView", "_MsnRadarMapWebView.url=: " + url);
    }
}
