/*
 * Chooses texts, a layout resource, a layout type and layout params for a promotional ad view from
 * the integer type fixed at construction. The three text getters run the type through the same
 * branch structure to pick a second id for the inherited resolveText. layoutResId, layoutType and
 * createLayoutParams all treat type 3 as the full-screen case, whose layout also depends on the
 * ratio passed in.
 */
package ads.promo;

import android.content.Context;
import android.view.ViewGroup;

import app.adrevenue.LayoutIds;

public final class PromotionAdLayout extends AdLayoutBase {

    public final int type;

    public PromotionAdLayout(int i) {
        this.type = i;
    }

    @Override // ads.promo.AdLayoutBase
    public final String getPrimaryText(Context context) {
        // Types 0, 2 and 4 share one id for all three texts and type 3 has another; type 1 gets
        // its own id in each getter; type 5 and any unlisted value use the same ids
        // GuidingAdLayout uses.
        int i = this.type;
        if (i == 0) {
            return resolveText(context, 4628, 6328);
        }
        if (i == 1) {
            return resolveText(context, 4628, 6322);
        }
        if (i == 2) {
            return resolveText(context, 4628, 6328);
        }
        if (i == 3) {
            return resolveText(context, 4628, 6327);
        }
        if (i != 4) {
            // Both branches yield the same id, so type 5 and any value outside 0 to 5 give the
            // same text.
            return i != 5 ? resolveText(context, 4628, 6319) : resolveText(context, 4628, 6319);
        }
        return resolveText(context, 4628, 6328);
    }

    @Override // ads.promo.AdLayoutBase
    public final String getSecondaryText(Context context) {
        int i = this.type;
        if (i == 0) {
            return resolveText(context, 4628, 6328);
        }
        if (i == 1) {
            return resolveText(context, 4628, 6323);
        }
        if (i == 2) {
            return resolveText(context, 4628, 6328);
        }
        if (i == 3) {
            return resolveText(context, 4628, 6327);
        }
        if (i != 4) {
            return i != 5 ? resolveText(context, 4628, 6320) : resolveText(context, 4628, 6320);
        }
        return resolveText(context, 4628, 6328);
    }

    @Override // ads.promo.AdLayoutBase
    public final String getTertiaryText(Context context) {
        int i = this.type;
        if (i == 0) {
            return resolveText(context, 4628, 6328);
        }
        if (i == 1) {
            return resolveText(context, 4628, 6321);
        }
        if (i == 2) {
            return resolveText(context, 4628, 6328);
        }
        if (i == 3) {
            return resolveText(context, 4628, 6327);
        }
        if (i != 4) {
            return i != 5 ? resolveText(context, 4628, 6318) : resolveText(context, 4628, 6318);
        }
        return resolveText(context, 4628, 6328);
    }

    @Override // ads.promo.AdLayoutBase
    public int layoutType() {
        // Only type 3 overrides the base layout type, returning 1.
        return this.type != 3 ? super.layoutType() : 1;
    }

    @Override // ads.promo.AdLayoutBase
    public final int layoutResId(float ratio) {
        switch (this.type) {
            case 0:
                return LayoutIds.promotion_ads_layout_native_content_banner_type;
            case 1:
                return LayoutIds.promotion_ads_layout_native_content_details_type;
            case 2:
                return LayoutIds.promotion_ads_layout_native_content_exit_type;
            case 3:
                // A ratio of at least 1, or exactly 0, picks the first full-screen layout: 1.78 or
                // 0 gives type_1, while 0.5 or a negative ratio gives type_2.
                boolean equals = (ratio >= 1.0f) || (ratio == 0.0f);
                return equals ? LayoutIds.promotion_ads_layout_native_content_fullscreen_type_1 : LayoutIds.promotion_ads_layout_native_content_fullscreen_type_2;
            case 4:
                return LayoutIds.promotion_ads_layout_native_content_in_app;
            case 5:
                return LayoutIds.promotion_ads_layout_native_content_medium_type_1;
            // Negative types and types above 5 all land here.
            default:
                return LayoutIds.promotion_ads_layout_native_content_medium_type_2;
        }
    }

    @Override // ads.promo.AdLayoutBase
    public ViewGroup.LayoutParams createLayoutParams() {
        // For type 3 the ad fills its parent in both directions, since -1 is
        // ViewGroup.LayoutParams.MATCH_PARENT; other types keep the base params.
        return this.type != 3 ? super.createLayoutParams() : new ViewGroup.LayoutParams(-1, -1);
    }
}
