/*
 * Keeps a LinearLayout root together with a SmallHorizonBannerAdView, a CpBaseRadarPageFacade and
 * a CommonNormalTitleView. The constructor stores the four references as passed. getRoot returns
 * the LinearLayout, which is the view a caller attaches. The ad, radar and title views are reached
 * only through their fields.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarPageFacade;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import androidx.viewbinding.ViewBinding;

public final class RadarAdBinding implements ViewBinding {
    public final LinearLayout root;

    public final SmallHorizonBannerAdView adView;

    public final CpBaseRadarPageFacade radarPage;

    public final CommonNormalTitleView titleView;

    public RadarAdBinding(@NonNull LinearLayout root, @NonNull SmallHorizonBannerAdView adView,
            @NonNull CpBaseRadarPageFacade radarPage,
            @NonNull CommonNormalTitleView titleView) {
        this.root = root;
        this.adView = adView;
        this.radarPage = radarPage;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
