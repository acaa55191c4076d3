package text;

import android.util.Log;

import java.util.List;

/**
 * The app's shared string helpers: concatenations used in messages, URLs, file paths and log lines,
 * the last-element lookup and the 31-multiplier hash step of the value classes.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    /** prefix followed by the number, e.g. ("+", 2) gives "+2". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder builder, Object first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder concat(String a, String b, String c, String d) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        StringBuilder builder = concat(a, b, c, d);
        builder.append(e);
        return builder;
    }

    /** a, b and c in a new builder, left open for more. */
    public static StringBuilder build(String a, String b, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }

    public static String build(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Ends a localized map address: prefix (the regional page), then the layer type and the path
     * fragment. The language code names the branch the prefix belongs to; the prefix already
     * carries it, so it is not appended again.
     */
    public static String build(String language, String type, String fragment, StringBuilder prefix) {
        prefix.append(type);
        prefix.append(fragment);
        return prefix.toString();
    }

    public static StringBuilder start(String a, int b, String c, int d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static String appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix, first, separator, second: ("out of range: ", ":") with 3, 4 gives "out of range: 3:4". */
    public static String format(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** Logs message + value at debug level under tag. */
    public static void log(String message, String value, String tag) {
        Log.d(tag, message + value);
    }

    /** The element fromEnd places from the end: 1 is the last one. */
    public static <T> T getItem(List<T> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    /** One step of a 31-style hash: (hash + value) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
