package chart;

import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Holds the paints for a chart. The create methods are called from this constructor, so overrides
 * run before subclass fields are initialized and must not depend on them.
 */
public abstract class ChartPaintBase {

    public final ArrayList items;
    public final int size;

    public int index;
    public Paint primaryPaint;
    public Paint secondaryPaint;
    public Paint overlayPaint;
    public String label;

    public final Paint fixedPaint;


    public ChartPaintBase(ArrayList items, int size) {
        new ArrayList<>();
        index = 1;
        this.items = items;
        this.size = size;
        this.primaryPaint = createPrimaryPaint();
        this.secondaryPaint = createSecondaryPaint();
        this.overlayPaint = null;
        this.fixedPaint = createFixedPaint();
    }

    public abstract Paint createFixedPaint();

    public final Paint getPrimaryPaint() {
        // Recreated on demand if cleared to null. fixedPaint is created only once.
        if (primaryPaint == null) {
            primaryPaint = createPrimaryPaint();
        }
        return primaryPaint;
    }

    public abstract Paint createPrimaryPaint();

    public abstract Paint createSecondaryPaint();
}
