package theme;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's current background: a drawable resource id. Every BaseActivity observes it and sets
 * it on its window's decor view.
 */
public final class ThemeManager {
    public static final MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();

    private ThemeManager() {
    }
}
