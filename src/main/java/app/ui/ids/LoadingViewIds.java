/*
 * Holds ten public static int ids: four prefixed BaseQuickAdapter and six for load-more, loading
 * and prompt views, all readable without an instance.
 */
package app.ui.ids;

public final class LoadingViewIds {
    /**
     * The private constructor blocks instantiation, but the fields are not final, so any code can
     * reassign them at runtime.
     */
    private LoadingViewIds() {}

    public static int BaseQuickAdapter_databinding_support = 2131296259;
    public static int BaseQuickAdapter_dragging_support = 2131296260;
    public static int BaseQuickAdapter_swiping_support = 2131296261;
    public static int BaseQuickAdapter_viewholder_support = 2131296262;
    public static int load_more_load_end_view = 2131297149;
    public static int load_more_load_fail_view = 2131297150;
    public static int load_more_loading_view = 2131297151;
    public static int loading_progress = 2131297155;
    public static int loading_text = 2131297157;
    public static int tv_prompt = 2131297691;
}
