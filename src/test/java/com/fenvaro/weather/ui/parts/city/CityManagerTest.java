/*
 * Exercises the city manager screen under Robolectric, with cities fetched from the local weather
 * server. It covers opening a city, drag reordering, deleting after a confirm, the map picker, the
 * ten-city limit, locating the device with a shadowed geocoder, and the empty state with hot
 * cities. add puts cities straight into the weather data module before the screen opens; labels
 * and the adapter read results back. setUp starts the server and empties the shared static list.
 * tearDown drains main-looper posts, closes the module's database and stops the server.
 */
package com.fenvaro.weather.ui.parts.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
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
import com.fenvaro.weather.ui.parts.search.SearchCityActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import app.ui.CityListBinding;
import app.ui.deletecity.CityItemTouchCallback;
import org.robolectric.shadows.ShadowToast;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** The city manager as the main screen opens it, with cities from the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {
    private WeatherServer server;

    /** The ward's geocoder, with a district of the ward (its sub-locality) at the fix as well. */
    @Implements(Geocoder.class)
    public static class DistrictGeocoder extends SelectCityFromMapTest.WardGeocoder {
        @Implementation
        @Override
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address district = new Address(Locale.getDefault());
            district.setLocality("Shinjuku");
            district.setSubLocality("Kabukicho");
            // get(0) needs the parent to return at least one address; List.of gives an immutable
            // two-element list.
            return List.of(super.getFromLocation(latitude, longitude, maxResults).get(0), district);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = LocalWeather.start(RuntimeEnvironment.getApplication());
        // Cleared under the list's own lock because it is static and shared with the module's
        // threads.
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
    }

    @After
    public void tearDown() throws Exception {
        // The data module's LiveData posts still queued run now: one left in the main looper
        // that the next test empties would keep that LiveData from posting again.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }

    /**
     * Searches in English, takes the first hit (throwing if there are none) and blocks until the
     * module has stored it. Cities land in call order: tok, par, lon, osa give Tokyo, Paris,
     * London, Osaka.
     */
    static WeatherDataLoader add(String name) {
        return WeatherDataModule.fetchWeatherData(CityLookup.searchCities(name, "en", false).get(0), null, false, false, 0, null).awaitResult();
    }

    /**
     * Polls every 50 ms and idles the main looper before each sleep so posted callbacks run; fails
     * with "timed out" after 15 s. An exception from the condition ends the wait at once.
     */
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
        // windowFocusChanged(true) also reports window focus, which setup() alone does not.
        return Robolectric.buildActivity(CityListManagerActivity.class, intent).setup().windowFocusChanged(true).get();
    }

    /**
     * Labels in the module's current order, which is the order reorders and deletes are checked
     * against.
     */
    private static List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (WeatherDataLoader loader : WeatherDataModule.copyWeatherDataList()) {
            labels.add(loader.location.label);
        }
        return labels;
    }

    @Test
    public void managerOpensACityReordersDeletesAndOpensTheMap() throws Exception {
        // Tokyo is marked located, so it heads the screen and the list holds only Paris, London
        // and Osaka.
        add("tok").location.located = true;
        add("par");
        add("lon");
        add("osa");
        List<Object> pages = new ArrayList<>();
        // Records each page index the screen posts on this event.
        LiveEventBus.get("notifi_main_viewpager_change_and_step_to_city").observeForever(pages::add);
        CityListManagerActivity activity = open();
        CityListBinding binding = (CityListBinding) activity.binding;
        RecyclerView list = binding.cityRecyclerView;
        // Row 2 is the last of the three rows, Osaka, so the whole list has been laid out.
        await(() -> activity.cityAdapter != null && list.findViewHolderForAdapterPosition(2) != null);
        // The located city heads the screen; the list holds the others.
        assertEquals("Tokyo", binding.cityNameText.getText().toString());
        assertEquals(3, activity.cityAdapter.getItemCount());
        assertEquals(View.GONE, binding.emptyTipsView.getVisibility());

        // A tap on London goes back to the main screen on London's page.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> !pages.isEmpty());
        assertEquals(2, pages.get(0));
        assertTrue(activity.isFinishing());

        // Edit mode: Osaka is dragged above London, then Paris is deleted after the confirm.
        CityListManagerActivity editing = open();
        CityListBinding editBinding = (CityListBinding) editing.binding;
        RecyclerView rows = editBinding.cityRecyclerView;
        await(() -> editing.cityAdapter != null && rows.findViewHolderForAdapterPosition(2) != null);
        editBinding.editIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CityItemTouchCallback drag = editing.cityAdapter.touchCallback;
        RecyclerView.ViewHolder osaka = rows.findViewHolderForAdapterPosition(2);
        // Non-zero movement flags mean rows can be dragged in edit mode.
        assertTrue(drag.getMovementFlags(rows, osaka) != 0);
        // Moves Osaka (row 2) onto London's place (row 1); clearView ends the drag, after which
        // the module's order is awaited.
        drag.onMove(rows, osaka, rows.findViewHolderForAdapterPosition(1));
        drag.clearView(rows, osaka);
        await(() -> labels().equals(List.of("Tokyo", "Paris", "Osaka", "London")));

        // After the reorder, row 0 is Paris.
        View delete = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // The sleeps let real time pass before each guarded click; the test relies on this gap.
        Thread.sleep(600);
        delete.performClick();
        // The confirm comes as a popup window, not a dialog, so it is read from the shadow
        // application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        Thread.sleep(600);
        popup.getContentView().findViewById(R.id.dialog_delete_city_tv_confirm).performClick();
        await(() -> labels().equals(List.of("Tokyo", "Osaka", "London")));
        // Osaka and London remain in the list; Tokyo stays in the header.
        assertEquals(2, editing.cityAdapter.getItemCount());

        // The map icon opens the map picker.
        editBinding.editIcon.performClick();
        Thread.sleep(600);
        editBinding.moveIcon.performClick();
        // moveIcon's intent targets the map picker.
        Intent map = shadowOf(editing).getNextStartedActivity();
        assertEquals(SelectCityFromGoogleMapActivity.class.getName(), map.getComponent().getClassName());
    }

    @Test
    public void tenCitiesAreTheLimit() throws Exception {
        // Ten entries of the same city: the limit counts entries, not distinct cities.
        for (int i = 0; i < 10; i++) {
            add("tok");
        }
        CityListManagerActivity activity = open();
        CityListBinding binding = (CityListBinding) activity.binding;
        // At the limit, this tap shows the limit toast, and the map icon below starts nothing.
        binding.contentLayout.performClick();
        assertEquals(activity.getString(R.string.local_manager_location_limit), ShadowToast.getTextOfLatestToast());
        binding.moveIcon.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(shadows = DistrictGeocoder.class)
    public void locateMeAsksLocatesAndOffersTheNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        add("par");
        CityListManagerActivity activity = open();
        CityListBinding binding = (CityListBinding) activity.binding;
        // The add icon shows the fragment tagged "location" before any permission request.
        binding.addIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tips = activity.getSupportFragmentManager().findFragmentByTag("location");
        // Granted before the tap, so the screen goes on to request location as if the user agreed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        tips.getView().findViewById(R.id.tv_ok).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 0 is PERMISSION_GRANTED for both permissions. The result is passed by hand because
        // Robolectric records the request without answering it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.69);
        fix.setLongitude(139.70);
        // Wall time and elapsed time are both set to now, so the location counts as current.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Delivers the location to the screen's listeners; the shadowed geocoder then resolves it
        // to the two addresses.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);

        // Located: the city heads the screen and its names are offered, each under its own name.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The header first shows the first address's locality.
        await(() -> "Shinjuku".equals(binding.cityNameText.getText().toString()));
        android.app.AlertDialog names = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(names.getListView().getAdapter().getCount() > 1);
        // Item 1 is the second address's sub-locality.
        String other = (String) names.getListView().getAdapter().getItem(1);
        assertEquals("Kabukicho", other);
        shadowOf(names).clickOnItem(1);
        await(() -> other.equals(binding.cityNameText.getText().toString()));
        assertTrue(WeatherDataModule.copyWeatherDataList().get(0).location.located);
        // The list leaves out the located city, so only Paris is counted.
        assertEquals(1, activity.cityAdapter.getItemCount());

        // A tap on the located city goes back to the main screen on it.
        binding.cityNameText.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutCitiesTheHotCitiesShowAndBackAsks() throws Exception {
        CityListManagerActivity activity = open();
        CityListBinding binding = (CityListBinding) activity.binding;
        await(() -> binding.emptyTipsView.getVisibility() == View.VISIBLE);
        RecyclerView hot = (RecyclerView) binding.emptyTipsView.findViewById(R.id.rv_list_city);
        await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        // "More cities" opens the search.
        binding.emptyTipsView.findViewById(R.id.tv_tips_hot_city_more).performClick();
        assertEquals(SearchCityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With no cities, back keeps the screen open and shows a dialog instead.
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
        android.app.Dialog noCities = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(noCities.isShowing());
        noCities.dismiss();

        // A tap on a hot city adds it.
        await(() -> hot.findViewHolderForAdapterPosition(0) != null);
        // Adding the hot city hides the empty view and leaves exactly one city in the module.
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> binding.emptyTipsView.getVisibility() == View.GONE);
        assertEquals(1, WeatherDataModule.copyWeatherDataList().size());
    }
}
