package everyday;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.main.SingleWeatherFragment;

import everyhour.ui.EveryHourFragment;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import java.util.List;

/**
 * Pager adapter of the forecast screens; kind selects the pages.
 * kind 0: one EveryDayDetailFragment per day of items (DailyForecast).
 * kind 1: one EveryHourFragment per hour of items (HourlyForecast).
 * kind 2: one SingleWeatherFragment per city of items (WeatherDataLoader), the main screen.
 * Day and hour pages read their entry from this adapter at their "position" argument; city pages
 * get the "city_id" argument.
 */
public final class AdPreferences extends FragmentStateAdapter {
    public final int kind;
    public List items;

    public AdPreferences(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        Fragment fragment;
        switch (kind) {
            case 0: {
                EveryDayDetailFragment day = new EveryDayDetailFragment();
                day.dayAdapter = this;
                args.putInt("position", position);
                fragment = day;
                break;
            }
            case 1: {
                EveryHourFragment hour = new EveryHourFragment();
                hour.adapter = this;
                args.putInt("position", position);
                fragment = hour;
                break;
            }
            default: {
                fragment = new SingleWeatherFragment();
                args.putInt("city_id", ((WeatherDataLoader) items.get(position)).location.cityId);
                break;
            }
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
