/*
 * Long-click handler that always returns false, so the long press is reported as not consumed.
 */
package weather.ui.settings;

import android.view.View;

/** 不消费长按事件。 */
public final class NoOpLongClickListener implements View.OnLongClickListener {
    public NoOpLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
