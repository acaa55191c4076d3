package com.google.android.gms.ads.nonagon.signalgeneration;

/**
 * Static helpers of the app (outlined by the shrinker).
 */
public final class a_2 {

    /**
     * (a - b) * scale + offset, e.g. a step from b towards a scaled and moved back onto offset.
     */
    public static float b(float a, float b, float scale, float offset) {
        return (a - b) * scale + offset;
    }
}
