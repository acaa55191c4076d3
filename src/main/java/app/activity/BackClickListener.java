/*
 * A click listener for LaunchQuickSettingActivity that sends the activity back. The kind given at
 * construction picks a switch branch, but kind 0 and every other value both read DEFAULT_VALUE and
 * then call onBackPressed, so any kind gives the same back navigation.
 */
package app.activity;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fenvaro.weather.ui.activity.LaunchQuickSettingActivity;

public final class BackClickListener implements View.OnClickListener {

    public final int kind;
    public final LaunchQuickSettingActivity activity;

    public BackClickListener(LaunchQuickSettingActivity launchQuickSettingActivity, int i) {
        this.kind = i;
        this.activity = launchQuickSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        switch (this.kind) {

            case 0: {
                int defaultValue = LaunchQuickSettingActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                return;

            }

            default: {
                int defaultValue = LaunchQuickSettingActivity.DEFAULT_VALUE;
                activity.onBackPressed();
            }
        }
    }
}
