/*
 * Loads the report list in two stages. First, cached JSON in SharedPreferences is parsed with Gson
 * and handed to the callback right away. Then a TaskRunnable is queued on the ExecutorService cast
 * from the inherited value field. The callback is kept in listener so the later stage can still
 * reach it. mainHandler is bound to the main looper, so anything posted through it runs on the UI
 * thread.
 */
package com.fenvaro.jpweatherinfo.japan.report.parse;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import base.TypedWrapper;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.ui.callbacks.TaskRunnable;

public final class ReportParser extends TypedWrapper {
    public final Handler mainHandler;
    public ReportParseCallback listener;
    public long lastLoadTime;

    // deliver cached data first, then hand the work to a background task
    public final void loadCachedData(Context context, ReportParseCallback cb) {
        // read cached data from SharedPreferences and notify
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE);
        String cache = sp.getString("weather_release_jp_data", null);
        List list = null;
        if (cache != null) {
            Gson gson = new Gson();
            Type type = new ReportListTypeToken().getType();
            list = gson.fromJson(cache, type);
        }
        // A missing or empty cache delivers nothing, so the caller may hear nothing until the
        // background stage. Malformed JSON makes fromJson throw before the task is queued.
        if (list != null && list.size() > 0) {
            cb.onLoaded(list);
        }
        listener = cb; //callback for page-error / new data
        // run the background task
        TaskRunnable task = new TaskRunnable(this, 11, context, false);
        ((ExecutorService) value).execute(task);
    }

    public ReportParser() {
        super(3);
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
