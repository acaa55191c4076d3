package strings;

import android.util.Log;

/**
 * Builder helpers for the map addresses, notification texts and toString/log lines: start a
 * builder, append the parts, finish it into a String or log it.
 */
public final class MsnUrlBuilder {

    private MsnUrlBuilder() {
    }

    /** base + value + tail, e.g. a map page, the layer type and "&loc=". */
    public static String build(String base, String value, String tail) {
        return base + value + tail;
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder joinToBuilder(String text, String separator) {
        StringBuilder builder = new StringBuilder(text);
        builder.append(separator);
        return builder;
    }

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String join(String a, String b, String c, StringBuilder builder) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** Appends value and logs the whole line at debug level under tag. */
    public static void appendAndLog(StringBuilder builder, String value, String tag) {
        builder.append(value);
        Log.d(tag, builder.toString());
    }

    /** Logs event + result at debug level under tag. */
    public static void logEvent(String event, String result, String tag) {
        Log.d(tag, event + result);
    }
}
