/*
 * Draws a horizontal page indicator with one slot per page. When drawLocationPath is set, the
 * first slot is a location-marker outline; every other slot is a dot in the normal colour.
 * setPosition stores the current page and the scroll fraction toward the next page, then redraws.
 * onDraw paints the selected colour over the current slot, shifted by that fraction, so it slides
 * while paging. The inherited rtl flag mirrors the layout from the right edge. onMeasure sizes the
 * view from pathWidth, radius, spacing and pageCount, which is why setNumber requests a new
 * layout.
 */
package com.fenvaro.common.component.widgets;

import com.fenvaro.weather.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;


import app.weather.util.WeatherUtils;

import app.ui.widget.AnimatedView;

public class CirclePointIndicator extends AnimatedView {

    public final Paint normalPaint = new Paint();
    public final Paint selectedPaint = new Paint();
    public final float[] scaledValues = new float[12];
    public int pageCount = 4;
    public int currentIndex;
    public float offset;
    public float spacing = 20;
    public float radius = 15;
    public float selectedOffset;
    public final Path indicatorPath = new Path();
    public boolean drawLocationPath = true;
    public final float pathWidth;

    public CirclePointIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Holds dpToPx of 0 through 11, indexed by the dp value.
        for (int i = 0; i < scaledValues.length; i++) {
            scaledValues[i] = WeatherUtils.dpToPx(i);
        }
        Paint normalPaint = this.normalPaint;
        Paint selectedPaint = this.selectedPaint;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CirclePointIndicator);
            // Resource ids default to -1 and are used only when above 0, so a missing attribute
            // falls back to white for the selected paint, gray for the normal one and the 15 px
            // radius.
            int dark = typedArray.getResourceId(R.styleable.CirclePointIndicator_dark_color, -1);
            int light = typedArray.getResourceId(R.styleable.CirclePointIndicator_light_color, -1);
            int radiusRes = typedArray.getResourceId(R.styleable.CirclePointIndicator_point_radius, -1);
            typedArray.recycle();
            if (dark > 0) {
                selectedPaint.setColor(getContext().getResources().getColor(dark));
            } else {
                selectedPaint.setColor(Color.WHITE);
            }

            if (light > 0) {
                normalPaint.setColor(getContext().getResources().getColor(light));
            } else {
                normalPaint.setColor(Color.GRAY);
            }
            if (radiusRes > 0) {
                radius = getContext().getResources().getDimension(radiusRes);
            }
        }
        // Computed after any radius override so the marker scales with it; with radius 15 the
        // marker box is 60 px square.
        pathWidth = radius * 4;
        selectedPaint.setStrokeWidth(1f);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        normalPaint.setStrokeWidth(1f);
        normalPaint.setAntiAlias(true);
        normalPaint.setStyle(Paint.Style.FILL);
        // Replaces the initial 20 px, so spacing is always 6 dp.
        spacing = WeatherUtils.dpToPx(6);
        // Outline of the location marker drawn for the first page, relative to pathWidth
        float[] pointsX = {0.91666666666f, 0.08333333333f, 0.45833333333f, 0.58333333333f};
        float[] pointsY = {0.08333333333f, 0.41666666666f, 0.54166666666f, 0.91666666666f};

        // Vertices are fractions of pathWidth, shifted down 1 px; with pathWidth 60 the first
        // vertex is (55, 6).
        indicatorPath.moveTo(pointsX[0] * pathWidth, pointsY[0] * pathWidth + 1);
        for (int i = 1; i < pointsX.length; i++) {
            indicatorPath.lineTo(pointsX[i] * pathWidth, pointsY[i] * pathWidth + 1);
        }
        // Returning to the first vertex closes the outline so it fills as a four-sided shape.
        indicatorPath.lineTo(pointsX[0] * pathWidth, pointsY[0] * pathWidth + 1);

    }

    public final void setPosition(int currentIndex, float offset) {
        this.currentIndex = currentIndex;
        this.offset = offset;
        // Slides by one dot slot (2 × radius + spacing) times the fraction; with radius 15,
        // spacing 12 and offset 0.5, the selected dot sits 21 px past its own slot.
        selectedOffset = (radius * 2 + spacing) * offset;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (rtl) {
            float y = (getHeight() - 2) / 2f;
            float currentX = getWidth() - radius;

            final Paint normalPaint = this.normalPaint;
            final Paint selectedPaint = this.selectedPaint;
            for (int i = 0; i < pageCount; i++) {
                // In this branch the marker box is translated to the right edge, mirroring the
                // left-to-right case.
                if (i == 0 && drawLocationPath) {
                    canvas.save();
                    canvas.translate(getWidth() - pathWidth, 0);
                    canvas.drawPath(indicatorPath, normalPaint);
                    canvas.restore();
                    if (currentIndex == i) {
                        // Below 0.4 the whole marker takes the selected colour; from 0.4 on, a
                        // selected circle moves in from the marker's edge by (pathWidth + spacing)
                        // × offset, as the left-to-right branch also does.
                        if (offset < 0.4f) {
                            canvas.save();
                            canvas.translate(getWidth() - pathWidth, 0);
                            canvas.drawPath(indicatorPath, selectedPaint);
                            canvas.restore();
                        } else {
                            canvas.drawCircle(getWidth() - (pathWidth + spacing) * offset, y, radius, selectedPaint);
                        }
                    }
                    // The marker slot is pathWidth + spacing wide, so with pathWidth 60 and
                    // spacing 12 the first plain dot is centred 72 px further along than the
                    // starting radius.
                    currentX -= pathWidth + spacing;
                } else {
                    canvas.drawCircle(currentX, y, radius, normalPaint);
                    if (currentIndex == i) {
                        canvas.drawCircle(currentX - selectedOffset, y, radius, selectedPaint);
                    }
                    // Each dot slot advances by the dot's diameter plus spacing.
                    currentX -= radius * 2 + spacing;
                }
            }
        } else {
            float y = (getHeight() + 2) / 2f;
            float currentX = radius;
            final Paint normalPaint = this.normalPaint;
            final Paint selectedPaint = this.selectedPaint;
            for (int i = 0; i < pageCount; i++) {
                if (i == 0 && drawLocationPath) {
                    canvas.drawPath(indicatorPath, normalPaint);
                    if (currentIndex == i) {
                        if (offset < 0.4f) {
                            canvas.drawPath(indicatorPath, selectedPaint);
                        } else {
                            canvas.drawCircle((pathWidth + spacing) * offset, y, radius, selectedPaint);
                        }
                    }
                    currentX += pathWidth + spacing;
                } else {
                    canvas.drawCircle(currentX, y, radius, normalPaint);
                    if (currentIndex == i) {
                        canvas.drawCircle(currentX + selectedOffset, y, radius, selectedPaint);
                    }
                    currentX += radius * 2 + spacing;
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reserves the marker width plus one full slot per page, even when drawLocationPath is
        // off; with pathWidth 60, radius 15, spacing 12 and 4 pages, the width is 60 + 42 × 4 =
        // 228 and the height is 66.
        int width = (int) (pathWidth + (radius * 2 + spacing) * pageCount);
        int height = (int) ((pathWidth) * 1.1f);

        setMeasuredDimension(width, height);
    }

    public void setNumber(int number) {
        if (pageCount != number) {
            pageCount = number;
            // The width depends on pageCount, so a change needs a new measure pass; an equal count
            // skips it.
            requestLayout();
        }
    }

    public void setDrawLocationPath(boolean drawLocationPath) {
        // Neither invalidates nor re-measures, so the change shows on the next redraw.
        this.drawLocationPath = drawLocationPath;
    }
}
