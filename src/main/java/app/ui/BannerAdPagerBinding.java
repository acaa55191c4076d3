package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

/**
 * tabs is a nested ViewBinder, not a view, so its views are reached through that object.
 * getRoot returns the FrameLayout.
 */
public final class BannerAdPagerBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ViewBinder tabs;

    public final SmallHorizonBannerAdView adView;

    public final ViewPager2 pager;

    public BannerAdPagerBinding(
            FrameLayout rootView,
            ViewBinder tabs,
            SmallHorizonBannerAdView adView,
            ViewPager2 pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.adView = adView;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
