/*
 * Home-list card that reserves a slot for a native ad. For non-purchasers bindData hides the ad
 * layout and posts a load task to it; refresh destroys the loader and the slot-309 native ad and
 * empties the frame, so a later bind can post a new load.
 */
package app.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.PostedValueRunnable;

import ads.AdHolder;
import app.ads2.AdsHelper;
import app.ui.DoubleColorBinding;
import app.weather.util.WeatherUtils;
import androidx.viewbinding.ViewBinding;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import promotion.PromotionUtil;

import com.fenvaro.weather.base.application.BaseApplication;

/**
 * 广告卡片
 */
public final class AdCard extends CardViewHolder {

    public static final int LOAD_AD_ORDER_GOOGLE = 0;

    /**
     * While non-null, bindData returns at once; refresh destroys it and sets it back to null.
     */
    public AdHolder adLoader;
    public ConstraintLayout adContainer;
    public TextView titleView;
    public TextView subtitleView;

    public AdCard(@NonNull final ViewBinding main) {
        super(main);
    }

    @Override
    public final void bindData(final int position, final WeatherDataLoader wdl) {
        if (adLoader != null)
            return;
        // Purchased installs get only the 1px top margin, with no visibility change and no load
        // task.
        if (PromotionUtil.isPurchased(BaseApplication.instance)) {
            setTopMargin(1);
            return;
        }

        setTopMargin(1);
        DoubleColorBinding binding = (DoubleColorBinding) super.binding;
        binding.secondColorLayout.setVisibility(View.GONE);

        // A position already in the adapter's pendingItems is not posted twice; with no adapter
        // set the task is always posted.
        if (cardState == null || !cardState.pendingItems.contains(position)) {
            PostedValueRunnable runnable = new PostedValueRunnable(position, 6, this);
            binding.secondColorLayout.post(runnable);
        }

    }

    /**
     * Margins are in pixels: 8dp on both sides, the given top and zero bottom, so at density 2.0
     * they are 16, topMargin, 16, 0. The layout params must be RecyclerView.LayoutParams or the
     * cast throws.
     */
    public final void setTopMargin(int topMargin) {
        DoubleColorBinding binding = (DoubleColorBinding) super.binding;
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.secondColorLayout.getLayoutParams();
        int margin = (int) WeatherUtils.dpToPx(8.0F);
        layoutParams.setMargins(margin, topMargin, margin, 0);
        binding.secondColorLayout.setLayoutParams(layoutParams);
    }

    @Override
    public final void initViews(ViewBinding main) {
        DoubleColorBinding binding = (DoubleColorBinding) main;
    }

    @Override
    public final void refresh() {
        if (adLoader != null) {
            adLoader.destroy();
            adLoader = null;
        }
        BaseApplication app = BaseApplication.instance;
        AdsHelper.Companion companion = AdsHelper.Companion;
        AdsHelper adsHelper = PromotionUtil.getAdsHelper(app);
        DoubleColorBinding binding = (DoubleColorBinding) super.binding;
        adsHelper.destroyNativeAd(309, binding.frame);
        binding.frame.removeAllViews();
    }

}
