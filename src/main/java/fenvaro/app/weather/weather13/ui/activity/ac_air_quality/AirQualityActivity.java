/*
 * Opens the air-quality page for one city. The launch intent carries a city id, and onCreate looks
 * up that city's weather and hosts an AirQualityFragment in the root view, or closes at once when
 * no weather is found.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_air_quality;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import fenvaro.app.weather.weather13.ui.activity.BaseSubPageActivity;

import weatherkit.app.module.core.ui.page.airquality.AirQualityFragment;
import weatherkit.lib.base.core.data.CityRepository;
import weatherkit.lib.base.core.data.CityWeather;

import weather.forecast.alerts.R;

public class AirQualityActivity extends BaseSubPageActivity {

    /**
     * Builds the launch intent but does not start it; onCreate reads the same "cityId" key.
     */
    public static Intent startActivityIntent(AppCompatActivity appCompatActivity, int cityId) {
        Intent intent = new Intent(appCompatActivity, AirQualityActivity.class);
        intent.putExtra("cityId", cityId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_quality);
        // A missing extra yields -1, which goes to the lookup like any other id; a null result
        // ends the activity before any fragment is made.
        int cityIdExtra = getIntent().getIntExtra("cityId", -1);
        CityWeather cityWeather = CityRepository.getCityWeather(cityIdExtra);
        if (cityWeather == null) {
            finish();
            return;
        }
        AirQualityFragment fragment = new AirQualityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cityId", cityIdExtra);
        fragment.setArguments(bundle);
        // The fragment gets the id through its arguments and the weather object, already looked up
        // here, through its field directly.
        fragment.cityWeather = cityWeather;
        if (!isFinishing()) {
            getSupportFragmentManager()
                    .m()
                    .q(R.id.activity_root, fragment)
                    .i();
        }
    }
}
