/*
 * Forwards a click on an hourly row to the adapter's listener as a scrollToHour request for that
 * row's position.
 */
package app.hourly;

import android.view.View;

import app.common2.ViewHelper;

public final class HourItemClickListener implements View.OnClickListener {

    /**
     * The position is fixed when the adapter binds the row.
     */
    public final int position;
    public final HourlyWeatherAdapter adapter;

    public HourItemClickListener(HourlyWeatherAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding still receives the click;
        // while it is null, clicks do nothing.
        ViewHelper listener = adapter.itemListener;
        if (listener != null) {
            listener.scrollToHour(position);
        }
    }
}
