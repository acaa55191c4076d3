package com.fenvaro.weather.ui.parts.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import androidx.fragment.app.Fragment;
import com.fenvaro.common.component.activity.SelectCityFromMapTest;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.common.component.activity.SelectCityFromGoogleMapActivity;
import com.fenvaro.weather.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.ui.CityListBinding;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** The city manager (J20) as the main screen opens it, with cities from the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalWeather.start(RuntimeEnvironment.getApplication());
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
        WeatherDataModule.init();
        WeatherDataModule.waitForRenew();
    }

    @After
    public void tearDown() {
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }

    static WeatherDataLoader add(String name) {
        return WeatherDataModule.fetchWeatherData(CityLookup.searchCities(name, "en", false).get(0), null, false, false, 0, null).awaitResult();
    }

    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static CityListManagerActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CityListManagerActivity.class);
        return Robolectric.buildActivity(CityListManagerActivity.class, intent).setup().windowFocusChanged(true).get();
    }

    @Test
    public void managerOpensACityDeletesOneAndOpensTheMap() throws Exception {
        add("tok").location.located = true;
        add("par");
        add("lon");
        List<Object> pages = new ArrayList<>();
        LiveEventBus.get("notifi_main_viewpager_change_and_step_to_city").observeForever(pages::add);
        CityListManagerActivity activity = open();
        CityListBinding binding = (CityListBinding) activity.binding;
        RecyclerView list = binding.cityRecyclerView;
        await(() -> activity.cityAdapter != null && list.findViewHolderForAdapterPosition(1) != null);
        // The located city heads the screen; the list holds the others.
        assertEquals("Tokyo", binding.cityNameText.getText().toString());
        assertEquals(2, activity.cityAdapter.getItemCount());
        assertEquals(View.GONE, binding.emptyTipsView.getVisibility());

        // A tap on London goes back to the main screen on London's page.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> !pages.isEmpty());
        assertEquals(2, pages.get(0));
        assertTrue(activity.isFinishing());

        // Edit mode: delete Paris after the confirm.
        CityListManagerActivity editing = open();
        CityListBinding editBinding = (CityListBinding) editing.binding;
        await(() -> editing.cityAdapter != null && editBinding.cityRecyclerView.findViewHolderForAdapterPosition(0) != null);
        editBinding.editIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View delete = editBinding.cityRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        Thread.sleep(600);
        delete.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        Thread.sleep(600);
        popup.getContentView().findViewById(R.id.dialog_delete_city_tv_confirm).performClick();
        await(() -> WeatherDataModule.copyWeatherDataList().size() == 2);
        assertEquals("London", WeatherDataModule.copyWeatherDataList().get(1).location.label);
        assertEquals(1, editing.cityAdapter.getItemCount());

        // The map icon opens the map picker.
        editBinding.editIcon.performClick();
        Thread.sleep(600);
        editBinding.moveIcon.performClick();
        Intent map = shadowOf(editing).getNextStartedActivity();
        assertEquals(SelectCityFromGoogleMapActivity.class.getName(), map.getComponent().getClassName());
    }

    @Test
    @Config(shadows = SelectCityFromMapTest.WardGeocoder.class)
    public void locateMeAsksLocatesAndOffersTheNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        add("par");
        CityListManagerActivity activity = open();
        CityListBinding binding = (CityListBinding) activity.binding;
        binding.addIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tips = activity.getSupportFragmentManager().findFragmentByTag("location");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        tips.getView().findViewById(R.id.tv_ok).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.69);
        fix.setLongitude(139.70);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);

        // Located: the city heads the screen and its names are offered.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Shinjuku", binding.cityNameText.getText().toString());
        android.app.AlertDialog names = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(names.getListView().getAdapter().getCount() > 1);
        String other = (String) names.getListView().getAdapter().getItem(1);
        shadowOf(names).clickOnItem(1);
        await(() -> other.equals(binding.cityNameText.getText().toString()));
        assertTrue(WeatherDataModule.copyWeatherDataList().get(0).location.located);
        assertEquals(1, activity.cityAdapter.getItemCount());
    }

    @Test
    public void withoutCitiesTheHotCitiesShowAndBackAsks() throws Exception {
        CityListManagerActivity activity = open();
        CityListBinding binding = (CityListBinding) activity.binding;
        await(() -> binding.emptyTipsView.getVisibility() == View.VISIBLE);
        RecyclerView hot = (RecyclerView) binding.emptyTipsView.findViewById(R.id.rv_list_city);
        await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
