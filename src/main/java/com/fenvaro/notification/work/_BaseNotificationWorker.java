/*
 * Shared base for the notification workers; its logNextRunTime logs when a one-time request is
 * next due.
 */
package com.fenvaro.notification.work;

import android.content.Context;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.SimpleDateFormat;

public abstract class _BaseNotificationWorker extends Worker {

    public _BaseNotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void logNextRunTime(String name, OneTimeWorkRequest work) {
        if (work == null) {
            return;
        }
        // calculateNextRunTime gives epoch milliseconds, which are printed in the device's default
        // time zone. A null request logs nothing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeString = sdf.format(work.getWorkSpec().calculateNextRunTime());
        Log.i("NotifiWorker-work", name
                + " next exe time = " + timeString);
    }
}
