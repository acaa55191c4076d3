package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity;
import com.fenvaro.weather.ui.parts.main.MainActivity;

import common.TextCompare;

/**
 * The app's animation-end listeners, one class for several owners; kind selects the behaviour.
 * kind 3: the locating-success animation of LaunchLocationActivity ended, MainActivity opens and
 * the launch screen finishes (Back does not return to it).
 * kind 6: the collapse animation of SunRiseLayout.animateSwap ended, the collapsed view is GONE.
 */
public final class MultiAnimatorEndListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public MultiAnimatorEndListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 3: {
                LaunchLocationActivity activity = (LaunchLocationActivity) owner;
                TextCompare.openActivity(activity, MainActivity.class);
                activity.finish();
                break;
            }
            default:
                ((View) owner).setVisibility(View.GONE);
                break;
        }
    }
}
