/*
 * Debounced click listener for CountryWeatherVideoActivity. Kind 0 goes back and sets the
 * inherited minIntervalMillis to 300 ms. Any other kind sets it to 2000 ms and then calls
 * loadCountryVideo, so the interval is set from within the click itself.
 */
package app.activity;

import android.view.View;

import app.ui2.DebouncedClickListener;

import com.fenvaro.weather.ui.activity.CountryWeatherVideoActivity;

public final class CountryVideoClickListener extends DebouncedClickListener {

    public final int kind;
    public final CountryWeatherVideoActivity activity;

    public CountryVideoClickListener(CountryWeatherVideoActivity activity, int index) {
        this.kind = index;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        CountryWeatherVideoActivity activity = this.activity;
        switch (this.kind) {

            case 0: {
                activity.onBackPressed();
                this.minIntervalMillis = 300L;
                return;
            }

            default: {
                this.minIntervalMillis = 2000L;
                activity.loadCountryVideo();
            }
        }
    }
}
