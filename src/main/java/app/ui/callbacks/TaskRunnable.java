package app.ui.callbacks;

import androidx.room.util.DBUtil;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.widget.TextView;

import androidx.appcompat.app.o0;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.r1_2;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkInfo$State;
import androidx.work.Worker;
import androidx.work.h_2;
import androidx.work.i_2;
import androidx.work.impl.model.l_2;
import androidx.work.impl.model.u_2;
import androidx.work.r_2;

import app.coroutines.JobHandle;
import app.dbutil.DbUtil;
import app.dispatch3.Dispatcher;
import app.fonts.FontCallback;
import app.foreground.SetForegroundCommand;
import app.foreground.WorkForegroundTask;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import app.store.AbstractCache;
import app.store.ContextAwareDefaults;
import app.store.SingleUseIterator;
import app.store.WeakObserverSet;
import app.tasks.ListenerAdapter;
import app.common2.TypedHolder;
import app.common2.ViewHelper;
import kotlin.Unit;
import app.map.MarkerCallback;
import app.work.ConfigHolder;
import androidx.work.impl.WorkManagerImpl;
import app.work.WorkerRunner;
import base.TypedWrapper;
import promotion.CommonUtils;
import weather.airquality.AirQualityMapData;

import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.c0_2;
import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap;
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportParser;
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoParser;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;

import org.xmlpull.v1.XmlPullParser;

/**
 * One runnable for many unrelated jobs, selected by taskType. What primary and secondary hold
 * depends on the case, and each case casts them without checks, so a mismatch throws
 * ClassCastException. primary is not final because case 16 replaces it.
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public Object primary;
    public final Object secondary;

    public TaskRunnable(int taskType, Object primary, Object secondary) {
        this.taskType = taskType;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Runs the DAO's shared statement in a transaction. secondary is completed with y_2.l on
     * success, or with a v_2 wrapping the throwable on any failure, including one before the
     * transaction starts.
     */
    private final void deleteWorkAndSucceed() {
        androidx.work.impl.model.e result = (androidx.work.impl.model.e) this.secondary;
        try {
            u_2 workSpecDao = ((WorkManagerImpl) primary).getWorkDatabase().workSpecDao();
            RoomDatabase database = workSpecDao.a;
            database.assertNotSuspendingTransaction();
            SharedSQLiteStatement pool = workSpecDao.o_3;
            SupportSQLiteStatement statement = pool.acquire();
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // The transaction ends before the statement returns to the pool, on both success
                // and failure.
                database.endTransaction();
                pool.release(statement);
            }
            result.x0(androidx.work.y_2.l);
        } catch (Throwable t) {
            result.x0(new androidx.work.v_2(t));
        }
    }

    /**
     * Runs secondary, then calls a() on primary while holding its g monitor, even when run throws;
     * the throwable still propagates.
     */
    private final void runAndReleaseLock() {
        try {
            ((Runnable) secondary).run();
        } finally {
            synchronized (((o0) primary).g) {
                ((o0) primary).a();
            }
        }
    }

    /**
     * Does nothing once the task's future is cancelled. Any failure, including a missing
     * ForegroundInfo, completes that future exceptionally.
     */
    private final void updateNotification() {
        if (((WorkForegroundTask) this.secondary).future.value instanceof app.future.Cancellation) {
            return;
        }
        try {
            i_2 foregroundInfo = (i_2) ((app.future.SettableResult) primary).get();
            if (foregroundInfo == null) {
                String message = "Worker was marked important (" + ((WorkForegroundTask) this.secondary).workSpec.c
                        + ") but did not provide ForegroundInfo";
                throw new IllegalStateException(message);
            }
            r_2.d().a(WorkForegroundTask.TAG, "Updating notification for " + ((WorkForegroundTask) this.secondary).workSpec.c);
            WorkForegroundTask work = (WorkForegroundTask) this.secondary;
            app.future.SettableResult future = work.future;
            app.foreground.ForegroundUpdater runner = work.updater;
            Context context = work.context;
            UUID id = work.worker.getId();
            // getClass() throws NullPointerException for a null runner before anything is queued.
            runner.getClass();
            app.future.SettableResult notifyFuture = new app.future.SettableResult();
            SetForegroundCommand command = new SetForegroundCommand(runner, notifyFuture, id, foregroundInfo, context);
            runner.taskExecutor.execute(command);
            // The task's future now follows notifyFuture, the one handed to SetForegroundCommand.
            future.setFuture(notifyFuture);
        } catch (Throwable t) {
            ((WorkForegroundTask) this.secondary).future.setException(t);
        }
    }

    /**
     * Delivers a result only if the callback is still reachable and this request's id is the one
     * registered for it. The id is removed under the map's lock, so each registration is consumed
     * at most once.
     */
    private final void deliverMarkerResult() {
        MarkerCallback holder = (MarkerCallback) ((WeakReference) ((app.citylocation.TaskRunnable) this.secondary).payload).get();
        if (holder != null) {
            String registeredId;
            synchronized ((WeakHashMap) ((l_2) ((app.citylocation.TaskRunnable) this.secondary).owner).d) {
                registeredId = (String) ((WeakHashMap) ((l_2) ((app.citylocation.TaskRunnable) this.secondary).owner).d).remove(holder);
            }
            // Only the most recent request for this callback delivers its result
            if (((String) ((app.citylocation.TaskRunnable) this.secondary).extra).equals(registeredId)) {
                Object result = primary;
                // A null result means failure: kind 0 ignores it and other kinds only log it.
                if (result == null) {
                    switch (holder.kind) {
                        case 0:
                            break;
                        default:
                            {
                                Log.d("l", "AirQualityPageHelperGoogleMap.onFailedResult: ");
                                break;
                            }
                    }
                } else {
                    switch (holder.kind) {
                        case 0:
                            {
                                ArrayList list = (ArrayList) result;
                                for (int i = 0; i < list.size(); i++) {
                                    AirQualityMapData data = (AirQualityMapData) list.get(i);
                                    double aqi = data.aqi;
                                    // Entries with a negative AQI are skipped.
                                    if (aqi >= 0.0) {
                                        // kind 0 expects an AirQualityMapActivity as host; other
                                        // kinds expect an AirQualityPageHelperGoogleMap.
                                        AirQualityMapActivity activity = (AirQualityMapActivity) holder.host;
                                        app.markers.MarkerHelper markers = activity.bannerHelper;
                                        int level = app.aqi.AqiLevels.levelOf(aqi);
                                        double aqiValue = data.aqi;
                                        String label = app.aqi.AqiLevels.labelOf(aqiValue);
                                        int resId;
                                        // Picks the level text from the colour returned by
                                        // colorOf; any colour not listed falls back to the gray
                                        // text.
                                        switch (app.aqi.AqiLevels.colorOf(0, aqiValue)) {
                                            case -14953316:
                                                resId = app.aqi.AqiLevels.greenLevelText;
                                                break;
                                            case -6608567:
                                                resId = app.aqi.AqiLevels.maroonLevelText;
                                                break;
                                            case -4408132:
                                                resId = app.aqi.AqiLevels.grayLevelText;
                                                break;
                                            case -2476930:
                                                resId = app.aqi.AqiLevels.purpleLevelText;
                                                break;
                                            case -1424059:
                                                resId = app.aqi.AqiLevels.redLevelText;
                                                break;
                                            case -537270:
                                                resId = app.aqi.AqiLevels.yellowLevelText;
                                                break;
                                            case -485326:
                                                resId = app.aqi.AqiLevels.orangeLevelText;
                                                break;
                                            default:
                                                resId = app.aqi.AqiLevels.grayLevelText;
                                                break;
                                        }
                                        String text = activity.getString(resId);
                                        Object[] args = new Object[0];
                                        double lon = data.longitude;
                                        String station = data.stationName;
                                        markers.addMarker(data.latitude, lon, level, label, text, station, args);
                                    }
                                }
                                break;
                            }
                        default:
                            {
                                ArrayList list = (ArrayList) result;
                                Log.d("l", "AirQualityPageHelperGoogleMap.onSucceedResult: addMarker=" + list.size());
                                for (int i = 0; i < list.size(); i++) {
                                    AirQualityMapData data = (AirQualityMapData) list.get(i);
                                    double aqi = data.aqi;
                                    if (aqi >= 0.0) {
                                        app.airpage.AirQualityPageHelperGoogleMap target = (app.airpage.AirQualityPageHelperGoogleMap) holder.host;
                                        app.markers.MarkerHelper markers = target.markerHelper;
                                        int level = app.aqi.AqiLevels.levelOf(aqi);
                                        double aqiValue = data.aqi;
                                        String label = app.aqi.AqiLevels.labelOf(aqiValue);
                                        int resId;
                                        switch (app.aqi.AqiLevels.colorOf(0, aqiValue)) {
                                            case -14953316:
                                                resId = app.aqi.AqiLevels.greenLevelText;
                                                break;
                                            case -6608567:
                                                resId = app.aqi.AqiLevels.maroonLevelText;
                                                break;
                                            case -4408132:
                                                resId = app.aqi.AqiLevels.grayLevelText;
                                                break;
                                            case -2476930:
                                                resId = app.aqi.AqiLevels.purpleLevelText;
                                                break;
                                            case -1424059:
                                                resId = app.aqi.AqiLevels.redLevelText;
                                                break;
                                            case -537270:
                                                resId = app.aqi.AqiLevels.yellowLevelText;
                                                break;
                                            case -485326:
                                                resId = app.aqi.AqiLevels.orangeLevelText;
                                                break;
                                            default:
                                                resId = app.aqi.AqiLevels.grayLevelText;
                                                break;
                                        }
                                        String text = target.context.getString(resId);
                                        Object[] args = new Object[0];
                                        double lon = data.longitude;
                                        String station = data.stationName;
                                        markers.addMarker(data.latitude, lon, level, label, text, station, args);
                                    }
                                }
                                break;
                            }
                    }
                }
            }
        }
    }

    /**
     * Loads the work specs linked to the name "tag_temperature" in the workname table. The cursor
     * reads, the two map lookups and the row mapping all happen inside one transaction.
     */
    public List queryWorkSpecsByTag() {
        u_2 workSpecDao = ((WorkManagerImpl) secondary).getWorkDatabase().workSpecDao();
        workSpecDao.getClass();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)",
                1);
        statement.bindString(1, "tag_temperature");
        RoomDatabase db = workSpecDao.a;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        ArrayList list;
        try {
            Cursor cursor = DBUtil.query(db, statement, true);
            try {
                HashMap tagsById = new HashMap<>();
                HashMap progressById = new HashMap<>();
                while (cursor.moveToNext()) {
                    String key = cursor.getString(0);
                    if ((ArrayList) tagsById.get(key) == null) {
                        tagsById.put(key, new ArrayList<>());
                    }
                    String key2 = cursor.getString(0);
                    if ((ArrayList) progressById.get(key2) == null) {
                        progressById.put(key2, new ArrayList<>());
                    }
                }
                // The first pass only collects ids. Rewinding to -1 lets the second pass start
                // again at the first row, after the maps have been passed to b and a.
                cursor.moveToPosition(-1);
                workSpecDao.b(tagsById);
                workSpecDao.a(progressById);
                // Sized to the row count; each row adds one entry.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Column indexes follow the SELECT list, from 0 for id through 21 for
                    // stop_reason. Reordering the query breaks this mapping.
                    boolean idNull = cursor.isNull(0);
                    byte[] triggerBytes = null;
                    String workSpecId = idNull ? null : cursor.getString(0);
                    WorkInfo$State state = CommonUtils.intToState(cursor.getInt(1));
                    h_2 input = h_2.a(cursor.isNull(2) ? null : cursor.getBlob(2));
                    int runAttemptCount = cursor.getInt(3);
                    int generation = cursor.getInt(4);
                    long initialDelay = cursor.getLong(13);
                    long intervalDuration = cursor.getLong(14);
                    long flexDuration = cursor.getLong(15);
                    BackoffPolicy policy = CommonUtils.intToBackoffPolicy(cursor.getInt(16));
                    long backoffDelay = cursor.getLong(17);
                    long lastEnqueueTime = cursor.getLong(18);
                    int periodCount = cursor.getInt(19);
                    long nextScheduleTimeOverride = cursor.getLong(20);
                    int stopReason = cursor.getInt(21);
                    NetworkType type = CommonUtils.intToNetworkType(cursor.getInt(5));
                    boolean requiresCharging = cursor.getInt(6) != 0;
                    boolean requiresDeviceIdle = cursor.getInt(7) != 0;
                    boolean requiresBatteryNotLow = cursor.getInt(8) != 0;
                    boolean requiresStorageNotLow = cursor.getInt(9) != 0;
                    long contentUpdateDelay = cursor.getLong(10);
                    long contentMaxDelay = cursor.getLong(11);
                    if (!cursor.isNull(12)) {
                        triggerBytes = cursor.getBlob(12);
                    }
                    LinkedHashSet set = CommonUtils.bytesToContentUriTriggers(triggerBytes);
                    androidx.work.d_2 constraints = new androidx.work.d_2(type, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, contentMaxDelay, set);
                    ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
                    // An id missing from either map gets an empty list, not null.
                    if (tags == null) {
                        tags = new ArrayList<>();
                    }
                    ArrayList progress = (ArrayList) progressById.get(cursor.getString(0));
                    if (progress == null) {
                        progress = new ArrayList<>();
                    }
                    list.add(new androidx.work.impl.model.p_2(workSpecId, state, input, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, policy, backoffDelay, lastEnqueueTime, periodCount, generation,
                            nextScheduleTimeOverride, stopReason, tags, progress));
                }
                db.setTransactionSuccessful();
            } finally {
                // The cursor and statement are released before the transaction ends.
                cursor.close();
                statement.release();
            }
        } finally {
            db.endTransaction();
        }
        return (List) androidx.work.impl.model.q_2.y.apply(list);
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                {
                    Unit unit = Unit.INSTANCE;
                    ((app.coroutines.ResumableContinuation) primary).resumeUndispatched((HandlerDispatcher) this.secondary, unit);
                    return;
                }
            case 1:
                {
                    app.future.SettableResult future = (app.future.SettableResult) primary;
                    // Any throwable from getForegroundInfo is stored in the future instead of
                    // escaping the runnable.
                    try {
                        future.set(((Worker) this.secondary).getForegroundInfo());
                    } catch (Throwable t) {
                        future.setException(t);
                    }
                    return;
                }
            case 2:
                // Skips the work when the runner's future is already cancelled. If the primary
                // future fails, that failure goes into the runner's future and startWork is never
                // called.
                if (!(((WorkerRunner) this.secondary).future.value instanceof app.future.Cancellation)) {
                    try {
                        ((app.future.SettableResult) primary).get();
                        r_2.d().a(WorkerRunner.TAG, "Starting work for " + ((WorkerRunner) this.secondary).workSpec.c);
                        WorkerRunner work = (WorkerRunner) this.secondary;
                        // The runner's future then follows the future returned by startWork.
                        work.future.setFuture(work.worker.startWork());
                    } catch (Throwable t) {
                        ((WorkerRunner) this.secondary).future.setException(t);
                    }
                }
                return;
            case 3:
                {
                    String name = (String) primary;
                    WorkerRunner work = (WorkerRunner) this.secondary;
                    // onWorkFinished in the finally runs on every path, including the early
                    // returns for a null result and for cancellation.
                    try {
                        Exception failure;
                        try {
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            androidx.work.p_2 result = (androidx.work.p_2) work.future.get();
                            // A null result is logged as a failure, and work.result is left
                            // unchanged.
                            if (result == null) {
                                r_2.d().b(WorkerRunner.TAG, work.workSpec.c + " returned a null result. Treating it as a failure.");
                                return;
                            }
                            r_2.d().a(WorkerRunner.TAG, work.workSpec.c + " returned a " + result + ".");
                            work.result = result;
                            return;
                        } catch (CancellationException cancelException) {
                            r_2 logger = r_2.d();
                            String tag = WorkerRunner.TAG;
                            String message = name + " was cancelled";
                            // 4 is Log.INFO, so cancellation is logged only when the logger level
                            // allows info messages.
                            if (logger.a <= 4) {
                                Log.i(tag, message, cancelException);
                            }
                            return;
                        } catch (InterruptedException interruptException) {
                            failure = interruptException;
                        } catch (ExecutionException executionException) {
                            failure = executionException;
                        }
                        r_2.d().c(WorkerRunner.TAG, name + " failed because it threw an exception/error", failure);
                    } finally {
                        work.onWorkFinished();
                    }
                    return;
                }
            case 4:
                {
                    AbstractCache cache = (AbstractCache) this.secondary;
                    ContextAwareDefaults.contextAware.getClass();
                    // Must run on the main thread; otherwise it throws before touching any state.
                    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                        throw new IllegalStateException("Cannot invoke setValue on a background thread");
                    }
                    cache.getClass();
                    // initialized marks a pass already in progress. A call made during a pass only
                    // sets loaded, and the do-while repeats the pass while loaded is true. This
                    // gives one more pass instead of a nested one.
                    if (cache.initialized) {
                        cache.loaded = true;
                    } else {
                        cache.initialized = true;
                        do {
                            cache.loaded = false;
                            WeakObserverSet observers = cache.observers;
                            observers.getClass();
                            SingleUseIterator iterator = new SingleUseIterator(observers);
                            observers.entries.put(iterator, Boolean.FALSE);
                            iterator.hasNext();
                        } while (cache.loaded);
                        cache.initialized = false;
                    }
                    return;
                }
            case 5:
                {
                    com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) primary;
                    client.getClass();
                    // The same result c0_2.k is logged through client.g and then delivered, here
                    // with an empty purchase list.
                    com.android.billingclient.api.i_2 result = c0_2.k;
                    client.g(a0_2.a(24, 9, result));
                    zzai purchases = zzai.zzk();
                    ((Dispatcher) this.secondary).onPurchasesUpdated(result, purchases);
                    return;
                }
            case 6:
                {
                    com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) primary;
                    // As in case 5, c0_2.k is both logged and delivered, here with a new empty
                    // list.
                    com.android.billingclient.api.i_2 result = c0_2.k;
                    client.g(a0_2.a(24, 7, result));
                    ArrayList list = new ArrayList<>();
                    ((ViewHelper) this.secondary).completePurchase(result, list);
                    return;
                }
            case 7:
                {
                    com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) primary;
                    com.android.billingclient.api.i_2 result = (com.android.billingclient.api.i_2) this.secondary;
                    // Without a listener, the result is only logged.
                    if (client.d.b != null) {
                        client.d.b.a(result, null);
                    } else {
                        zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                    }
                    return;
                }
            case 8:
                {
                    com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) primary;
                    client.getClass();
                    // As in case 5, c0_2.k is both logged and passed to completeJob.
                    com.android.billingclient.api.i_2 result = c0_2.k;
                    client.g(a0_2.a(24, 3, result));
                    ((TypedHolder) this.secondary).completeJob(result);
                    return;
                }
            case 9:
                {
                    Future future = (Future) primary;
                    // Cancels with interruption only if the task has neither finished nor been
                    // cancelled. onTimeout may be null and runs only after this cancel.
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                        Runnable onTimeout = (Runnable) this.secondary;
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                    return;
                }
            case 10:
                {
                    TaskRunnable holder = (TaskRunnable) this.secondary;
                    if (((ReportParser) holder.secondary).listener != null) {
                        ReportParser reportParser = (ReportParser) holder.secondary;
                        List list = (ArrayList) primary;
                        if (list != null && list.size() != 0) {
                            // A non-empty load resets lastLoadTime to 0, so case 11's 30000 ms
                            // check passes at once next time. An empty or failed load stores the
                            // current time and blocks the next fetch for 30 seconds.
                            reportParser.lastLoadTime = 0L;
                            reportParser.listener.onDataLoaded(list);
                        } else {
                            reportParser.listener.onDataEmpty();
                            reportParser.lastLoadTime = System.currentTimeMillis();
                        }
                    }
                    return;
                }
            case 11:
                {
                    Context context = (Context) primary;
                    long lastTime = com.bumptech.glide.d_2.g(context);
                    // 3600000 ms is one hour since the time from d_2.g, and 30000 ms is 30 seconds
                    // since lastLoadTime. Both gaps use Math.abs, so a clock set back by more than
                    // the limit also allows a fetch.
                    if (Math.abs(System.currentTimeMillis() - lastTime) >= 3600000L) {
                        long currentTimeMillis = System.currentTimeMillis();
                        ReportParser reportParser = (ReportParser) this.secondary;
                        if (Math.abs(currentTimeMillis - reportParser.lastLoadTime) >= 30000L) {
                            String body = TypedWrapper.fetchText("https://www.jma.go.jp/jma/press_list.js");
                            ArrayList list;
                            if (body != null) {
                                try {
                                    String[] lines = body.replace("array[num++]", "\n").split("\n");
                                    if (lines != null) {
                                        // Keep only the text between the brackets of each entry
                                        for (int i = 0; i < lines.length; i++) {
                                            String line = lines[i];
                                            // Keeps the text between the first '[' and the first
                                            // ']'. A line with no '[' starts at index 0. A line
                                            // with no ']' throws, and the catch below then
                                            // discards the whole list.
                                            String value = lines[i] = line.substring(line.indexOf("[") + 1, lines[i].indexOf("]"));
                                            System.out.println(value);
                                        }
                                        list = new ArrayList<>();
                                        for (String line : lines) {
                                            String[] fields = line.split(",");
                                            // Only rows with exactly six comma-separated fields
                                            // are used, so a comma inside a quoted field changes
                                            // the count and drops the row.
                                            if (fields != null && fields.length == 6) {
                                                for (int i = 0; i < fields.length; i++) {
                                                    String value = fields[i];
                                                    if (value != null && value.startsWith("'")) {
                                                        fields[i] = fields[i].replace("'", "");
                                                    }
                                                }
                                                // Only rows whose first field is "1" become report
                                                // items. fields[5] is the title and fields[1] the
                                                // link, which gets the site root prepended when it
                                                // does not start with "http".
                                                if ("1".equals(fields[0])) {
                                                    com.fenvaro.jpweatherinfo.japan.report.parse.ReportItem report = new com.fenvaro.jpweatherinfo.japan.report.parse.ReportItem();
                                                    report.a = fields[5];
                                                    String url = fields[1];
                                                    if (url != null && url.startsWith("http")) {
                                                        report.b = fields[1];
                                                    } else {
                                                        report.b = "https://www.jma.go.jp" + fields[1];
                                                    }
                                                    StringBuilder builder = new StringBuilder();
                                                    String day = fields[2];
                                                    if (day != null && day.contains("'")) {
                                                        day = day.replace("'", "");
                                                    }
                                                    // fields[2] is an offset from 2018, so "5" gives the
                                                    // year 2023. A value parseInt rejects throws, and
                                                    // the catch then discards the whole list.
                                                    report.c = builder.append(Integer.parseInt(day) + 2018).append("\u5e74 ")
                                                            .append(fields[3]).append("\u6708 ").append(fields[4])
                                                            .append("\u65e5").toString();
                                                    list.add(report);
                                                }
                                            }
                                        }
                                    } else {
                                        list = null;
                                    }
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                    list = null;
                                }
                            } else {
                                list = null;
                            }
                            // Preferences are written only for a non-empty list, so an empty or
                            // failed fetch keeps the previously saved data. commit writes
                            // synchronously on this thread.
                            if (list != null && list.size() >= 1) {
                                String json = new Gson().toJson(list);
                                SharedPreferences.Editor editor = context.getApplicationContext()
                                        .getSharedPreferences("JP_SP_Manager", 0).edit();
                                editor.putString("weather_release_jp_data", json);
                                editor.putLong("weather_release_jp_saveTime", System.currentTimeMillis());
                                editor.commit();
                            }
                            // The listener is notified even when list is null; case 10 reports
                            // that as empty.
                            if (reportParser.listener != null) {
                                // Passing this makes the current task the holder. Case 10 reaches
                                // the ReportParser through holder.secondary, so this task's
                                // secondary must stay a ReportParser.
                                reportParser.mainHandler.post(new TaskRunnable(this, 10, list, false));
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    Context context = (Context) primary;
                    long lastTime = com.bumptech.glide.d_2.h(context);
                    // 600000 ms is ten minutes since the time from d_2.h. Unlike case 11, there is
                    // no second throttle based on the previous result.
                    if (Math.abs(System.currentTimeMillis() - lastTime) >= 600000L) {
                        VolcanoParser volcanoParser = (VolcanoParser) this.secondary;
                        volcanoParser.getClass();
                        String body = TypedWrapper.fetchText("https://www.data.jma.go.jp/developer/xml/feed/eqvol.xml");
                        List list = null;
                        if (body != null) {
                            try {
                                if (body.length() != 0) {
                                    ByteArrayInputStream stream = new ByteArrayInputStream(body.getBytes("UTF-8"));
                                    XmlPullParser parser = Xml.newPullParser();
                                    parser.setInput(stream, "UTF-8");
                                    int eventType = parser.getEventType();
                                    List entries = null;
                                    com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoEntry entry = null;
                                    // Event codes are the XmlPullParser constants: 0
                                    // START_DOCUMENT, 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG.
                                    // entries is created only at START_DOCUMENT.
                                    for (; eventType != 1; eventType = parser.next()) {
                                        if (eventType != 0) {
                                            if (eventType != 2) {
                                                if (eventType == 3 && "entry".equals(parser.getName())) {
                                                    // The report code in the link decides the entry type
                                                    String link = entry.b;
                                                    if (link != null) {
                                                        if (link.contains("VFVO51")) {
                                                            entry.e = 3;
                                                        } else if (link.contains("VFVO53")) {
                                                            entry.e = 1;
                                                        } else if (link.contains("VXSE53")) {
                                                            entry.e = 10;
                                                        } else if (link.contains("VFVO52")) {
                                                            entry.e = 2;
                                                        }
                                                    }
                                                    // An entry is kept only when its link matched one of
                                                    // the codes above, so e is above 0, and it has both
                                                    // a title and content.
                                                    if (entry.e > 0 && !TextUtils.isEmpty(entry.a) && !TextUtils.isEmpty(entry.d)) {
                                                        entries.add(entry);
                                                    }
                                                    entry = null;
                                                }
                                            } else {
                                                String name = parser.getName();
                                                if ("entry".equals(name)) {
                                                    entry = new com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoEntry();
                                                }
                                                if (entry != null) {
                                                    if ("title".equals(name)) {
                                                        entry.a = parser.nextText();
                                                    } else if ("content".equals(name)) {
                                                        entry.d = parser.nextText();
                                                    } else if ("id".equals(name)) {
                                                        String text = parser.nextText();
                                                        if (text != null && text.equals(".xml")) {
                                                            entry.b = text;
                                                        }
                                                    } else if ("link".equals(name)) {
                                                        // Reads the link attribute by position rather than
                                                        // by name: index 1 is the second attribute. The
                                                        // attribute order in the feed therefore matters.
                                                        entry.b = parser.getAttributeValue(1);
                                                    } else if ("updated".equals(name)) {
                                                        entry.c = parser.nextText();
                                                    }
                                                }
                                            }
                                        } else {
                                            entries = new ArrayList<>();
                                        }
                                    }
                                    // An empty body leaves list null. If parsing throws, list is
                                    // never assigned and also stays null.
                                    list = entries;
                                }
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                        if (list != null && list.size() >= 1) {
                            String json = new Gson().toJson(list);
                            SharedPreferences.Editor editor = context.getApplicationContext()
                                    .getSharedPreferences("JP_SP_Manager", 0).edit();
                            editor.putString("weather_volcano_jp_data", json);
                            editor.putLong("weather_volcano_jp_savetime", System.currentTimeMillis());
                            editor.commit();
                        }
                        if (volcanoParser.listener != null) {
                            Handler handler = volcanoParser.mainHandler;
                            if (handler != null) {
                                // Here the parser itself is the holder, so case 13 reads it
                                // directly as secondary.
                                handler.post(new TaskRunnable(volcanoParser, 13, list, false));
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    VolcanoParser volcanoParser = (VolcanoParser) this.secondary;
                    if (volcanoParser.listener != null) {
                        List list = (ArrayList) primary;
                        if (list != null && list.size() != 0) {
                            volcanoParser.listener.onDataLoaded(list);
                        } else {
                            volcanoParser.listener.onDataEmpty();
                        }
                    }
                    return;
                }
            case 14:
                {
                    ListenerAdapter adapter = (ListenerAdapter) ((r1_2) this.secondary).i;
                    if (adapter != null) {
                        com.android.billingclient.api.r_2 info = (com.android.billingclient.api.r_2) primary;
                        // A null info leaves the page untouched.
                        if (info == null) {
                            adapter.getClass();
                        } else {
                            // 8 is View.GONE, so the progress bar is hidden before the title and
                            // content are shown.
                            CpJpVolcanoEarthQuakeInfoPage page = (CpJpVolcanoEarthQuakeInfoPage) adapter.target;
                            ((ContentLoadingProgressBar) page.binding.progressBar).setVisibility(8);
                            ((TextView) page.binding.titleView).setText(info.b);
                            ((AppCompatTextView) page.binding.contentView).setText(info.c);
                        }
                    }
                    return;
                }
            case 15:
                {
                    r_2 logger = r_2.d();
                    String tag = app.delayed.DelayedWorkTracker.TAG;
                    androidx.work.impl.model.q_2 request = (androidx.work.impl.model.q_2) primary;
                    logger.a(tag, "Scheduling work " + request.a);
                    ((app.delayed.DelayedWorkTracker) this.secondary).scheduler.schedule(request);
                    return;
                }
            case 16:
                {
                    // Runs queued tasks in a row, handing back to the dispatcher after every 16
                    int count = 0;
                    app.limited.LimitedQueueDispatcher queue;
                    app.coroutines.BaseDispatcher dispatcher;
                    while (true) {
                        try {
                            ((Runnable) primary).run();
                        } catch (Throwable t) {
                            app.coroutines.ExceptionHandling.handleCoroutineException(t, EmptyCoroutineContext.INSTANCE);
                        }
                        queue = (app.limited.LimitedQueueDispatcher) this.secondary;
                        Runnable runnable = queue.nextTask();
                        if (runnable == null) {
                            return;
                        }
                        // primary is replaced with the task just taken from the queue. When this
                        // runnable is re-dispatched it starts with that task instead of losing it.
                        primary = runnable;
                        // Example: after the 16th task, count reaches 16 and isDispatchNeeded is
                        // asked before the next task. count is never reset, so from then on the
                        // check runs before every task until the queue is empty or the dispatcher
                        // wants the thread back.
                        if (++count < 16) {
                            continue;
                        }
                        dispatcher = queue.dispatcher;
                        if (dispatcher.isDispatchNeeded(queue)) {
                            break;
                        }
                    }
                    dispatcher.dispatch(queue, this);
                    return;
                }
            case 17:
                {
                    app.typhoon.TyphoonMapRequest holder = (app.typhoon.TyphoonMapRequest) this.secondary;
                    TyphoonViewMap map = holder.mapView;
                    // Drawing is skipped once the map view is destroyed, and drawing errors are
                    // only printed.
                    if (!map.destroyed) {
                        try {
                            TyphoonViewMap.drawTyphoon(map, (GoogleMap) primary, holder.data);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 18:
                {
                    FontCallback callback = (FontCallback) ((Dispatcher) primary).target;
                    // The callback may be null; the typeface is then dropped.
                    if (callback != null) {
                        callback.onFontRetrieved((Typeface) this.secondary);
                    }
                    return;
                }
            case 19:
                ((app.functions.ValueConsumer) primary).accept(this.secondary);
                return;
            case 20:
                {
                    ConfigHolder configHolder = ((app.constraints.ConstraintScheduler) this.secondary).runtime.processor;
                    String workId = (String) primary;
                    Object lock;
                    lock = configHolder.lock;
                    androidx.work.impl.model.q_2 spec;
                    // The worker is looked up under the processor lock. Nothing is tracked when no
                    // worker is found for the id or spec.c() is false.
                    synchronized (lock) {
                        WorkerRunner work = configHolder.getWorker(workId);
                        if (work != null) {
                            spec = work.workSpec;
                        } else {
                            spec = null;
                        }
                    }
                    if (spec != null && spec.c()) {
                        Object monitor;
                        monitor = ((app.constraints.ConstraintScheduler) this.secondary).lock;
                        // Both maps are updated under the scheduler's lock with the same key from
                        // DbUtil.keyOf, so trackedSpecs and constraintJobs change together.
                        synchronized (monitor) {
                            ((app.constraints.ConstraintScheduler) this.secondary).trackedSpecs.put(DbUtil.keyOf(spec), spec);
                            app.constraints.ConstraintScheduler owner = (app.constraints.ConstraintScheduler) this.secondary;
                            JobHandle tracker = androidx.work.impl.constraints.j_2.a(owner.constraintsTracker, spec, ((app.taskexec.WorkTaskExecutor) owner.taskExecutor).dispatcher, owner);
                            ((app.constraints.ConstraintScheduler) this.secondary).constraintJobs.put(DbUtil.keyOf(spec), tracker);
                        }
                    }
                    return;
                }
            case 21:
                {
                    app.threads.ExecutorRunnable holder = (app.threads.ExecutorRunnable) this.secondary;
                    // With preventNetworkOperations set, any network call on this thread kills the
                    // process (penaltyDeath). The policy stays on the thread after the task
                    // returns.
                    if (holder.preventNetworkOperations) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                                .build());
                    }
                    try {
                        ((Runnable) primary).run();
                    } catch (Throwable t) {
                        holder.uncaughtThrowableStrategy.getClass();
                        if (Log.isLoggable("GlideExecutor", 6)) {
                            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                        }
                    }
                    return;
                }
            case 22:
                ((io.reactivex.rxjava3.internal.operators.observable.i_2) this.secondary).d
                        .u((io.reactivex.rxjava3.internal.operators.observable.h_2) primary);
                return;
            case 23:
                deleteWorkAndSucceed();
                return;
            case 24:
                runAndReleaseLock();
                return;
            case 25:
                {
                    app.future.SettableResult future = (app.future.SettableResult) primary;
                    try {
                        // The query result, or its failure, completes primary, the SettableResult
                        // made by the WorkManagerImpl constructor.
                        future.set(queryWorkSpecsByTag());
                    } catch (Throwable t) {
                        future.setException(t);
                    }
                    return;
                }
            case 26:
                updateNotification();
                return;
            case 27:
                deliverMarkerResult();
                return;
            case 28:
                ((app.lifecycle.ActivityTracker) primary).current = this.secondary;
                return;
            // Every taskType not listed above, not only one built for this purpose, unregisters
            // the tracker.
            default:
                ((Application) primary).unregisterActivityLifecycleCallbacks((app.lifecycle.ActivityTracker) this.secondary);
                return;
        }
    }

    /**
     * This constructor swaps its arguments: the first goes into secondary, the third into primary,
     * and the flag is ignored. So new TaskRunnable(x, 10, list, false) runs case 10 with primary =
     * list and secondary = x.
     */
    public TaskRunnable(Object primary, int taskType, Object secondary, boolean flag) {
        this.taskType = taskType;
        this.secondary = primary;
        this.primary = secondary;
    }

    /**
     * For case 25 the runtime becomes secondary and a new SettableResult becomes primary. Every
     * other taskType gets the runtime as primary and a new e(3) as secondary, the layout case 23
     * reads.
     */
    public TaskRunnable(WorkManagerImpl owner, int taskType) {
        this.taskType = taskType;
        switch (taskType) {
            case 25:
                this.secondary = owner;
                primary = new app.future.SettableResult();
                return;
            default:
                primary = owner;
                this.secondary = new androidx.work.impl.model.e(3);
                return;
        }
    }
}
