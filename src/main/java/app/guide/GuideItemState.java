/*
 * Plain mutable holder for one guide item's title, subtitle, span, column, spacing and width and
 * height ranges; every field starts at its Java default.
 */
package app.guide;

import kotlin.Pair;

public final class GuideItemState {
    public Pair heightRange;
    public String subtitle;
    public int spanSize;
    public String title;
    public boolean enabled;
    public int columns;
    public int spacing;
    public Pair widthRange;
}
