/*
 * Banner ad container that requests an ad when attached and tears it down when detached, with each
 * step switchable through XML attributes. loadAd picks either a collapsible banner through
 * preloadBanner or a standard one through loadBanner. The choice uses the static requestCount
 * shared by all instances. destroyAd removes the banner from the ads helper under the id that
 * matches the chosen adType, then releases the held ad and the fade animator.
 */
package com.fenvaro.weather.base.ads;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import ads.AdHolder;

import adview.BaseAdView;

import app.location.ProfileInstallCallbacks;

import app.weather.util.WeatherUtils;

import banner.BannerCallback;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.application.BaseApplication;

import promotion.PromotionUtil;

public class SmallHorizonBannerAdView extends BaseAdView {

    public static final ProfileInstallCallbacks LARGE_BANNER_SIZE = new ProfileInstallCallbacks(19);
    public static final ProfileInstallCallbacks SMALL_BANNER_SIZE = new ProfileInstallCallbacks(18);
    /**
     * Static counters shared by all instances. requestCount drives the every-third-request
     * collapsible choice; activeAdCount rises with each request and falls when a held ad is
     * destroyed.
     */
    public static int requestCount;
    public static int activeAdCount;
    public final BannerCallback adListener = new BannerCallback(this, 1);
    public boolean autoLoad = true;
    public boolean autoDestroy = true;
    public boolean autoVisibility = true;
    /**
     * Set to 1 for a collapsible request and 0 for a standard one; destroyAd uses it to pick
     * removal id 206 or 200.
     */
    public int adType = 0;
    public final int bannerWidth;
    public boolean mainPageAds = false;
    public boolean showCollapsible = true;
    public AdHolder currentAd;
    public ObjectAnimator fadeAnimator;
    public boolean loading = false;

    public SmallHorizonBannerAdView(Context context) {
        super(context);
        bannerWidth = (int) WeatherUtils.dpToPx(72);
    }

    public SmallHorizonBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bannerWidth = (int) WeatherUtils.dpToPx(72);
        // Views inflated from XML start hidden. The Context-only constructor leaves visibility
        // unchanged and reads no attributes.
        setVisibility(View.GONE);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SmallHorizonBannerAdView);
            // Missing attributes keep the defaults: auto load, auto destroy and collapsible on,
            // main-page ads off.
            autoLoad = ta.getBoolean(R.styleable.SmallHorizonBannerAdView_is_auto_load, autoLoad);
            autoDestroy = ta.getBoolean(R.styleable.SmallHorizonBannerAdView_is_auto_destroy, true);
            showCollapsible = ta.getBoolean(R.styleable.SmallHorizonBannerAdView_is_show_collapsible, true);
            mainPageAds = ta.getBoolean(R.styleable.SmallHorizonBannerAdView_is_main_page_ads, false);
            ta.recycle();
        }
    }

    public void setAutoVisibility(boolean autoVisibility) {
        this.autoVisibility = autoVisibility;
    }

    public final void destroyAd() {
        try {
            if (adType == 1) {
                PromotionUtil.getAdsHelper(BaseApplication.instance).removeBanner(206, this);
            } else {
                PromotionUtil.getAdsHelper(BaseApplication.instance).removeBanner(200, this);
            }

            removeAllViews();
            if (currentAd != null) {
                currentAd.destroy();
                currentAd = null;
                --activeAdCount;
            }
            if (fadeAnimator != null) {
                clearAnimation();
                fadeAnimator.cancel();
                fadeAnimator = null;
            }
        } catch (Throwable e) {
            Log.e("SmallHorizonBanner", "remove ad err:" + e.getMessage());
        }
    }

    /**
     * Returns without loading in edit mode, for purchased users, when an ad is already held, or
     * while a request is in flight.
     */
    public final void loadAd(ProfileInstallCallbacks size) {
        if (isInEditMode()) {
            return;
        }

        if (PromotionUtil.isPurchased(BaseApplication.instance)) {
            return;
        }

        if (PromotionUtil.isPurchased(BaseApplication.instance)) {
            return;
        }

        if (currentAd != null) {
            return;
        }

        if (loading) {
            return;
        }

        loading = true;
        if (showCollapsible) {
            int count = SmallHorizonBannerAdView.requestCount;
            // Small banners use the collapsible form on every third request, all others always
            boolean collapsible;
            switch (size.kind) {
                case 18:
                    collapsible = count != 0 && count % 3 == 0;
                    break;
                default:
                    collapsible = true;
                    break;
            }
            if (collapsible) {
                adType = 1;
                PromotionUtil.getAdsHelper(BaseApplication.instance).preloadBanner(
                        getContext(), this, adListener);
            } else {
                adType = 0;
                PromotionUtil.getAdsHelper(BaseApplication.instance).loadBanner(getContext(), this,
                        "", 0, adListener);
            }
            switch (size.kind) {
                case 18:
                    break;
                default:
                    requestCount = 0;
                    break;
            }
        } else {
            adType = 0;
            PromotionUtil.getAdsHelper(BaseApplication.instance).loadBanner(getContext(), this,
                    "", 0, adListener);
        }
        ++requestCount;
        ++activeAdCount;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        if (autoLoad) {
            try {
                // Main-page views request LARGE_BANNER_SIZE and all others SMALL_BANNER_SIZE. A
                // NullPointerException from loading is printed rather than thrown out of the
                // attach.
                loadAd(mainPageAds ? LARGE_BANNER_SIZE : SMALL_BANNER_SIZE);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (autoDestroy) {
            destroyAd();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // bannerWidth (72 dp in pixels) is passed as an AT_MOST height limit, so the view is never
        // taller than that. The width keeps the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(bannerWidth, MeasureSpec.AT_MOST));
    }
}
