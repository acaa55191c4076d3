package jpcity;

import app.weather.util.CrashReporter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of a background load; the failure is reported and the screen stays as it is.
 * kind 0: the Japanese city tree.
 */
public final class LoadErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public LoadErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
        CrashReporter.recordException2(error);
    }
}
