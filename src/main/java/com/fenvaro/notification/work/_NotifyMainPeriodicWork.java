/*
 * Periodic worker that refreshes the main notification and makes sure further work is queued. It
 * returns early during the night unless NotificationWorkScheduler.j is set, calls
 * WeatherDataModule.waitForRenew, and updates the notification when NotificationSwitchPrefs.r()
 * holds. When NotificationSwitchPrefs.s() holds, it reads work status through a TaskRunnable run
 * on WorkManager's serial executor. It then calls CursorUtil.enqueueWork unless that work is
 * already running or enqueued. Every path returns success.
 */
package com.fenvaro.notification.work;

import android.content.Context;
import android.util.Log;

import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.NotificationSwitchPrefs;

import com.bumptech.glide.NotificationWorkScheduler;

import fenvaro.lib.weather.weather_data.WeatherDataModule;

import app.conditions.AppUtils;
import app.conditions.CursorUtil;

import app.resources2.WeatherNotifier;

import app.ui.callbacks.TaskRunnable;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.List;
import java.util.concurrent.TimeUnit;


import androidx.work.impl.WorkManagerImpl;

public class _NotifyMainPeriodicWork extends _BaseNotificationWorker {
    public _NotifyMainPeriodicWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Log.i("NotifiWorker-work", "work start ");
        // Unless NotificationWorkScheduler.j is set, work runs only between 06:00 and 23:00. Both bounds themselves are
        // allowed, since both comparisons are strict.
        if (!NotificationWorkScheduler.j) {
            long todayZeroTime = AppUtils.getTimeTodayAt(23, 0);
            long todayEightTime = AppUtils.getTimeTodayAt(6, 0);
            long systemTime = System.currentTimeMillis();
            // Example: at 23:30 the first test holds and at 05:59 the second does, so either
            // returns before any notification work.
            if (systemTime > todayZeroTime || systemTime < todayEightTime) {
                Log.i("NotifiWorker-work", "not allow work at night(23:00-6:00) ");
                return Result.success();
            }
        }
        WeatherDataModule.waitForRenew();
        if (NotificationSwitchPrefs.r()) {
            Log.i("NotifiWorker-work", "exeMainNotificationCallback");
            WeatherNotifier.updateNotification(getApplicationContext());
            boolean disabled = AppUtils.isNotificationsDisabled(getApplicationContext());
            if (!disabled) {
                getApplicationContext();
            }
        }
        boolean over24Hour = NotificationSwitchPrefs.s();
        if (over24Hour) {
            WorkManagerImpl instance = WorkManagerImpl.getInstance(getApplicationContext());
            TaskRunnable statusTask = new TaskRunnable(instance, 25);
            // The status query runs on WorkManager's serial task executor and hands its result
            // back through the SettableFuture held in statusTask.primary.
            instance.getWorkTaskExecutor().getSerialTaskExecutor().execute(statusTask);
            ListenableFuture future = (SettableFuture) statusTask.primary;
            try {
                // Waits at most 2 seconds. A timeout or any other failure lands in the catch
                // below, which prints it and skips the enqueue.
                List<WorkInfo> workInfoList = (List<WorkInfo>) future.get(2, TimeUnit.SECONDS);
                // A null or empty list means nothing is pending, so the work is enqueued.
                // Otherwise only the first entry's state is checked.
                if (workInfoList == null || workInfoList.size() == 0) {
                    CursorUtil.enqueueWork(getApplicationContext());
                } else {
                    WorkInfo.State workerState = workInfoList.get(0).getState();
                    // RUNNING or ENQUEUED leaves the existing work alone so no duplicate is added.
                    // Every other state, such as SUCCEEDED, FAILED, BLOCKED or CANCELLED, enqueues
                    // it anew.
                    if (workerState == WorkInfo.State.RUNNING
                            || workerState == WorkInfo.State.ENQUEUED) {
                    } else {
                        CursorUtil.enqueueWork(getApplicationContext());
                    }
                    Log.i("NotifiWorker-work", "list " + workInfoList.size());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        Log.i("NotifiWorker-work", "work end");
        return Result.success();
    }
}
