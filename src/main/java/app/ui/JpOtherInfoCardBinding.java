/*
 * Wraps a card made of a HomeItemColorLinearLayout root, a CpJpOtherWeatherInfoCard and a
 * LayoutBinding holder. The constructor stores the given references without any checks, and
 * getRoot returns the root layout so the card can be attached as a single view.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoCard;
import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

import app.storage.LayoutBinding;
import androidx.viewbinding.ViewBinding;

public final class JpOtherInfoCardBinding implements ViewBinding {
    public final HomeItemColorLinearLayout root;

    public final CpJpOtherWeatherInfoCard card;

    public final LayoutBinding holder;

    public JpOtherInfoCardBinding(@NonNull HomeItemColorLinearLayout root,
            @NonNull CpJpOtherWeatherInfoCard card, @NonNull LayoutBinding holder) {
        this.root = root;
        this.card = card;
        this.holder = holder;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
