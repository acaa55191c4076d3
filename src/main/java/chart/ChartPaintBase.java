/*
 * Base for per-item chart paint builders: a subclass supplies the three paint factories, and the
 * constructor stores the shared point list and item index, then fills the primary, secondary and
 * fixed paints from those factories, leaving the overlay paint null.
 */
package chart;

import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class ChartPaintBase {

    public final ArrayList<PointF> items;

    /**
     * Position of the item whose segment, dot and label this builder draws.
     */
    public int index;
    /**
     * 1 draws the label above the dot, 2 below it.
     */
    public int labelPosition;
    public Paint primaryPaint;
    public Paint secondaryPaint;
    public Paint overlayPaint;
    public String label;

    public final Paint fixedPaint;


    /**
     * The abstract factories are called from this constructor, so a subclass override runs before
     * the subclass's own field initializers; the list is stored as the same reference the caller
     * passed, not copied.
     */
    public ChartPaintBase(ArrayList items, int index) {
        new ArrayList<>();
        labelPosition = 1;
        this.items = items;
        this.index = index;
        this.primaryPaint = createPrimaryPaint();
        this.secondaryPaint = createSecondaryPaint();
        this.overlayPaint = null;
        this.fixedPaint = createFixedPaint();
    }

    public abstract Paint createFixedPaint();

    /**
     * Rebuilds the primary paint through the factory if it was set to null, so callers always get
     * a paint back.
     */
    public final Paint getPrimaryPaint() {
        if (primaryPaint == null) {
            primaryPaint = createPrimaryPaint();
        }
        return primaryPaint;
    }

    public abstract Paint createPrimaryPaint();

    public abstract Paint createSecondaryPaint();
}
