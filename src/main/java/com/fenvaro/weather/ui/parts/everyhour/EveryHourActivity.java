/*
 * Shows hour-by-hour forecasts for the current location, capped at 72 entries. They appear as a
 * horizontal hour list, a list of day titles and a pager. createBinding inflates the layout, looks
 * up the views of the left title panel and of the root, and builds a HomeTabsBinding. initView
 * fills the hour list and records where each day begins in dayBoundaries and titleMap, which the
 * day title adapter then shares. selectDayTitle takes a first and last position, finds the day the
 * range belongs to, and then highlights that title and scrolls it into view. onDestroy removes the
 * listeners attached during setup.
 */
package com.fenvaro.weather.ui.parts.everyhour;

import common.TextCompare;

import app.ui.WindDetailBinding;
import app.ui.HomeTabsBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListScrollListener;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import app.dispatch3.Dispatcher;

import app.hourly.DayTitleAdapter;
import app.hourly.HourlyWeatherAdapter;

import app.weather.util.WeatherUtils;

import b5.CityUpdateObserver;

import androidx.viewbinding.ViewBindings;

import app.events.BackgroundEvents;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.Weather13Application;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.widgets.colorbg.ColorLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import everyday.AdPreferences;

import everyhour.ui.AppBarOffsetListener;
import everyhour.ui.EveryHourLayoutListener;
import everyhour.ui.HourlyPageScroller;

import model.HourlyForecast;

import androidx.viewbinding.ViewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EveryHourActivity extends BaseActivity {

    public static final int HOURLY_MARGIN = (int) WeatherUtils.dpToPx(30);

    /**
     * This day-of-week formatter is shared. initView sets its time zone to the location's before
     * any day title is formatted with it.
     */
    public final SimpleDateFormat dateFormat = WeatherUtils.getDayOfWeekFormat();

    public List hourlyList;

    public WeatherDataLoader weatherData;

    public HourlyWeatherAdapter hourlyAdapter;

    /**
     * Created in initView and set to the location's time zone. It formats the date part of each
     * day title, and its zone is copied to the hour formatter used in the midnight test.
     */
    public SimpleDateFormat timeFormat;

    public LinearLayoutManager layoutManager;
    public float abstractHeight = 100f;

    public final AppBarOffsetListener offsetListener = new AppBarOffsetListener(this);

    /**
     * May stay null; onDestroy checks it before unregistering.
     */
    public HourlyPageScroller pageScroller;

    public final ArrayList dayBoundaries = new ArrayList<>(); // 存储“这一天”首次出现的 index

    /**
     * Maps a boundary index in hourlyList to its title text, formatted as "date(weekday)". It uses
     * the same Integer keys that dayBoundaries stores.
     */
    public final HashMap titleMap = new HashMap<>();

    /**
     * Created only in the hourlyList branch of initView. selectDayTitle reads it only after
     * confirming that dayBoundaries is not empty.
     */
    public DayTitleAdapter titleAdapter;

    // 根据可见范围选中对应的日期标题
    public static void selectDayTitle(EveryHourActivity activity, int first, int last) {
        // The range is reduced to one anchor position: first, or the adapter's scrollOffset when
        // that lies strictly between first and last. The loop looks for the day whose range
        // [boundary, next boundary) holds the anchor. If none does, which includes an anchor
        // inside the last day, day falls back to 0 and the check after the loop decides. Example:
        // with boundaries [0, 10, 34, 58], anchor 40 gives day 2; anchor 60 gives day 0 but keeps
        // lastDay at 3; with a single boundary both are 0.
        ArrayList boundaries = activity.dayBoundaries;
        int size = boundaries.size();
        // With no recorded days there is nothing to select, and the boundary reads below need at
        // least one entry.
        if (size == 0) {
            return;
        }
        int selected = activity.hourlyAdapter.scrollOffset;
        if (selected > first && selected < last) {
            first = selected;
        }
        int day = 0;
        int lastDay;
        while (true) {
            lastDay = size - 1;
            if (day >= lastDay) {
                day = 0;
                break;
            }
            if (first >= ((Integer) boundaries.get(day)).intValue()
                    && first < ((Integer) boundaries.get(day + 1)).intValue()) {
                break;
            }
            day++;
        }
        // lastDay becomes the chosen index. It is the matched day when the anchor lies before the
        // last boundary, and otherwise it stays on the last day.
        if (first < ((Integer) boundaries.get(lastDay)).intValue()) {
            lastDay = day;
        }
        DayTitleAdapter adapter = activity.titleAdapter;
        // pendingIndex (the previous selection) is saved before selectedIndex changes, so both the old and the new title
        // rows are redrawn.
        int previous = adapter.pendingIndex = adapter.selectedIndex;
        adapter.selectedIndex = lastDay;
        // Only a real change redraws the two rows and may scroll. The title list is moved only
        // when the new title is not completely visible, and then it is placed at the start edge
        // with zero offset.
        if (lastDay != previous) {
            adapter.notifyItemChanged(lastDay);
            adapter.notifyItemChanged(adapter.pendingIndex);
            LinearLayoutManager manager = (LinearLayoutManager) ((HomeTabsBinding) activity.binding).recycler.getLayoutManager();
            if (lastDay >= manager.findFirstCompletelyVisibleItemPosition()
                    && lastDay <= manager.findLastCompletelyVisibleItemPosition()) {
                return;
            }
            manager.scrollToPositionWithOffset(lastDay, 0);
        }
    }

    /**
     * initView searches for "hourlyId" in the trimmed, capped list, so an id beyond the first 72
     * entries, or missing from the list, falls back to index 0.
     */
    public static void start(Context context, int position, String hourlyId) {
        Intent intent = new Intent(context, EveryHourActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("hourlyId", hourlyId);
        TextCompare.startActivity(context, intent);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_every_hour, null, false);
        int id = R.id.appbar;
        // id and panelId always hold the ID currently being looked up. Whichever label is broken
        // out of, the exception that follows names the first missing view: the inner block
        // searches inside the panel, the outer one inside the root view.
        missing:
        {
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missing;
            }
            id = R.id.div_left_title_panel;
            View panel = ViewBindings.findChildViewById(view, id);
            if (panel == null) {
                break missing;
            }
            int panelId = R.id.div_humidity;
            panelMissing:
            {
                RelativeLayout humidityLayout = (RelativeLayout) ViewBindings.findChildViewById(panel, panelId);
                if (humidityLayout == null) {
                    break panelMissing;
                }
                panelId = R.id.div_rain;
                RelativeLayout rainLayout = (RelativeLayout) ViewBindings.findChildViewById(panel, panelId);
                if (rainLayout == null) {
                    break panelMissing;
                }
                panelId = R.id.div_temp;
                // The temperature row is checked here but not passed to the binding, as are the
                // top weather info layout, the banner ad and the title bar below.
                if ((RelativeLayout) ViewBindings.findChildViewById(panel, panelId) == null) {
                    break panelMissing;
                }
                panelId = R.id.div_wind;
                RelativeLayout windLayout = (RelativeLayout) ViewBindings.findChildViewById(panel, panelId);
                if (windLayout == null) {
                    break panelMissing;
                }
                panelId = R.id.iv_time;
                AppCompatImageView timeIcon = (AppCompatImageView) ViewBindings.findChildViewById(panel, panelId);
                if (timeIcon == null) {
                    break panelMissing;
                }
                panelId = R.id.iv_weather_humidity;
                AppCompatImageView humidityIcon = (AppCompatImageView) ViewBindings.findChildViewById(panel, panelId);
                if (humidityIcon == null) {
                    break panelMissing;
                }
                panelId = R.id.iv_weather_icon;
                AppCompatImageView weatherIcon = (AppCompatImageView) ViewBindings.findChildViewById(panel, panelId);
                if (weatherIcon == null) {
                    break panelMissing;
                }
                panelId = R.id.iv_weather_rain;
                AppCompatImageView rainIcon = (AppCompatImageView) ViewBindings.findChildViewById(panel, panelId);
                if (rainIcon == null) {
                    break panelMissing;
                }
                panelId = R.id.iv_weather_temp;
                AppCompatImageView tempIcon = (AppCompatImageView) ViewBindings.findChildViewById(panel, panelId);
                if (tempIcon == null) {
                    break panelMissing;
                }
                panelId = R.id.iv_weather_wind;
                AppCompatImageView windIcon = (AppCompatImageView) ViewBindings.findChildViewById(panel, panelId);
                if (windIcon == null) {
                    break panelMissing;
                }
                panelId = R.id.tv_time;
                AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(panel, panelId);
                if (timeText == null) {
                    break panelMissing;
                }
                panelId = R.id.tv_weather_humidity;
                AppCompatTextView humidityText = (AppCompatTextView) ViewBindings.findChildViewById(panel, panelId);
                if (humidityText == null) {
                    break panelMissing;
                }
                panelId = R.id.tv_weather_icon;
                AppCompatTextView weatherText = (AppCompatTextView) ViewBindings.findChildViewById(panel, panelId);
                if (weatherText == null) {
                    break panelMissing;
                }
                panelId = R.id.tv_weather_rain;
                AppCompatTextView rainText = (AppCompatTextView) ViewBindings.findChildViewById(panel, panelId);
                if (rainText == null) {
                    break panelMissing;
                }
                panelId = R.id.tv_weather_temp;
                AppCompatTextView tempText = (AppCompatTextView) ViewBindings.findChildViewById(panel, panelId);
                if (tempText == null) {
                    break panelMissing;
                }
                panelId = R.id.tv_weather_wind;
                AppCompatTextView windText = (AppCompatTextView) ViewBindings.findChildViewById(panel, panelId);
                if (windText == null) {
                    break panelMissing;
                }
                panelId = R.id.tv_wind_unit;
                AppCompatTextView windUnitText = (AppCompatTextView) ViewBindings.findChildViewById(panel, panelId);
                if (windUnitText == null) {
                    break panelMissing;
                }
                WindDetailBinding tabHeader = new WindDetailBinding((LinearLayout) panel,
                        humidityLayout, rainLayout, windLayout, timeIcon, humidityIcon,
                        weatherIcon, rainIcon, tempIcon, windIcon, timeText,
                        humidityText, weatherText, rainText, tempText, windText,
                        windUnitText);
                // The remaining root views are checked inside the inner block, but a miss breaks
                // to the outer label so the error is reported with the root view's resources and
                // id.
                id = R.id.div_top_weather_info;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                    break missing;
                }
                id = R.id.ll_weather_abstract_layout;
                ColorLinearLayout colorLayout = (ColorLinearLayout) ViewBindings.findChildViewById(view, id);
                if (colorLayout == null) {
                    break missing;
                }
                id = R.id.rv_date_title_list;
                RecyclerView dateRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (dateRecycler == null) {
                    break missing;
                }
                id = R.id.rv_top_list;
                RecyclerView topRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (topRecycler == null) {
                    break missing;
                }
                id = R.id.small_horizon_banner_ad;
                if ((SmallHorizonBannerAdView) ViewBindings.findChildViewById(view, id) == null) {
                    break missing;
                }
                id = R.id.title_bar;
                if ((CommonNormalTitleView) ViewBindings.findChildViewById(view, id) == null) {
                    break missing;
                }
                id = R.id.view_background;
                CardView card = (CardView) ViewBindings.findChildViewById(view, id);
                if (card == null) {
                    break missing;
                }
                id = R.id.view_line_main_bottom;
                View line = ViewBindings.findChildViewById(view, id);
                if (line == null) {
                    break missing;
                }
                id = R.id.view_pager;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                if (pager == null) {
                    break missing;
                }
                return new HomeTabsBinding((LinearLayout) view, appBar,
                        tabHeader, colorLayout, dateRecycler, topRecycler, card,
                        line, pager);
            }
            String resourceName = panel.getResources().getResourceName(panelId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The steps depend on each other: time zones are set before any title is formatted,
     * dayBoundaries and titleMap are complete before the title adapter receives them, and the
     * start index is searched in the final list. Missing location data finishes the activity. An
     * empty hour list returns right after the header height is set, and the activity stays open
     * without adapters.
     */
    @Override
    public final void initView() {
        weatherData = getCurrentLocation();
        if (weatherData == null) {
            finish();
            return;
        }

        abstractHeight = WeatherUtils.dpToPx(170);
        ((HomeTabsBinding) binding).colorLayout.setMinimumHeight((int) abstractHeight);

        // This trimmed copy is the single list used by the day boundaries, the hour adapter, the
        // start search and the pager.
        hourlyList = WeatherUtils.trimFromCurrentHour(weatherData.copyMainList(), 6);

        if (WeatherUtils.isNullOrEmpty(hourlyList)) {
            return;
        }
        // 只显示最多 72 小时天气
        if (hourlyList.size() > 72) {
            // subList returns a view of the first 72 entries, backed by the trimmed list, not a
            // separate copy.
            hourlyList = hourlyList.subList(0, 72);
        }
        timeFormat = WeatherUtils.getDateFormat();
        timeFormat.setTimeZone(weatherData.location.timeZone);
        SimpleDateFormat day = dateFormat;
        day.setTimeZone(weatherData.location.timeZone);
        boolean initialized = Weather13Application.initialized;
        boolean isChineseOrJapanese = false;
        // Only the language part is compared, so any zh or ja locale matches whatever its region.
        // If reading the locale throws, the flag stays false and the icons are left visible.
        try {
            Locale locale = Locale.getDefault();
            isChineseOrJapanese =
                    locale.getLanguage().equals(Locale.CHINA.getLanguage()) ||
                            locale.getLanguage().equals(Locale.JAPAN.getLanguage());
        } catch (Throwable e) {

            e.printStackTrace();

        }
        // For those languages, the six header icons are hidden and the six matching text labels
        // are shown in their place.
        if (isChineseOrJapanese) {
            ((HomeTabsBinding) binding).tabHeader.iconOne.setVisibility(View.GONE);
            ((HomeTabsBinding) binding).tabHeader.iconThree.setVisibility(View.GONE);
            ((HomeTabsBinding) binding).tabHeader.iconFive.setVisibility(View.GONE);
            ((HomeTabsBinding) binding).tabHeader.iconFour.setVisibility(View.GONE);
            ((HomeTabsBinding) binding).tabHeader.iconTwo.setVisibility(View.GONE);
            ((HomeTabsBinding) binding).tabHeader.iconSix.setVisibility(View.GONE);
            ((HomeTabsBinding) binding).tabHeader.textOne.setVisibility(View.VISIBLE);
            ((HomeTabsBinding) binding).tabHeader.textThree.setVisibility(View.VISIBLE);
            ((HomeTabsBinding) binding).tabHeader.textFive.setVisibility(View.VISIBLE);
            ((HomeTabsBinding) binding).tabHeader.textFour.setVisibility(View.VISIBLE);
            ((HomeTabsBinding) binding).tabHeader.textTwo.setVisibility(View.VISIBLE);
            ((HomeTabsBinding) binding).tabHeader.textSix.setVisibility(View.VISIBLE);
        }


        ((HomeTabsBinding) binding).tabHeader.textSeven.setText("(" + WeatherUtils.getSpeedUnit() + ")");
        if (hourlyList != null) {
            // The hour formatter takes the same zone as timeFormat, so the hour string passed to
            // the midnight test follows the location's clock.
            TimeZone timeZone = timeFormat.getTimeZone();
            SimpleDateFormat hour = WeatherUtils.getHourFormat();
            hour.setTimeZone(timeZone);
            // Index 0 always opens a day. A later hour becomes a boundary when
            // WeatherUtils.isMidnightHour accepts its formatted hour, the time zone and its time.
            // Example: if only entries 0, 2 and 26 qualify, dayBoundaries is [0, 2, 26] and
            // titleMap has titles at those three keys.
            int index = 0;
            for (Object item : hourlyList) {
                HourlyForecast hourly = (HourlyForecast) item;
                if (index == 0) {
                    dayBoundaries.add(index);
                    titleMap.put(index, timeFormat.format(hourly.forecastTime) + "(" + day.format(hourly.forecastTime) + ")");
                }
                else if (WeatherUtils.isMidnightHour(hour.format(hourly.forecastTime),timeZone,hourly.forecastTime)) {
                    dayBoundaries.add(index);
                    titleMap.put(index, timeFormat.format(hourly.forecastTime) + "(" + day.format(hourly.forecastTime) + ")");
                }

                index++;
            }
            titleAdapter = new DayTitleAdapter();
            // Selection starts on the first day. items and titles are the very collections the
            // loop filled, not copies.
            titleAdapter.selectedIndex = 0;
            titleAdapter.items = dayBoundaries;
            titleAdapter.titles = titleMap;
            ((HomeTabsBinding) binding).recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            ((HomeTabsBinding) binding).recycler.setAdapter(titleAdapter);
            titleAdapter.listener = new Dispatcher(this, 23);
        }
        // The hour list uses the same hourlyList as the titles, so every key in titleMap is a
        // position in this adapter. That is what lets selectDayTitle compare visible positions
        // against the boundaries.
        hourlyAdapter = new HourlyWeatherAdapter(weatherData, hourlyList);
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        ((HomeTabsBinding) binding).secondRecycler.setLayoutManager(layoutManager);
        ((HomeTabsBinding) binding).secondRecycler.setAdapter(hourlyAdapter);

        ((HomeTabsBinding) binding).secondRecycler.addOnScrollListener(new ListScrollListener(this, 2));

        // With no id, the search stays at 0. With an unmatched id it runs to the list size and is
        // reset below; for example, 72 entries and an unknown id give 72, which becomes 0.
        int index = 0;
        String id = getIntent().getStringExtra("hourlyId");
        if (id != null) {
            for (Object o : hourlyList) {
                HourlyForecast hourly = (HourlyForecast) o;
                if (id.equals(hourly.id)) {
                    break;
                }
                index++;
            }
        }

        if (index >= hourlyList.size()) {
            index = 0;
        }

        // The pager shares hourlyList. The start index is not applied right away; it goes to a
        // global layout listener on the panel root.
        final AdPreferences adPreferences = new AdPreferences(getSupportFragmentManager(), getLifecycle(), 1);
        adPreferences.items = hourlyList;
        ((HomeTabsBinding) binding).pager.setAdapter(adPreferences);
        ((HomeTabsBinding) binding).tabHeader.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new EveryHourLayoutListener(this, index));
    }

    @Override
    public final void observeThemeChanges() {
        super.observeThemeChanges();
        // The base observers are registered first, then an observer on the weather category event
        // with this activity as owner.
        BackgroundEvents.weatherCategory.observe(this, new CityUpdateObserver(this, 6));
    }

    @Override
    public final void onDestroy() {
        // All scroll listeners on the hour list are cleared, including the one added in initView.
        // The page callback is unregistered only when pageScroller and its pager are both set.
        super.onDestroy();
        ((HomeTabsBinding) binding).appBar.removeOnOffsetChangedListener(offsetListener);
        ((HomeTabsBinding) binding).secondRecycler.clearOnScrollListeners();
        if (pageScroller != null) {
            ViewPager2 pager = pageScroller.viewPager;
            if (pager != null) {
                pager.unregisterOnPageChangeCallback(pageScroller);
            }
        }
    }

}
