package app.events;

import androidx.lifecycle.MutableLiveData;

/**
 * The main screen's weather background, for the other screens to follow it.
 */
public final class BackgroundEvents {
    /**
     * Drawable id of the window background (img_bg_sunny, img_bg_night or img_bg_rainy).
     */
    public static final MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();
    /**
     * Weather category of that background: 1 sunny by day, 2 sunny at night, 3 rainy.
     */
    public static final MutableLiveData<Integer> weatherCategory = new MutableLiveData<>();
}
