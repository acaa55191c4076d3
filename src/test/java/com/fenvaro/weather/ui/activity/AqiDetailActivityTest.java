package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.fenvaro.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.airquality.AirQualityPage;
import app.weather.ui.ViewTypes;
import com.fenvaro.common.component.uihelper.aqi.CpAqiDetailPageLayout;
import com.google.android.gms.maps.model.CameraPosition;
import model.CurrentData;

/**
 * J2: the AQI page of the city over its air-quality map, with the city's index from the local
 * weather server (flag 64) and its level text.
 */
@RunWith(RobolectricTestRunner.class)
public class AqiDetailActivityTest {
    private DetailCity tokyo;

    @Before
    public void setUp() throws Exception {
        tokyo = new DetailCity("tok");
    }

    @After
    public void tearDown() {
        tokyo.stop();
    }

    @Test
    public void showsTheCitysPageOverItsMap() throws Exception {
        // As the AQI block of the current weather screen (CurrentWeatherClickListener kind 0) starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AqiDetailActivity.class);
        intent.putExtra("position", 0);
        AqiDetailActivity activity = Robolectric.buildActivity(AqiDetailActivity.class, intent).setup().get();
        CpAqiDetailPageLayout page = activity.findViewById(R.id.fragment_layout);
        AirQualityPage content = (AirQualityPage) ViewTypes.airQualityPage.d.get(page);
        DetailCity.await(() -> content.mapHelper != null);

        assertEquals(tokyo.city.location.cityId, content.cityId);
        assertFalse(page.findViewById(R.id.base_google_map_GmsMapView) == null);
        CameraPosition camera = content.mapHelper.map.getCameraPosition();
        assertEquals(tokyo.city.location.latitude, camera.target.latitude, 0.001);
        assertEquals(tokyo.city.location.longitude, camera.target.longitude, 0.001);

        // The city page asks for the city's air-quality data (flag 64) as it shows the city.
        tokyo.city.dispatchUpdates(new int[]{256}, 64, true);
        DetailCity.await(() -> content.valueHolder.valueText.getText().length() > 0);
        CurrentData current = (CurrentData) tokyo.city.getCurrentDataCache();
        assertEquals(String.valueOf((int) current.aqi), content.valueHolder.valueText.getText().toString());
        // Tokyo's index lies in 51-100 at every hour.
        assertEquals(activity.getString(R.string.Accu_Good), content.levelText.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.aqi_page_no_data).getVisibility());
    }
}
