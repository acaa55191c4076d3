/*
 * Holds the views of the sun info block in final fields that the constructor sets once, and hands
 * rootView to whoever attaches the binding.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;

/**
 * The sun page's info block (include_info_layout): the day's sun path and its times.
 */
public final class SunInfoContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The sun path drawing; the text views below hold the times of the named sun phases and the
     * current time.
     */
    public final SunRiseAndSetTrendView trendView;
    public final TextView blueTime;
    public final TextView civilTime;
    public final TextView curTime;
    public final TextView goldTime;
    public final TextView sunriseTime;
    public final TextView sunsetTime;
    public final TextView twilightTime;

    /**
     * Each argument goes to the field of the same name; no view is looked up or null-checked here,
     * so the caller must pass views that are already inflated.
     */
    public SunInfoContentBinding(LinearLayout rootView, SunRiseAndSetTrendView trendView, TextView blueTime,
            TextView civilTime, TextView curTime, TextView goldTime, TextView sunriseTime, TextView sunsetTime,
            TextView twilightTime) {
        this.rootView = rootView;
        this.trendView = trendView;
        this.blueTime = blueTime;
        this.civilTime = civilTime;
        this.curTime = curTime;
        this.goldTime = goldTime;
        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
        this.twilightTime = twilightTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
