/*
 * Wraps a horoscope card: a HomeItemColorLinearLayout root, a ConHoroscopeHolderView and a
 * LayoutBinding holder. The three views are stored as given, and getRoot returns the root layout
 * so the caller can place the card in a parent view.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

import quavitia.moon.common_ui.horoscope.holder.ConHoroscopeHolderView;

import app.storage.LayoutBinding;
import androidx.viewbinding.ViewBinding;

public final class HoroscopeCardBinding implements ViewBinding {
    public final HomeItemColorLinearLayout root;

    public final ConHoroscopeHolderView horoscopeView;

    public final LayoutBinding holder;

    public HoroscopeCardBinding(@NonNull HomeItemColorLinearLayout root,
            @NonNull ConHoroscopeHolderView horoscopeView, @NonNull LayoutBinding holder) {
        this.root = root;
        this.horoscopeView = horoscopeView;
        this.holder = holder;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
