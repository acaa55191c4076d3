/*
 * Card with a horizontal day list and a horizontal hour list. The hour list comes from upcoming
 * hours, each paired with the sunrise-sunset window of a daily entry. An extra marker item goes
 * before any hour whose window check matches a start or an end, and the list is capped at 72
 * items. Adapters are created on the first bind that has data and are reused afterwards with new
 * items.
 */
package app.cards;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch4.TaskHandler;
import app.tasks.ListenerAdapter;
import app.timewindow.TimeWindowState;
import app.ui.DualRecyclerBinding;
import app.weather.util.WeatherUtils;
import androidx.viewbinding.ViewBinding;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import home.adapter.DayListAdapter;
import home.adapter.HourListAdapter;
import model.DailyForecast;
import model.HourlyForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class DailyForecastCard extends CardViewHolder {

    public DailyForecastCard(@NonNull ViewBinding main) {
        super(main);
    }

    @Override
    public final void bindData(int i, WeatherDataLoader wdl) {
        // timeFormat must already be set; bindForecast below uses weatherData rather than the
        // loader passed in.
        timeFormat.setTimeZone(wdl.location.timeZone);
        this.bindForecast(weatherData);
    }

    @Override
    public final void initViews(ViewBinding main) {
        DualRecyclerBinding recyclers = (DualRecyclerBinding) main;
    }

    public final void bindForecast(WeatherDataLoader m) {
        List dayForecasts = WeatherUtils.trimToRecent(m.copySubList(), 2);
        List map = WeatherUtils.getUpcomingHours(m);
        List dailyList = WeatherUtils.getHourlyForecast(m);
        List timeWindows = new ArrayList();

        // With no daily entries, every hour becomes a plain state without window checks.
        if (WeatherUtils.isNullOrEmpty(dailyList)) {
            for (Object item : map) {
                timeWindows.add(new TimeWindowState((HourlyForecast) item));
            }

        } else {
            int hourCount = map.size();
            int dayCount = dailyList.size();
            int index = 0;
            int dayIndex = 0;
            long windowStart = 0L;
            long windowEnd = 0L;

            for (Object item : map) {
                HourlyForecast hour = (HourlyForecast) item;
                // Incremented before use, so map.get(index) below is the next hour, and null is
                // passed for the last one.
                ++index;

                // advance past days until one starts or ends no earlier than this hour
                if (hour.forecastTime > windowEnd && dayIndex < dayCount) {
                    while (dayIndex < dayCount) {
                        DailyForecast dailyForecast = (DailyForecast) dailyList.get(dayIndex);
                        windowStart = dailyForecast.sunrise;
                        windowEnd = dailyForecast.sunset;
                        ++dayIndex;
                        long timestamp = hour.forecastTime;
                        // Since a sunrise normally precedes its sunset, this stops at the first
                        // day whose sunset is not before the hour. Example: with days 06:00-18:00
                        // on day 1 and on day 2, an hour at 19:00 on day 1 skips to day 2 and
                        // stops there. If no day fits, the last day's window stays.
                        if (timestamp <= windowStart || timestamp <= windowEnd) {
                            break;
                        }
                    }
                }

                long endMillis = windowEnd;
                long startMillis = windowStart;
                TimeWindowState timeWindowState = new TimeWindowState(hour);
                timeWindowState.checkWindow(index >= hourCount ? null : (HourlyForecast) map.get(index), startMillis, endMillis);
                // The marker is a copy of the hour with toggleSide applied, and it is added before
                // the hour's own state.
                if (timeWindowState.startMatched | timeWindowState.endMatched) {
                    TimeWindowState timeWindowState2 = new TimeWindowState(hour);
                    timeWindowState2.toggleSide(timeWindowState.startMatched, timeWindowState.endMatched);
                    timeWindows.add(timeWindowState2);
                }

                timeWindows.add(timeWindowState);
            }
        }

        int maxHourlyEntries = 72;
        // subList returns a view of the first 72 items rather than a copy.
        if (timeWindows.size() > maxHourlyEntries)
            timeWindows = timeWindows.subList(0, maxHourlyEntries);
        // When either list is empty nothing is rebound, and the adapters keep their old items.
        if (!WeatherUtils.isNullOrEmpty(dayForecasts) && !WeatherUtils.isNullOrEmpty(timeWindows)) {
            dateFormat = WeatherUtils.getDateFormat();
            dateFormat.setTimeZone(m.location.timeZone);
            SimpleDateFormat timeFormat = WeatherUtils.getHourFormat();
            timeFormat.setTimeZone(m.location.timeZone);

            // On the first bind, the horizontal layout manager, the adapter and the click listener
            // are set once.
            if (forecastAdapter == null) {
                forecastAdapter = new HourListAdapter();
                forecastAdapter.items = timeWindows;
                forecastAdapter.clockFormat = dateFormat;
                forecastAdapter.timeFormat = timeFormat;
                DualRecyclerBinding recyclers = (DualRecyclerBinding) binding;
                RecyclerView hourList = recyclers.secondRecycler;
                Context context = itemView.getContext();
                hourList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                recyclers.secondRecycler.setAdapter(forecastAdapter);
                forecastAdapter.listener = new TaskHandler(this, 9);
            } else {
                // Later binds swap the items and formats and redraw the whole list.
                forecastAdapter.clockFormat = dateFormat;
                forecastAdapter.timeFormat = timeFormat;
                forecastAdapter.items = timeWindows;
                forecastAdapter.notifyDataSetChanged();
            }

            if (dailyAdapter == null) {
                dailyAdapter = new DayListAdapter(m);
                dailyAdapter.items = dayForecasts;
                DualRecyclerBinding recyclers = (DualRecyclerBinding) binding;
                RecyclerView dayList = recyclers.firstRecycler;
                Context context = itemView.getContext();
                dayList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                recyclers.firstRecycler.setAdapter(dailyAdapter);
                dailyAdapter.listener = new ListenerAdapter(this, 4);
            } else {
                dailyAdapter.items = dayForecasts;
                dailyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Date format for the hour list, refreshed on every bind that has data.
     */
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;
    public HourListAdapter forecastAdapter;
    public DayListAdapter dailyAdapter;
}
