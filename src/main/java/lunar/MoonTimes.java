package lunar;

import java.util.Date;

/**
 * Moonrise and moonset within a day; null where the event does not happen that day.
 */
public final class MoonTimes {
    public final Date rise;
    public final Date set;
    public final boolean alwaysUp;
    public final boolean alwaysDown;

    public MoonTimes(Date rise, Date set, boolean alwaysUp, boolean alwaysDown) {
        this.rise = rise;
        this.set = set;
        this.alwaysUp = alwaysUp;
        this.alwaysDown = alwaysDown;
    }
}
