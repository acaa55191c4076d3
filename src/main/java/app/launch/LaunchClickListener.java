package app.launch;

import android.content.Intent;
import android.view.View;

import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity;
import com.fenvaro.weather.ui.parts.main.MainActivity;
import com.fenvaro.weather.ui.parts.search.SearchCityActivity;

import common.TextCompare;

/**
 * First-location screen buttons: kind 0 (tv_step,
 * binding.subtitle) leaves for the main screen as the failure path does (DispatchTask 21); kind 1
 * (btn_add_city, binding.firstButton) opens the city search.
 */
public final class LaunchClickListener implements View.OnClickListener {
    public final LaunchLocationActivity activity;
    public final int kind;

    public LaunchClickListener(LaunchLocationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            TextCompare.openActivity(activity, MainActivity.class);
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, SearchCityActivity.class));
        }
    }
}
