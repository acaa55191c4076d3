package text;

/**
 * Outlined string building shared by many call sites.
 */
public final class TextBuilder {

    /**
     * Builds prefix + first + separator + second, e.g. "row/column out of range: 3:1".
     */
    public static String format(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
