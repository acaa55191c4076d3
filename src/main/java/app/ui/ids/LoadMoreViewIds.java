/*
 * Holds one public static int id, brvah_quick_view_load_more, in a class that cannot be
 * instantiated.
 */
package app.ui.ids;

public final class LoadMoreViewIds {
    private LoadMoreViewIds() {}

    public static int brvah_quick_view_load_more = 2131493037;
}
