/*
 * Wraps a card made of a HomeItemColorLinearLayout root, a CpJpVolcanoEarthQuakeInfoCard and a
 * LayoutBinding holder. The three references are stored as given, and getRoot returns the root
 * layout so the card can be attached as one view.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoCard;
import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

import app.storage.LayoutBinding;
import androidx.viewbinding.ViewBinding;

public final class VolcanoCardBinding implements ViewBinding {
    public final HomeItemColorLinearLayout root;

    public final CpJpVolcanoEarthQuakeInfoCard card;

    public final LayoutBinding holder;

    public VolcanoCardBinding(@NonNull HomeItemColorLinearLayout root,
            @NonNull CpJpVolcanoEarthQuakeInfoCard card, @NonNull LayoutBinding holder) {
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
