/*
 * A single-use handle for an asynchronous weather load. complete() and cancel() both lock the
 * request, post a CallbackRunnable to the main looper, and set lock[0] to wake awaitResult()
 * callers.
 */
package fenvaro.lib.weather.weather_data;

import android.os.Handler;
import android.os.Looper;

import model.CityItem;

public final class LoadRequest {
    public final LoadCallback callback;
    public WeatherDataLoader result;
    /**
     * One-element flag used both as the monitor and as the done marker, set by either complete or
     * cancel.
     */
    public final boolean[] lock = new boolean[1];
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean finished = false, cancelled = false;

    public LoadRequest(CityItem dcmt, LoadCallback cb) {
        callback = cb;
    }
    public static void complete(LoadRequest request, WeatherDataLoader result) {
        synchronized (request) {
            // Once a request is cancelled, a later complete stores nothing and posts no callback.
            if (!request.cancelled) {
                request.result = result;
                if (request.callback != null) {
                    request.handler.post(new CallbackRunnable(request, 1));
                }
                synchronized (request.lock) {
                    request.lock[0] = true;
                    request.lock.notifyAll();
                }
            }
        }
    }

    public final synchronized boolean cancel() {
        // Returns false without posting if finished is set; otherwise it marks the request
        // cancelled and wakes waiters, who then see the current result, normally null.
        if (finished) {
            return false;
        }
        cancelled = true;
        if (callback != null) {
            handler.post(new CallbackRunnable(this, 0));
        }
        synchronized (lock) {
            lock[0] = true;
            lock.notifyAll();
        }
        return true;
    }

    // Blocks until the request is completed or cancelled.
    public final WeatherDataLoader awaitResult() {
        synchronized (lock) {
            while (!lock[0]) {
                try {
                    lock.wait();
                } catch (InterruptedException ignored) { break; }
            }
        }
        return result;
    }
}
