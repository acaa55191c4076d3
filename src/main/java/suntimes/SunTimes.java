package suntimes;

/**
 * A day's sunrise and sunset, in epoch milliseconds.
 */
public final class SunTimes {
    public final long sunrise;
    public final long sunset;

    public SunTimes(long sunrise, long sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }
}
