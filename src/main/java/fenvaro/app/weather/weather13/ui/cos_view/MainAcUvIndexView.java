/*
 * Draws a horizontal UV scale from 0 to 12: a bar image, labels at each even value, and a cursor
 * image with the current index written on it. onMeasure and onDraw derive the same sizes from the
 * text height and the width, so the measured height fits what onDraw lays out. setUvIndex stores
 * the value and redraws.
 */
package fenvaro.app.weather.weather13.ui.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import shared.lib.weather.base.view.CanvasDrawHelper;

import weather.forecast.alerts.R;

public class MainAcUvIndexView extends View {
    private Paint textPaint;
    private float descent;
    private float ascent;

    public int[] uvIndexes = new int[]{0, 2, 4, 6, 8, 10, 12};

    public int[] uvIndexColors = new int[]{
            0xff65bb38, 0xffecaf28, 0xfffd8a40,
            0xffee5f3a, 0xff992b44, 0xff670e2c};

    private int uvIndex;
    private float cursorPadding;
    private int textColor;
    private Drawable barDrawable;
    private Drawable cursorDrawable;

    public MainAcUvIndexView(Context context) {
        super(context);
        init();
    }

    public MainAcUvIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainAcUvIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MainAcUvIndexView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textColor = getResources().getColor(R.color.text_color_main);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        descent = textPaint.descent();
        ascent = textPaint.ascent();
        cursorPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        barDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_main_uv_index_bar);
        cursorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_main_uv_index_cursor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // baseHeight is two text line heights and sets the cursor height. navigatorWidth works out
        // equal to baseHeight and sets the cursor width.
        float baseHeight = 2f * (descent - ascent);
        float navigatorWidth = baseHeight / 48 * 48;

        // The bar is inset by half a cursor width on each side, so a cursor centered at 0 or at 12
        // stays inside the view.
        float l = navigatorWidth / 2f;
        float r = getWidth() - navigatorWidth / 2f;
        float barWidth = r - l;
        // Keeps the bar at a 630 by 38 aspect ratio, so a 630-pixel bar is 38 pixels tall.
        float barHeight = barWidth / 630 * 38;

        CanvasDrawHelper.drawRect(canvas, barDrawable, l, 0, l + barWidth, barHeight);

        // cursorY is the shared center line for the labels, the cursor and its text, and sits
        // below the bar by the padding plus half a cursor height.
        float cursorY = cursorPadding
                + (float) baseHeight / 2
                + barHeight;
        textPaint.setColor(textColor);
        // Labels 0, 2, ..., 12 sit at l + barWidth * i / 12. In RTL the x position is mirrored as
        // getWidth() minus that value.
        for (int i = 0; i <= 12; i += 2) {
            if (isRtl) {
                CanvasDrawHelper.drawText(canvas, i + "", getWidth() - (l + barWidth * i / 12),
                        cursorY,
                        textPaint, false);
            } else {
                CanvasDrawHelper.drawText(canvas, i + "", l + barWidth * i / 12,
                        cursorY,
                        textPaint, false);
            }

        }

        // -1 is opaque white in ARGB, used for the index drawn on the cursor.
        textPaint.setColor(-1);
        float cX;
        // The cursor position is capped at 12, so an index of 15 sits at the right end of the bar
        // while its text still reads 15.
        if (isRtl) {
            cX = (getWidth() - (l + barWidth * Math.min(uvIndex, 12) / 12));
        } else {
            cX = l + barWidth * Math.min(uvIndex, 12) / 12;
        }
        CanvasDrawHelper.drawIconAt(canvas, cursorDrawable, cX, cursorY, navigatorWidth, baseHeight);
        CanvasDrawHelper.drawText(canvas, uvIndex + "", cX,
                cursorY, textPaint, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec's size is used whatever its mode, and the height is computed from that
        // width.
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        float baseHeight = 2f * (descent - ascent);
        float navigatorWidth = baseHeight / 48 * 48;
        float barSize = measureWidth - navigatorWidth;
        float barHeight = barSize / 630 * 38;
        // With width 660 and baseHeight 30, the bar is 630 wide and 38 tall, giving 38 + 30 +
        // cursorPadding + 1. That is cursorY plus half a cursor height plus one pixel, which
        // covers the (int) truncation.
        int measureHeight = (int) (barHeight + baseHeight + cursorPadding + 1);

        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * Only redraws, without remeasuring, since the measured size does not depend on the index.
     */
    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
        invalidate();
    }
}
