/*
 * Picks a translucent background color for a ColorLinearLayout from the shared weather code and
 * day/night flag in WeatherBgState, and paints it as a rounded rectangle. updateBackground always
 * records the mode. It changes nothing unless a view is set, the mode is 0 and a weather code
 * other than -1 is stored. It also skips repainting when the chosen color string equals the last
 * one applied. The four radius fields are read on each repaint, so they must be set before
 * updateBackground for the corners to show.
 */
package app.colorbg;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.fenvaro.weather.widgets.colorbg.ColorLinearLayout;

import app.background.ColorBackgroundListener;

public final class ColorBgController {
    public ColorLinearLayout view;
    public String currentColor;
    public int bgMode;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public ColorBackgroundListener palette;
    /**
     * setCornerRadii takes x/y pairs clockwise from the top-left corner, so the parameters map to
     * top-left, top-right, bottom-right and bottom-left. Each radius is used for both x and y, so
     * the corners are circular. Color.parseColor throws IllegalArgumentException on a string it
     * can't parse; colors here are #AARRGGBB, so "#66004585" has alpha 0x66.
     */
    public static GradientDrawable createRoundedDrawable(String colorStr, float topRadius, float topRadius2, float bottomRightRadius, float bottomLeftRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(colorStr));
        drawable.setCornerRadii(new float[]{topRadius, topRadius, topRadius2, topRadius2, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        return drawable;
    }

    /**
     * The mode is stored before the early return, so a later call sees the latest mode even when
     * nothing was painted.
     */
    public final void updateBackground(int mode) {
        this.bgMode = mode;
        if (this.view == null || mode != 0)
            return;
        int weatherCode = WeatherBgState.weatherCode;
        boolean isDaytime = WeatherBgState.isDaytime;
        // -1 is WeatherBgState's initial value, so until a code is stored the current background
        // is left as it is.
        if (weatherCode != -1) {
            String newColor;
            switch (weatherCode) {
                // Codes 6 to 11 get the same grey whatever the time of day.
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    newColor = "#663D3D3D";
                    break;
                // Codes 1 to 5 and 12 to 14 use the day color or the night color depending on
                // isDaytime.
                case 12:
                case 13:
                case 14:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    newColor = isDaytime ? "#66004585" : "#6657555F";
                    break;
                // Any other code, 0 included, gets the same blue as daytime but with the lower
                // alpha 0x33.
                default:
                    newColor = "#33004585";
                    break;
            }
            // currentColor is null until the first paint, so the first call always paints.
            // Changing only the radius fields does not repaint while the color stays the same.
            if (this.currentColor != null && this.currentColor.equals(newColor)) {
                return;
            }
            GradientDrawable drawable = createRoundedDrawable(newColor, this.topLeftRadius, this.topRightRadius, this.bottomRightRadius, this.bottomLeftRadius);
            this.view.setBackground(drawable);
            this.currentColor = newColor;
        }
    }
}
