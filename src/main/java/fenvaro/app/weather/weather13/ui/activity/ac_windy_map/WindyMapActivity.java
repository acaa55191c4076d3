/*
 * Shows a Windy map for one stored city. The "cityId" extra is looked up in CityRepository, and
 * the page closes if no city is found or the layout fails to inflate. Otherwise a
 * WindyMapController is built over the main ConstraintLayout and started in onCreate. It is
 * stopped in onDestroy, so the controller lives as long as the activity.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_windy_map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.app.weather.weather13.ui.activity.BaseSubPageActivity;

import shared.app.main.ui.base.AdManager;
import shared.lib.weather.base.Tracking;
import shared.lib.weather.base.data.CityRepository;
import shared.lib.weather.base.data.CityWeather;
import shared.lib.weather.base.map.windy.WindyMapController;

import weather.forecast.alerts.R;

public class WindyMapActivity extends BaseSubPageActivity {
    public static final String TAG = WindyMapActivity.class.getSimpleName();

    /**
     * Stores the id under "cityId", the key onCreate reads back.
     */
    public static Intent startActivityIntent(AppCompatActivity activity, int cityId) {
        Intent intent = new Intent(activity, WindyMapActivity.class);
        intent.putExtra("cityId", cityId);
        return intent;
    }

    public CityWeather city;
    public WindyMapController windyMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to id 0, which then goes through the same null check as an
        // unknown id.
        city = CityRepository.getCity(getIntent().getIntExtra("cityId", 0));
        if (city == null) {
            finish();
            return;
        }
        // Any Throwable from inflation is recorded with Tracking.Analytics and the page finishes,
        // so the view lookups below never run against a missing layout.
        try {
            setContentView(R.layout.activity_windy_map);
        } catch (Throwable e) {
            Tracking.Analytics.recordError(e);
            finish();
            return;
        }
        onInitPage();
        AppCompatTextView tvTitle = findViewById(R.id.toolbar_tv_title);
        tvTitle.setText(R.string.w13_WindyMap);

        AppCompatImageView ivBack = findViewById(R.id.toolbar_iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdManager.isClickBlocked()) return;
                onBackPressed();
            }
        });

        ConstraintLayout layoutMain = findViewById(R.id.ac_windy_map_main);
        windyMap = new WindyMapController(layoutMain, city, "WINDY_API_KEY_PLACEHOLDER");
        windyMap.start();
    }


    @Override
    public void onDestroy() {
        // onDestroy also runs after the early finish() calls in onCreate, when windyMap was never
        // created, which is why the controller is null-checked before stop.
        releaseResources();
        WindyMapController windyMap = this.windyMap;
        if (windyMap != null) {
            windyMap.stop();
        }
        super.onDestroy();
    }
}
