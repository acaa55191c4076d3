// App kinds of app.dispatch.MultiAnimatorUpdateListener that no code in the tree constructs (kinds 1,
// 6 and 9: no `new MultiAnimatorUpdateListener(x, 1|6|9)` anywhere). Lines moved verbatim from
// MultiAnimatorUpdateListener.java's onAnimationUpdate() switch; they need keyframes.KeyframeSet /
// KeyframeRange, fenvaro.lib.weather.ui_helper.cos_view._DashBridgeView and wave.WaveView, which the
// first commit lacks. Not built (listed in compile-excludes.txt).
package app.dispatch;

import fenvaro.lib.weather.ui_helper.cos_view._DashBridgeView;
import keyframes.KeyframeRange;
import keyframes.KeyframeSet;
import wave.WaveView;

    // ---- onAnimationUpdate(), case 1 ----
            // Example: duration 1000 ms at fraction 0.5 gives elapsed 500; a range 400–600 then
            // gets 0.5, one ending by 400 gets 1 and one starting at 600 or later gets 0.
            case 1: {
                // Maps the elapsed time onto each range and passes on its local fraction.
                float elapsed = valueAnimator.getAnimatedFraction() * valueAnimator.getDuration();
                for (KeyframeRange keyframeRange : (HashSet<KeyframeRange>) ((KeyframeSet) this.target).ranges) {
                    int start = keyframeRange.startTime;
                    float startTime = start;
                    float fraction;
                    // A range with startTime equal to endTime never reaches the division: elapsed
                    // is either at or before it (0) or past it (1).
                    if (elapsed <= startTime) {
                        fraction = 0.0f;
                    } else {
                        int end = keyframeRange.endTime;
                        if (elapsed >= end) {
                            fraction = 1.0f;
                        } else {
                            fraction = (elapsed - startTime) / (end - start);
                        }
                    }
                    // The interpolator is optional; without one the range gets the linear
                    // fraction.
                    TimeInterpolator timeInterpolator = keyframeRange.interpolator;
                    if (timeInterpolator != null) {
                        fraction = timeInterpolator.getInterpolation(fraction);
                    }
                    keyframeRange.applyFraction(fraction);
                }
                return;
            }
    // ---- onAnimationUpdate(), case 6 ----
            case 6: {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                _DashBridgeView _dashbridgeview = (_DashBridgeView) this.target;
                _dashbridgeview.progress = animatedFraction;
                _dashbridgeview.invalidate();
                return;
            }
    // ---- onAnimationUpdate(), case 9 ----
            case 9: {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                WaveView waveView = (WaveView) this.target;
                waveView.progress = animatedFraction;
                waveView.invalidate();
                return;
            }
