/*
 * Mutable per-day data read by MoonDayListHelper.bindMoonDay. toString prints all four fields.
 */
package app.moon;

public final class MonthDayBean {
    public int month;
    public int day;
    public int moonType;
    public long time;

    @Override
    public final String toString() {
        return "MonthDayBean{month=" + this.month + ", day=" + this.day + ", moonType=" + this.moonType + ", time=" + this.time + "}";
    }
}
