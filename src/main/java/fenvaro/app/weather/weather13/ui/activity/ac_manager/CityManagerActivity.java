/*
 * Screen that lists the saved cities, lets the user add, edit or pick one, and shows a header row
 * for the device-located city. onCreate wires the views and two CityRepository LiveData observers.
 * City-change events recount the cities, move the located city into the header and update the
 * adapter incrementally or wholesale, while locate-state values swap the header icon, spinner and
 * message. Picking a city, from the header or through onCityClicked outside edit mode, returns its
 * id as the result and finishes. The search box opens SearchCityActivity until ten non-located
 * cities exist, and it pulses while nothing is saved.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_manager;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenvaro.app.weather.weather13.ui.activity.ac_manager.ac_search.SearchCityActivity;
import fenvaro.lib.weather.wwo.activity.LocationWeatherActivityBase;

import weatherkit.app.forecast.core.ui.AdManager;
import weatherkit.app.forecast.core.ui.screens.manager.CityDetailTask;
import weatherkit.app.forecast.core.ui.screens.manager.CityListAdapter;
import weatherkit.lib.weather.base.TaskExecutors;
import weatherkit.lib.weather.base.city.CityChangeEvent;
import weatherkit.lib.weather.base.city.CityRepository;
import weatherkit.lib.weather.base.city.CityWeather;
import weatherkit.lib.weather.base.location.task.LocationTask;
import weatherkit.lib.weather.base.model.City;

import java.util.ArrayList;
import java.util.Iterator;

import weather.forecast.alerts.R;

public class CityManagerActivity extends LocationWeatherActivityBase {
    public CityListAdapter adapter;
    public AppCompatImageView locateIcon;
    public AppCompatTextView locateMessage;
    public AppCompatImageView locateLoading;
    public AppCompatImageView editButton;
    /**
     * Created lazily by startPulseAnimation and set back to null by stopPulseAnimation, so null
     * means no pulse is running.
     */
    public ValueAnimator pulseAnimator;
    public ValueAnimator loadingAnimator;
    public int locatedCount = 0;
    /**
     * Number of saved cities not flagged as located, recounted on each new change event; the
     * search-box click refuses to open search once it reaches 10.
     */
    public int cityCount = 0;
    /**
     * City shown in the header. While it is null the header shows locate-state text, and a tap on
     * the header row starts locating instead of returning a city.
     */
    public CityWeather locatedCity;
    /**
     * At most one detail task is kept: startCityLoad cancels the previous one before replacing it,
     * and onDestroy cancels the last one.
     */
    public CityDetailTask cityDetailTask;
    /**
     * Null until the first event arrives, which makes the observer load the full list instead of
     * applying an add or a remove.
     */
    public CityChangeEvent lastChangeEvent;
    public RecyclerView recyclerView;
    public View locationsTitle;
    public View toolbar;
    public View searchView;

    @Override
    public boolean shouldRequestLocation() {
        // Asks the base activity to request location; the three callbacks below do nothing, and
        // the header is driven by the locate-state observer in onCreate instead.
        return true;
    }

    @Override
    public void onLocationStarted() {
    }

    @Override
    public void onLocationSucceeded() {
    }

    @Override
    public void onLocationFailed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Queued on the shared executor so it runs off the UI thread; onDestroy later clears
        // SearchCityActivity.mTopCityList.
        TaskExecutors.executor.execute(SearchCityActivity.mLoadTopCityListRunnable);
        setContentView(R.layout.activity_city_manager);
        ((AppCompatImageView) findViewById(R.id.toolbar_iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CityManagerActivity.this.onBackPressed();
            }
        });
        this.recyclerView = (RecyclerView) findViewById(R.id.ac_manager_RecyclerView);
        CityListAdapter cityListAdapter = new CityListAdapter(this);
        this.adapter = cityListAdapter;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.recyclerView.setAdapter(this.adapter);
        this.locationsTitle = findViewById(R.id.ac_manager_tv_locations);
        this.toolbar = findViewById(R.id.toolbar);
        this.searchView = findViewById(R.id.div_manager_search);
        this.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AdManager.isClickBlocked()) {
                    // The limit counts only non-located cities. With 10 ordinary cities saved, a
                    // short toast (duration 0) is shown and search is not opened.
                    if (CityManagerActivity.this.cityCount >= 10) {
                        Toast.makeText(CityManagerActivity.this, R.string.w13_Manager_MaxCityCount, 0).show();
                        return;
                    }
                    Intent intent = new Intent(CityManagerActivity.this, SearchCityActivity.class);
                    CityManagerActivity.this.startActivity(intent);
                    // Zero enter and exit animations, so the search screen appears without a
                    // transition.
                    CityManagerActivity.this.overridePendingTransition(0, 0);
                }
            }
        });
        this.locateMessage = (AppCompatTextView) findViewById(R.id.ac_manager_tv_locate_msg);
        this.locateIcon = (AppCompatImageView) findViewById(R.id.ac_manager_iv_locate_icon);
        this.locateLoading = (AppCompatImageView) findViewById(R.id.ac_manager_iv_locate_loading);
        // Spinner animation: the fraction runs 0..1 over 1750 ms with a linear interpolator and
        // repeats forever (count -1), and it is mapped to 0..360 degrees; for example, fraction
        // 0.5 gives 180°.
        this.loadingAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.loadingAnimator.setDuration(1750L);
        this.loadingAnimator.setInterpolator(new LinearInterpolator());
        this.loadingAnimator.setRepeatCount(-1);
        this.loadingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                CityManagerActivity.this.locateLoading.setRotation(valueAnimator.getAnimatedFraction() * 360.0f);
            }
        });
        this.locateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AdManager.isClickBlocked()) {
                    CityManagerActivity.this.requestLocation(true);
                }
            }
        });
        findViewById(R.id.ac_manager_div_locate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AdManager.isClickBlocked()) {
                    CityManagerActivity cityManagerActivity = CityManagerActivity.this;
                    CityWeather city = cityManagerActivity.locatedCity;
                    if (city == null) {
                        cityManagerActivity.requestLocation(true);
                    } else {
                        cityManagerActivity.setResultAndFinish(city);
                    }
                }
            }
        });
        this.editButton = (AppCompatImageView) findViewById(R.id.ac_manager_iv_locations_edit);
        this.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AdManager.isClickBlocked()) {
                    // Toggles edit mode and picks the icon matching the new mode; the observer
                    // repeats the same icon choice when it forces edit mode off.
                    CityManagerActivity.this.adapter.setEditMode(!CityManagerActivity.this.adapter.editMode);
                    CityManagerActivity cityManagerActivity = CityManagerActivity.this;
                    cityManagerActivity.editButton.setImageResource(cityManagerActivity.adapter.editMode ? R.drawable.ic_manager_edit_done : R.drawable.ic_manager_edit);
                }
            }
        });
        // Rebuilds the counts, the header and the list whenever the saved cities change.
        CityRepository.getCityChanges().observe(this, new Observer<CityChangeEvent>() {
            @Override
            public void onChanged(CityChangeEvent cityChangeEvent) {
                // Reference comparison: an event instance that was already applied is ignored, so
                // a repeated delivery of the same object does not recount or re-add cities.
                if (cityChangeEvent != CityManagerActivity.this.lastChangeEvent) {
                    ArrayList<CityWeather> cities = CityRepository.getCities();
                    CityManagerActivity.this.locatedCount = 0;
                    CityManagerActivity.this.cityCount = 0;
                    // Example: the cities [A located, B, C] give locatedCount 1 and cityCount 2.
                    for (int i = 0; i < cities.size(); i++) {
                        if (cities.get(i).getCity().isLocated()) {
                            CityManagerActivity.this.locatedCount++;
                        } else {
                            CityManagerActivity.this.cityCount++;
                        }
                    }
                    // The pulse runs only when no city at all is saved, the located one included.
                    if (cities.isEmpty()) {
                        CityManagerActivity.this.startPulseAnimation();
                    } else {
                        CityManagerActivity.this.stopPulseAnimation();
                    }
                    // The located city is shown in the header instead of the list.
                    for (CityWeather cityWeather : cities) {
                        if (cityWeather.getCity().isLocated()) {
                            // The break right after remove is required, because continuing the
                            // for-each after a structural change to the ArrayList throws
                            // ConcurrentModificationException. Only the first located city is
                            // taken.
                            cities.remove(cityWeather);
                            CityManagerActivity.this.setLocatedCity(cityWeather);
                            break;
                        }
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE; the title hides once no ordinary city
                    // remains after the located one is taken out.
                    CityManagerActivity.this.locationsTitle.setVisibility(cities.isEmpty() ? 8 : 0);
                    if (CityManagerActivity.this.lastChangeEvent == null) {
                        CityManagerActivity.this.adapter.setCities(cities);
                    } else {
                        // Action 1 adds the city whose id matches the event, and an id not found
                        // in the list changes nothing. Action 2 removes by the event's id, and any
                        // other action replaces the whole list.
                        int action = cityChangeEvent.action;
                        if (action == 1) {
                            Iterator<CityWeather> it = cities.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                CityWeather next = it.next();
                                if (cityChangeEvent.cityId == next.getCity().getId()) {
                                    CityManagerActivity.this.adapter.addCity(next);
                                    break;
                                }
                            }
                        } else if (action != 2) {
                            CityManagerActivity.this.adapter.setCities(cities);
                        } else {
                            CityManagerActivity.this.adapter.removeCity(cityChangeEvent.cityId);
                        }
                    }
                    // Edit is hidden when no ordinary city remains, or when exactly one remains
                    // and no located city is known. For example, a single saved non-located city
                    // hides the button and forces edit mode off.
                    boolean hideEdit = cities.isEmpty() || (cities.size() == 1 && CityManagerActivity.this.locatedCity == null);
                    CityManagerActivity.this.editButton.setVisibility(hideEdit ? 8 : 0);
                    if (hideEdit) {
                        CityManagerActivity.this.adapter.setEditMode(false);
                        CityManagerActivity cityManagerActivity = CityManagerActivity.this;
                        cityManagerActivity.editButton.setImageResource(cityManagerActivity.adapter.editMode ? R.drawable.ic_manager_edit_done : R.drawable.ic_manager_edit);
                    }
                    // Stored last so that the next distinct event takes the incremental path.
                    CityManagerActivity.this.lastChangeEvent = cityChangeEvent;
                }
            }
        });
        CityRepository.getLocateState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer num) {
                // Icons: state 0 is idle, 3 is success and 4 is failure. Any other value keeps the
                // current icon.
                if (num != null) {
                    int intValue = num.intValue();
                    if (intValue == 0) {
                        CityManagerActivity.this.locateIcon.setImageResource(R.drawable.ic_manager_locate_idle);
                    } else if (intValue == 3) {
                        CityManagerActivity.this.locateIcon.setImageResource(R.drawable.ic_manager_locate_success);
                    } else if (intValue == 4) {
                        CityManagerActivity.this.locateIcon.setImageResource(R.drawable.ic_manager_locate_failure);
                    }
                    // States 1 and 2 show the rotating loader in place of the icon. Visibility,
                    // the enabled flag and the animator are toggled together, so the loader only
                    // turns while it is shown.
                    if (num.intValue() == 1 || num.intValue() == 2) {
                        CityManagerActivity.this.locateLoading.setVisibility(View.VISIBLE);
                        CityManagerActivity.this.locateLoading.setEnabled(true);
                        CityManagerActivity.this.locateIcon.setVisibility(View.GONE);
                        CityManagerActivity.this.loadingAnimator.start();
                    } else {
                        CityManagerActivity.this.locateLoading.setVisibility(View.GONE);
                        CityManagerActivity.this.locateLoading.setEnabled(false);
                        CityManagerActivity.this.locateIcon.setVisibility(View.VISIBLE);
                        CityManagerActivity.this.loadingAnimator.cancel();
                    }
                    // Once a located city is known, this always shows the city label whatever the
                    // state.
                    CityManagerActivity.this.updateLocateMessage();
                }
            }
        });
    }

    /**
     * Joins name, admin area and country with comma-space, for example "Springfield, Oregon,
     * United States"; string concatenation appends a null part as "null".
     */
    public static String formatCityLabel(CityWeather cityWeather) {
        City city = cityWeather.getCity();
        return city.getCityName() + ", " + city.getAdminArea() + ", " + city.getCountryName();
    }

    public final void updateLocateMessage() {
        // A known located city always wins over the locate state. With no city, a null state or a
        // value outside 0..4 leaves the current text untouched.
        if (this.locatedCity == null) {
            Integer num = (Integer) CityRepository.getLocateState().getValue();
            if (num != null) {
                switch (num.intValue()) {
                    case 0:
                        this.locateMessage.setText(R.string.w13_Manager_locate_find_me);
                        return;
                    case 1:
                    case 2:
                        this.locateMessage.setText(R.string.w13_Manager_locate_locating);
                        return;
                    case 3:
                        this.locateMessage.setText(R.string.co_locating_success);
                        return;
                    case 4:
                        this.locateMessage.setText(R.string.Wech_unable_to_find_location);
                        return;
                }
            }
        } else {
            this.locateMessage.setText(formatCityLabel(this.locatedCity));
        }
    }

    /**
     * Returns only the city id under the "cityId" extra with result code -1 (RESULT_OK), then
     * closes this screen.
     */
    public final void setResultAndFinish(CityWeather cityWeather) {
        int cityId = cityWeather.getCity().getId();
        Intent intent = new Intent();
        intent.putExtra("cityId", cityId);
        setResult(-1, intent);
        finish();
    }

    public void onCityClicked(CityWeather cityWeather) {
        // In edit mode a tap does not pick a city, so rows can be edited without leaving the
        // screen.
        if (!this.adapter.editMode) {
            setResultAndFinish(cityWeather);
        }
    }

    /**
     * Cancelling first keeps at most one CityDetailTask live; the field is typed as LocationTask,
     * which CityDetailTask extends, so the same cancel call covers it.
     */
    public void startCityLoad(CityWeather cityWeather) {
        LocationTask task = this.cityDetailTask;
        if (task != null) {
            task.cancel();
        }
        this.cityDetailTask = new CityDetailTask(this, cityWeather);
        this.cityDetailTask.start();
    }

    public final void setLocatedCity(CityWeather cityWeather) {
        this.locatedCity = cityWeather;
        // Refreshes the header immediately, so it switches from state text to the city label.
        updateLocateMessage();
    }

    @Override
    public void onDestroy() {
        // The loader animator is cancelled and its listeners are removed, so no update callback
        // touches the view after destruction.
        this.locateLoading.clearAnimation();
        this.loadingAnimator.cancel();
        this.loadingAnimator.removeAllUpdateListeners();
        LocationTask task = this.cityDetailTask;
        if (task != null) {
            task.cancel();
        }
        stopPulseAnimation();
        // Empties the static top-city list shared with SearchCityActivity.
        SearchCityActivity.mTopCityList.clear();
        super.onDestroy();
    }

    // Pulses the search box while no city has been added; restarts itself after each run.
    public final void startPulseAnimation() {
        if (this.pulseAnimator == null) {
            // Scale keyframes 1 → 1.05 → 0.95 → 1.05 → 1 over 450 ms, after a start delay of 450 ×
            // 10 = 4500 ms. Each cycle therefore idles 4.5 s and then pulses for 0.45 s.
            this.pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.05f, 0.95f, 1.05f, 1.0f);
            this.pulseAnimator.setInterpolator(new LinearInterpolator());
            this.pulseAnimator.setDuration(450L);
            ValueAnimator valueAnimator = this.pulseAnimator;
            valueAnimator.setStartDelay(valueAnimator.getDuration() * 10);
            this.pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    CityManagerActivity.this.searchView.setScaleX(floatValue);
                    CityManagerActivity.this.searchView.setScaleY(floatValue);
                }
            });
            this.pulseAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Restarting from the end callback repeats the cycle, including its start
                    // delay.
                    animator.start();
                }
            });
        }
        // If the animator already exists, start() restarts it from the beginning of a cycle.
        this.pulseAnimator.start();
    }

    public final void stopPulseAnimation() {
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            // Listeners are removed before cancel, because cancel also fires onAnimationEnd and
            // the listener would otherwise start the pulse again. The scale is reset to 1 because
            // cancel leaves the view at its last animated size.
            valueAnimator.removeAllListeners();
            this.pulseAnimator.removeAllUpdateListeners();
            this.pulseAnimator.cancel();
            this.pulseAnimator = null;
            this.searchView.setScaleX(1.0f);
            this.searchView.setScaleY(1.0f);
        }
    }
}
