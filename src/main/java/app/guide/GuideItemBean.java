/*
 * Immutable value object for one guide page: a background drawable, title and description resource
 * IDs, and whether a native ad is shown. equals and hashCode both cover all four fields, so equal
 * beans hash alike.
 */
package app.guide;

import text.TextBuilder;

public final class GuideItemBean {
    public final int drawableBgId;
    public final int titleResId;
    public final int descriptionResId;
    public final boolean showNativeAd;

    public GuideItemBean(int drawableBgId, int titleResId, int descriptionResId, boolean showNativeAd) {
        this.drawableBgId = drawableBgId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.showNativeAd = showNativeAd;
    }

    /**
     * Two beans are equal only when all three resource IDs and the ad flag match; null or any
     * other type is unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuideItemBean)) return false;

        GuideItemBean bean = (GuideItemBean) other;

        if (this.drawableBgId != bean.drawableBgId) return false;
        if (this.titleResId != bean.titleResId) return false;
        if (this.descriptionResId != bean.descriptionResId) return false;

        return this.showNativeAd == bean.showNativeAd;
    }

    public final int hashCode() {
        // The seed is zero, since Integer.hashCode(0) is 0; each ID is then folded in through
        // TextBuilder.combine with 31.
        int hash = Integer.hashCode(0) * 31;
        hash = TextBuilder.combine(this.drawableBgId, hash, 31);
        hash = TextBuilder.combine(this.titleResId, hash, 31);
        hash = TextBuilder.combine(this.descriptionResId, hash, 31);
        // The ad flag goes in last as Boolean.hashCode: 1231 for true, 1237 for false.
        hash = Boolean.hashCode(this.showNativeAd) + hash;

        return hash;
    }

    public final String toString() {
        // The ItemGuideBean label and the fixed type=0 text are literals and do not come from any
        // field.
        return "ItemGuideBean(type=0, drawableBgId=" + this.drawableBgId + ", title=" + this.titleResId +
                ", description=" + this.descriptionResId + ", isShowNativeAd=" + this.showNativeAd + ")";
    }
}
