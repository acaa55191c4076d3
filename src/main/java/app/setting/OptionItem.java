/*
 * Plain mutable option entry: display label, stored value and a sort number.
 */
package app.setting;

public final class OptionItem {
    public String label;
    public int value;
    public int sortOrder;
}
