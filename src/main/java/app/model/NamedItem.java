/*
 * Immutable holder for a label and description with an integer code and count. Note that the
 * constructor takes the two ints before the two strings.
 */
package app.model;

public final class NamedItem {

    public final String label;
    public final int code;
    public final String description;
    public final int count;

    public NamedItem(int code, int count, String label, String description) {
        this.label = label;
        this.code = code;
        this.description = description;
        this.count = count;
    }
}
