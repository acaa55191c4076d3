/*
 * Supplies three texts and one of two layouts for an ad view, as an AdLayoutBase subclass whose
 * only state is the type fixed at construction; each text getter passes the same first id and its
 * own second id to the inherited resolveText.
 */
package ads.promo;

import android.content.Context;

import app.adrevenue.LayoutIds;

public final class GuidingAdLayout extends AdLayoutBase {

    public final int type;

    public GuidingAdLayout(int i) {
        this.type = i;
    }

    @Override // ads.promo.AdLayoutBase
    public final String getPrimaryText(Context context) {
        return resolveText(context, 4628, 6319);
    }

    @Override // ads.promo.AdLayoutBase
    public final String getSecondaryText(Context context) {
        return resolveText(context, 4628, 6320);
    }

    @Override // ads.promo.AdLayoutBase
    public final String getTertiaryText(Context context) {
        return resolveText(context, 4628, 6318);
    }

    @Override // ads.promo.AdLayoutBase
    public final int layoutResId(float ratio) {
        // Type 0 selects the black layout; any other value, negatives included, selects the white
        // one.
        return this.type != 0 ? LayoutIds.promotion_ads_layout_native_guiding_white : LayoutIds.promotion_ads_layout_native_guiding_black;
    }
}
