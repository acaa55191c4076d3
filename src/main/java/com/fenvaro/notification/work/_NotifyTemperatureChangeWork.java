/*
 * Worker that posts a NotificationTask with the value 0 and the DATA_IS_TEST flag to
 * WeatherNotifier's main handler when apiHolder is set. When NotificationSwitchPrefs.s() holds, it
 * then re-enqueues itself for the next 20:00 under the unique name tag_temperature.
 */
package com.fenvaro.notification.work;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.NotificationSwitchPrefs;

import app.conditions.AppUtils;

import app.resources2.NotificationTask;
import app.resources2.WeatherNotifier;

import java.util.concurrent.TimeUnit;

import androidx.work.impl.WorkManagerImpl;

public class _NotifyTemperatureChangeWork extends _BaseNotificationWorker {
    public _NotifyTemperatureChangeWork(Context context,
                                        WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Data inputData = getInputData();
        boolean isTest = inputData.getBoolean("DATA_IS_TEST",
                false);
        Context context = getApplicationContext();
        if (WeatherNotifier.apiHolder != null) {
            WeatherNotifier.mainHandler.post(new NotificationTask(context, 0, isTest));
        }
        if (NotificationSwitchPrefs.s()) {
            // The delay targets the next 20:00. At 19:00, today's 20:00 is one hour away. At
            // 21:00, or at exactly 20:00, today's time has passed, so 86,400,000 ms is added and
            // the delay becomes 23 or 24 hours.
            long delay = AppUtils.getTimeTodayAt(20, 0);
            if (delay <= System.currentTimeMillis()) {
                delay += (24 * 60 * 60 * 1000);
            }
            delay = delay - System.currentTimeMillis();
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(_NotifyTemperatureChangeWork.class);
            OneTimeWorkRequest work = builder.setInitialDelay(delay,
                    TimeUnit.MILLISECONDS).build();
            // APPEND chains this request after any unfinished work under tag_temperature instead
            // of replacing it.
            WorkManagerImpl.getInstance(getApplicationContext()).enqueueUniqueWork("tag_temperature",
                    ExistingWorkPolicy.APPEND, work);
            logNextRunTime("TemperatureWorker ", work);
        }
        return Result.success();
    }
}
