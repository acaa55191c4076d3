package app.cards;

import android.view.View;

import app.activity.BasePermissionActivity;

import com.fenvaro.weather.ui.activity.AppWidgetSettingActivity;

/**
 * The "more" entry of the widget preview card: kind 0 opens the widget setup page.
 */
public final class WidgetMoreClickListener implements View.OnClickListener {
    public final int kind;

    public WidgetMoreClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            BasePermissionActivity.startPageActivity(v.getContext(), AppWidgetSettingActivity.class);
        }
    }
}
