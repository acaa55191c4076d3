package com.fenvaro.jpweatherinfo.japan.volcano.parse;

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

/**
 * Volcano list loader, like the report loader but reporting a page error when its executor is shut
 * down.
 */
public final class VolcanoParser extends TypedWrapper {
    public final Handler mainHandler;
    public String dataKey;
    public VolcanoParseCallback listener;

    public VolcanoParser() {
        super(3);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // deliver cached data first, then hand the work to a background task
    public final void loadCachedData(Context context, VolcanoParseCallback cb) {
        // read cached data from SharedPreferences and notify
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE);
        String cache = sp.getString("weather_volcano_jp_data", null);
        List list = null;
        if (cache != null) {
            Gson gson = new Gson();
            Type type = new VolcanoListTypeToken().getType();
            list = gson.fromJson(cache, type);
        }
        if (list != null && list.size() > 0)
            cb.onLoaded(list);
        // Set before the executor check, so listener is updated even when no task starts.
        listener = cb; // preserve callback for page-error / new data
        // run the background task, or report an error if the executor is gone
        ExecutorService service = (ExecutorService) value;
        // With a shut-down executor, execute would reject the task. Instead the callback gets
        // onPageError, possibly right after receiving cached data.
        if (service.isShutdown()) {
            cb.onPageError();
            return;
        }
        TaskRunnable task = new TaskRunnable(this, 12, context, false);
        service.execute(task);
    }


}
