/*
 * A mutable pair holding a label string and a detail string.
 */
package calendar;

public final class DisplayText {
    public String label;
    public String detail;
}
