/*
 * Drives the app's notification works through WorkManager under Robolectric, against a local
 * weather server, and checks what they post and what they book. The three tests of posting works
 * each load a city through WeatherDataModule and make it the notification city by opening the city
 * manager. They then install a NotifyTask as WeatherNotifier.apiHolder, enqueue one work, and poll
 * the main looper until the expected notification id (4113, 4114 or 4116) or unique work name
 * appears. The start test and the daily test only write the notification preferences and read the
 * works booked under unique names. setUp and tearDown handle static state that all tests share:
 * the loaded city list, the notifier holder, the scheduler flag, the database and the server.
 */
package com.fenvaro.notification.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.room.RoomDatabase;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.android.billingclient.api.h_2;
import com.fenvaro.weather.ui.activity.AlertListActivity;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather.ui.parts.main.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.conditions.AppUtils;
import app.context.AppContextHolder;
import app.resources2.WeatherNotifier;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import app.weather.model.EarthquakeItem;
import fenvaro.lib.weather.weather_data.data_service.UsgsEarthquakeSource;
import model.AlertItem;
import model.DailyForecast;
import org.json.JSONArray;
import org.json.JSONObject;
import quakeserver.QuakeServer;
import weather.util.WeatherHelper;
import notifier.NotifyTask;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/**
 * The temperature-change worker posts "warmer" or "colder" from the city's days and books its
 * next run. The periodic worker refreshes the ongoing notification and books the
 * temperature-change work when none is waiting. The daily weather worker books itself again
 * for the saved push time tomorrow. The alert worker posts the city's alert, or a strong quake
 * near it; its tap opens the alert list. The notification city is the one the app picks.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureChangeWorkTest {
    /**
     * Started anew for each test in setUp and stopped in tearDown.
     */
    private WeatherServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Robolectric has already created and started the application before setUp runs, which is
        // what startBooksTheNotificationWorks relies on.
        app = RuntimeEnvironment.getApplication();
        server = LocalWeather.start(app);
        // Locks the list itself so the clear cannot interleave with code that synchronizes on the
        // same list; emptying it keeps cities loaded by an earlier test from being found again.
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
    }

    @After
    public void tearDown() {
        // These statics outlive a test in the same JVM, so the holder and the flag are reset here;
        // otherwise a later test would start with this test's NotifyTask or a true flag.
        WeatherNotifier.apiHolder = null;
        com.bumptech.glide.NotificationWorkScheduler.j = false;
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        // The server is stopped last; the next setUp starts another.
        server.stop();
    }

    /**
     * The city manager shows the list the cities were added to, as after adding them in the app;
     * the app takes the notification city from it.
     */
    private static void openTheCityManager(int notifyCityId) throws Exception {
        // setup() takes the activity through create, start and resume; the selected city is then
        // awaited by the loop below.
        Robolectric.buildActivity(CityListManagerActivity.class).setup();
        long end = System.currentTimeMillis() + 15000;
        // Polls every 50 ms, running the main looper's posted tasks on each pass, until the
        // selected city id equals the wanted one; after 15 seconds assertTrue fails with "timed
        // out" instead of hanging.
        while (AppContextHolder.getSelectedCityId() != notifyCityId) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void startBooksTheNotificationWorks() throws Exception {
        // The application's start booked the hourly main and alert works.
        WorkManager workManager = WorkManager.getInstance(app);
        // get() blocks on the future for the list; the check passes when any entry is ENQUEUED, so
        // earlier finished or cancelled entries under the same name don't matter.
        assertTrue(workManager.getWorkInfosForUniqueWork("tag_main_periodic").get().stream()
                .anyMatch(work -> work.getState() == WorkInfo.State.ENQUEUED));
        assertTrue(workManager.getWorkInfosForUniqueWork("tag_alert_weather").get().stream()
                .anyMatch(work -> work.getState() == WorkInfo.State.ENQUEUED));
        // Alerts switched off drop the alert work; a push time books the daily weather work.
        app.getSharedPreferences("WeatherRemote_Notificaion", 0).edit().putBoolean("key_enable_notificaiton_alert", false)
                .putString("key_data_daily_weather_push_hh_mm", "07:30").commit();
        // Runs the scheduling again after the commit, so it reads the alert switch turned off and
        // the 07:30 push time.
        com.bumptech.glide.NotificationWorkScheduler.j(app);
        // noneMatch also passes on an empty list, so both a cancelled entry and no entry at all
        // count as dropped.
        assertTrue(workManager.getWorkInfosForUniqueWork("tag_alert_weather").get().stream()
                .noneMatch(work -> work.getState() == WorkInfo.State.ENQUEUED));
        // Only the first entry is checked; an empty list throws here and fails the test.
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("tag_daily_weather").get().get(0).getState());
    }

    @Test
    public void postsWarmerOrColderAndReschedules() throws Exception {
        // Takes the first search match and blocks in awaitResult until its weather has loaded.
        WeatherDataLoader tokyo = WeatherDataModule.fetchWeatherData(
                CityLookup.searchCities("tok", "en", false).get(0), null, false, false, 0, null).awaitResult();
        assertNotNull(tokyo);
        // The city of the notifications, the application's notification set-up, and a 1-degree threshold both ways.
        openTheCityManager(tokyo.location.cityId);
        WeatherNotifier.apiHolder = new NotifyTask(new h_2(2, false), 6, null, app);
        app.getSharedPreferences("WeatherRemote_Notificaion", 0).edit()
                .putInt("key_data_temp_range_max", 1).putInt("key_data_temp_range_min", 1).commit();

        // A test run posts whatever the change is.
        OneTimeWorkRequest first = new OneTimeWorkRequest.Builder(_NotifyTemperatureChangeWork.class)
                .setInputData(new Data.Builder().putBoolean("DATA_IS_TEST", true).build()).build();
        WorkManager workManager = WorkManager.getInstance(app);
        // getResult().get() waits only until the request is enqueued, not until the work has run;
        // the loop below waits for its effects.
        workManager.enqueue(first).getResult().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        long end = System.currentTimeMillis() + 15000;
        // Loops until notification 4114 is posted and "tag_temperature" holds at least one work,
        // with the same 50 ms step and 15-second limit as openTheCityManager.
        while (shadowOf(manager).getNotification(4114) == null
                || workManager.getWorkInfosForUniqueWork("tag_temperature").get().isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // Raw list of the city's daily items; entry 0 is taken as today and entry 1 as tomorrow,
        // so the city needs at least two days.
        List days = tokyo.itemReader.getDailyItems();
        DailyForecast today = (DailyForecast) days.get(0);
        DailyForecast tomorrow = (DailyForecast) days.get(1);
        // Each change is tomorrow's value minus today's, both passed through h_2.i, so a rise is
        // positive.
        int maxChange = h_2.i(tomorrow.maxTemp) - h_2.i(today.maxTemp);
        int minChange = h_2.i(tomorrow.minTemp) - h_2.i(today.minTemp);
        // Keeps the change of larger size, and the minimum's on a tie. For example, maxChange 3
        // and minChange -5 give -5 (cooler), while 2 and -2 give -2.
        int change = Math.abs(maxChange) > Math.abs(minChange) ? maxChange : minChange;

        Notification posted = shadowOf(manager).getNotification(4114);
        assertNotNull(posted);
        // A missing title or text extra would make toString throw here.
        String title = posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString();
        String text = posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString();
        assertTrue(title.startsWith(tokyo.location.cityName + ": "));
        // A positive change picks the warmer string; zero or a negative change picks the cooler
        // one.
        String word = app.getString(change > 0 ? com.fenvaro.weather.R.string.Yahoo_temperature_change_notification_warmer
                : com.fenvaro.weather.R.string.Yahoo_temperature_change_notification_cooler);
        // String concatenation keeps the sign, so a change of -5 must end the text with the cooler
        // word, a space and "-5°".
        assertTrue(text, text.endsWith(word + " " + change + "°"));

        // The next run is booked under "tag_temperature", for 20:00.
        List<WorkInfo> next = workManager.getWorkInfosForUniqueWork("tag_temperature").get();
        // The unique name holds exactly one work, and it must still be waiting rather than running
        // or done.
        assertEquals(1, next.size());
        assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
    }

    @Test
    public void periodicWorkRefreshesTheNotificationAndBooksTheTemperatureWork() throws Exception {
        WeatherDataLoader paris = WeatherDataModule.fetchWeatherData(
                CityLookup.searchCities("par", "en", false).get(0), null, false, false, 0, null).awaitResult();
        assertNotNull(paris);
        openTheCityManager(paris.location.cityId);
        WeatherNotifier.apiHolder = new NotifyTask(new h_2(2, false), 6, null, app);
        // A temperature-change reminder is set, and the app is in the foreground (work at any hour).
        app.getSharedPreferences("WeatherRemote_Notificaion", 0).edit()
                .putInt("key_data_temp_range_max", 2).commit();
        // Set for this test only; tearDown puts it back to false.
        com.bumptech.glide.NotificationWorkScheduler.j = true;
        WorkManager workManager = WorkManager.getInstance(app);
        // No temperature-change work is waiting.
        workManager.cancelUniqueWork("tag_temperature").getResult().get();

        // The temperature work was cancelled just above, so an ENQUEUED booking found later can
        // only come from this run of the periodic worker.
        workManager.enqueue(new OneTimeWorkRequest.Builder(_NotifyMainPeriodicWork.class).build()).getResult().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        long end = System.currentTimeMillis() + 15000;
        // Waits for both effects at once: notification 4113, and a temperature work in the
        // ENQUEUED state, so the cancelled entry doesn't count.
        while (shadowOf(manager).getNotification(4113) == null
                || !workManager.getWorkInfosForUniqueWork("tag_temperature").get().stream()
                        .anyMatch(work -> work.getState() == WorkInfo.State.ENQUEUED)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The ongoing notification's title must be exactly the city name.
        assertEquals(paris.location.cityName, shadowOf(manager).getNotification(4113)
                .extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
    }

    @Test
    public void alertWorkPostsAStrongQuakeNearTheCity() throws Exception {
        WeatherDataLoader la = WeatherDataModule.fetchWeatherData(
                CityLookup.searchCities("los", "en", false).get(0), null, false, false, 0, null).awaitResult();
        assertNotNull(la);
        // The first day whose feed (the local USGS replacement's) holds a quake of 4.5 or more, at
        // most a day old, within 700 km of Los Angeles, put where the feed's download would leave it.
        long now = System.currentTimeMillis();
        String feed = null;
        // Tries the feed for today, then each following day, and stops at the first one that has a
        // match.
        for (int day = 0; feed == null; day++) {
            // Offsets are whole days in milliseconds: day 2 asks for the feed at now + 172800000.
            String candidate = QuakeServer.feed(now + day * 86400000L);
            JSONArray features = new JSONObject(candidate).getJSONArray("features");
            for (int i = 0; i < features.length(); i++) {
                JSONObject quake = features.getJSONObject(i);
                // GeoJSON coordinates list longitude before latitude, so index 1 is the latitude
                // that distanceBetween takes first.
                JSONArray at = quake.getJSONObject("geometry").getJSONArray("coordinates");
                // distanceBetween writes the distance in metres into element 0; one element is
                // enough when no bearings are read.
                float[] distance = new float[1];
                Location.distanceBetween(at.getDouble(1), at.getDouble(0), la.location.latitude, la.location.longitude, distance);
                // 700000 metres is the 700 km radius. A quake's time plus one day must be after
                // now: one 23 hours old passes, and one 25 hours old does not.
                if (quake.getJSONObject("properties").getDouble("mag") >= 4.5 && distance[0] < 700000
                        && quake.getJSONObject("properties").getLong("time") + 86400000L > now) {
                    // The inner loop doesn't break, so later matches only assign the same
                    // candidate again; the outer loop ends once feed is non-null.
                    feed = candidate;
                }
            }
        }
        File cache = new File(UsgsEarthquakeSource.getCacheDirPath() + "Earthquake7Day25.json");
        // Creates any missing parent folders so the write below cannot fail on a missing
        // directory.
        cache.getParentFile().mkdirs();
        // Writes the chosen feed as UTF-8 bytes, replacing any earlier file of that name.
        Files.write(cache.toPath(), feed.getBytes(StandardCharsets.UTF_8));
        // The quakes; the city's alerts come from its own refresh (SoldeNor's, on its weather) when a
        // storm of the weather server crosses the app's lines: then they are waited for too.
        la.dispatchUpdates(new int[0], 256, true);
        long end = System.currentTimeMillis() + 15000;
        // && binds tighter than ||, so the loop waits while flag 256 is missing, or while the city
        // needs a weather warning and flag 32 is still missing.
        while (la.getMissingFlags(256) != 0 || WeatherHelper.needsWeatherWarning(la) && la.getMissingFlags(32) != 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The notification city is chosen only after the data is in, so the alert work reads a
        // city whose quakes are loaded.
        openTheCityManager(la.location.cityId);
        WeatherNotifier.apiHolder = new NotifyTask(new h_2(2, false), 6, null, app);

        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(_NotifyAlertWeatherWork.class).build())
                .getResult().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reuses the deadline set before the first wait, so both waits share one 15-second limit.
        while (shadowOf(manager).getNotification(4116) == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A current alert of the city comes before the quake.
        AlertItem alert = la.itemReader.findCurrentAlert();
        EarthquakeItem quake = la.itemReader.findNearestQuake();
        assertNotNull(quake);
        String title = shadowOf(manager).getNotification(4116).extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString();
        // When findCurrentAlert gives null, the expected title falls back to the quake's;
        // otherwise it is the alert's title and content joined by one space.
        assertEquals(alert != null ? alert.title + ' ' + alert.content : quake.title, title);

        // Its tap goes through the station to the main screen, which opens the alert list.
        Intent tap = shadowOf(shadowOf(manager).getNotification(4116).contentIntent).getSavedIntents()[0];
        // The first intent saved in the notification's PendingIntent is the one a tap sends; the
        // package manager resolves it as the system would, to the activity the manifest maps it
        // to.
        ResolveInfo station = app.getPackageManager().resolveActivity(tap, 0);
        // The router is built from the resolved class name; the activity it starts is taken from
        // its shadow on the next line.
        Activity router = Robolectric.buildActivity(Class.forName(station.activityInfo.name).asSubclass(Activity.class), tap).setup().get();
        // Driven step by step rather than with setup(); postCreate(null) means a start without
        // saved state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(router).getNextStartedActivity())
                .create().start().postCreate(null).resume().get();
        List<String> opened = new ArrayList<>();
        // A fresh 15-second limit for this wait.
        end = System.currentTimeMillis() + 15000;
        while (!opened.contains(AlertListActivity.class.getName())) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // Drains every intent the main activity has started so far on each pass; one without a
            // component is recorded as "null" rather than throwing.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                opened.add(String.valueOf(next.getComponent() == null ? null : next.getComponent().getClassName()));
            }
        }
    }

    @Test
    public void dailyWorkBooksItselfForThePushTimeTomorrow() throws Exception {
        // commit writes at once, so the worker enqueued below reads the 07:30 push time.
        app.getSharedPreferences("WeatherRemote_Notificaion", 0).edit()
                .putString("key_data_daily_weather_push_hh_mm", "07:30").commit();
        WorkManager workManager = WorkManager.getInstance(app);
        // The start may have booked it already (for today's push time when that is still ahead).
        java.util.Set<java.util.UUID> booked = new java.util.HashSet<>();
        // IDs of the works already under the name, so only a booking made by the run below counts.
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork("tag_daily_weather").get()) {
            booked.add(info.getId());
        }
        workManager.enqueue(new OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork.class).build()).getResult().get();
        long end = System.currentTimeMillis() + 15000;
        WorkInfo next = null;
        // Polls until an entry with an unseen ID appears; if several appear, the last one listed
        // is kept.
        while (next == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            for (WorkInfo info : workManager.getWorkInfosForUniqueWork("tag_daily_weather").get()) {
                if (!booked.contains(info.getId())) {
                    next = info;
                }
            }
        }
        assertEquals(WorkInfo.State.ENQUEUED, next.getState());
        // Today at 07:30, plus one day in milliseconds.
        long tomorrow = AppUtils.getTimeTodayAt(7, 30) + 86400000L;
        // Allows up to 5 seconds between the booked time and the expected one.
        assertTrue(Math.abs(next.getNextScheduleTimeMillis() - tomorrow) < 5000);
    }
}
