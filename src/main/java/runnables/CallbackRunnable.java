package runnables;

/**
 * Runs a request's callback on the thread it is posted to. Kind 6: the typhoon request of the
 * radar screen ends without a fetch (a city outside the typhoon area), so its void callback runs.
 */
public final class CallbackRunnable implements Runnable {
    public final Object callback;
    public final int kind;

    public CallbackRunnable(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((Runnable) callback).run();
    }
}
