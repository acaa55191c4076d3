/*
 * Immutable span that opens at half past startHourInDay on startDay and closes at half past
 * endHourInDay on endDay. contains tests a day/hour/minute against it, and may wrap past the
 * largest day back to a small one. The half-hour minute is fixed at 30 and also appears in
 * hashCode and toString. TimeSpanTable builds a chained list of these.
 */
package app.constellation;

import text.TextBuilder;

import strings.MsnUrlBuilder;

public final class TimeSpan {
    public final int startDay;// 开始日，
    public final int startHourInDay;// 开始小时（在日里）
    public final int endDay;// 结束日
    public final int endHourInDay;// 结束小时（在日里）

    public TimeSpan(int startDay, int startHourInDay, int endDay, int endHourInDay) {
        this.startDay = startDay;
        this.startHourInDay = startHourInDay;
        this.endDay = endDay;
        this.endHourInDay = endHourInDay;
    }

    /**
     * Converts each moment to seconds as day*86400 + hour*3600 + minute*60, with boundaries at
     * +1800 s (minute 30). The start is inclusive and the end exclusive. Example: span (2,17,5,4)
     * holds day 2 17:30 but not day 2 17:29, and holds day 5 04:29 but not day 5 04:30.
     */
    public final boolean contains(int day, int hour, int minute) {
        int startDay = this.startDay;
        int endDay = this.endDay;
        int endHourInDay = this.endHourInDay;
        int startHourInDay = this.startHourInDay;
        // Non-wrapping case. The day-range test rejects far-off days before the seconds
        // comparison.
        if (startDay < endDay) {
            if (day < startDay || day > endDay) return false;
            if ((day * 86400) + (hour * 3600) + (minute * 60) < (startHourInDay * 3600) + (startDay * 86400) + 1800 || (day * 86400) + (hour * 3600) + (minute * 60) >= (endHourInDay * 3600) + (endDay * 86400) + 1800) {
                return false;
            }
            return true;
        }
        // Wrapping case, which also covers startDay == endDay. Days strictly between endDay and
        // startDay are outside. Example with (29,18,2,17): day 10 is rejected; day 30 00:00 passes
        // the start test; day 1 passes the end test.
        if ((day < startDay) && (day >= endDay + 1)) {
            return false;
        }
        if (day >= startDay) {
            return (day * 86400) + (hour * 3600) + (minute * 60) >= (startHourInDay * 3600) + (startDay * 86400) + 1800;
        }
        if (day <= endDay) {
            return (day * 86400) + (hour * 3600) + (minute * 60) < (endHourInDay * 3600) + (endDay * 86400) + 1800;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeSpan)) {
            return false;
        }
        TimeSpan o = (TimeSpan) other;
        if (this.startDay != o.startDay) {
            return false;
        }
        if (this.startHourInDay != o.startHourInDay) {
            return false;
        }
        if (this.endDay != o.endDay) {
            return false;
        }
        return this.endHourInDay == o.endHourInDay;
    }

    /**
     * Mixes in the constant minute 30 at its field position so the hash lines up with the
     * six-field text form, while equals compares only the four stored fields.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(30) + TextBuilder.combine(this.endHourInDay, TextBuilder.combine(this.endDay, TextBuilder.combine(30, TextBuilder.combine(this.startHourInDay, Integer.hashCode(this.startDay) * 31, 31), 31), 31), 31);
    }

    /**
     * The minute values in the text are the fixed 30 that contains uses through its 1800 s offset.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeSpiltBean(startDay=").append(this.startDay).append(", startHourInDay=").append(this.startHourInDay).append(", startMinInHour=").append(30).append(", endDay=").append(this.endDay).append(", endHourInDay=");
        return MsnUrlBuilder.finish(sb, this.endHourInDay, ", endMinInHour=30)");
    }
}
