package trend;

import android.graphics.Paint;

import app.weather.util.WeatherUtils;

import chart.ChartPaintBase;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import java.util.ArrayList;

/**
 * Paints of one temperature series of the trend charts at one position: a 2 dp line, a filled dot
 * and a 12 sp label. kind 0 is the high series, kind 1 the low series (a lighter colour).
 */
public final class TrendPaint extends ChartPaintBase {
    public final int kind;

    public TrendPaint(ArrayList items, int position, int kind) {
        super(items, position);
        this.kind = kind;
        // The create methods run inside the super constructor, before kind is set, so the series
        // colour is applied here.
        int color = BaseApplication.instance.getResources().getColor(
                kind == 0 ? R.color.app_main_hight_light_color : R.color.app_main_hight_light_subcolor);
        primaryPaint.setColor(color);
        secondaryPaint.setColor(color);
    }

    @Override
    public Paint createPrimaryPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(WeatherUtils.dpToPx(2));
        return paint;
    }

    @Override
    public Paint createSecondaryPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    @Override
    public Paint createFixedPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(WeatherUtils.dpToPx(12) * BaseApplication.instance.getResources().getConfiguration().fontScale);
        paint.setColor(BaseApplication.instance.getResources().getColor(R.color.app_main_text_color));
        return paint;
    }
}
