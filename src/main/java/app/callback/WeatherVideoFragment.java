/*
 * Shows a country's weather video page. initViews reads KEY_COUNTRY_CODE from the arguments,
 * registers the back callback, wires the video view's draw and load listeners and the refresh
 * button, then calls loadCountry. loadCountry looks the code up in CountryChannelLinks and loads
 * the URL it finds with a fresh VideoWebViewClient. A banner ad is created lazily in onResume, and
 * onDestroy cancels the back callback, destroys the ad and web view, and detaches the listeners.
 */
package app.callback;

import com.fenvaro.weather.R;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;

import app.common2.TypedHolder;
import app.common2.ViewHelper;
import base.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;
import app.ui.video.WeatherVideoBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.jpweatherinfo.videoreport.WeatherVideoView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import report.VideoReportPage;

/**
 * 显示 YouTube 的天气视频播放器的 Fragment。
 */
public class WeatherVideoFragment extends BaseBindingFragment<WeatherVideoBinding> {

    /**
     * 返回键回调。
     */
    public final OnBackHandler backPressedCallback;
    public long backPressTime;
    /**
     * 处理全屏模式的 WebChromeClient。
     */
    public FullscreenChromeClient fullscreenClient;
    /**
     * 横幅广告视图。
     */
    public SmallHorizonBannerAdView adView;
    /**
     * When the video view last checked its header (ms); WeatherVideoView checks at most once a second.
     */
    public long lastDrawCheckTime;
    /**
     * The page shown: a report.VideoReportPage (header view + web view), read by WeatherVideoView.
     */
    public Object page;

    /**
     * 初始化实例变量。
     */
    public WeatherVideoFragment() {
        // Built once in the constructor, so the same callback instance is registered in initViews
        // and cancelled in onDestroy.
        OnBackHandler h0 = new OnBackHandler(this, 0);
        this.backPressedCallback = h0;
        this.backPressTime = 0L;
    }

    /**
     * 创建此 Fragment 的视图绑定。
     *
     * @return 加载的 WeatherVideoBinding。
     */
    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent, so the layout's own root becomes the binding's root view.
        View view = this.getLayoutInflater()
                .inflate(R.layout.base_cp_comon_weather_video, null, false);

        // i always holds the id currently being looked up, so when one view is missing the
        // exception names that id; if only iv_refresh is absent, the message names iv_refresh.
        int i = R.id.div_ad_layout;
        LinearLayout elem = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (elem != null) {
            i = R.id.iv_refresh;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(view, i);
            if (iv != null) {
                i = R.id.loading_progress;
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    i = R.id.weather_view_video;
                    WeatherVideoView weatherView = (WeatherVideoView) ViewBindings.findChildViewById(view, i);
                    if (weatherView != null) {
                        return new WeatherVideoBinding(
                                (ConstraintLayout) view,
                                elem,
                                iv,
                                progressBar,
                                weatherView
                        );
                    }
                }
            }
        }

        String msg = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }

    /**
     * 初始化 Fragment 的视图。
     */
    @Override
    public final void initViews() {
        // With no arguments or no country code the method returns early, and no back callback,
        // listeners or load are set up.
        BaseBundle args = this.getArguments();
        if (args == null) {
            return;
        }

        String countryCode = args.getString("KEY_COUNTRY_CODE");
        if (countryCode == null) {
            return;
        }

        // 将 backPressedCallback 添加到活动的 OnBackPressedDispatcher。
        OnBackPressedDispatcher dispatcher = this.getActivity().getOnBackPressedDispatcher();
        FragmentActivity activity = this.getActivity();
        OnBackHandler callback = this.backPressedCallback;
        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when that activity is destroyed.
        dispatcher.addCallback(activity, callback);
        callback.setEnabled(true);

        // The page the video view's draw check reads: the ad row below the video is its header.
        this.page = new VideoReportPage(((WeatherVideoBinding) this.binding).adContainer, ((WeatherVideoBinding) this.binding).weatherView);
        ((WeatherVideoBinding) this.binding).weatherView.setDrawListener(new TypedHolder(this, 1));
        ((WeatherVideoBinding) this.binding).weatherView.setIOnLoadResultListener(new ViewHelper(this, 1));
        ((WeatherVideoBinding) this.binding).refreshButton.setOnClickListener(
                new ClickHandler(0, this, countryCode));
        this.loadCountry(countryCode);
    }

    /**
     * 处理加载国家特定的 YouTube 视频。
     *
     * @param countryCode 要加载视频的国家。
     */
    public final void loadCountry(String countryCode) {
        // An unknown code leaves url null, so nothing is loaded, yet the refresh button and video
        // view are still hidden and the progress bar is shown.
        String url = CountryChannelLinks.countryLinks.findVideoUrl(countryCode);
        if (url != null) {
            WeatherVideoView weatherView = ((WeatherVideoBinding) this.binding).weatherView;
            // A new VideoWebViewClient for each load means its currentUrl and pageLoaded come only
            // from this load's callbacks.
            weatherView.hideTabs = true;
            weatherView.setWebViewClient(new VideoWebViewClient(weatherView));
            weatherView.loadUrl(url);
        }

        ((WeatherVideoBinding) this.binding).refreshButton.setVisibility(View.GONE);
        ((WeatherVideoBinding) this.binding).weatherView.setVisibility(View.GONE);
        ((WeatherVideoBinding) this.binding).progressBar.show();
    }

    /**
     * 破坏 WebView 并删除回调。
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.backPressedCallback.cancelAll();

        SmallHorizonBannerAdView banner = this.adView;
        // The ad is destroyed only when a banner was made and the static field a of c_2 is
        // non-null, the same field onResume checks before creating one.
        if (banner != null && com.bumptech.glide.c_2.a != null) {
            LinearLayout container = ((WeatherVideoBinding) this.binding).adContainer;
            banner.destroyAd();
        }

        ((WeatherVideoBinding) this.binding).weatherView.destroyWebView();
        ((WeatherVideoBinding) this.binding).weatherView.setDrawListener(null);
        ((WeatherVideoBinding) this.binding).weatherView.setIOnLoadResultListener(null);
        ((WeatherVideoBinding) this.binding).weatherView.setWebChromeClient(null);
    }

    @Override
    public final void onResume() {
        super.onResume();

        SmallHorizonBannerAdView banner = this.adView;
        // The banner is made at most once per fragment and reused on later resumes; it is added
        // only if the ad container has no child yet, so repeated resumes do not add it twice.
        if (banner == null) {
            Object adConfig = com.bumptech.glide.c_2.a;
            if (adConfig != null) {
                View container = ((WeatherVideoBinding) this.binding).adContainer;
                banner = new SmallHorizonBannerAdView(container.getContext());
                this.adView = banner;
                if (((WeatherVideoBinding) this.binding).adContainer.getChildCount() == 0) {
                    ((WeatherVideoBinding) this.binding).adContainer.addView(this.adView);
                }
            }
        }
    }
}
