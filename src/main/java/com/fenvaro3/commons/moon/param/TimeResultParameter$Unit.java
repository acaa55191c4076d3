package com.fenvaro3.commons.moon.param;

/**
 * Unit that result times are rounded to.
 */
public enum TimeResultParameter$Unit {
    SECONDS,
    MINUTES,
    HOURS,
    DAYS
}
