package suntimes;

import java.util.Date;

/**
 * Sunrise and sunset of a day (for a twilight: the morning and evening crossing of its
 * altitude); null where it does not happen that day.
 */
public final class SunTimesResult {
    public final Date rise;
    public final Date set;
    public final boolean alwaysUp;
    public final boolean alwaysDown;

    public SunTimesResult(Date rise, Date set, boolean alwaysUp, boolean alwaysDown) {
        this.rise = rise;
        this.set = set;
        this.alwaysUp = alwaysUp;
        this.alwaysDown = alwaysDown;
    }

    public Date riseDate() {
        return rise;
    }

    public Date setDate() {
        return set;
    }
}
