package androidx.core.widget;

/**
 * The app's scroll callback of MyNestScrollView: gets the scroll view and its new vertical
 * position on every scroll change.
 */
public interface k_2 {
    void Z(NestedScrollView view, int scrollY);
}
