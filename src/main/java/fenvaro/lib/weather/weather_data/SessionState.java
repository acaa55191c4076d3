package fenvaro.lib.weather.weather_data;

import androidx.lifecycle.MutableLiveData;

/**
 * The locating state of the app: 0 idle, 1 and 2 locating, 3 and 4 timed out or failed.
 */
public abstract class SessionState {
    public static final MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();

    /**
     * 0 until a state has been set.
     */
    public static int getState() {
        Integer state = stateLiveData.getValue();
        return state == null ? 0 : state;
    }
}
