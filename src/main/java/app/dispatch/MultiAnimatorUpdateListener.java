/*
 * Drives several unrelated animations from one ValueAnimator callback type, with mode selecting
 * how target is cast and which property is set each frame. Most branches read the animator's
 * fraction from 0 to 1 and turn it into a rotation, offset, alpha, progress or scale, then set or
 * invalidate the view so it redraws. Mode 4 instead reads an Integer value as a blur radius. A
 * target whose type does not match its mode throws ClassCastException on the first frame.
 */
package app.dispatch;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.deletecity.DeleteCityDialog;
import app.ui.widget.AnimatedView;


import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonBlackBackView;
import com.fenvaro.jpweatherinfo.moon_phase.stars.StarsTwinkledView;
import com.fenvaro.weather.ui.dialog.BlurBgDialogBackgroundView;
import com.google.android.gms.maps.model.Marker;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;



import java.util.HashSet;

public final class MultiAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public MultiAnimatorUpdateListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            // Fraction 0.25 turns the refresh button 90 degrees, and a full run ends at 360.
            case 0:
                ((AppCompatImageView) ((_GoWeatherMapView) this.target).views.refreshButton).setRotation(valueAnimator.getAnimatedFraction() * 360.0f);
                return;
            case 3: {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                DeleteCityDialog deleteCityDialog = (DeleteCityDialog) this.target;
                // The card starts below its rest position by half its height plus half the content
                // height and slides up to 0. For example, heights 400 and 200 give 300 at fraction
                // 0, 150 at 0.5 and 0 at 1.
                float height = (deleteCityDialog.cardView.getHeight() / 2.0f + deleteCityDialog.contentView.getHeight() / 2.0f) * (1.0f - animatedFraction);
                deleteCityDialog.cardView.setTranslationY(height);
                deleteCityDialog.contentView.setAlpha(animatedFraction);
                return;
            }
            case 4: {
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                BlurBgDialogBackgroundView blurBgDialogBackgroundView = (BlurBgDialogBackgroundView) this.target;
                // Frames that repeat the current radius return early, so the lock below is taken
                // only when the radius changes.
                if (intValue != blurBgDialogBackgroundView.blurRadius) {
                    blurBgDialogBackgroundView.blurRadius = intValue;
                    synchronized (blurBgDialogBackgroundView) {
                        // refreshing is tested and set inside the lock, so two callers
                        // synchronizing on the same view cannot both start a refresh; nothing here
                        // clears it again.
                        if (blurBgDialogBackgroundView.blurSource != null && blurBgDialogBackgroundView.blurTarget != null && !blurBgDialogBackgroundView.refreshing) {
                            Log.d("BlurBgDialogBackgroundView", "BlurBgDialogBackgroundView.refresh: ");
                            blurBgDialogBackgroundView.refreshing = true;
                            blurBgDialogBackgroundView.setBackgroundColor(2130706432);
                        }
                    }
                    return;
                }
                return;
            }
            // Rotation runs backward: fraction 0.25 gives 270 degrees and 1.0 gives 0.
            case 5:
                ((Marker) this.target).setRotation((1.0f - valueAnimator.getAnimatedFraction()) * 360.0f);
                return;
            case 7: {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                MoonBlackBackView moonBlackBackView = (MoonBlackBackView) this.target;
                moonBlackBackView.progress = animatedFraction;
                moonBlackBackView.invalidate();
                return;
            }
            case 8: {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                StarsTwinkledView starsTwinkledView = (StarsTwinkledView) this.target;
                starsTwinkledView.phase = animatedFraction;
                // phase updates on every frame, but invalidate runs only when more than 16 ms have
                // passed since the last redraw; for example, frames at 0, 10 and 20 ms redraw at 0
                // and 20.
                if (System.currentTimeMillis() - starsTwinkledView.lastFrameTime > 16) {
                    starsTwinkledView.invalidate();
                    starsTwinkledView.lastFrameTime = System.currentTimeMillis();
                    return;
                }
                return;
            }
            // Modes 1, 2, 6 and any value without a case land here.
            default: {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                AnimatedView animatedView = (AnimatedView) this.target;
                animatedView.scale = animatedFraction;
                animatedView.invalidate();
                return;
            }
        }
    }
}
