/*
 * Holds the five views of one video screen layout in final fields that the constructor sets once,
 * and gives the layout's top ConstraintLayout as the binding's root.
 */
package app.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.jpweatherinfo.videoreport.WeatherVideoView;

/**
 * Views of base_cp_comon_weather_video: the ad container, the refresh button, the loading bar and
 * the video web view.
 */
public final class WeatherVideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final ImageView refreshButton;
    public final ContentLoadingProgressBar progressBar;
    public final WeatherVideoView weatherView;

    /**
     * Stores each view exactly as passed, with no null checks, so a missing view only shows up
     * where its field is later used.
     */
    public WeatherVideoBinding(ConstraintLayout root, LinearLayout adContainer, ImageView refreshButton,
                               ContentLoadingProgressBar progressBar, WeatherVideoView weatherView) {
        this.root = root;
        this.adContainer = adContainer;
        this.refreshButton = refreshButton;
        this.progressBar = progressBar;
        this.weatherView = weatherView;
    }

    @Override
    public View getRoot() {
        // Returns the same root field each time, typed as a plain View as the ViewBinding
        // interface requires.
        return root;
    }
}
