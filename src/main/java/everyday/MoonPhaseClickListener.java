/*
 * Opens the moon phase screen for a fixed location and time when the attached view is clicked,
 * building and starting the intent with the fragment's context.
 */
package everyday;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import common.TextCompare;
import model.LocationInfo;

public final class MoonPhaseClickListener implements View.OnClickListener {
    public final EveryDayDetailFragment fragment;
    public final LocationInfo location;
    public final long time;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment host = this.fragment;
        // Latitude, longitude and time zone all come from the stored location, so the screen
        // describes that city rather than the device's position.
        Intent intentNewIntent = MoonPhaseActivity.newIntent(host.getContext(), location.latitude, location.longitude, time, location.timeZone);
        TextCompare.startActivity(host.getContext(), intentNewIntent);
    }

    public MoonPhaseClickListener(EveryDayDetailFragment everyDayDetailFragment, LocationInfo locationInfo, long j) {
        this.fragment = everyDayDetailFragment;
        this.location = locationInfo;
        this.time = j;
    }
}
