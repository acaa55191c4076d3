/*
 * Holds one static MutableLiveData shared by all callers in the process.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

public abstract class LiveDataHub {
    public static final MutableLiveData liveData = new MutableLiveData();
}
