/*
 * ConstraintLayout that takes ACTION_UP away from any child holding the gesture, so that child
 * gets ACTION_CANCEL instead of the release; other events follow default interception.
 */
package app.webview2;

import android.content.Context;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InterceptLayout extends ConstraintLayout {
    public InterceptLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
