package fenvaro.lib.weather.weather_data;

import app.ui.ViewBinder;

import app.common2.TypedHolder;
import app.moonphase.ui.DatePickerItemClickListener;
import app.moonphase.ui.InsetsListener;
import calendar.CalendarPageAdapter;
import calendar.TimeSelectAdapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.n2_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.w_2;

import com.fenvaro.weather.Weather13Application;

import airquality.AirQualityData;
import fenvaro.lib.weather.weather_data.data_service.WeatherSource;
import model.CachedResult;
import model.CurrentWeather;
import model.DatasourceInfo;
import res.Drawables;
import state.ProgressState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public final class WeatherRefreshController {
    public Object handler;
    public Object refreshTask;
    public Object repository;
    public Object statusLiveData;
    public int type;
    public Object updateLock;
    public Object dataLock;
    public long lastUpdateTime;

    public static InsetsListener insetsListener;

    public static void runRefresh(WeatherRefreshController controller, boolean force) {
        // tryLock makes a concurrent call return at once instead of waiting. Status goes to 1 at
        // the start, then to 5, 3 or 4 depending on the path taken. On every path, finally
        // reschedules the status reset for 2000 ms later and releases the lock.
        if (((ReentrantLock) controller.updateLock).tryLock()) {
            try {
                ((Handler) controller.handler).removeCallbacks((WeatherTaskRunnable) controller.refreshTask);
                ((MutableLiveData) controller.statusLiveData).postValue(1);
                // If data for this type is already loaded, nothing is fetched: the method pauses
                // one second and posts status 5.
                if (((LoadResult) controller.repository).loadData(controller.type)) {
                    try {
                        int defaultFlags = AirQualityTexts.DEFAULT_FLAGS;
                        Thread.sleep(1000);
                    } catch (InterruptedException ignore) {
                    }
                    ((MutableLiveData) controller.statusLiveData).postValue(5);
                    LoadResult repo = (LoadResult)controller.repository;
                    LoadResult.scheduleFlags(controller.type, repo);
                } else {
                    // On a forced refresh, city keys are refreshed under dataLock before loading.
                    if (force) {
                        synchronized (controller.dataLock) {
                            controller.updateCityKeys();
                        }
                    }
                    controller.loadData(force);
                    // Checked again after loading: 3 if the data is now present, 4 if not.
                    if (((LoadResult) controller.repository).loadData(controller.type)) {
                        ((MutableLiveData) controller.statusLiveData).postValue(3);
                        LoadResult repo = (LoadResult)controller.repository;
                        LoadResult.scheduleFlags(controller.type, repo);
                    } else {
                        if(force) {
                            // Wait before a forced update, at most 10 seconds.
                            long now = System.currentTimeMillis();
                            int defaultFlags = AirQualityTexts.DEFAULT_FLAGS;
                            // The wait is lastUpdateTime + 10000 - now, clamped to 0..10000. For
                            // example, a last attempt at 1000 and now at 4000 gives 7000 ms. When
                            // now has already reached the target, the wait stays at the full 10000
                            // ms.
                            long stretch = 10000;
                            long target = controller.lastUpdateTime + 10000;
                            if (now < target) {
                                long wait = target - now;
                                stretch = wait < 0 ? 0 : (wait > stretch ? stretch : wait);
                            }
                            // Records when this attempt started, before the sleep.
                            controller.lastUpdateTime = now;
                            if(stretch > 0) {
                                try {
                                    Thread.sleep(stretch);
                                } catch (InterruptedException ignore) {
                                }
                            }
                        }

                        ((MutableLiveData) controller.statusLiveData).postValue(4);
                        LoadResult repo = (LoadResult)controller.repository;
                        LoadResult.scheduleDataFlags(controller.type, repo, force);
                    }
                }
            } finally {
                ((Handler) controller.handler).removeCallbacks((WeatherTaskRunnable) controller.refreshTask);
                ((Handler) controller.handler).postDelayed((WeatherTaskRunnable) controller.refreshTask, 2000);
                ((ReentrantLock) controller.updateLock).unlock();
            }
        }
    }

    /**
     * Returns the index of the last month start not later than time, or 0 for times before the
     * first entry. The list is built on first use. A time in March 1970 gives 2.
     */
    public int findMonthIndex(long time) {
        if (((ArrayList) this.refreshTask).isEmpty()) {
            this.setupMonthList();
        }

        Iterator iterator = ((ArrayList) this.refreshTask).iterator();

        int index;
        // Counts the entries not later than time. The loop also consumes the first later entry but
        // does not count it.
        for (index = 0; iterator.hasNext() && (Long) iterator.next() <= time; ++index) {
        }

        // Steps back from the count to the index of the last entry not later than time.
        if (--index < 0) {
            index = 0;
        }

        return index;
    }

    public void setupMonthGrid(ViewBinder head) {
        long now = System.currentTimeMillis();
        ArrayList days = ((com.android.billingclient.api.h_2) this.updateLock).e(now);
        // Returns without setting up the grid when fewer than 20 days come back.
        if (days.size() < 20) {
            return;
        }

        CalendarPageAdapter adapter = new CalendarPageAdapter(1);
        adapter.dataSource = new SimpleDateFormat("E", Locale.getDefault());
        // The first seven days supply the weekday headers, formatted with the short day-name
        // pattern "E" in the default locale.
        adapter.items = days.subList(0, 7);
        RecyclerView recyclerView = (RecyclerView) head.first;
        recyclerView.setLayoutManager(new GridLayoutManager(7));
        recyclerView.setAdapter(adapter);
    }

    // Fills the list with the start of every month from 1970 on, 79 years long.
    public void setupMonthList() {
        com.android.billingclient.api.h_2 source = (com.android.billingclient.api.h_2) this.updateLock;
        source.getClass();
        ArrayList months = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        int currentYear = 1970;
        // Each entry is the first day of a month at 00:00:01 local time.
        calendar.set(1, 1970);
        calendar.set(5, 1);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 1);

        // 79 years of 12 months gives 948 ascending entries, 1970 through 2048. findMonthIndex
        // depends on this order.
        for (int year = 0; year < 79; ++year) {
            calendar.set(1, currentYear);
            ++currentYear;

            for (int month = 0; month < 12; ++month) {
                calendar.set(2, month);
                months.add(calendar.getTimeInMillis());
            }
        }

        // The list replaces whatever refreshTask held before.
        this.refreshTask = months;
    }

    /**
     * Status starts at 0. The handler runs on the main looper, and refreshTask holds the mode-0
     * runnable that resets the status after each refresh.
     */
    public WeatherRefreshController(int type, LoadResult refreshTask) {
        this.dataLock = new Object();
        this.updateLock = new ReentrantLock();
        this.statusLiveData = new MutableLiveData();
        this.handler = new Handler(Looper.getMainLooper());
        this.refreshTask = new WeatherTaskRunnable(this, 0);
        this.repository = refreshTask;
        this.type = type;
        ((MutableLiveData) this.statusLiveData).postValue(0);
    }

    /**
     * Shows anchor as a popup list anchored to head. Unless skipSelection is set, row type - 1970
     * is selected.
     */
    public void showMonthPopup(View head, ArrayList anchor, boolean skipSelection) {
        n2_2 popup = new n2_2(head.getContext());
        Context context = head.getContext();
        TimeSelectAdapter adapter = new TimeSelectAdapter();
        adapter.context = context;
        adapter.items = anchor;
        popup.n(adapter);
        DatePickerItemClickListener listener = new DatePickerItemClickListener(this, popup, anchor, skipSelection);
        popup.C = listener;
        popup.i = -2;
        popup.g = -2;
        popup.B = head;
        popup.x = 8388691;
        popup.setBackgroundDrawable(head.getContext().getDrawable(Drawables.ic_base_shape_rect_popup_list_black));
        popup.q();
        popup.show();
        if (!skipSelection) {
            popup.r(this.type - 1970);
        }

    }

    /**
     * Picks the source for type; 8 and unlisted values use forecastSource. When shouldSkipFetch
     * returns true for the location, any city keys from prepareRequest are merged into a new
     * location and a save is queued.
     */
    public void updateCityKeys() {
        WeatherSource source;
        switch (this.type) {
            case 16:
                source = ((LoadResult) this.repository).dataService.pendingSource;
                break;
            case 32:
                source = ((LoadResult) this.repository).dataService.aqiSource;
                break;
            case 64:
                source = ((LoadResult) this.repository).dataService.currentSource;
                break;
            case 128:
                source = ((LoadResult) this.repository).dataService.extraSource;
                break;
            case 256:
                source = ((LoadResult) this.repository).dataService.observerSource;
                break;
            case 512:
                source = ((LoadResult) this.repository).dataService.sparseSource;
                break;
            default:
                source = ((LoadResult) this.repository).dataService.forecastSource;
                break;
        }

        if (source.shouldSkipFetch(((LoadResult) this.repository).location)) {
            HashMap keys = new HashMap();

            source.prepareRequest(((LoadResult) this.repository).location, keys);
            w_2 task = ((LoadResult) this.repository).workTask;
            task.getClass();
            // With no new keys the location is left as it is and nothing is saved.
            if (!keys.isEmpty()) {
                Object lock = task.f;
                synchronized (lock) {
                    // Replaces the location with a copy that carries the new city keys.
                    LoadResult owner = (LoadResult) task.d;
                    DatasourceInfo city = owner.location;
                    int cityId = city.cityId;
                    int cityType = city.cityType;
                    String cityName = city.cityName;
                    boolean located = city.located;
                    ArrayList itemList = city.copyItemList();
                    String countryName = city.countryName;
                    boolean favorite = city.favorite;
                    double timeZoneOffset = city.timeZoneOffset;
                    String countryCode = city.countryCode;
                    String adminArea = city.adminArea;
                    String subAdminArea = city.subAdminArea;
                    String locality = city.locality;
                    String postalCode = city.postalCode;
                    double latitude = city.latitude;
                    double longitude = city.longitude;
                    String timeZoneId = city.timeZoneId;
                    // Each key is replaced only when keys contains it; otherwise the old value is
                    // kept.
                    String accuCityKey = keys.containsKey("_Accu_CityKey") ? (String) keys.get("_Accu_CityKey") : city.accuCityKey;
                    String worldWeatherOnlineCityKey = keys.containsKey("_WorldWeatherOnline_CityKey") ? (String) keys.get("_WorldWeatherOnline_CityKey") : city.worldWeatherOnlineCityKey;
                    String weatherBitCityKey = keys.containsKey("_WeatherBit_CityKey") ? (String) keys.get("_WeatherBit_CityKey") : city.weatherBitCityKey;
                    String openWeatherCityKey = keys.containsKey("_OpenWeather_CityKey") ? (String) keys.get("_OpenWeather_CityKey") : city.openWeatherCityKey;
                    String latLonCityKey = keys.containsKey("_LatLon_CityKey") ? (String) keys.get("_LatLon_CityKey") : city.latLonCityKey;
                    HashMap extras = city.copyExtras();
                    // A new object is assigned instead of editing the old one, so a reader holding
                    // the previous location keeps an unchanged copy.
                    owner.location = new DatasourceInfo(cityId, cityType, cityName, located, itemList, countryName, favorite, timeZoneOffset, countryCode, adminArea, subAdminArea, locality, postalCode, latitude, longitude, timeZoneId, accuCityKey, worldWeatherOnlineCityKey, weatherBitCityKey, openWeatherCityKey, latLonCityKey, extras);
                }

                // The save is queued after the lock is released.
                AppHolder.taskQueue.enqueue((RoomSaveTask) task.g);
            }

            // Called again with the updated location, and the result is discarded.
            source.shouldSkipFetch(((LoadResult) this.repository).location);
        }

    }

    public void setDate(long time) {
        String[] parts = ((SimpleDateFormat) this.dataLock).format(time).split("-");
        // Only a value that splits into exactly two parts on "-" updates the labels. In that case
        // type becomes the second part parsed as an int, and parseInt throws if that part is not a
        // number.
        if (parts != null && parts.length == 2) {
            ViewBinder binder = (ViewBinder) this.handler;
            if (binder != null) {
                binder = (ViewBinder) this.handler;
                ((TextView) binder.third).setText(parts[0]);
                ((TextView) ((ViewBinder) this.handler).fourth).setText(parts[1]);
                this.type = Integer.parseInt(parts[1]);
            }
        }

        // Set even when the formatted value does not split into two parts.
        this.lastUpdateTime = time;
    }

    /**
     * Loads data for type and stores it in repository: from the remote source when force is true,
     * from the cache otherwise. Types 128 and unlisted values load nothing.
     */
    public void loadData(boolean force) {
        int t = this.type;
        Object result;
        LoadResult repo;
        switch (t) {
            case 8:
                if (force) {
                    repo = (LoadResult) this.repository;
                    result = repo.dataService.forecastSource.fetchRemote(repo.location);
                } else {
                    repo = (LoadResult) this.repository;
                    result = repo.dataService.forecastSource.loadCached(repo.location);
                }

                ProgressState lists = (ProgressState) result;
                LoadResult.setMainList((LoadResult) this.repository, (ArrayList) lists.first);
                LoadResult.setSubList((LoadResult) this.repository, (ArrayList) lists.second);
                break;
            case 16:
                if (force) {
                    repo = (LoadResult) this.repository;
                    result = (ArrayList) repo.dataService.pendingSource.fetchRemote(repo.location);
                } else {
                    repo = (LoadResult) this.repository;
                    result = repo.dataService.pendingSource.loadCachedList(repo.location);
                }

                repo = (LoadResult) this.repository;
                repo.getClass();
                // A null or empty result leaves the previous list in place.
                if (result != null && !((ArrayList) result).isEmpty()) {
                    ArrayList pending = repo.pendingList;
                    synchronized (pending) {
                        // The list is cleared and refilled under its own lock, so readers
                        // synchronized on it never see it half filled.
                        repo.pendingList.clear();
                        repo.pendingList.addAll((ArrayList) result);
                    }
                }
                break;
            case 32:
                AirQualityData airQuality;
                if (force) {
                    repo = (LoadResult) this.repository;
                    airQuality = (AirQualityData) repo.dataService.aqiSource.fetchRemote(repo.location);
                } else {
                    repo = (LoadResult) this.repository;
                    airQuality = repo.dataService.aqiSource.loadCachedAirQuality(repo.location);
                }
                repo = (LoadResult) this.repository;
                // Unlike the lists, a null result is stored here and replaces the previous value.
                synchronized (repo.aqiCache) {
                    TypedHolder holder = repo.aqiCache;
                    synchronized (holder) {
                        holder.value = airQuality;
                    }
                    break;
                }
            case 64:
                CurrentWeather current;
                if (force) {
                    repo = (LoadResult) this.repository;
                    current = (CurrentWeather) repo.dataService.currentSource.fetchRemote(repo.location);
                } else {
                    repo = (LoadResult) this.repository;
                    current = repo.dataService.currentSource.loadCached(repo.location);
                }

                repo = (LoadResult) this.repository;
                // A null result keeps the previous value.
                if (current != null) {
                    TypedHolder holder = repo.currentDataCache;
                    synchronized (holder) {
                        holder.value = current;
                    }
                }
                break;
            case 128: {
                Weather13Application application = AppHolder.application;
                break;
            }
            case 256:
                if (force) {
                    repo = (LoadResult) this.repository;
                    result = (ArrayList) repo.dataService.observerSource.fetchRemote(repo.location);
                } else {
                    repo = (LoadResult) this.repository;
                    result = repo.dataService.observerSource.loadCached(repo.location);
                }

                repo = (LoadResult) this.repository;
                repo.getClass();
                if (result != null && !((ArrayList) result).isEmpty()) {
                    ArrayList observers = repo.observerList;

                    synchronized (observers) {
                        repo.observerList.clear();
                        repo.observerList.addAll((ArrayList) result);
                    }
                }
                break;
            case 512:
                if (force) {
                    repo = (LoadResult) this.repository;
                    result = repo.dataService.sparseSource.fetchRemote(repo.location);
                } else {
                    repo = (LoadResult) this.repository;
                    result = repo.dataService.sparseSource.loadCached(repo.location);
                }

                SparseArray array = (SparseArray) result;
                repo = (LoadResult) this.repository;
                SparseArray results = repo.sparseResults;
                // The stored values are cleared before the copy, so an empty result leaves none.
                synchronized (results) {
                    repo.sparseResults.clear();

                    for (int index = 0; index < array.size(); ++index) {
                        int key = array.keyAt(index);
                        CachedResult value = (CachedResult) array.valueAt(index);
                        repo.sparseResults.put(key, value);
                    }
                }
                break;
            default: {
                Weather13Application application = AppHolder.application;
                break;
            }
        }

    }

    public WeatherRefreshController() {
    }

}
