/*
 * Runs the daily weather step: it posts BackgroundTask(5) to WeatherNotifier's main handler when
 * apiHolder is set, then schedules the next run, so each run enqueues its own successor.
 */
package com.fenvaro.notification.work;

import android.content.Context;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import fenvaro.lib.weather.weather_data.BackgroundTask;

import app.conditions.ConditionsManager;

import app.resources2.WeatherNotifier;

import androidx.work.impl.WorkManagerImpl;

public class _NotifyDailyWeatherWork extends _BaseNotificationWorker {
    public _NotifyDailyWeatherWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        getApplicationContext();
        if (WeatherNotifier.apiHolder != null) {
            WeatherNotifier.mainHandler.post(new BackgroundTask(5));
        }
        Log.i("NotifiWorker-work", "exeDailyWeatherCallBack");
        // REPLACE under the unique name tag_daily_weather swaps any pending daily request for this
        // one, keeping a single one queued. A null request from the builder ends the chain.
        OneTimeWorkRequest work = ConditionsManager.buildDailyWeatherWork(true);
        if (work != null) {
            logNextRunTime("DailyWeatherWork", work);
            WorkManagerImpl.getInstance(getApplicationContext()).enqueueUniqueWork(
                    "tag_daily_weather", ExistingWorkPolicy.REPLACE, work);
        }
        return Result.success();
    }
}
