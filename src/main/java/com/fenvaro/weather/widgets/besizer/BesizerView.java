/*
 * Draws one segment of a smoothed line chart for each ChartPaintBase in builderList, with each
 * segment spanning the view's width. A segment is a quadratic curve, a dot with a centred label,
 * and a gradient fill under the curve. builder.index picks the shape: first item, last item (or
 * beyond), or an interior item. The rtl flag mirrors the shapes. secondaryPaint is created lazily
 * and cached on the builder.
 */
package com.fenvaro.weather.widgets.besizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import app.weather.util.WeatherUtils;

import app.ui.widget.AnimatedView;

import chart.ChartPaintBase;

import collection.ListUtils;

public class BesizerView extends AnimatedView {
    public final ArrayList<ChartPaintBase> builderList = new ArrayList<>();

    public BesizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the will-not-draw flag so onDraw runs even if the superclass would otherwise skip
        // drawing.
        setWillNotDraw(false);
        invalidate();
    }

    /**
     * Replaces any previous builders, so only this one is drawn.
     */
    public void setBaseBesizerBuilder(ChartPaintBase builder) {
        builderList.clear();
        builderList.add(builder);
    }


    /**
     * Returns the live list rather than a copy, so changes made through it are drawn on the next
     * draw pass.
     */
    public List<ChartPaintBase> getBuilderList() {
        return builderList;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        boolean rtl = this.rtl;
        super.onDraw(canvas);
        for (ChartPaintBase builder : builderList) {
            if (builder == null || builder.items == null) continue;
            // Curve from the horizontal centre at item 0's height to the trailing edge at the
            // mid-height of items 0 and 1. Example: width 300, item0 (150,100), item1.y 160 gives
            // start (150,100), end (300,130) and control (250,120).
            if (builder.index == 0) {
                // 绘制第一个点的切线和下拉渐变
                if (builder.items.size() < 2) continue;
                // The size guard above is required because both item 0 and item 1 are read.
                PointF mCur = builder.items.get(0);
                PointF mNext = builder.items.get(1);
                PointF mStart = new PointF(getWidth() / 2, mCur.y);
                PointF mEnd;
                if (rtl) {
                    mEnd = new PointF(0, (mCur.y + mNext.y) / 2);
                } else {
                    mEnd = new PointF(getWidth(), (mCur.y + mNext.y) / 2);
                }
                PointF mMiddle;
                // Both branches place the control height one third of the way from the current
                // height to the next one. The horizontal offset of a third of the width points
                // toward the end side.
                if (mNext.y > mCur.y) {
                    if (rtl) {
                        mMiddle = new PointF(mCur.x - getWidth() / 3, mCur.y + (mNext.y - mCur.y) / 3);
                    } else {
                        mMiddle = new PointF(mCur.x + getWidth() / 3, mCur.y + (mNext.y - mCur.y) / 3);
                    }
                } else {
                    if (rtl) {
                        mMiddle = new PointF(mCur.x - getWidth() / 3, mCur.y - (mCur.y - mNext.y) / 3);
                    } else {
                        mMiddle = new PointF(mCur.x + getWidth() / 3, mCur.y - (mCur.y - mNext.y) / 3);
                    }
                }

                Path mQuadPath = new Path();
                mQuadPath.moveTo(mStart.x, mStart.y);
                mQuadPath.quadTo(mMiddle.x, mMiddle.y, mEnd.x, mEnd.y);
                // 最后绘制入射点
                canvas.drawPath(mQuadPath, builder.getPrimaryPaint());
                // The dot is drawn at the data point itself, which may not lie on the curve's
                // start if its x is not the centre.
                drawDotAndLabel(builder, canvas, mCur.x, mCur.y);
                drawGradientFill(builder, canvas, mStart, mMiddle, mEnd);
            } else if (builder.index > builder.items.size() - 2) {
                // 绘制最后一个点的切线和下拉渐变
                if (builder.items.size() < 2) continue;
                // Reached when index is at least size-1. The curve is built from the two items
                // taken from the end of the list, whatever the index is.
                PointF mPre = (PointF) ListUtils.getFromEnd(builder.items, 2);
                PointF mCur = (PointF) ListUtils.getFromEnd(builder.items, 1);
                PointF mStart;
                if (rtl) {
                    // The start sits one pixel outside the view (width+1 in RTL, -1 otherwise), so
                    // the curve and fill begin beyond the visible edge.
                    mStart = new PointF(getWidth()+1, (mPre.y + mCur.y) / 2);
                } else {

                    mStart = new PointF(-1, (mPre.y + mCur.y) / 2);
                }
                PointF mEnd = new PointF(getWidth() / 2, mCur.y);
                PointF mMiddle;
                // The control point is a fifth of the width inward from the start and a third of
                // the way toward the end height. Example: width 250, start (-1,120), end (125,90)
                // gives control (49,110).
                if (mEnd.y > mStart.y) {
                    if (rtl) {
                        mMiddle = new PointF(mStart.x - getWidth() / 5, mStart.y + (mEnd.y - mStart.y) / 3);
                    } else {
                        mMiddle = new PointF(mStart.x + getWidth() / 5, mStart.y + (mEnd.y - mStart.y) / 3);
                    }
                } else {
                    if (rtl) {
                        mMiddle = new PointF(mStart.x - getWidth() / 5, mStart.y - (mStart.y - mEnd.y) / 3);
                    } else {
                        mMiddle = new PointF(mStart.x + getWidth() / 5, mStart.y - (mStart.y - mEnd.y) / 3);
                    }
                }
                Path mQuadPath = new Path();
                mQuadPath.moveTo(mStart.x, mStart.y);
                mQuadPath.quadTo(mMiddle.x, mMiddle.y, mEnd.x, mEnd.y);
                canvas.drawPath(mQuadPath, builder.getPrimaryPaint());

                drawDotAndLabel(builder, canvas, mEnd.x, mEnd.y);
                drawGradientFill(builder, canvas, mStart, mMiddle, mEnd);
            } else {
                // Reached for index between 1 and size-2, so the previous, current and next items
                // all exist.
                PointF mPre = builder.items.get(builder.index - 1);
                PointF mCur = builder.items.get(builder.index);
                PointF mNext = builder.items.get(builder.index + 1);
                // Ends sit at the mid-heights shared with each neighbour, and the control point is
                // at the centre at the current height.
                PointF mStart = new PointF(-1, (mPre.y + mCur.y) / 2);
                PointF mEnd = new PointF(getWidth(), (mNext.y + mCur.y) / 2);
                PointF mMiddle = new PointF(getWidth() / 2, mCur.y);
                // In RTL only the end heights swap; the x coordinates stay, which mirrors the
                // curve.
                if (rtl) {
                    float temp = mStart.y;
                    mStart.y = mEnd.y;
                    mEnd.y = temp;
                }
                Path mQuadPath = new Path();
                mQuadPath.moveTo(mStart.x, mStart.y);
                mQuadPath.quadTo(mMiddle.x, mMiddle.y, mEnd.x, mEnd.y);
                canvas.drawPath(mQuadPath, builder.getPrimaryPaint());
                // Creating the paint before the check below means a builder whose
                // createSecondaryPaint returns null skips the dot and label.
                if (builder.secondaryPaint == null) {
                    builder.secondaryPaint = builder.createSecondaryPaint();
                }

                if (builder.secondaryPaint != null) {
                    // 获取切线Path上的中点
                    android.graphics.PathMeasure measure = new android.graphics.PathMeasure(mQuadPath, false);
                    // The curve does not pass through its control point, so the dot is placed at
                    // half the curve's arc length. The measure is open (forceClosed false), so the
                    // length covers only the curve.
                    float length = measure.getLength() * 0.5F;
                    float[] midPoint = new float[2];
                    measure.getPosTan(length, midPoint, null);
                    drawDotAndLabel(builder, canvas, midPoint[0], midPoint[1]);
                }
                drawGradientFill(builder, canvas, mStart, mMiddle, mEnd);
            }
        }
    }

    // 绘制渐变线段下方的填充
    public final void drawGradientFill(ChartPaintBase builder, Canvas canvas, PointF mStart, PointF mControl, PointF mEnd) {
        // No fill is drawn when the builder has no overlay paint.
        if (builder.overlayPaint == null) return;
        Path fillPath = new Path();
        // The path outlines the area under the curve down to the view's bottom edge.
        fillPath.moveTo(mStart.x, getHeight());
        fillPath.lineTo(mStart.x, mStart.y);
        fillPath.quadTo(mControl.x, mControl.y, mEnd.x, mEnd.y);
        fillPath.lineTo(mEnd.x, getHeight());
        // A vertical gradient from the paint's colour at y=0 to fully transparent (0) at the
        // bottom. It replaces any earlier shader on the shared overlayPaint.
        builder.overlayPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), builder.overlayPaint.getColor(), 0, Shader.TileMode.CLAMP));
        canvas.drawPath(fillPath, builder.overlayPaint);
    }

    // 绘制中点和文字
    public final void drawDotAndLabel(ChartPaintBase builder, Canvas canvas, float x, float z) {
        // 3dp converted to pixels and truncated to an int.
        int radius = (int) WeatherUtils.dpToPx(3);

        // 绘制中点
        if (builder.secondaryPaint == null)
            builder.secondaryPaint = builder.createSecondaryPaint();

        canvas.drawCircle(x, z, radius, builder.secondaryPaint);

        // The label is skipped when there is no fixedPaint, no items, or index is not a valid item
        // position; the circle has already been drawn.
        if (builder.fixedPaint == null || builder.items == null || builder.items.size() <= builder.index)
            return;
        // 文字宽度在中心点
        int with = measureTextWidth(builder.fixedPaint, builder.label);
        // 绘制文字底边基于中心点
        Paint.FontMetrics fontMetrics = builder.fixedPaint.getFontMetrics();
        float baseline;
        // Subtracting (ascent+descent)/2 puts the text's vertical centre at the target height.
        // Example: z 200, 15dp = 45px, ascent -30, descent 8 gives baseline 200-45+11 = 166 for
        // position 1.
        if (builder.labelPosition == 1) {
            // 文字下边基于中心点,文字上边基于中心点+15dp
            baseline = z - WeatherUtils.dpToPx(15) - (fontMetrics.ascent + fontMetrics.descent) / 2;
        } else {
            // 文字上边基于中心点,文字下边基于中心点-15dp
            baseline = z + WeatherUtils.dpToPx(15) - (fontMetrics.ascent + fontMetrics.descent) / 2;
        }
        // The label is centred across the whole view width, not on x.
        canvas.drawText(builder.label, (getWidth() - with) / 2F, baseline, builder.fixedPaint);
    }
}
