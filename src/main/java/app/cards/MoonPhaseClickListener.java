/*
 * Click handler that opens the moon phase screen for the SunMoonCard's city. It passes the city's
 * latitude, longitude and time zone, together with the timestamp fixed when the listener was
 * created.
 */
package app.cards;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import common.TextCompare;
import model.LocationInfo;

import java.util.TimeZone;

public final class MoonPhaseClickListener implements View.OnClickListener {
    public final SunMoonCard parent;
    /**
     * SunMoonCard sets this to the first upcoming hour's time, or to the clock time when there are
     * no hours.
     */
    public final long timestamp;

    public MoonPhaseClickListener(SunMoonCard parent, long timestamp) {
        this.parent = parent;
        this.timestamp = timestamp;
    }

    @Override
    public final void onClick(View v) {
        SunMoonCard card = parent;
        WeatherDataLoader data = card.weatherData;
        // Without a bound loader the click does nothing.
        if (data == null)
            return;
        LocationInfo cityModel = data.location;
        Context context = card.itemView.getContext();
        double lat = cityModel.latitude;
        long ts = timestamp;
        TimeZone tz = cityModel.timeZone;
        Intent intent = MoonPhaseActivity.newIntent(context, lat, cityModel.longitude, ts, tz);
        TextCompare.startActivity(card.itemView.getContext(), intent);
    }
}
