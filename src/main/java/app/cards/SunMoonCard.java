/*
 * Card that shows either sun or moon times for a city in one SunRiseLayout, chosen by the showSun
 * field. The sun view shows day length and sunrise-sunset arcs from the first daily entry. The
 * moon view shows the current moon phase name, night length, moonrise and moonset from a MoonInfo
 * computed for the city. Both read the daily list from WeatherUtils and do nothing further when it
 * is empty.
 */
package app.cards;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.MultiClickListener;
import androidx.appcompat.widget.AppCompatTextView;

import app.dispatch2.ClickHandler;
import app.moon2.MoonInfo;
import app.resources.strings.StringResourceIds;
import app.ui.SunriseBinding;
import app.moon.LunarCalendar;
import app.weather.util.WeatherUtils;
import app.context.AppContextHolder;
import androidx.viewbinding.ViewBinding;
import suntimes.SunTimes;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.SunRiseLayout;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import model.DailyForecast;
import model.HourlyForecast;
import model.LocationInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class SunMoonCard extends CardViewHolder {
    public SunMoonCard(@NonNull final ViewBinding main) {
        super(main);
    }

    @Override
    public final void bindData(int position, final WeatherDataLoader wdl) {
        // Stored first because both branches and the click listeners read weatherData.
        weatherData = wdl;

        if (showSun) {
            showSun = true;
            SunriseBinding main = (SunriseBinding) super.binding;
            main.moonPhaseText.setText(R.string.co_sun_moon_Photography);
            main.moonPhaseText.setPaintFlags(main.moonPhaseText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            main.moonPhaseText.setOnClickListener(new MultiClickListener(this, 14));
            ((AppCompatTextView) main.titleView.lookup).setText(getString2(R.string.co_sunrise_sunset));
            List list = WeatherUtils.getHourlyForecast(this.weatherData);
            // Only the first entry is used, as today's forecast.
            if (list != null && list.size() > 0) {
                DailyForecast today = (DailyForecast) list.get(0);
                SunTimes sunTimes = AppContextHolder.toSunTimes(today);
                SimpleDateFormat df = WeatherUtils.getHourFormat();
                df.setTimeZone(this.weatherData.location.timeZone);
                // Day length is sunset minus sunrise: 06:00 to 18:30 gives 45,000,000 ms, which is
                // passed to formatDuration.
                String str = String.format(Locale.US, "%s: %s", getString2(R.string.Accu_Day), WeatherUtils.formatDuration(sunTimes.sunset - sunTimes.sunrise));
                main.timeText.setText(str);
                SunRiseLayout sunRise = main.sunRiseLayout;
                sunRise.setSunTimes(sunTimes.sunrise, sunTimes.sunset, df);
                long now = System.currentTimeMillis();
                WeatherDataLoader city = WeatherDataModule.findCityById(today.cityId);
                // If no city is found by the entry's city id, the layout falls back to
                // updateFromFirstCity; otherwise it is updated with that city's coordinates, the
                // current time and the city's time zone.
                if (city == null) {
                    sunRise.updateFromFirstCity();
                } else {
                    LocationInfo cityLocation = city.location;
                    sunRise.updateSunTimes(cityLocation.latitude, cityLocation.longitude, now, cityLocation.timeZone);
                }
            }

        } else {
            showSun = false;
            SunriseBinding main = (SunriseBinding) super.binding;
            // The moon view makes the phase text visible and underlined, while the sun view only
            // underlines it.
            main.moonPhaseText.setVisibility(View.VISIBLE);
            main.moonPhaseText.getPaint().setFlags(main.moonPhaseText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ((AppCompatTextView) main.titleView.lookup).setText(getString2(R.string.co_moonrise_moonset).replace("和", ""));
            List list = WeatherUtils.getHourlyForecast(this.weatherData);
            if (list != null && list.size() > 0) {
                DailyForecast today = (DailyForecast) list.get(0);
                WeatherDataLoader data = weatherData;
                LocationInfo loc = data.location;
                LunarCalendar moonHelper = new LunarCalendar();
                List hours = WeatherUtils.getUpcomingHours(data);
                HourlyForecast firstHour = WeatherUtils.isNullOrEmpty(hours) ? null : (HourlyForecast) hours.get(0);
                // The phase time is the first upcoming hour, or now when there are no hours; the
                // same time goes to the click listener.
                long time = firstHour == null ? System.currentTimeMillis() : firstHour.forecastTime;
                int id = StringResourceIds.co_moon_phase;
                // Buckets 1 to 8 map to the eight named phases; any other value keeps the generic
                // moon phase string.
                switch (LunarCalendar.toLevelBucket(moonHelper.toLunarDate(time, loc.timeZone))) {
                    case 1:
                        id = StringResourceIds.co_moon_phase_new_moon;
                        break;
                    case 2:
                        id = StringResourceIds.co_moon_phase_waxing_crescent;
                        break;
                    case 3:
                        id = StringResourceIds.co_moon_phase_1st_quarter;
                        break;
                    case 4:
                        id = StringResourceIds.co_moon_phase_waxing_gibbous;
                        break;
                    case 5:
                        id = StringResourceIds.co_moon_phase_full_moon;
                        break;
                    case 6:
                        id = StringResourceIds.co_moon_phase_waning_gibbous;
                        break;
                    case 7:
                        id = StringResourceIds.co_moon_phase_last_quarter;
                        break;
                    case 8:
                        id = StringResourceIds.co_moon_phase_waning_crescent;
                        break;
                }
                main.moonPhaseText.setText(id);
                main.moonPhaseText.setOnClickListener(new MoonPhaseClickListener(this, time));
                LocationInfo location = weatherData.location;
                Context context = itemView.getContext();
                CityInfo cityInfo = CityInfo.createCityInfo(location.latitude, location.longitude, today.timeMillis, location.timeZone);
                MoonInfo moonInfo = new MoonInfo();
                // applyLocalTime is called on the class with the city info and the entry time
                // before moonInfo.refresh uses the same city info.
                MoonInfo.applyLocalTime(cityInfo, today.timeMillis);
                moonInfo.refresh(context, cityInfo);
                long riseTime = moonInfo.riseMillis;
                long setTime = moonInfo.setMillis;
                SimpleDateFormat df = WeatherUtils.getHourFormat();
                df.setTimeZone(location.timeZone);
                long n = 86400000L;
                String night = getString2(R.string.Accu_Night);
                SunTimes sunTimes = AppContextHolder.toSunTimes(today);
                // Night length is a full day minus the day length: a 12.5-hour day gives
                // 86,400,000 - 45,000,000 = 41,400,000 ms.
                String str = String.format(Locale.US, "%s: %s", night, WeatherUtils.formatDuration(n - (sunTimes.sunset - sunTimes.sunrise)));
                main.timeText.setText(str);
                SunRiseLayout sunRise = main.sunRiseLayout;
                sunRise.setMoonTimes(riseTime, setTime, df);
                // The moon position is updated for the entry's city at the current clock time.
                sunRise.updateMoon(today.cityId, System.currentTimeMillis());
            }
        }

    }

    @Override
    public final void initViews(ViewBinding main) {
        SunriseBinding sunrise = (SunriseBinding) main;
        ((LinearLayout) ((SunriseBinding) super.binding).titleView.extra).setOnClickListener(new ClickHandler(this, 15));
    }

    /**
     * Selects the sun view when true and the moon view when false; it starts false, and bindData
     * leaves it unchanged.
     */
    public boolean showSun;
}
