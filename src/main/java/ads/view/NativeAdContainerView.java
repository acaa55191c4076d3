/*
 * Base LinearLayout for native ad containers that tracks the held ad, its load state and which ad
 * model it uses, and tears these down in destroyAd. The nativeAdsModel flag set through
 * setNativeAdsModel decides which of two fixed codes destroyAd passes to the ads helper.
 */
package ads.view;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ads.AdHolder;
import promotion.PromotionUtil;

public abstract class NativeAdContainerView extends LinearLayout {

    public AdHolder adHolder;
    public boolean nativeAdsModel;
    public boolean loaded;
    public boolean destroyed;

    public NativeAdContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void destroyAd() {
        // The destroyed flag is set before anything that can throw, so it holds even if teardown
        // fails partway; in that case loaded may stay true and child views remain, since the catch
        // only logs.
        this.destroyed = true;
        try {
            AdHolder adHolder = this.adHolder;
            if (adHolder != null) {
                adHolder.destroy();
                // Clearing the reference makes a repeated destroyAd skip the holder.
                this.adHolder = null;
            }
            if (this.nativeAdsModel) {
                Application applicationContext = (Application) getContext().getApplicationContext();
                PromotionUtil.getAdsHelper(applicationContext).destroyNativeAd(311, this);
            } else {
                Application applicationContext = (Application) getContext().getApplicationContext();
                PromotionUtil.getAdsHelper(applicationContext).destroyNativeAd(310, this);
            }
            this.loaded = false;
            removeAllViews();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void setNativeAdsModel(Boolean bool) {
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        this.nativeAdsModel = bool;
    }
}
