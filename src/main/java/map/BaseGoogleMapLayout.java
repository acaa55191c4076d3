package map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base of the page/card layouts that hold a Google map (view id base_google_map_GmsMapView).
 */
public class BaseGoogleMapLayout extends FrameLayout {
    /**
     * City shown by the layout.
     */
    public int cityId;

    public BaseGoogleMapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets color on every text inside mapView, e.g. the notice the map shows when Google Play
     * services are missing. A null mapView is skipped.
     */
    public void applyTipsColor(int color, ViewGroup mapView) {
        if (mapView == null) {
            return;
        }
        for (int i = 0; i < mapView.getChildCount(); i++) {
            View child = mapView.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ViewGroup) {
                applyTipsColor(color, (ViewGroup) child);
            }
        }
    }
}
