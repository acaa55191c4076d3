package com.fenvaro.jpweatherinfo.sun_moo_path;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.TimeZone;

/**
 * The moon's path from moonrise to moonset, drawn like the sun's with the given icon.
 */
public class MoonRiseSetTrendView extends SunRiseAndSetTrendView {

    public MoonRiseSetTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathColor = Color.parseColor("#D8DCE6");
    }

    public void setMoonRiseSetResId(int resId) {
        icon = getContext().getDrawable(resId);
        invalidate();
    }

    /**
     * A time of 0 means no rise or set that day; alwaysUp and alwaysDown are set beforehand.
     */
    public void setRiseSetTimes(TimeZone zone, long rise, long set, long now) {
        setTimes(zone, rise, set, now);
    }
}
