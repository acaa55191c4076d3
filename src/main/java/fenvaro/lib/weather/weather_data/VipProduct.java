/*
 * Holds a process-wide VIP state in a LiveData that observers can watch.
 */
package fenvaro.lib.weather.weather_data;

import androidx.lifecycle.MutableLiveData;

public abstract class VipProduct {

    public static final MutableLiveData stateLiveData = new MutableLiveData();



    public static int getState() {

        // Reads 0 when no value has been set; the stored value must be an Integer, or the cast
        // throws.
        Integer value = (Integer)stateLiveData.getValue();
        return value == null ? 0 : value;
    }

}
