package com.fenvaro.common.component.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

/**
 * An image view that shows either a plain image (setImageResource) or a Lottie animation read from
 * the app's assets (setJsonAnimBean with the asset path, e.g. "anim/sunny.json", then
 * playAnimation).
 */
public class LottieAnimationImageView extends LottieAnimationView {

    public LottieAnimationImageView(Context context) {
        super(context);
    }

    public LottieAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the animation stored in the assets under this path at once, so the callers' following
     * setRepeatCount / addAnimatorListener / playAnimation act on it (an asynchronous load would
     * replace, and so cancel, the animation they started).
     */
    public void setJsonAnimBean(String assetPath) {
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(), assetPath).getValue();
        if (composition != null) {
            setComposition(composition);
        }
    }
}
