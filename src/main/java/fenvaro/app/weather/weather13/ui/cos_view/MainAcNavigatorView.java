/*
 * Draws a row of page-indicator dots from the count, position and scroll offset held by
 * ViewPagerNavigatorView. Each dot is a round-capped point. Dots are laid out left to right, or
 * mirrored for right-to-left layouts. Each dot's color blends from half-transparent to full icon
 * grey as its page comes into view.
 */
package fenvaro.app.weather.weather13.ui.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;

import fenvaro.lib.weather.wwo.cos_view.tab_ac.ViewPagerNavigatorView;

import weather.forecast.alerts.R;

public class MainAcNavigatorView extends ViewPagerNavigatorView {
    private Paint paint;
    private int colorFull;
    private int colorHalf;

    public MainAcNavigatorView(Context context) {
        super(context);
        init();
    }

    public MainAcNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainAcNavigatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MainAcNavigatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        colorFull = getResources().getColor(R.color.icon_color_main_grey);
        // Keeps the RGB of colorFull and replaces its alpha with 0x7f, about half opacity.
        colorHalf = (colorFull & 0x00ffffff) | 0x7f000000;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn when there are no pages or the view has zero size, which also guards
        // the division by mCount below.
        if (mCount == 0 || getWidth() == 0 || getHeight() == 0) return;
        // r is the dot diameter. A round cap with stroke width r makes drawPoint a circle.
        // Dots are spaced 1.5 diameters apart, so the width is divided by 1.5 * mCount.
        // Example: width 300, height 20, 5 pages gives min(20, 40) = 20.
        float r = Math.min(getHeight(), (float) getWidth() / (1.5f * mCount));
        paint.setStrokeWidth(r);

        float cX, cY, a = -1;
        boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < mCount; i++) {
            // Dot centers sit 1.5r apart, starting at 0.75r. With r = 20 the centers are at 15,
            // 45, 75 and so on. In RTL the same distances are measured from the right edge, with
            // the index reversed.
            if (isRtl)
                cX = getWidth() - (1.5f * r * (mCount - i - 1) + r / 2 + r / 4);
            else
                cX = 1.5f * r * i + r / 2 + r / 4;
            cY = (float) getHeight() / 2;

            float t;
            // The current page's dot fades out by mPositionOffset while the next one fades in. At
            // position 1 with offset 0.25, dot 1 gets 0.75, dot 2 gets 0.25 and the rest get 0.
            if (mPosition == i) t = 1 - mPositionOffset;
            else if (mPosition == i - 1) t = 0 + mPositionOffset;
            else t = 0;
            // a holds the last blend factor, so the paint color is reset only when the factor
            // changes. It starts at -1, so the first dot always sets it.
            if (a != t) {
                a = t;
                paint.setColor(ColorUtils.blendARGB(colorHalf, colorFull, a));
            }

            canvas.drawPoint(cX, cY, paint);
        }
    }
}
