/*
 * Inflates the clothing-advice layout and looks up its three required child views in turn, failing
 * on the first one that is absent. The binding then gives the screen those views and the root
 * through getRoot.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

/**
 * Binding of the clothing-advice screen (activity_cloth_recommend): title bar, the frame the
 * advice fragment goes into, and the banner below.
 */
public final class ClothRecommendBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CommonNormalTitleView titleView;
    public final FrameLayout contentFrame;
    public final SmallHorizonBannerAdView adView;

    public ClothRecommendBinding(LinearLayout rootView, CommonNormalTitleView titleView, FrameLayout contentFrame,
                                 SmallHorizonBannerAdView adView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.adView = adView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ClothRecommendBinding inflate(LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the caller must add getRoot() to its own
        // window or container itself.
        View root = inflater.inflate(R.layout.activity_cloth_recommend, null, false);
        // id follows each lookup, so the exception names the first view that is missing.
        int id = R.id.title_bar;
        CommonNormalTitleView titleView = ViewBindings.findChildViewById(root, id);
        if (titleView != null) {
            id = R.id.fragment_layout;
            FrameLayout contentFrame = ViewBindings.findChildViewById(root, id);
            if (contentFrame != null) {
                id = R.id.small_horizon_banner_ad;
                SmallHorizonBannerAdView adView = ViewBindings.findChildViewById(root, id);
                if (adView != null) {
                    // The cast holds only while the layout's root element is a LinearLayout. Any
                    // other root type would throw ClassCastException here.
                    return new ClothRecommendBinding((LinearLayout) root, titleView, contentFrame, adView);
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the id into its
        // package:type/name form, so the message names the view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
