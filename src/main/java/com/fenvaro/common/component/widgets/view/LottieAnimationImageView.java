package com.fenvaro.common.component.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * An icon that shows either a drawable or a Lottie animation read from the app's assets.
 */
public class LottieAnimationImageView extends LottieAnimationView {
    public LottieAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the animation of the asset file, for example "locating.json". */
    public void setJsonAnimBean(String assetName) {
        setAnimation(assetName);
    }
}
