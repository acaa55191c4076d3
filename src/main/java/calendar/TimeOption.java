/*
 * An immutable option that pairs a display label with an integer value.
 */
package calendar;

public final class TimeOption {
    public final String label;
    public final int value;

    public TimeOption(String str, int value) {
        this.label = str;
        this.value = value;
    }
}
