// Library code merged by the shrinker into app.ui.callbacks.TaskRunnable (Java side): WorkManager
// (WorkerWrapper, WorkForegroundRunnable, Processor, GreedyScheduler, DelayedWorkTracker, the Room code of
// WorkSpecDao.getWorkStatusPojoForName, a PruneWorkRunnable-style delete), coroutines (Handler resume,
// LimitedDispatcher), LiveData, Play Billing, Glide's executor, RxJava, ResourcesCompat.FontCallback.
// Lines moved verbatim from TaskRunnable.java (run() cases 0-9, 15, 16, 18, 20-24, 26, their helper
// methods and the default branch of the (WorkManagerImpl, int) constructor). No app code constructs these
// kinds; they use non-public library members. Not built (listed in compile-excludes.txt).
package app.ui.callbacks;

    // ---- TaskRunnable.java lines 103-178 ----
    private final void deleteWorkAndSucceed() {
        // Runs the shared statement from workSpecDao.o_3 as a single update/delete inside its own
        // transaction, then reports to result.x0: y_2.l once everything succeeded, or a v_2
        // wrapping whatever was thrown. Because the catch takes every Throwable, a failure reaches
        // result rather than the caller.
        androidx.work.impl.model.e result = (androidx.work.impl.model.e) this.secondary;
        try {
            u_2 workSpecDao = ((WorkManagerImpl) primary).getWorkDatabase().workSpecDao();
            RoomDatabase database = workSpecDao.a;
            // Room's check runs before a statement is taken from the pool, so a call from inside a
            // suspending transaction fails before anything needs releasing.
            database.assertNotSuspendingTransaction();
            SharedSQLiteStatement pool = workSpecDao.o_3;
            // The statement is shared through the pool, so the finally below must hand it back
            // with release even when executeUpdateDelete throws.
            SupportSQLiteStatement statement = pool.acquire();
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without setTransactionSuccessful, endTransaction rolls the delete back. A throw
                // from executeUpdateDelete skips this line, so the work is undone.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                pool.release(statement);
            }
            result.x0(androidx.work.y_2.l);
        } catch (Throwable t) {
            result.x0(new androidx.work.v_2(t));
        }
    }

    /**
     * Runs the Runnable in secondary. Then, in a finally block and holding primary's monitor g,
     * calls primary's a(), so that call happens whether run completes or throws.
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

    private final void updateNotification() {
        // Nothing is done once the foreground task's future already holds a Cancellation. The task
        // stays cancelled and no notification work starts.
        if (((WorkForegroundTask) this.secondary).future.value instanceof app.future.Cancellation) {
            return;
        }
        try {
            // get blocks until primary's result is available. Any throwable from it, or from the
            // steps below, lands in the catch and fails the task's future with setException.
            i_2 foregroundInfo = (i_2) ((app.future.SettableResult) primary).get();
            if (foregroundInfo == null) {
                String message = "Worker was marked important (" + ((WorkForegroundTask) this.secondary).workSpec.c
                        + ") but did not provide ForegroundInfo";
                // Throwing instead of going on means a null ForegroundInfo reaches the catch
                // below. The task's future then fails with this message, which names the worker
                // from workSpec.c.
                throw new IllegalStateException(message);
            }
            r_2.d().a(WorkForegroundTask.TAG, "Updating notification for " + ((WorkForegroundTask) this.secondary).workSpec.c);
            WorkForegroundTask work = (WorkForegroundTask) this.secondary;
            app.future.SettableResult future = work.future;
            app.foreground.ForegroundUpdater runner = work.updater;
            Context context = work.context;
            UUID id = work.worker.getId();
            // getClass serves only as a null check: a null updater throws a NullPointerException
            // here, before a command is built.
            runner.getClass();
            // A fresh future is created for each update. The SetForegroundCommand is given it, and
            // the task's future is then handed that same object through setFuture.
            app.future.SettableResult notifyFuture = new app.future.SettableResult();
            SetForegroundCommand command = new SetForegroundCommand(runner, notifyFuture, id, foregroundInfo, context);
            runner.taskExecutor.execute(command);
            future.setFuture(notifyFuture);
        } catch (Throwable t) {
            ((WorkForegroundTask) this.secondary).future.setException(t);
        }
    }

    // ---- TaskRunnable.java lines 316-406 ----
    public List queryWorkSpecsByTag() {
        // Selects every workspec row whose id is linked in workname to the name "tag_temperature",
        // all inside one transaction. It reads the cursor in two passes: the first collects the
        // ids, and the second builds one p_2 per row. The finished list is then passed through
        // q_2.y.apply, and whatever that returns is the result.
        u_2 workSpecDao = ((WorkManagerImpl) secondary).getWorkDatabase().workSpecDao();
        workSpecDao.getClass();
        // The 1 is the count of bind arguments, which matches the single ? in the subquery that
        // the next line binds.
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
                // First pass: each id becomes a key in both maps with an empty list. A list is put
                // only when get returns null, so duplicate ids keep one entry; for example, ids a,
                // a, b leave two keys in each map.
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
                // Rewinds to before the first row. Without it the second while (moveToNext) loop
                // would start after the last row and add nothing.
                cursor.moveToPosition(-1);
                // Both maps, already keyed by every id seen, go to workSpecDao.b and workSpecDao.a
                // before the second pass reads lists back out of them by id.
                workSpecDao.b(tagsById);
                workSpecDao.a(progressById);
                // The list's starting capacity is the number of rows, since each row adds exactly
                // one p_2.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    boolean idNull = cursor.isNull(0);
                    byte[] triggerBytes = null;
                    // Indices follow the SELECT order: 0 id, 1 state, 2 output, 3
                    // run_attempt_count, 4 generation, 5 required_network_type, 6 to 9 the four
                    // requires flags, 10 and 11 the trigger delays, 12 content_uri_triggers, and
                    // 13 to 21 initial_delay through stop_reason.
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
                    // The flags are stored as integers, and any non-zero value counts as true.
                    boolean requiresCharging = cursor.getInt(6) != 0;
                    boolean requiresDeviceIdle = cursor.getInt(7) != 0;
                    boolean requiresBatteryNotLow = cursor.getInt(8) != 0;
                    boolean requiresStorageNotLow = cursor.getInt(9) != 0;
                    long contentUpdateDelay = cursor.getLong(10);
                    long contentMaxDelay = cursor.getLong(11);
                    // A NULL content_uri_triggers column leaves triggerBytes null, and that null
                    // is what bytesToContentUriTriggers receives.
                    if (!cursor.isNull(12)) {
                        triggerBytes = cursor.getBlob(12);
                    }
                    LinkedHashSet set = CommonUtils.bytesToContentUriTriggers(triggerBytes);
                    androidx.work.d_2 constraints = new androidx.work.d_2(type, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, contentMaxDelay, set);
                    // An id missing from the map gets a new empty list. Each p_2 therefore always
                    // receives non-null tags and progress.
                    ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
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
                // Marked successful only after every row is built. The inner finally closes the
                // cursor and releases the query before the outer finally ends the transaction.
                db.setTransactionSuccessful();
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            db.endTransaction();
        }
        return (List) androidx.work.impl.model.q_2.y.apply(list);
    }

    // ---- TaskRunnable.java lines 410-574 ----
            case 0:
                {
                    // Kind 0 resumes the continuation in primary with Unit, without dispatching,
                    // passing the HandlerDispatcher from secondary.
                    Unit unit = Unit.INSTANCE;
                    ((app.coroutines.ResumableContinuation) primary).resumeUndispatched((HandlerDispatcher) this.secondary, unit);
                    return;
                }
            case 1:
                {
                    // Kind 1 completes primary with the worker's getForegroundInfo(). A throw from
                    // that call fails the future instead of escaping run().
                    app.future.SettableResult future = (app.future.SettableResult) primary;
                    try {
                        future.set(((Worker) this.secondary).getForegroundInfo());
                    } catch (Throwable t) {
                        future.setException(t);
                    }
                    return;
                }
            case 2:
                /**
                 * Kind 2 does nothing if the runner's future is already cancelled. Otherwise it
                 * blocks on primary, then hands the runner's future the future from startWork(). A
                 * throw from either step fails the runner's future.
                 */
                if (!(((WorkerRunner) this.secondary).future.value instanceof app.future.Cancellation)) {
                    try {
                        ((app.future.SettableResult) primary).get();
                        r_2.d().a(WorkerRunner.TAG, "Starting work for " + ((WorkerRunner) this.secondary).workSpec.c);
                        WorkerRunner work = (WorkerRunner) this.secondary;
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
                    try {
                        Exception failure;
                        try {
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            // Kind 3 reads the runner's finished result. A null result is logged
                            // as an error and treated as a failure, so work.result is left as it
                            // was.
                            androidx.work.p_2 result = (androidx.work.p_2) work.future.get();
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
                            // Logs at info level only when the logger's level is at most 4,
                            // Android's Log.INFO value.
                            if (logger.a <= 4) {
                                Log.i(tag, message, cancelException);
                            }
                            return;
                        } catch (InterruptedException interruptException) {
                            failure = interruptException;
                        } catch (ExecutionException executionException) {
                            failure = executionException;
                        }
                        // Only the interrupted and execution failures reach this line. A cancelled
                        // result has already returned after its own info log.
                        r_2.d().c(WorkerRunner.TAG, name + " failed because it threw an exception/error", failure);
                    } finally {
                        // Runs on every path, including the returns inside the try, so
                        // onWorkFinished follows each outcome of kind 3 exactly once.
                        work.onWorkFinished();
                    }
                    return;
                }
            case 4:
                {
                    AbstractCache cache = (AbstractCache) this.secondary;
                    ContextAwareDefaults.contextAware.getClass();
                    // Kind 4 must run on the main thread; comparing against the main looper's
                    // thread rejects any other caller.
                    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                        throw new IllegalStateException("Cannot invoke setValue on a background thread");
                    }
                    cache.getClass();
                    // Re-entry guard: a call arriving while a pass is running only sets loaded,
                    // and the running loop then does another pass. For example, one nested call
                    // during the first pass gives two passes before initialized is cleared.
                    if (cache.initialized) {
                        cache.loaded = true;
                    } else {
                        cache.initialized = true;
                        do {
                            cache.loaded = false;
                            WeakObserverSet observers = cache.observers;
                            observers.getClass();
                            // Each pass registers a new SingleUseIterator in observers.entries
                            // with Boolean.FALSE before calling hasNext on it.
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
                    // Kinds 5, 6 and 8 each send c0_2.k through client.g(a0_2.a(24, n, result)),
                    // with n being 9, 7 and 3. They differ only in that number and in which
                    // callback receives the result.
                    com.android.billingclient.api.i_2 result = c0_2.k;
                    client.g(a0_2.a(24, 9, result));
                    zzai purchases = zzai.zzk();
                    ((Dispatcher) this.secondary).onPurchasesUpdated(result, purchases);
                    return;
                }
            case 6:
                {
                    com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) primary;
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
                    // Kind 7 passes the result in secondary, with a null second argument, to
                    // client.d.b when that is set. Otherwise it only logs that no listener is set.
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
                    com.android.billingclient.api.i_2 result = c0_2.k;
                    client.g(a0_2.a(24, 3, result));
                    ((TypedHolder) this.secondary).completeJob(result);
                    return;
                }
            case 9:
                {
                    Future future = (Future) primary;
                    // Kind 9 acts only on a future that is neither done nor cancelled: it cancels
                    // it with interruption allowed, logs, and runs the optional Runnable from
                    // secondary. A null Runnable is skipped.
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
    // ---- TaskRunnable.java lines 831-874 ----
            case 15:
                {
                    r_2 logger = r_2.d();
                    String tag = app.delayed.DelayedWorkTracker.TAG;
                    androidx.work.impl.model.q_2 request = (androidx.work.impl.model.q_2) primary;
                    // Kind 15 logs the request's id field a, then passes the request to the
                    // tracker's scheduler.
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
                        // Storing the next task in primary means that if this runnable is
                        // dispatched again below, its next run starts with the task already taken
                        // from the queue.
                        primary = runnable;
                        // count is never reset. After the 16th task, once a 17th has been fetched,
                        // count reaches 16, and from then on each fetched task first asks whether
                        // a dispatch is needed. If it is, this runnable is re-dispatched and the
                        // current thread is given up.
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
    // ---- TaskRunnable.java lines 890-898 ----
            case 18:
                {
                    FontCallback callback = (FontCallback) ((Dispatcher) primary).target;
                    // Kind 18 delivers the Typeface in secondary only when the Dispatcher's target
                    // holds a callback; a null target is skipped.
                    if (callback != null) {
                        callback.onFontRetrieved((Typeface) this.secondary);
                    }
                    return;
                }
    // ---- TaskRunnable.java lines 902-962 ----
            case 20:
                {
                    ConfigHolder configHolder = ((app.constraints.ConstraintScheduler) this.secondary).runtime.processor;
                    String workId = (String) primary;
                    Object lock;
                    lock = configHolder.lock;
                    androidx.work.impl.model.q_2 spec;
                    // Kind 20 copies the runner's workSpec out while holding the processor lock,
                    // so that lock is released before the scheduler's own lock is taken below.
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
                        // Both maps are updated under one lock with the same DbUtil.keyOf(spec)
                        // key, so trackedSpecs and constraintJobs gain their entries together.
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
                    // StrictMode's penaltyDeath crashes the process if the task uses the network
                    // on this thread, and only for executors with preventNetworkOperations set.
                    if (holder.preventNetworkOperations) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                                .build());
                    }
                    try {
                        ((Runnable) primary).run();
                    } catch (Throwable t) {
                        // Kind 21 logs any throwable from the task at level 6 (Log.ERROR), when
                        // that level is loggable, and does not rethrow it, so the executor thread
                        // carries on.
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
            /**
             * Kinds 23, 24 and 26 delegate to the helper methods above.
             */
            case 23:
                deleteWorkAndSucceed();
                return;
            case 24:
                runAndReleaseLock();
                return;
    // ---- TaskRunnable.java lines 975-977 ----
            case 26:
                updateNotification();
                return;
    // ---- TaskRunnable.java lines 1015-1018 ----
            default:
                /**
                 * Any kind without its own case sets primary to owner and secondary to a new
                 * androidx.work.impl.model.e built with 3, the type that deleteWorkAndSucceed
                 * casts secondary to.
                 */
                primary = owner;
                this.secondary = new androidx.work.impl.model.e(3);
                return;
