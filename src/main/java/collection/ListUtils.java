package collection;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {
    /**
     * The n-th element counted from the end: n 1 is the last, n 2 the one before it.
     */
    public static Object getFromEnd(List list, int n) {
        return list.get(list.size() - n);
    }
}
