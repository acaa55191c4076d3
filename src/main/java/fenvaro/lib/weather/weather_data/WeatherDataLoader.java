/*
 * Keeps one location's weather data in lists, a sparse array and atomic references, each guarded
 * by synchronizing on that container. Bit flags 8, 16, 32, 64, 128, 256 and 512 each name one kind
 * of data. dispatchUpdates turns set bits into WeatherListRefresher jobs on a shared executor.
 * getMissingFlags and loadData check each cached kind against its DataService source.
 * scheduleFlags and scheduleDataFlags merge flag bits over about 300ms, then post one runnable to
 * the main thread. Equality and hashing use only the location, and listener changes are refused
 * while inCallback is true.
 */
package fenvaro.lib.weather.weather_data;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import alerts.AlertCache;
import androidx.core.util.Pair;
import model.LocationInfo;
import model.WeatherData;
import store.DataStore;

import fenvaro.lib.weather.weather_data.data_service.DataService;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 封装一个城市的所有天气数据并且对外提供API
 * */
public final class WeatherDataLoader implements WeatherData {
    /**
     * Supplies one source per data kind, and each source's isResultValid decides whether cached
     * data counts as present.
     */
    public final DataService dataService;
    /**
     * Zero means no update has been recorded yet; hasUpdated tests exactly this, and markUpdated
     * sets it to the wall-clock time.
     */
    public long lastUpdateTime = 0;
    public LocationInfo location;
    public final DataStore dispatcher;
    /**
     * mainList and subList belong to flag 8 and are validated together as one Pair.
     */
    public final ArrayList mainList = new ArrayList<>();
    public final ArrayList subList = new ArrayList<>();
    /**
     * Flag 64 data; reads still synchronize on the reference.
     */
    public final AtomicReference currentDataCache = new AtomicReference();
    /**
     * Holds an AlertCache, checked by flag 32 and read by getAlertItems.
     */
    public final AtomicReference alertCache = new AtomicReference();
    /**
     * Flag 16 data.
     */
    public final ArrayList pendingList = new ArrayList<>();
    public final AtomicReference forecastCache = new AtomicReference();
    /**
     * Flag 256 data.
     */
    public final ArrayList quakeList = new ArrayList<>();

    /**
     * Flag 512 data; it is cloned under its own lock before validation.
     */
    public final SparseArray sparseResults = new SparseArray<>();

    /**
     * Guarded by its own monitor. While inCallback is true, registerCallback and
     * unregisterCallback throw instead of changing the set.
     */
    public final HashSet<WeatherUpdateListener> callbacks = new HashSet<>();
    public boolean inCallback = false;
    /**
     * Posts work to the main looper, and also serves as the monitor for all pending-flag fields
     * below.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Bits accumulated by scheduleFlags. pendingFlagLock is held by the one thread currently
     * waiting out the 300ms window.
     */
    public int pendingFlags = 0;
    public final ReentrantLock pendingFlagLock = new ReentrantLock();
    /**
     * pendingDirectFlags and pendingDeferredFlags are the two accumulators of scheduleDataFlags,
     * both drained together under deferredFlagLock.
     */
    public int pendingDirectFlags = 0;
    public int pendingDeferredFlags = 0;
    public final ReentrantLock deferredFlagLock = new ReentrantLock();


    /**
     * One refresh task per data flag; only fetchTask8 is started by the constructor.
     */
    public final WeatherRefreshTask fetchTask8 = new WeatherRefreshTask(8, this);
    public final WeatherRefreshTask fetchTask64 = new WeatherRefreshTask(64, this);
    public final WeatherRefreshTask fetchTask16 = new WeatherRefreshTask(16, this);
    public final WeatherRefreshTask fetchTask32 = new WeatherRefreshTask(32, this);
    public final WeatherRefreshTask fetchTask128 = new WeatherRefreshTask(128, this);
    public final WeatherRefreshTask fetchTask256 = new WeatherRefreshTask(256, this);
    public final WeatherRefreshTask fetchTask512 = new WeatherRefreshTask(512, this);
    public final androidx.work.impl.model.w_2 workTask = new androidx.work.impl.model.w_2(this);
    public final DatabaseMigrationHelper itemReader = new DatabaseMigrationHelper(this);


    /**
     * location and dataService are assigned before runRefresh, so the first refresh already sees
     * them. Field initializers have also run by then, so the lists and tasks exist.
     */
    public WeatherDataLoader(LocationInfo locationInfo, DataStore dispatcher, DataService dataService, boolean mode) {
        // init field
        this.location = locationInfo;
        this.dataService = dataService;
        this.dispatcher = dispatcher;
        WeatherRefreshTask.runRefresh(fetchTask8, mode);
    }

    /**
     * The bits are ORed under the handler monitor. Only a thread that wins tryLock sleeps about
     * 300ms on the calling thread, then posts everything collected. Other callers return at once,
     * and the sleeping thread carries their bits. For example, calls with 8 and then 64 inside the
     * window give a single post with 72. An interrupt just ends the sleep early.
     */
    public static void scheduleFlags(final int flags, final WeatherDataLoader loader) {
        synchronized (loader.handler) {
            loader.pendingFlags = flags | loader.pendingFlags;
        }
        // 300ms内合并flag，再统一post到主线程
        if (loader.pendingFlagLock.tryLock()) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException ignore) {
            }
            synchronized (loader.handler) {
                final int copyFlags = loader.pendingFlags;
                loader.pendingFlags = 0;
                loader.handler.post(new androidx.viewpager2.widget.PostedValueRunnable(copyFlags, 2, loader));
                // Unlocking inside the monitor means a caller that ORs bits after the reset finds
                // the lock free and opens a new window, so its bits are not stranded.
                loader.pendingFlagLock.unlock();
            }
        }
    }

    /**
     * Works like scheduleFlags, but direct chooses which accumulator gets the bits. Both
     * accumulators are drained and reset together into one CityUpdateTask.
     */
    public static void scheduleDataFlags(final int flags, final WeatherDataLoader loader, final boolean direct) {
        synchronized (loader.handler) {
            if (direct) {
                loader.pendingDirectFlags = flags | loader.pendingDirectFlags;
            } else {
                loader.pendingDeferredFlags = flags | loader.pendingDeferredFlags;
            }
        }
        // 300ms内合并flag，再统一post到主线程
        if (loader.deferredFlagLock.tryLock()) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException ignore) {
            }
            synchronized (loader.handler) {
                final int copyDirectFlags = loader.pendingDirectFlags;
                loader.pendingDirectFlags = 0;
                final int copyDeferredFlags = loader.pendingDeferredFlags;
                loader.pendingDeferredFlags = 0;
                loader.handler.post(new CityUpdateTask(loader, copyDirectFlags, copyDeferredFlags));
                loader.deferredFlagLock.unlock();
            }
        }

    }

    /**
     * 设置主列表数据
     * */
    public static void setMainList(WeatherDataLoader loader, ArrayList data) {
        // Null or empty input leaves the current contents in place, so this method cannot clear
        // the list.
        if(data!= null && !data.isEmpty()) {
            synchronized (loader.mainList) {
                loader.mainList.clear();
                loader.mainList.addAll(data);
            }
        }
    }

    public static void setSubList(WeatherDataLoader loader, ArrayList data) {
        if(data != null && !data.isEmpty()) {
            synchronized (loader.subList) {
                loader.subList.clear();
                loader.subList.addAll(data);
            }
        }
    }

    @Override
    public final LocationInfo getLocation() {
        return this.location;
    }

    /**
     * Two loaders are equal only when they are exactly this class and their locations are equal,
     * which matches hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class fromClass = obj.getClass();
            if (WeatherDataLoader.class == fromClass) {
                WeatherDataLoader other = (WeatherDataLoader) obj;
                return this.location.equals(other.location);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.location);
    }

    /**
     * Null is ignored, and because callbacks is a HashSet, registering the same listener twice
     * keeps one entry.
     */
    public final void registerCallback(WeatherUpdateListener callback) {
        if (callback == null) {
            return;
        }
        synchronized (callbacks) {
            if (inCallback) {
                throw new ConcurrentModificationException("不允许在UpdateDataCallback回调中添加或删除UpdateDataCallback");
            }
            callbacks.add(callback);
        }
    }

    public final void unregisterCallback(WeatherUpdateListener callback) {
        if (callback == null) {
            return;
        }
        synchronized (callbacks) {
            if (inCallback) {
                throw new ConcurrentModificationException("不允许在UpdateDataCallback回调中添加或删除UpdateDataCallback");
            }
            callbacks.remove(callback);
        }
    }

    /**
     * Returns the raw cached object, or null if none is set.
     */
    public final Object getCurrentDataCache() {
        Object value;
        synchronized (currentDataCache) {
            value = currentDataCache.get();
        }
        return value;
    }

    /**
     * Each copy method returns a fresh snapshot taken under the list's lock, so callers can
     * iterate it without holding the lock.
     */
    public final ArrayList copyQuakeList() {
        ArrayList quakeList;
        synchronized (this.quakeList) {
            quakeList = new ArrayList(this.quakeList);
        }
        return quakeList;
    }

    public final ArrayList copyMainList() {
        synchronized (mainList) {
            return new ArrayList(mainList);
        }
    }

    public final ArrayList copySubList() {
        synchronized (subList) {
            return new ArrayList(subList);
        }
    }

    public final ArrayList copyPendingList() {
        synchronized (pendingList) {
            return new ArrayList(pendingList);
        }
    }
    /**
     * @return 缺失的flag
     * */
    public final int getMissingFlags(final int... flags) {
        int missingFlags = 0;
        int flag = 0;
        if (flags.length > 0) {
            for (final int value : flags) {
                flag = flag | value;
            }
        } else {
            flag = 1016;
        }
        if ((flag & 8) != 0 && !loadData(8)) {
            missingFlags = missingFlags | 8;
        }
        if ((flag & 64) != 0 && !loadData(64)) {
            missingFlags = missingFlags | 64;
        }
        if ((flag & 16) != 0 && !loadData(16)) {
            missingFlags = missingFlags | 16;
        }
        if ((flag & 32) != 0 && !loadData(32)) {
            missingFlags = missingFlags | 32;
        }
        if ((flag & 128) != 0 && !loadData(128)) {
            missingFlags = missingFlags | 128;
        }
        if ((flag & 256) != 0 && !loadData(256)) {
            missingFlags = missingFlags | 256;
        }
        if ((flag & 512) != 0 && !loadData(512)) {
            missingFlags = missingFlags | 512;
        }

        return missingFlags;
    }

    /**
     * 是否有数据
     * */
    public final boolean loadData(int flag) {
        // Any flag other than the seven known ones falls through and returns false.
        switch (flag) {
            case 8: {
                // The two lists are copied one after the other, not under one lock, and then
                // passed as a pair.
                ArrayList mainList = copyMainList();
                ArrayList subList = copySubList();
                Pair states = new Pair(mainList, subList);
                return dataService.forecastSource.isResultValid(this.location, states);
            }
            case 64: {
                return dataService.currentSource.isResultValid(this.location, getCurrentDataCache());
            }
            case 16: {
                return dataService.pendingSource.isResultValid(this.location, copyPendingList());
            }
            case 32: {
                AlertCache data;
                synchronized (alertCache) {
                    Object value;
                    synchronized (alertCache) {
                        value = alertCache.get();
                    }
                    data = (AlertCache) value;
                }
                // With no alert cache, the answer is false and the source is never called.
                return data != null && dataService.alertSource.isResultValid(this.location, data);
            }
            case 128: {
                // The minutely source is not in the first commit: there is no data of this kind.
                return false;
            }
            case 256: {
                return dataService.quakeSource.isResultValid(this.location, copyQuakeList());
            }
            case 512: {
                SparseArray results;
                synchronized (sparseResults) {
                    // The clone gives the source a stable copy that is independent of later
                    // writes.
                    results = sparseResults.clone();
                }
                return dataService.sparseSource.isResultValid(this.location, results);
            }
        }
        return false;
    }


    /**
     * 是否已更新过
     * */
    public final boolean hasUpdated() {
        return this.lastUpdateTime != 0;
    }

    /**
     * 更新时间
     * */
    public final void markUpdated() {
        this.lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * 按flag提交刷新任务
     * */
    public final void dispatchUpdates(final int[] flags, int scheduleFlag, final boolean isDeferred) {
        int finalScheduleFlag;
        if (this.hasUpdated()) {
        }
        // The final mask is scheduleFlag ORed with every element of flags. An empty array leaves
        // scheduleFlag as it was.
        finalScheduleFlag = scheduleFlag;
        int length = flags.length;
        if (length > 0) {
            for (int i = 0; i < length; ++i) {
                finalScheduleFlag = finalScheduleFlag | flags[i];
            }
        }
        // The refresher jobs get firstInit only for a deferred dispatch before any update has been
        // recorded.
        boolean firstInit = isDeferred && !this.hasUpdated();
        // Each set bit queues one job, and the kind codes are 8→2, 64→3, 32→4, 16→5, 128→6, 256→0
        // and 512→1. For example, scheduleFlag 0 with flags {8, 32} queues two jobs with codes 2
        // and 4.
        if ((finalScheduleFlag & 8) != 0) {
            WeatherUpdateReporter.updateState.execute(new WeatherListRefresher(2, this, firstInit));
        }
        if ((finalScheduleFlag & 64) != 0) {
            WeatherUpdateReporter.updateState.execute(new WeatherListRefresher(3, this, firstInit));
        }
        if ((finalScheduleFlag & 32) != 0) {
            WeatherUpdateReporter.updateState.execute(new WeatherListRefresher(4, this, firstInit));
        }
        if ((finalScheduleFlag & 16) != 0) {
            WeatherUpdateReporter.updateState.execute(new WeatherListRefresher(5, this, firstInit));
        }
        if ((finalScheduleFlag & 128) != 0) {
            WeatherUpdateReporter.updateState.execute(new WeatherListRefresher(6, this, firstInit));
        }
        if ((finalScheduleFlag & 256) != 0) {
            WeatherUpdateReporter.updateState.execute(new WeatherListRefresher(0, this, firstInit));
        }
        if ((finalScheduleFlag & 512) != 0) {
            WeatherUpdateReporter.updateState.execute(new WeatherListRefresher(1, this, firstInit));
        }
    }

    @Override
    public final String toString() {
        // Formats as cityId, a hyphen, then label.
        return this.location.cityId + "-" + this.location.label;
    }

    /**
     * Never returns null: the result is a copy of the cached alerts, or a new empty list when
     * there is no cache or no alerts.
     */
    public final ArrayList getAlertItems() {
        synchronized (alertCache) {
            Object value;
            synchronized (alertCache) {
                value = alertCache.get();
            }
            AlertCache data = (AlertCache) value;
            if (data != null && data.alerts != null) {
                return new ArrayList(data.alerts);
            }
        }
        return new ArrayList();
    }
}
