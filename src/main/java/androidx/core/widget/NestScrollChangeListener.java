package androidx.core.widget;

/**
 * The app's scroll callback of MyNestScrollView: gets the scroll view and its new vertical
 * position on every scroll change.
 */
public interface NestScrollChangeListener {
    void Z(NestedScrollView view, int scrollY);
}
