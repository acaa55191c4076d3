package text;

import java.util.List;

public final class TextBuilder {
    private TextBuilder() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * The element at index, or the last one when the list is shorter.
     */
    public static Object elementAt(List list, int index) {
        return list.get(Math.min(index, list.size() - 1));
    }
}
