/*
 * ConstraintLayout that reads the largeLayout resource reference from its XML attributes into
 * largeLayoutId.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import com.fenvaro.weather.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;



public class _NotificationRootView extends ConstraintLayout {
    /**
     * Stays 0 when the attribute is absent or the view is built without attributes.
     */
    public int largeLayoutId;

    public _NotificationRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable._NotificationRootView);
        this.largeLayoutId = array.getResourceId(R.styleable._NotificationRootView_largeLayout, 0);
        // The TypedArray must be recycled after use and must not be read afterwards.
        array.recycle();
    }
}
