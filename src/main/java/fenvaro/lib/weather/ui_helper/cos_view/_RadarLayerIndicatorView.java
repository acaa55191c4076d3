package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar under the three layer buttons of the radar widget (temperature, rain, wind): it marks the
 * button of the selected layer; -1 marks none.
 */
public final class _RadarLayerIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedIndex = -1;

    public _RadarLayerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex != selectedIndex) {
            this.selectedIndex = selectedIndex;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedIndex < 0) {
            return;
        }
        float cell = getWidth() / 3f;
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(cell * selectedIndex, 0f, cell * (selectedIndex + 1), getHeight(), radius, radius, paint);
    }
}
