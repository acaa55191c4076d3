package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.billingclient.api.h_2;
import com.fenvaro.notification.work._NotifyAlertWeatherWork;
import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.parts.setting.SettingSelectDialogActivity;

import java.util.List;
import java.util.Locale;

import app.resources2.WeatherNotifier;
import app.ui.RadioGroupBinding;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import model.AlertItem;
import model.HourlyForecast;
import notifier.NotifyTask;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import weather.util.WeatherHelper;
import weatherserver.WeatherServer;

/**
 * The alert list of a city without alerts shows its empty notice. A city whose
 * weather crosses the app's warning lines gets its alerts from its own refresh; the list shows
 * them and the alert work posts the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertListActivityTest {
    private DetailCity city;

    @After
    public void tearDown() {
        WeatherNotifier.apiHolder = null;
        city.stop();
    }

    /** As the alert notification's tap (MainIntentHandler, click_for_alarm) starts it. */
    private static AlertListActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertListActivity.class);
        intent.putExtra("position", 0);
        AlertListActivity activity = Robolectric.buildActivity(AlertListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void cityWithoutAlertsShowsTheEmptyNotice() throws Exception {
        // The city of the weather server with the weakest gusts through the app's look ahead (36
        // steps of three hours of the default, World Weather Online-shaped source): none asks for alerts.
        long now = System.currentTimeMillis();
        List<String> byGust = WeatherServer.citiesByGust(now - 3600000L, now + 108 * 3600000L);
        city = new DetailCity(byGust.get(byGust.size() - 1).toLowerCase(Locale.ROOT));
        assertTrue(city.city.getAlertItems().isEmpty());
        AlertListActivity activity = openList();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.alert_empty).getVisibility());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.alert_list)).getChildCount());
    }

    @Test
    public void stormCityGetsItsAlertsFromItsRefresh() throws Exception {
        // The city with the strongest gust in the next four days at the hours of that source: a storm
        // over the app's line (72 km/h). Adding it updates its weather, which starts SoldeNor's refresh.
        long now = System.currentTimeMillis();
        city = new DetailCity(WeatherServer.citiesByGust(now, now + 96 * 3600000L).get(0).toLowerCase(Locale.ROOT));
        assertTrue(WeatherHelper.needsWeatherWarning(city.city));
        DetailCity.await(() -> !city.city.getAlertItems().isEmpty());
        List alerts = city.city.getAlertItems();

        AlertListActivity activity = openList();
        assertEquals(View.GONE, activity.findViewById(R.id.alert_empty).getVisibility());
        LinearLayout list = activity.findViewById(R.id.alert_list);
        assertEquals(alerts.size(), list.getChildCount());
        assertEquals(((AlertItem) alerts.get(0)).title,
                ((TextView) list.getChildAt(0).findViewById(R.id.alert_title)).getText().toString());

        // The alert work, with the city as the notifications' and the application's notification set-up.
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putInt("setting_notify_city_id", city.city.location.cityId).commit();
        WeatherNotifier.apiHolder = new NotifyTask(new h_2(2, false), 6, null, app);
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(_NotifyAlertWeatherWork.class).build())
                .getResult().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        DetailCity.await(() -> shadowOf(manager).getNotification(4116) != null);
        AlertItem alert = city.city.itemReader.findCurrentAlert();
        assertEquals(alert.title + ' ' + alert.content,
                shadowOf(manager).getNotification(4116).extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
    }

    @Test
    public void heavyRainOfTheNextDayAsksForAlerts() throws Exception {
        // The city with the most rain in an hour of the next day, loaded from OpenWeather, WeatherBit
        // and AccuWeather as picked on the settings' source picker (its third, second and fourth rows): the
        // rain line (an hour of 21 mm or more in the first 24) fires on the hours of each source
        // exactly when the server's rain in those hours crosses it.
        long now = System.currentTimeMillis();
        String name = WeatherServer.citiesByRain(now, now + 24 * 3600000L).keySet().iterator().next();
        city = new DetailCity(name.toLowerCase(Locale.ROOT));
        for (int row : new int[]{2, 1, 3}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingSelectDialogActivity.class).putExtra("type", 42);
            SettingSelectDialogActivity picker = Robolectric.buildActivity(SettingSelectDialogActivity.class, intent).setup().get();
            ((RadioGroupBinding) picker.binding).radioGroup.check(row);
            ((RadioGroupBinding) picker.binding).title.performClick();
            DetailCity.await(picker::isFinishing);
            WeatherDataLoader loaded = WeatherDataModule.findCityById(city.city.location.cityId);
            long first = ((HourlyForecast) loaded.itemReader.getHourlyItems(1).get(0)).forecastTime;
            ShadowLog.clear();
            WeatherHelper.needsWeatherWarning(loaded);
            assertEquals(WeatherServer.citiesByRain(first, first + 23 * 3600000L).get(name) >= 21,
                    ShadowLog.getLogsForTag("SmartWeatherUtils").stream().anyMatch(log -> log.msg.equals("--heavyRain")));
        }
    }
}
