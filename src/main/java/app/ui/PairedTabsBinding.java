package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

public final class PairedTabsBinding implements ViewBinding {

    public final HomeItemColorLinearLayout rootView;

    public final WeatherDetailBinding2 firstTab;

    public final WeatherDetailBinding2 secondTab;

    /**
     * Both tabs are WeatherDetailBinding2 objects. Argument order alone decides which one becomes
     * firstTab, and the compiler cannot catch a swap.
     */
    public PairedTabsBinding(
            HomeItemColorLinearLayout rootView,
            WeatherDetailBinding2 firstTab,
            WeatherDetailBinding2 secondTab) {
        this.rootView = rootView;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
