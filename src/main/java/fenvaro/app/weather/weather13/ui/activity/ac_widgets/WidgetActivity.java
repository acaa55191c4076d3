/*
 * Hosts the widget settings screen. onCreate sets the layout and toolbar, then passes a new
 * WidgetFragment with the ac_widget_div_fragment container id to the support fragment manager. The
 * toolbar back button calls onBackPressed directly, with no click-block check.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_widgets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import fenvaro.app.weather.weather13.ui.activity.BaseSubPageActivity;

import shared.app.main.ui.base.page.widgets.WidgetFragment;

import weather.forecast.alerts.R;

public class WidgetActivity extends BaseSubPageActivity {
    /**
     * Returns the intent without starting it, and adds no extras.
     */
    public static Intent startActivityIntent(AppCompatActivity activity) {
        return new Intent(activity, WidgetActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget);

        AppCompatImageView ivBack = findViewById(R.id.toolbar_iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        AppCompatTextView tvTitle = findViewById(R.id.toolbar_tv_title);
        tvTitle.setText(R.string.w13_Settings_Widgets);

        WidgetFragment fragment = new WidgetFragment();
        // The fragment is handed to the fragment manager only while the activity is not finishing,
        // so a page that is already closing gets no fragment.
        if (!isFinishing()) {
            getSupportFragmentManager().m()
                    .q(R.id.ac_widget_div_fragment, fragment)
                    .i();
        }
    }
}
