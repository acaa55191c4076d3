// Library code merged by the shrinker into app.ui.callbacks.TaskRunnable (Kotlin side): androidx.activity,
// CoroutineWorker, Lottie, datatransport WorkInitializer, Material carousel/date picker, Firebase Installations,
// ConstraintTrackingWorker, emoji2 FontRequestEmojiCompatConfig. Lines moved verbatim from TaskRunnable.kt
// (kinds 2-8, 10, 13, 18 and loadFontMetadata). No app code constructs these kinds; they use non-public library
// members. Not built (listed in compile-excludes.txt).
package app.ui.callbacks

    // ---- TaskRunnable.kt lines 52-106 ----
    private fun loadFontMetadata() {
        // Only a FontMetadataLoader target works here. When its callback is already null, checked
        // under the loader's lock, the method returns before any font is fetched.
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        // Any throwable from the fetch, the result check, typeface or buffer creation, or building
        // the repo is caught below and reported through onFailed. cleanUp runs after both the
        // success and the failure callback.
        try {
            val font = loader.retrieveFontInfo()
            val resultCode = font.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Only a resultCode of 0 goes on. Any other value, including the one that passes
            // through the empty lock block above, becomes a RuntimeException that ends in
            // onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // The two Trace sections nest, and each one closes in its own finally. The inner
            // MetadataRepo.create section and then the outer buildTypeface section end even when
            // creation throws.
            val repo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceFactory.impl.createFromFonts(loader.context, arrayOf(font), 0)
                val buffer = androidx.work.e0_2.v(loader.context, font.uri)
                // A null typeface or a null buffer aborts with an exception, so the repo is built
                // only when both are non-null.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    androidx.work.impl.model.i_2(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock rather than reused from the first check.
            // If it is null by now, the ?. call skips it and only cleanUp runs.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(repo)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    // ---- TaskRunnable.kt lines 125-148 ----
            2 -> {
                // The stored runnable runs only when the field is non-null, and the field is
                // nulled after it runs. A repeated invocation does nothing unless the field is set
                // again.
                val owner = target as androidx.activity.o_2
                val runnable = owner.d
                if (runnable != null) {
                    runnable.run()
                    owner.d = null
                }
                return
            }
            3 -> {
                androidx.activity.r_2.a(target as androidx.activity.r_2)
                return
            }
            4 -> {
                // cancel(null) is called only when the value held in d is a Cancellation. Any
                // other state leaves the worker untouched.
                val worker = target as CoroutineWorker
                if (worker.d.value is Cancellation) {
                    worker.c.cancel(null)
                }
                return
            }
    // ---- TaskRunnable.kt lines 149-194 ----
            5 -> {
                // A null result delivers nothing. A non-null value goes to every listener in a,
                // and otherwise the exception goes to every listener in b.
                val task = target as LottieTask<Any?>
                val result = task.d
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        synchronized(task) {
                            // The loop walks an ArrayList copy, so a listener that adds or removes
                            // listeners during onResult cannot cause a
                            // ConcurrentModificationException. Every callback still runs while the
                            // task's monitor is held.
                            val iterator = ArrayList(task.a).iterator()
                            while (iterator.hasNext()) {
                                iterator.next().onResult(value)
                            }
                        }
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.b)
                            if (listeners.isEmpty()) {
                                // With no failure listener, the error is only logged and is never
                                // rethrown.
                                Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(exception)
                                }
                            }
                        }
                    }
                }
                return
            }
            6 -> {
                WorkInitializer.b(target as WorkInitializer)
                return
            }
            7 -> {
                CarouselLayoutManager.d(target as CarouselLayoutManager)
                return
            }
            8 -> {
                DateSelector.b(target as EditText)
                return
            }
    // ---- TaskRunnable.kt lines 199-202 ----
            10 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
                return
            }
    // ---- TaskRunnable.kt lines 222-297 ----
            13 -> {
                // The whole kind is skipped when the future already holds a Cancellation.
                // Otherwise each path below ends by setting the future to failure or retry, or by
                // handing it to the delegate's completion.
                val worker = target as ConstraintTrackingWorker
                if (worker.future.value !is Cancellation) {
                    val className = worker.inputData
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = androidx.work.r_2.d()
                    // A null or empty class name skips delegation, and the else branch below fails
                    // at once.
                    if (className != null && className.length != 0) {
                        val created = worker.workerFactory.a(worker.applicationContext, className, worker.c)
                        worker.delegate = created
                        // A factory that returns null for the class name leaves delegate null and
                        // fails the work.
                        if (created == null) {
                            logger.a(ConstraintLog.TAG, "No worker to delegate to.")
                            worker.future.set(androidx.work.ListenableWorker.Result.failure())
                        } else {
                            val workManager = WorkManagerImpl.getInstance(worker.applicationContext)
                            val workSpecDao = workManager.workDatabase.workSpecDao()
                            // The work spec is looked up by the string form of this worker's id. A
                            // missing row fails the work before any constraint tracking starts.
                            val workSpec = workSpecDao.l(worker.id.toString())
                            if (workSpec == null) {
                                worker.future.set(androidx.work.ListenableWorker.Result.failure())
                            } else {
                                val tracker = androidx.work.impl.constraints.g_2(workManager.trackers)
                                val dispatcher =
                                    (workManager.workTaskExecutor as TaskExecutorImpl).taskCoroutineDispatcher
                                val job = androidx.work.impl.constraints.j_2.a(tracker, workSpec, dispatcher, worker)
                                // Cancel the constraint listening once the worker's future completes.
                                worker.future.addListener(TaskRunnable(job, 14), ListenerExecutor(0))
                                // Constraints are tested once, right after the tracking job
                                // starts. If they are unmet, the worker requests a retry and does
                                // not start the delegate.
                                if (tracker.a(workSpec)) {
                                    logger.a(ConstraintLog.TAG, "Constraints met for delegate $className")
                                    try {
                                        val future = worker.delegate!!.startWork()
                                        // The delegate's completion is handled by an
                                        // ActionRunnable of kind 14, which runs on the worker's
                                        // background executor.
                                        future.addListener(ActionRunnable(14, worker, future), worker.backgroundExecutor)
                                    } catch (e: Throwable) {
                                        val tag = ConstraintLog.TAG
                                        val message = StringHelper.concat(
                                            "Delegated worker ", className,
                                            " threw exception in startWork."
                                        )
                                        if (logger.a <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        // After startWork throws, the result depends on f, read
                                        // under the lock on d. When f is true it logs and retries,
                                        // and when f is false it fails.
                                        synchronized(worker.d) {
                                            if (worker.f) {
                                                logger.a(tag, "Constraints were unmet, Retrying.")
                                                worker.future.set(androidx.work.ListenableWorker.Result.retry())
                                            } else {
                                                worker.future.set(androidx.work.ListenableWorker.Result.failure())
                                            }
                                        }
                                    }
                                } else {
                                    logger.a(
                                        ConstraintLog.TAG,
                                        "Constraints not met for delegate $className. Requesting retry."
                                    )
                                    worker.future.set(androidx.work.ListenableWorker.Result.retry())
                                }
                            }
                        }
                    } else {
                        // This path logs through b, not a as on the other failure paths, then
                        // fails the work.
                        logger.b(ConstraintLog.TAG, "No worker to delegate to.")
                        worker.future.set(androidx.work.ListenableWorker.Result.failure())
                    }
                }
                return
            }
    // ---- TaskRunnable.kt lines 373-376 ----
            18 -> {
                // Kind 18 runs the font metadata load on the target. The work and its callbacks
                // are those described in loadFontMetadata.
                loadFontMetadata()
                return
            }
