/*
 * Debounced click listener that opens a detail screen from CurrentWeatherActivity. Kind 0 opens
 * AqiDetailActivity and any other kind opens HealthLifeActivity. Both copy the "position" int
 * extra from the current activity's intent into the new intent and start it through
 * TextCompare.startActivity.
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui2.DebouncedClickListener;

import com.fenvaro.weather.ui.activity.AqiDetailActivity;
import com.fenvaro.weather.ui.activity.CurrentWeatherActivity;
import com.fenvaro.weather.ui.activity.HealthLifeActivity;

import common.TextCompare;

public final class CurrentWeatherClickListener extends DebouncedClickListener {

    public final int kind;
    public final CurrentWeatherActivity activity;

    public CurrentWeatherClickListener(CurrentWeatherActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // A missing extra reads as -1 and is passed on as -1, so the target screen gets
                // the same value the current screen received.
                int intExtra = activity.getIntent().getIntExtra("position", -1);
                Intent intent = new Intent(activity, AqiDetailActivity.class);
                intent.putExtra("position", intExtra);
                TextCompare.startActivity(activity, intent);
                return;
            }

            default: {
                int intExtra = activity.getIntent().getIntExtra("position", -1);
                int defaultValue2 = HealthLifeActivity.DEFAULT_MODE;
                Intent intent = new Intent(activity, HealthLifeActivity.class);
                intent.putExtra("position", intExtra);
                TextCompare.startActivity(activity, intent);
            }
        }
    }
}
