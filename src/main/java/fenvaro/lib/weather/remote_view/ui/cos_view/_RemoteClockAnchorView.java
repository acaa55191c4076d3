/*
 * Text view that, when inflated from XML, reads the clockLayout attribute into clockLayoutId and
 * falls back to LayoutIds.widget_remote_text_clock when the attribute is absent.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import com.fenvaro.weather.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;


import app.resources.LayoutIds;

public class _RemoteClockAnchorView extends AppCompatTextView {
    /**
     * Differs by path: LayoutIds.widget_remote_text_clock when inflated without clockLayout, 0
     * when the view is constructed with null attributes.
     */
    public int clockLayoutId;

    public _RemoteClockAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Constructing the view in code passes no attributes, so the default layout is never
        // applied and clockLayoutId stays 0.
        if (attrs == null) {
            return;
        }
        final int[] ids = new int[]{
                R.id.wrv_main_text_clock_HH_0,
                R.id.wrv_main_text_clock_HH_1,
                R.id.wrv_main_text_clock_HH_2,

                R.id.wrv_main_text_clock_MM_0,
                R.id.wrv_main_text_clock_MM_1,
                R.id.wrv_main_text_clock_MM_2,

                R.id.wrv_main_text_clock_HHMM_0,
                R.id.wrv_main_text_clock_HHMM_1,
                R.id.wrv_main_text_clock_HHMM_2,

                R.id.wrv_main_text_clock_MMDD_0,
                R.id.wrv_main_text_clock_MMDD_1,
                R.id.wrv_main_text_clock_MMDD_2,

                R.id.wrv_main_text_clock_MMDD_EEEE_0,
                R.id.wrv_main_text_clock_MMDD_EEEE_1,
                R.id.wrv_main_text_clock_MMDD_EEEE_2,

                R.id.wrv_main_text_clock_MMDD_EE_0,
                R.id.wrv_main_text_clock_MMDD_EE_1,
                R.id.wrv_main_text_clock_MMDD_EE_2,
        };
        final int id = getId();
        for (int i : ids) {
            if (id == i) {
                break;
            }
        }

        // Reads from the view's own context, which may differ from the context passed in.
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable._RemoteClockAnchorView);
        clockLayoutId = array.getResourceId(
                R.styleable._RemoteClockAnchorView_clockLayout,
                LayoutIds.widget_remote_text_clock);
        // Recycling returns the TypedArray to the shared pool, so it is released only after the
        // resource ID has been read.
        array.recycle();
    }
}
