package com.fenvaro3.commons.moon;

/**
 * Sun events.
 */
public final class SunTimes {

    /**
     * Altitude of the sun that marks each kind of event. angularPosition is the part of the
     * sun's disc that has to touch that altitude (1.0 the upper limb), with refraction taken
     * into account; null means the centre, without refraction.
     */
    public enum Twilight {
        VISUAL(0.0, 1.0),
        CIVIL(-6.0, null),
        NAUTICAL(-12.0, null),
        ASTRONOMICAL(-18.0, null),
        GOLDEN_HOUR(6.0, null),
        BLUE_HOUR(-4.0, null),
        NIGHT_HOUR(-8.0, null);

        public final double angleRad;
        public final Double angularPosition;

        Twilight(double angle, Double angularPosition) {
            this.angleRad = Math.toRadians(angle);
            this.angularPosition = angularPosition;
        }
    }
}
