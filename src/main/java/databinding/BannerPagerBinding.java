/*
 * Holds the six views of the clothing-advice page so the fragment reaches them through fields
 * instead of lookups. The constructor stores each view exactly as passed, and getRoot returns the
 * top ConstraintLayout.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of smart_cloth_detail_layout, the clothing-advice page of ClothingDetailFragment.
 */
public final class BannerPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvClothRecommendList;
    public final AppCompatTextView tvClothRecommend;
    public final AppCompatTextView tvWeatherDate;
    public final AppCompatTextView tvWeatherDesc;
    public final AppCompatTextView tvWeatherTemp;

    /**
     * The binding does no lookup or check of its own, so the caller must pass views that already
     * belong to this layout.
     */
    public BannerPagerBinding(ConstraintLayout root, RecyclerView rvClothRecommendList,
                              AppCompatTextView tvClothRecommend, AppCompatTextView tvWeatherDate,
                              AppCompatTextView tvWeatherDesc, AppCompatTextView tvWeatherTemp) {
        this.root = root;
        this.rvClothRecommendList = rvClothRecommendList;
        this.tvClothRecommend = tvClothRecommend;
        this.tvWeatherDate = tvWeatherDate;
        this.tvWeatherDesc = tvWeatherDesc;
        this.tvWeatherTemp = tvWeatherTemp;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root stored by the constructor.
        return root;
    }
}
