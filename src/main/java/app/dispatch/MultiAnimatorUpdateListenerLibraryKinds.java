// Library code merged by the shrinker into MultiAnimatorUpdateListener.java, moved here verbatim (HELPER-RULES Addendum).
// Lottie's LottieDrawable progress update listener (mode 2: pushes the animator's absolute value to the composition
// layer); no app code constructs it; it uses non-public Lottie members (com.airbnb.lottie.x_2.y/d).
// Not built: listed in compile-excludes.txt.
package app.dispatch;

import com.airbnb.lottie.x_2;
import callback.ProgressCallback;

// ---- moved from MultiAnimatorUpdateListener.onAnimationUpdate ----
            // Progress is pushed only while a callback is set.
            case 2: {
                x_2 lottieHost = (x_2) this.target;
                ProgressCallback progressCallback = lottieHost.y;
                if (progressCallback != null) {
                    progressCallback.setProgress(lottieHost.d.a());
                    return;
                }
                return;
            }
