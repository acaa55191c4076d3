/*
 * Refreshes one data kind of a city's WeatherDataLoader and reports progress through
 * statusLiveData. runRefresh is the entry point. It takes updateLock without waiting and asks the
 * loader whether data of this type is already there. If not, it refreshes the city's provider keys
 * on forced runs (updateCityKeys), loads from cache or network (loadData) and asks again. Each
 * outcome posts a status value and hands the type to one of the loader's scheduling methods, and
 * every run that got the lock ends by re-posting refreshTask on the main looper 2000 ms later.
 */
package fenvaro.lib.weather.weather_data;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.model.w_2;

import alerts.AlertCache;
import fenvaro.lib.weather.weather_data.data_service.WeatherSource;
import model.CachedResult;
import model.CurrentData;
import model.LocationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The refresh of one data kind (type: 8, 16, 32, 64, 128, 256 or 512) of a city's loader, with
 * its status (statusLiveData). Moved out of WeatherRefreshController, where the shrinker had merged
 * it with the moon page's month calendar.
 */
public final class WeatherRefreshTask {
    /**
     * Handler on the main looper. runRefresh removes refreshTask from it before posting it again,
     * so at most one delayed post of this task is pending.
     */
    public Object handler;
    /**
     * The WeatherTaskRunnable built for this task. It is removed at the start of each run and
     * posted again in the finally block.
     */
    public Object refreshTask;
    /**
     * The WeatherDataLoader passed to the constructor. loadData, updateCityKeys and both checks in
     * runRefresh read and write through it.
     */
    public Object repository;
    /**
     * Status values: 0 after construction, 1 while a run is in progress, 5 when data was present
     * before loading, 3 when present after loading, 4 when still missing.
     */
    public Object statusLiveData;
    /**
     * Selects both the source and the loader field. 8 is the forecast, and any value without its
     * own case also uses the forecast source in updateCityKeys. 128 loads nothing.
     */
    public int type;
    public Object updateLock;
    /**
     * Monitor held around updateCityKeys during forced runs.
     */
    public Object dataLock;
    /**
     * Time of the last forced attempt that still had no data. It starts at 0, so for the first
     * such attempt the target lies far in the past and there is no wait.
     */
    public long lastUpdateTime;

    public static void runRefresh(WeatherRefreshTask controller, boolean force) {
        // tryLock instead of lock: a run that overlaps another returns at once, posting no status
        // and leaving the pending refreshTask untouched.
        if (((ReentrantLock) controller.updateLock).tryLock()) {
            try {
                ((Handler) controller.handler).removeCallbacks((WeatherTaskRunnable) controller.refreshTask);
                ((MutableLiveData) controller.statusLiveData).postValue(1);
                // First check. When the loader already has data for this type, nothing is loaded,
                // and the 1-second sleep comes before status 5 is posted.
                if (((WeatherDataLoader) controller.repository).loadData(controller.type)) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ignore) {
                    }
                    ((MutableLiveData) controller.statusLiveData).postValue(5);
                    WeatherDataLoader repo = (WeatherDataLoader)controller.repository;
                    WeatherDataLoader.scheduleFlags(controller.type, repo);
                } else {
                    // Only forced runs refresh the provider keys, and they do it before loading,
                    // so a fetch sees a key found just now.
                    if (force) {
                        synchronized (controller.dataLock) {
                            controller.updateCityKeys();
                        }
                    }
                    // force true fetches from the network and false reads the caches.
                    controller.loadData(force);
                    // The second check after loading decides between status 3 and status 4.
                    if (((WeatherDataLoader) controller.repository).loadData(controller.type)) {
                        ((MutableLiveData) controller.statusLiveData).postValue(3);
                        WeatherDataLoader repo = (WeatherDataLoader)controller.repository;
                        WeatherDataLoader.scheduleFlags(controller.type, repo);
                    } else {
                        if(force) {
                            // Wait before a forced update, at most 10 seconds.
                            long now = System.currentTimeMillis();
                            // The wait is lastUpdateTime + 10000 - now, clamped to 0..10000. For
                            // example, a last attempt at 1000 and now at 4000 gives 7000 ms. When
                            // now has already reached the target, there is no wait.
                            long stretch = 0;
                            long target = controller.lastUpdateTime + 10000;
                            if (now < target) {
                                long wait = target - now;
                                stretch = wait < 0 ? 0 : (wait > 10000 ? 10000 : wait);
                            }
                            // Set before sleeping, so the next forced failure measures from this
                            // attempt and not from the end of the wait.
                            controller.lastUpdateTime = now;
                            if(stretch > 0) {
                                try {
                                    Thread.sleep(stretch);
                                } catch (InterruptedException ignore) {
                                }
                            }
                        }

                        ((MutableLiveData) controller.statusLiveData).postValue(4);
                        WeatherDataLoader repo = (WeatherDataLoader)controller.repository;
                        // Unlike the two success paths, the failure path passes force on to the
                        // scheduler.
                        WeatherDataLoader.scheduleDataFlags(controller.type, repo, force);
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
     * The second argument becomes repository. Posting 0 gives observers an initial status before
     * the first run, and the handler is bound to the main looper whatever thread constructs this
     * task.
     */
    public WeatherRefreshTask(int type, WeatherDataLoader refreshTask) {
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
     * Picks the source for this type and asks it for keys only when it would skip fetching. One
     * example is an AccuWeather-shaped source whose city has no key or only a "lat,lon" pair. Keys
     * it finds go into a new LocationInfo on the loader.
     */
    public void updateCityKeys() {
        WeatherSource source;
        switch (this.type) {
            case 16:
                source = ((WeatherDataLoader) this.repository).dataService.pendingSource;
                break;
            case 32:
                source = ((WeatherDataLoader) this.repository).dataService.alertSource;
                break;
            case 64:
                source = ((WeatherDataLoader) this.repository).dataService.currentSource;
                break;
            case 128:
                // The minutely source is not in the first commit: no keys.
                return;
            case 256:
                source = ((WeatherDataLoader) this.repository).dataService.quakeSource;
                break;
            case 512:
                source = ((WeatherDataLoader) this.repository).dataService.sparseSource;
                break;
            default:
                source = ((WeatherDataLoader) this.repository).dataService.forecastSource;
                break;
        }

        // prepareRequest runs only when shouldSkipFetch is true. An empty map leaves the location
        // unchanged and executes nothing.
        if (source.shouldSkipFetch(((WeatherDataLoader) this.repository).location)) {
            HashMap keys = new HashMap();

            source.prepareRequest(((WeatherDataLoader) this.repository).location, keys);
            w_2 task = ((WeatherDataLoader) this.repository).workTask;
            task.getClass();
            if (!keys.isEmpty()) {
                Object lock = task.f;
                synchronized (lock) {
                    // Replaces the location with a copy that carries the new city keys.
                    WeatherDataLoader owner = (WeatherDataLoader) task.d;
                    LocationInfo city = owner.location;
                    int cityId = city.cityId;
                    int sort = city.sort;
                    String label = city.label;
                    boolean labelByUser = city.labelByUser;
                    // optionalLabels and extras are copied into new collections, so the new
                    // location shares neither collection with the old one.
                    ArrayList optionalLabels = city.optionalLabels != null ? new ArrayList(city.optionalLabels) : null;
                    String cityName = city.cityName;
                    boolean located = city.located;
                    double timeZoneOffset = city.timeZoneOffset;
                    String timeZoneId = city.timeZoneId;
                    String adminName = city.adminName;
                    String countryName = city.countryName;
                    String countryId = city.countryId;
                    String regionName = city.regionName;
                    double latitude = city.latitude;
                    double longitude = city.longitude;
                    String cityKey = city.cityKey;
                    // Each of the five provider keys comes from the map when present and is kept
                    // otherwise. Other map entries are ignored, so a map holding only
                    // _Accu_CityKey changes accuCityKey alone.
                    String accuCityKey = keys.containsKey("_Accu_CityKey") ? (String) keys.get("_Accu_CityKey") : city.accuCityKey;
                    String worldWeatherOnlineCityKey = keys.containsKey("_WorldWeatherOnline_CityKey") ? (String) keys.get("_WorldWeatherOnline_CityKey") : city.worldWeatherOnlineCityKey;
                    String weatherBitCityKey = keys.containsKey("_WeatherBit_CityKey") ? (String) keys.get("_WeatherBit_CityKey") : city.weatherBitCityKey;
                    String openWeatherCityKey = keys.containsKey("_OpenWeather_CityKey") ? (String) keys.get("_OpenWeather_CityKey") : city.openWeatherCityKey;
                    String latLonCityKey = keys.containsKey("_LatLon_CityKey") ? (String) keys.get("_LatLon_CityKey") : city.latLonCityKey;
                    HashMap extras = new HashMap(city.extras);
                    owner.location = new LocationInfo(cityId, sort, label, labelByUser, optionalLabels, cityName, located, timeZoneOffset, timeZoneId, adminName, countryName, countryId, regionName, latitude, longitude, cityKey, accuCityKey, worldWeatherOnlineCityKey, weatherBitCityKey, openWeatherCityKey, latLonCityKey, extras);
                }

                // Executed after the lock is released, and only when keys were found.
                WeatherUpdateReporter.updateState.execute((Runnable) task.g);
            }

            source.shouldSkipFetch(((WeatherDataLoader) this.repository).location);
        }

    }

    /**
     * Copies one data kind from its source into the loader: force fetches, otherwise the cache is
     * read.
     */
    public void loadData(boolean force) {
        int t = this.type;
        Object result;
        WeatherDataLoader repo;
        switch (t) {
            case 8:
                if (force) {
                    repo = (WeatherDataLoader) this.repository;
                    result = repo.dataService.forecastSource.fetchData(repo.location);
                } else {
                    repo = (WeatherDataLoader) this.repository;
                    result = repo.dataService.forecastSource.loadCached(repo.location);
                }

                // For the forecast, the Pair's first list becomes the main list and its second the
                // sub list.
                Pair lists = (Pair) result;
                WeatherDataLoader.setMainList((WeatherDataLoader) this.repository, (ArrayList) lists.first);
                WeatherDataLoader.setSubList((WeatherDataLoader) this.repository, (ArrayList) lists.second);
                break;
            case 16:
                if (force) {
                    repo = (WeatherDataLoader) this.repository;
                    result = (ArrayList) repo.dataService.pendingSource.fetchData(repo.location);
                } else {
                    repo = (WeatherDataLoader) this.repository;
                    result = repo.dataService.pendingSource.loadCached(repo.location);
                }

                repo = (WeatherDataLoader) this.repository;
                repo.getClass();
                // A null or empty result keeps the previous pending list. Clearing and refilling
                // happen under the list's monitor, so readers that synchronize on it never see a
                // half-filled list.
                if (result != null && !((ArrayList) result).isEmpty()) {
                    ArrayList pending = repo.pendingList;
                    synchronized (pending) {
                        repo.pendingList.clear();
                        repo.pendingList.addAll((ArrayList) result);
                    }
                }
                break;
            case 32:
                AlertCache alerts;
                if (force) {
                    repo = (WeatherDataLoader) this.repository;
                    alerts = (AlertCache) repo.dataService.alertSource.fetchData(repo.location);
                } else {
                    repo = (WeatherDataLoader) this.repository;
                    alerts = (AlertCache) repo.dataService.alertSource.loadCached(repo.location);
                }
                repo = (WeatherDataLoader) this.repository;
                // Alerts are stored even when null, which clears them. Current conditions, by
                // contrast, keep their last value on null.
                synchronized (repo.alertCache) {
                    java.util.concurrent.atomic.AtomicReference holder = repo.alertCache;
                    synchronized (holder) {
                        holder.set(alerts);
                    }
                    // The nested synchronized on the same object is reentrant, and break releases
                    // both monitors.
                    break;
                }
            case 64:
                CurrentData current;
                if (force) {
                    repo = (WeatherDataLoader) this.repository;
                    current = (CurrentData) repo.dataService.currentSource.fetchData(repo.location);
                } else {
                    repo = (WeatherDataLoader) this.repository;
                    current = (CurrentData) repo.dataService.currentSource.loadCached(repo.location);
                }

                repo = (WeatherDataLoader) this.repository;
                if (current != null) {
                    java.util.concurrent.atomic.AtomicReference holder = repo.currentDataCache;
                    synchronized (holder) {
                        holder.set(current);
                    }
                }
                break;
            // No minutely source exists, so there is nothing to load.
            case 128:
                break;
            case 256:
                if (force) {
                    repo = (WeatherDataLoader) this.repository;
                    result = (ArrayList) repo.dataService.quakeSource.fetchData(repo.location);
                } else {
                    repo = (WeatherDataLoader) this.repository;
                    result = repo.dataService.quakeSource.loadCached(repo.location);
                }

                repo = (WeatherDataLoader) this.repository;
                repo.getClass();
                // Same rule as type 16: a null or empty result keeps the previous quake list.
                if (result != null && !((ArrayList) result).isEmpty()) {
                    synchronized (repo.quakeList) {
                        repo.quakeList.clear();
                        repo.quakeList.addAll((ArrayList) result);
                    }
                }
                break;
            case 512:
                if (force) {
                    repo = (WeatherDataLoader) this.repository;
                    result = repo.dataService.sparseSource.fetchData(repo.location);
                } else {
                    repo = (WeatherDataLoader) this.repository;
                    result = repo.dataService.sparseSource.loadCached(repo.location);
                }

                SparseArray array = (SparseArray) result;
                repo = (WeatherDataLoader) this.repository;
                SparseArray results = repo.sparseResults;
                // The sparse results are replaced as a whole, even when the new array has no
                // entries. Each entry is copied under its own key.
                synchronized (results) {
                    repo.sparseResults.clear();

                    for (int index = 0; index < array.size(); ++index) {
                        int key = array.keyAt(index);
                        CachedResult value = (CachedResult) array.valueAt(index);
                        repo.sparseResults.put(key, value);
                    }
                }
                break;
            // Types without a case load nothing.
            default:
                break;
        }

    }

}
