/*
 * Shows an hourly forecast for one city, centred on a chosen hour. onCreate reads the city id and
 * target time from the intent and fetches the city's weather. It cuts a window of hours with
 * getShowingHourlyWeatherEntityList and builds a LazyLoader over the content view. onPostCreate
 * then finds the target hour in that window and hands the list to the loader. Elapsed times since
 * launch go into the use-time fields, and the first of them decides whether the loader initialises
 * immediately.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_hourly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.app.weather.weather13.ui.activity.BaseSubPageActivity;

import weatherkit.app.module.core.ui.AdManager;
import weatherkit.app.module.core.ui.page.hourly.HourlyAdapterListener;
import weatherkit.app.module.core.ui.page.hourly.HourlyDataProvider;
import weatherkit.app.module.core.ui.page.hourly.HourlyUiCallback;
import weatherkit.lib.base.core.cache.CachedItem;
import weatherkit.lib.base.core.data.CityRepository;
import weatherkit.lib.base.core.data.CityWeather;
import weatherkit.lib.base.core.entity.HourlyWeather;
import weatherkit.lib.base.core.util.TimeUtils;
import weatherkit.lib.base.core.view.lazy.LazyLoader;

import java.util.ArrayList;
import java.util.LinkedList;

import weather.forecast.alerts.R;

public class HourlyDetailActivity extends BaseSubPageActivity {
    public static final String simpleName = HourlyDetailActivity.class.getSimpleName();
    private static final String PARAM_CITY_ID = "cityId";
    private static final String PARAM_TARGET_TIME = "targetTime";
    private static final String PARAM_START_AC_TIME = "startAcTime";
    public CityWeather cityWeather;
    public ArrayList<HourlyWeather> hourlyList;
    public long targetTime;

    /**
     * The target time is added only when an hour is given; otherwise onCreate falls back to 0,
     * which selects the first hour of the window. The nanoTime stamp lets onCreate measure time
     * since the intent was built.
     */
    public static Intent getActivityIntent(Context context, int cityId, HourlyWeather hourlyWeather) {
        Intent intent = new Intent(context, HourlyDetailActivity.class);
        intent.putExtra(PARAM_CITY_ID, cityId);
        if (hourlyWeather != null) {
            intent.putExtra(PARAM_TARGET_TIME, hourlyWeather.getTime());
        }
        intent.putExtra(PARAM_START_AC_TIME, System.nanoTime());
        return intent;
    }

    /**
     * With more than 48 hours, this picks at most 49 consecutive hours: 12 before the target, the
     * target, and 36 after, never starting before the current hour in the city's time zone. The
     * window is shifted left at the list end and then right past the current hour, with each end
     * clamped. Example with 100 hours, target 80, current 0: 68..116 becomes 51..99. Example with
     * target 5, current 10: -7..41 becomes 10..58.
     */
    public static ArrayList<HourlyWeather> getShowingHourlyWeatherEntityList(CityWeather cityWeather, long targetTime) {
        //往前显示时长：12h
        final int prevPlayDurationHour = 12;
        //往后显示时长：36h
        final int nextPlayDurationHour = 36;
        // With 48 hours or fewer, the list from getHourlyWeatherList is returned itself, not a new
        // list, and no windowing happens.
        ArrayList<HourlyWeather> allHourlyWeatherList = cityWeather.getHourlyWeatherList();
        //如果不足48小时的，就直接返回所有数据
        if (allHourlyWeatherList.size() <= prevPlayDurationHour + nextPlayDurationHour) {
            return allHourlyWeatherList;
        } else {
            // A zero target time counts as found at index 0, so the loop can stop as soon as the
            // current hour is found. When neither index is found, both fall back to 0 below.
            int targetIndex = targetTime == 0 ? 0 : -1;
            int currentIndex = -1;
            long currentTimeMillis = System.currentTimeMillis();
            for (int i = 0; i < allHourlyWeatherList.size(); i++) {
                HourlyWeather hourlyWeather = allHourlyWeatherList.get(i);
                long time = hourlyWeather.getTime();
                if (time == targetTime) {
                    targetIndex = i;
                }

                //按城市时区判断是否是当前小时
                if (TimeUtils.isSameHour(currentTimeMillis, time, cityWeather.getCityEntity().getTimeZone())) {
                    currentIndex = i;
                }

                if (currentIndex >= 0 && targetIndex >= 0) {
                    //如果两个Index都寻找到了，就退出遍历
                    break;
                }
            }
            if (currentIndex == -1) {
                //未找到当前小时，则设置第一个为当前小时
                currentIndex = 0;
            }
            if (targetIndex == -1) {
                //未找到指定小时，则设置第一个为指定小时
                targetIndex = 0;
            }

            //以targetIndex为基准，往前12h、往后36h的数据
            int firstIndex = targetIndex - prevPlayDurationHour;
            int lastIndex = targetIndex + nextPlayDurationHour;
            if (lastIndex > allHourlyWeatherList.size() - 1) {
                //如果最后一个超过总数，第一个index需要往前移动，最后限制在最后一个item
                firstIndex -= lastIndex - (allHourlyWeatherList.size() - 1);
                lastIndex = allHourlyWeatherList.size() - 1;
            }
            // Because currentIndex is at least 0, this step also lifts any negative firstIndex, so
            // the copy loop never reads a negative position.
            if (firstIndex < currentIndex) {
                //前面不能比当前的要小，因为之前更多的是没必要的
                lastIndex += (currentIndex - firstIndex);
                if (lastIndex > allHourlyWeatherList.size() - 1) {
                    //如果最后一个超过总数，需要限制最后一个item
                    lastIndex = allHourlyWeatherList.size() - 1;
                }
                firstIndex = currentIndex;
            }
            ArrayList<HourlyWeather> resultList = new ArrayList<>(lastIndex - firstIndex + 1);
            for (int position = firstIndex; position <= lastIndex; position++) {
                resultList.add(allHourlyWeatherList.get(position));
            }
            return resultList;
        }
    }

    public float createUseTime;
    public float lazyUiUseTime;
    public float enterAnimUseTime;
    public long activityStartTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to the current time when the extra is absent, so the timings then count from
        // onCreate.
        activityStartTime = getIntent().getLongExtra(PARAM_START_AC_TIME, System.nanoTime());

        int cityId = getIntent().getIntExtra(PARAM_CITY_ID, 0);
        targetTime = getIntent().getLongExtra(PARAM_TARGET_TIME, 0);
        cityWeather = CityRepository.getCityWeather(cityId);
        if (cityWeather == null) {
            finish();
            return;
        }
        // An empty window means there is no hourly data, and the activity ends before any layout
        // is set.
        hourlyList = getShowingHourlyWeatherEntityList(cityWeather, targetTime);
        if (hourlyList.isEmpty()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_hourly_detail);
        onInitPage();

        //titleBar
        ((AppCompatTextView) findViewById(R.id.toolbar_tv_title)).setText(R.string.w13_Hourly_HourlyForecast);
        ((AppCompatImageView) findViewById(R.id.toolbar_iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when AdManager.isFastClick returns true.
                if (AdManager.isFastClick()) return;
                onBackPressed();
            }
        });

        ConstraintLayout contentDiv = (ConstraintLayout) findViewById(R.id.ac_hourly_div_content);
        HourlyDataProvider dataProvider = new HourlyDataProvider(this, cityWeather);
        HourlyUiCallback uiCallback = new HourlyUiCallback(this);
        HourlyAdapterListener adapterListener = new HourlyAdapterListener(this, cityWeather);
        lazyLoader = new LazyLoader<HourlyWeather>(this, contentDiv, dataProvider, uiCallback, adapterListener);

        // Nanoseconds since launch are converted to milliseconds; for example, 150,000,000 ns
        // gives 150.0. initLazyUi compares this value against 200.
        createUseTime = (float) (System.nanoTime() - activityStartTime) / 1000000;
        String log = "onCreate: useTime=" + createUseTime;
    }

    public LazyLoader<HourlyWeather> lazyLoader;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initLazyUi();
    }

    /**
     * Runs from onPostCreate, after onCreate has filled hourlyList and lazyLoader. The target
     * position is the first hour whose time equals targetTime, or 0 when none matches.
     */
    public final void initLazyUi() {
        int targetPosition = 0;
        for (int i = 0; i < hourlyList.size(); i++) {
            if (hourlyList.get(i).getTime() == targetTime) {
                targetPosition = i;
                break;
            }
        }

        // Immediate loading is chosen only when onCreate took 200 ms or less: 150 ms gives true,
        // 250 ms gives false. The loader gets its start position before its data.
        boolean immediate = createUseTime <= 200;
        lazyLoader.init(targetPosition, immediate);
        lazyLoader.setData(hourlyList);

        lazyUiUseTime = (float) (System.nanoTime() - activityStartTime) / 1000000;
        String log = "initLazyUi: useTime=" + lazyUiUseTime;

        // onLazyLoadDone is called here only on the non-immediate path; startEnterAnimation also
        // calls it.
        if (!immediate) {
            onLazyLoadDone();
        }
    }

    public final void onLazyLoadDone() {
    }

    @Override
    public void onDestroy() {
        // lazyLoader is still null here when onCreate finished early, before creating it.
        releaseResources();
        if (lazyLoader != null) {
            lazyLoader.release();
        }
        super.onDestroy();
        cachedItems.clear();
    }


    /**
     * Forwards the delay to the loader when one exists, records the time since launch, then calls
     * onLazyLoadDone, which is final and empty in this class.
     */
    public void startEnterAnimation(int pendingEnterAnimStartDelay) {
        if (lazyLoader != null) {
            lazyLoader.startEnterAnimation(pendingEnterAnimStartDelay);
        }
        enterAnimUseTime = (float) (System.nanoTime() - activityStartTime) / 1000000;
        String log = "startEnterAnimationByFragment: " + " useTime=" + enterAnimUseTime;


        onLazyLoadDone();
    }

    public final LinkedList<CachedItem> cachedItems = new LinkedList<>();
}
