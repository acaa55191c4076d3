/*
 * One-shot worker that reads the DATA_IS_TEST input flag (false if absent) and posts a
 * NotificationTask with the value 1 to WeatherNotifier's main handler. It skips the post when
 * apiHolder is null.
 */
package com.fenvaro.notification.work;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.resources2.NotificationTask;
import app.resources2.WeatherNotifier;

public class _NotifyAlertWeatherWork extends _BaseNotificationWorker {

    public _NotifyAlertWeatherWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Data inputData = getInputData();
        boolean isTest = inputData.getBoolean("DATA_IS_TEST", false);
        Context context = getApplicationContext();
        if (WeatherNotifier.apiHolder != null) {
            WeatherNotifier.mainHandler.post(new NotificationTask(context, 1, isTest));
        }
        // Success is returned even when nothing was posted, so WorkManager never retries this
        // request.
        return Result.success();
    }
}
