/*
 * Tracks whether a time range's start or end falls within one hourly forecast slot and adjusts a
 * phase code to match. The constructor copies time, phase, day flag and value from the base
 * forecast. checkWindow tests the range against the slot's one-hour window, records which side
 * matched and calls adjustPhase; toggleSide flips the phase between paired codes. The match flags
 * are never cleared, so they build up across calls.
 */
package app.timewindow;

import model.HourlyForecast;

public final class TimeWindowState {

    public long time;
    public int phase;
    public boolean atStart;
    public final HourlyForecast base;
    public final double value;
    public boolean startMatched;
    public boolean endMatched;

    public TimeWindowState(HourlyForecast data) {
        this.base = data;
        this.time = data.forecastTime;
        this.phase = data.weatherCode;
        this.atStart = data.isDay;
        this.value = data.temperature;
    }

    public final void checkWindow(HourlyForecast forecast, long start, long end) {
        HourlyForecast data = this.base;
        if (data == null || forecast == null) return;
        int windowMinutes = 60;
        long windowStartTime = data.forecastTime;
        // The window spans 3,600,000 ms from the base time with an exclusive end: with base time
        // T, start T+1,800,000 matches but T+3,600,000 does not.
        long windowEndTime = windowStartTime + (windowMinutes * 60 * 1000);
        if (start >= windowStartTime && start < windowEndTime) {
            // The flag is set before adjustPhase because adjustPhase branches on it; a start match
            // returns early, so end is not tested in that call.
            this.startMatched = true;
            adjustPhase(forecast);
            this.time = start;
            this.atStart = true;
            return;
        }
        if (end >= windowStartTime && end < windowEndTime) {
            this.endMatched = true;
            adjustPhase(forecast);
            this.time = end;
            this.atStart = false;
        }
    }

    public final void adjustPhase(HourlyForecast forecast) {
        if (this.base == null) return;
        int mode = this.phase;
        // Only phases 1 to 4 are adjusted; once a forecast code turns the phase into 5, later
        // calls leave it alone.
        if (mode != 1 && mode != 2 && mode != 3 && mode != 4) return;
        int forecastTypeMode = forecast.weatherCode;
        if (this.startMatched) {
            int i = this.phase;
            if (i == 2) {
                // Example: phase 2 at a start match becomes 5 with forecast code 5 and becomes 3
                // with code 2.
                this.phase = (forecastTypeMode == 1 || forecastTypeMode == 3 || forecastTypeMode == 5) ? forecastTypeMode : 3;
            }
        }
        if (this.endMatched) {
            int i2 = this.phase;
            if (i2 == 1) {
                // Example: phase 1 at an end match becomes 4 with code 4 and also 4 with code 2;
                // startMatched may remain set from an earlier call, so both blocks can run in one
                // call.
                this.phase = (forecastTypeMode == 4 || forecastTypeMode == 5) ? forecastTypeMode : 4;
            } else if (i2 == 3) {
                this.phase = 4;
            }
        }
    }

    public final void toggleSide(boolean hasStart, boolean hasEnd) {
        // An end takes precedence over a start, and with neither set nothing changes; paired codes
        // swap, 2 to 1 and 4 to 3 here, 3 to 4 and 1 to 2 below.
        if (hasEnd) {
            int i = this.phase;
            if (i == 2) {
                this.phase = 1;
            } else if (i == 4) {
                this.phase = 3;
            }
            this.atStart = true;
            return;
        }
        if (hasStart) {
            int i2 = this.phase;
            if (i2 == 3) {
                this.phase = 4;
            } else if (i2 == 1) {
                this.phase = 2;
            }
            this.atStart = false;
        }
    }
}
