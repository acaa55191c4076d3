/*
 * Fills a strip along the top of the view with the light blue background color and leaves the rest
 * undrawn. setOffset sets the strip's height and redraws.
 */
package fenvaro.app.weather.weather13.ui.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import weather.forecast.alerts.R;

public class SwipeBackgroundDrawingView extends View {
    public SwipeBackgroundDrawingView(Context context) {
        super(context);
        init();
    }

    public SwipeBackgroundDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeBackgroundDrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SwipeBackgroundDrawingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public int color;
    public Paint paint;

    private void init() {
        color = ContextCompat.getColor(getContext(), R.color.bg_color_light_blue);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    public int offset;

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping to 0..offset limits drawColor, which would otherwise fill the whole canvas.
        canvas.clipRect(0, 0, getWidth(), offset);
        canvas.drawColor(color);
    }

    public void setOffset(float offset) {
        // Adds 1 before truncating, so both 10.0 and 10.6 give 11, and an offset of 0 still paints
        // one pixel row.
        this.offset = (int) (offset + 1);
        invalidate();
    }
}
