/*
 * Delivers a LoadRequest's outcome to its LoadCallback as a Runnable, which LoadRequest posts to
 * its main-looper handler.
 */
package fenvaro.lib.weather.weather_data;

public final class CallbackRunnable implements Runnable {

    public final LoadRequest request;
    public final int mode;

    // mode 0: onCancel
    // mode 1: onSuccess/onFailure
    public CallbackRunnable(LoadRequest request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final void run() {
        final WeatherDataLoader result;
        LoadCallback cb;
        switch(mode) {
            case 0:
                request.callback.onCancel();
                break;
            default:
                // The result is read when the runnable runs, not when it is posted; a null result
                // reports failure, any other value success.
                result = request.result;
                cb = request.callback;
                if (result == null) {
                    cb.onFailure();
                }else {
                    cb.onSuccess();
                }
                break;
        }

    }
}
