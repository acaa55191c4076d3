/*
 * Shows a NotificationThemeFragment under a toolbar that has a back button and the notification
 * style title. A new fragment is created on each onCreate.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_notification_theme;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import fenvaro.app.weather.weather13.ui.activity.BaseSubPageActivity;

import d.a.a.a.b.c.e.NotificationThemeFragment;

import weather.forecast.alerts.R;

public class NotificationThemeActivity extends BaseSubPageActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_theme);

        AppCompatImageView back = findViewById(R.id.toolbar_iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        AppCompatTextView toolbarTitle = findViewById(R.id.toolbar_tv_title);
        toolbarTitle.setText(R.string.w13_Settings_NotificationStyle);

        NotificationThemeFragment fragment = new NotificationThemeFragment();
        // The fragment-manager chain that places the fragment into
        // R.id.ac_notification_div_fragment runs only while the activity is not finishing.
        if (!isFinishing()) {
            getSupportFragmentManager().m().q(R.id.ac_notification_div_fragment, fragment).i();
        }
    }
}
