package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import daltara.DaltaRaAttachable;

/**
 * Root of the earthquake-map and radar card layouts. The card that owns the view sets itself as
 * callback when it attaches.
 */
public class _HelperRootView extends FrameLayout {

    public DaltaRaAttachable callback;

    public _HelperRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
