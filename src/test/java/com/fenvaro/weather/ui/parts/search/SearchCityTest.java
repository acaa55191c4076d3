/*
 * Drives SearchCityActivity against the local weather server started in setUp. Each test opens the
 * screen, types into the search field and sends the search action, then uses LocalWeather.await
 * until the adapter and the list show the answer. Tapping a result adds the city through
 * WeatherDataModule and finishes the screen with RESULT_OK; the tests check the stored city
 * through copyWeatherDataList. tearDown drains pending main-looper posts, restores the locale,
 * closes the Room database and stops the server, in that order.
 */
package com.fenvaro.weather.ui.parts.search;

import static weatherserver.LocalWeather.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.EditorInfo;

import androidx.room.RoomDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.weather.ui.activity.JapanCitySelectActivity;

import java.util.Locale;
import java.util.concurrent.Callable;

import app.ui.SearchListBinding;
import model.CityItem;
import model.LocationInfo;
import fenvaro.lib.weather.weather_data.CityLookup;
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

/** Search and add a city, against the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class SearchCityTest {
    private WeatherServer server;
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        // The default locale is saved because japaneseLocaleLinksToTheCityTree changes it and
        // tearDown puts it back.
        locale = Locale.getDefault();
        server = LocalWeather.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // The data module's LiveData posts still queued run now: one left in the main looper
        // that the next test empties would keep that LiveData from posting again.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Locale.setDefault(locale);
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }


    private static SearchCityActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchCityActivity.class);
        return Robolectric.buildActivity(SearchCityActivity.class, intent).setup().get();
    }

    private static void drag(View list) {
        long now = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        // The finger goes down at the list's centre and moves up 40 px per step for five steps,
        // then lifts 200 px higher, which the list takes as a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y - 200, 0));
    }

    @Test
    public void searchClearAndAddACity() throws Exception {
        SearchCityActivity activity = open();
        SearchListBinding binding = (SearchListBinding) activity.binding;
        // The screen opens on the top cities; a name that matches nothing shows the not-found text.
        await(() -> activity.cityAdapter != null && activity.cityAdapter.getItemCount() > 1);
        binding.searchField.setText("qqqq");
        binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> binding.title.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.recycler.getVisibility());
        Thread.sleep(250);

        binding.searchField.setText("par");
        binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until Paris leads the results and its row is bound, because the drag and the later
        // click need a laid-out row.
        await(() -> activity.cityAdapter != null && activity.cityAdapter.getItemCount() > 0
                && "Paris".equals(((CityItem) activity.cityAdapter.items.get(0)).name)
                && binding.recycler.findViewHolderForAdapterPosition(0) != null);
        // Dragging the results puts the keyboard away.
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        binding.searchField.requestFocus();
        // The keyboard is shown first so that the drag's hiding it can be observed.
        keyboard.showSoftInput(binding.searchField, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        drag(binding.recycler);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // The clear button shows while there is text; the back arrow stays.
        assertTrue(activity.findViewById(com.fenvaro.weather.R.id.iv_clear).isShown());
        activity.findViewById(com.fenvaro.weather.R.id.iv_clear).performClick();
        assertEquals("", binding.searchField.getText().toString());
        assertFalse(activity.findViewById(com.fenvaro.weather.R.id.iv_clear).isShown());
        assertTrue(activity.findViewById(com.fenvaro.weather.R.id.toolbar_iv_back).isShown());

        Thread.sleep(250);
        // Row 0 still holds Paris, as awaited above; clicking it adds the city and finishes the
        // screen.
        binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Paris", WeatherDataModule.copyWeatherDataList().get(0).location.label);
    }

    @Test
    public void aTopListCityIsAddedWithTheKeyAndCountryTheServerAnswers() throws Exception {
        // Each name goes through the whole add flow on a new screen, and both cities end up in the
        // same data list.
        for (String name : new String[]{"Sydney", "Moscow"}) {
            SearchCityActivity activity = open();
            SearchListBinding binding = (SearchListBinding) activity.binding;
            await(() -> activity.cityAdapter != null && activity.cityAdapter.getItemCount() > 1);
            binding.searchField.setText(name);
            binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            await(() -> activity.cityAdapter.getItemCount() > 0
                    && name.equals(((CityItem) activity.cityAdapter.items.get(0)).name)
                    && binding.recycler.findViewHolderForAdapterPosition(0) != null);
            // The top list's entry leads, and the server's answer for the same city (same key) is left out.
            assertEquals(1, activity.cityAdapter.getItemCount());
            Thread.sleep(250);
            binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
            await(activity::isFinishing);
            // Asks the server directly for the same name, to compare its key and country code with
            // what was stored.
            CityItem answered = CityLookup.searchCities(name, "en", false).get(0);
            // The city is looked up by label because, in the second round, the list also holds the
            // city added in the first.
            LocationInfo added = WeatherDataModule.copyWeatherDataList().stream()
                    .filter(city -> name.equals(city.location.label)).findFirst().get().location;
            assertEquals(answered.key, added.accuCityKey);
            assertEquals(answered.countryCode, added.countryId);
        }
    }

    @Test
    public void japaneseLocaleLinksToTheCityTree() {
        // Elsewhere the link stays hidden over the results.
        Locale.setDefault(Locale.US);
        SearchListBinding english = (SearchListBinding) open().binding;
        // With a US locale the Japanese link's container is gone while the result list still
        // shows.
        assertEquals(View.GONE, english.container.getVisibility());
        assertTrue(english.recycler.isShown());
        Locale.setDefault(Locale.JAPAN);
        SearchCityActivity activity = open();
        SearchListBinding binding = (SearchListBinding) activity.binding;
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        assertTrue(binding.recycler.isShown());
        // The subtitle is the link's tappable part; tapping it starts the Japanese city picker.
        binding.subtitle.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JapanCitySelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
