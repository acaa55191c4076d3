/*
 * WebView that shares touch gestures with nested-scrolling ancestors. On a down it asks its
 * ancestors not to intercept when one of them is a NestedScrollingParent. On a move under such an
 * ancestor it gives the gesture back, unless its container shows a full-screen view.
 */
package app.webview2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingParent;

public final class HostWebView extends WebView {
    /**
     * Walks up the ancestors and is true if any of them is a NestedScrollingParent; it stops at the first parent
     * that is not a ViewGroup.
     */
    public static boolean hasNestedScrollParent(View v) {
        ViewParent parent = v.getParent();
        if (parent instanceof NestedScrollingParent)
            return true;
        if (parent instanceof ViewGroup)
            return hasNestedScrollParent((View) parent);
        return false;
    }

    public final WebContainer container;

    public HostWebView(WebContainer container, Context context) {
        super(context);
        this.container = container;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Passing false when no such ancestor exists also lifts any earlier disallow request.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            requestDisallowInterceptTouchEvent(hasNestedScrollParent(this));
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (hasNestedScrollParent(this) && !container.isCustomViewShown()) {
                // Returning false leaves the move unhandled here, so the scrolling parent can take
                // over.
                requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
