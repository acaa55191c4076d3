/*
 * Holds a CardView, the CpJpTyphoonCard and a LayoutBinding holder. Here the root field is named
 * cardView rather than root, and getRoot returns that CardView.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyphoonCard;

import app.storage.LayoutBinding;
import androidx.viewbinding.ViewBinding;

public final class TyphoonCardBinding implements ViewBinding {
    public final CardView cardView;

    public final CpJpTyphoonCard card;

    public final LayoutBinding holder;

    public TyphoonCardBinding(@NonNull CardView cardView, @NonNull CpJpTyphoonCard card,
            @NonNull LayoutBinding holder) {
        this.cardView = cardView;
        this.card = card;
        this.holder = holder;
    }

    @NonNull
    @Override
    public View getRoot() {
        return cardView;
    }

}
