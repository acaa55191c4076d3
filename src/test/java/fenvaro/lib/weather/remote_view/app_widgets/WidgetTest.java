package fenvaro.lib.weather.remote_view.app_widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.AlarmClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.parts.launch.IntentStationActivity;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;

import java.util.concurrent.Callable;

import app.resources.DownloadState;
import app.weather.util.ExecutorHolder;
import app.resources.DownloadTask;
import app.resources.LayoutIds;
import app.resources.WidgetRegistrar;
import app.utils.AppHelper;
import fenvaro.lib.weather.remote_view.services.WeatherWidgetService;
import fenvaro.lib.weather.remote_view.ui.configuration._WidgetAutoConfigurationActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.xmlpull.v1.XmlPullParser;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** W1: a home-screen widget placed by the launcher draws its city and wires its buttons. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private WeatherServer server;
    private Application application;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        server = LocalWeather.start(application);
    }

    @After
    public void tearDown() throws Exception {
        // The widgets' redraws queued on the app's background thread end with this test.
        java.util.concurrent.Future<?> drained = ExecutorHolder.backgroundExecutor.submit(() -> { });
        await(drained::isDone);
        // The widgets go with this test's application (a later test's would redraw them).
        app.widget.BaseWidget.instances.clear();
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** What the system reads from the manifest: the provider and its widget info XML. */
    private AppWidgetProviderInfo installedInfo(Class<?> provider) throws Exception {
        ComponentName name = new ComponentName(application, provider);
        ActivityInfo receiver = application.getPackageManager().getReceiverInfo(name, PackageManager.GET_META_DATA);
        XmlResourceParser xml = application.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        while (xml.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("appwidget-provider", xml.getName());
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = name;
        String configure = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
        if (configure != null) {
            info.configure = new ComponentName(application.getPackageName(), configure);
        }
        return info;
    }

    /**
     * The system installs the provider from the manifest and the application starts; the
     * launcher then binds a widget with the given id and size, and the system asks the provider to
     * update it. Returns the widget's view once drawn. The Auto widget is placed 4x3.
     */
    private View placeAutoWidget(int widgetId) throws Exception {
        return placeWidget(BaseWidgetAuto.class, widgetId, 300, 280);
    }

    private View placeWidget(Class<?> provider, int widgetId, int widthDp, int heightDp) throws Exception {
        AppWidgetProviderInfo info = bindWidget(provider, widgetId, widthDp, heightDp);
        ShadowAppWidgetManager system = shadowOf(AppWidgetManager.getInstance(application));
        application.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        await(() -> system.getViewFor(widgetId) != null
                && ((ImageView) system.getViewFor(widgetId).findViewById(R.id.wrv_remote_ImageView)).getDrawable() != null);
        return system.getViewFor(widgetId);
    }

    /** Installs a provider, starts the application's widget part and binds a widget of that size. */
    private AppWidgetProviderInfo bindWidget(Class<?> provider, int widgetId, int widthDp, int heightDp) throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(application);
        ShadowAppWidgetManager system = shadowOf(manager);
        AppWidgetProviderInfo info = installedInfo(provider);
        system.addInstalledProvider(info);
        // The code asks for the current user's providers with a null profile, as the platform allows.
        system.addInstalledProvidersForProfile(null, info);
        WidgetRegistrar.initialize((com.fenvaro.weather.Weather13Application) application, new AppHelper(25));

        system.setAllowedToBindAppWidgets(true);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, widthDp);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, heightDp);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp);
        assertTrue(manager.bindAppWidgetIdIfAllowed(widgetId, info.provider, size));
        return info;
    }

    @Test
    public void placedAutoWidgetDrawsItsCityWithClockAndButtons() throws Exception {
        WeatherDataLoader tokyo = WeatherDataModule.fetchWeatherData(
                CityLookup.searchCities("tok", "en", false).get(0), null, false, false, 0, null).awaitResult();
        assertNotNull(tokyo);
        int widgetId = 7;
        View widget = placeAutoWidget(widgetId);
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(application).getAppWidgetInfo(widgetId);
        assertEquals(new ComponentName(application, _WidgetAutoConfigurationActivity.class), info.configure);

        // The weather snapshot, live clocks over it, and the location / refresh / theme buttons.
        BitmapDrawable snapshot = (BitmapDrawable) ((ImageView) widget.findViewById(R.id.wrv_remote_ImageView)).getDrawable();
        assertTrue(snapshot.getBitmap().getWidth() > 1);
        assertTrue(((ViewGroup) widget.findViewById(R.id.wrv_remote_div_TextClock)).getChildCount() > 0);
        ViewGroup buttons = widget.findViewById(R.id.wrv_remote_div_func);
        assertEquals(3, buttons.getChildCount());

        // A tap opens the application at the widget's city through the intent station.
        widget.findViewById(R.id.wrv_remote_ImageView).performClick();
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals(IntentStationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(tokyo.location.cityId, opened.getBundleExtra("main_activity_intent_data").getInt("city_id"));

        // Refresh goes to the widget service with this widget's id; theme opens its configuration.
        buttons.getChildAt(1).findViewById(R.id.wrv_remote_image_button).performClick();
        Intent refresh = shadowOf(application).getNextStartedService();
        assertEquals(WeatherWidgetService.class.getName(), refresh.getComponent().getClassName());
        assertEquals("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA", refresh.getAction());
        assertEquals(widgetId, refresh.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        buttons.getChildAt(2).findViewById(R.id.wrv_remote_image_button).performClick();
        Intent theme = shadowOf(application).getNextStartedActivity();
        assertEquals(info.configure, theme.getComponent());
        assertEquals(widgetId, theme.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // The clock opens the alarms.
        ((ViewGroup) widget.findViewById(R.id.wrv_remote_div_TextClock)).getChildAt(0)
                .findViewById(R.id.wrv_remote_TextClock).performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(application).getNextStartedActivity().getAction());

        // A theme with files to download is for VIP users: unpaid, the widget asks for VIP instead.
        DownloadTask zipTheme = new DownloadTask(1, "auto_zip", R.string.co_style_simple, LayoutIds.widget_auto_nxn_transparent);
        zipTheme.state = new DownloadState("http://127.0.0.1/auto_zip.zip", 1024, 1);
        app.widget.BaseWidget.saveThemeName(widgetId, zipTheme);
        application.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        ShadowAppWidgetManager system = shadowOf(AppWidgetManager.getInstance(application));
        await(() -> system.getViewFor(widgetId).findViewById(R.id.wrv_btn_vip_settings) != null);
        View needVip = system.getViewFor(widgetId);
        assertEquals(application.getString(R.string.co_style_simple),
                ((TextView) needVip.findViewById(R.id.wrv_main_tv_theme_name)).getText().toString());
        needVip.findViewById(R.id.wrv_btn_vip_settings).performClick();
        assertEquals(QuavitiaVipBillingActivity.class.getName(),
                shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    /** W2: the widget service switches the city, redraws the widget and stops 10 s after the last command. */
    @Test
    public void serviceSwitchesCityAndStopsAfterTheLastCommand() throws Exception {
        WeatherDataLoader tokyo = WeatherDataModule.fetchWeatherData(
                CityLookup.searchCities("tok", "en", false).get(0), null, false, false, 0, null).awaitResult();
        WeatherDataLoader paris = WeatherDataModule.fetchWeatherData(
                CityLookup.searchCities("par", "en", false).get(0), null, false, false, 0, null).awaitResult();
        int widgetId = 8;
        View widget = placeAutoWidget(widgetId);
        assertEquals(tokyo.location.cityId, app.widget.BaseWidget.getCityId(widgetId));

        // With a second city the location button goes to the service.
        ((ViewGroup) widget.findViewById(R.id.wrv_remote_div_func)).getChildAt(0)
                .findViewById(R.id.wrv_remote_image_button).performClick();
        Intent switchCity = shadowOf(application).getNextStartedService();
        assertEquals("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_CHANGE_LOCATION", switchCity.getAction());
        ServiceController<WeatherWidgetService> service = Robolectric.buildService(WeatherWidgetService.class, switchCity)
                .create().startCommand(0, 1);

        // Foreground while it works, on its own channel.
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(foreground);
        assertEquals("Widget Update Service", foreground.getChannelId());
        assertEquals(paris.location.cityId, app.widget.BaseWidget.getCityId(widgetId));
        // Its refresh shows "updating" for Paris; Paris's data is fresh, so no load starts, and
        // the widget draws Paris's weather again (what the refresh queued on the widgets' thread).
        for (int i = 0; i < 2; i++) {
            java.util.concurrent.Future<?> drained = ExecutorHolder.backgroundExecutor.submit(() -> { });
            await(drained::isDone);
        }
        View redrawn = shadowOf(AppWidgetManager.getInstance(application)).getViewFor(widgetId);
        assertNotNull(((ImageView) redrawn.findViewById(R.id.wrv_remote_ImageView)).getDrawable());
        redrawn.findViewById(R.id.wrv_remote_ImageView).performClick();
        assertEquals(paris.location.cityId, shadowOf(application).getNextStartedActivity()
                .getBundleExtra("main_activity_intent_data").getInt("city_id"));

        // A second command moves the stop; it stops 10 s after the last one.
        service.withIntent(switchCity).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9));
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /** The configuration the launcher opens for a placed widget lists the shipped themes and saves the pick. */
    @Test
    public void configurationSavesThePickedThemeForTheWidget() throws Exception {
        int widgetId = 9;
        AppWidgetProviderInfo info = bindWidget(BaseWidgetAuto.class, widgetId, 300, 280);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        ActivityController<_WidgetAutoConfigurationActivity> controller =
                Robolectric.buildActivity(_WidgetAutoConfigurationActivity.class, configure).setup();
        RecyclerView list = controller.get().findViewById(R.id.wrv_fragment_theme_RecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A title and the Auto themes.
        assertEquals(1 + DownloadTask.listFor(1).size(), list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1 + DownloadTask.listFor(1).indexOf(DownloadTask.AUTO_TRANSPARENT)).itemView.performClick();

        assertEquals(DownloadTask.AUTO_TRANSPARENT, app.widget.BaseWidget.getThemeData(widgetId));
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        assertEquals(widgetId, shadowOf(controller.get()).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(controller.get().isFinishing());
    }

    /** W1: the 2x2 and 5x2 widgets draw their own theme, each with the buttons it can serve. */
    @Test
    public void squareAndWideWidgetsDrawTheirThemes() throws Exception {
        WeatherDataModule.fetchWeatherData(
                CityLookup.searchCities("lon", "en", false).get(0), null, false, false, 0, null).awaitResult();
        View square = placeWidget(BaseWidget2x2_B_Transparent.class, 10, 150, 150);
        assertEquals(DownloadTask.WIDGET_2X2_B_TRANSPARENT, app.widget.BaseWidget.findWidget(10).createDefaultTheme());
        // No configure activity names the 2x2 widgets, so they show no theme button.
        assertEquals(2, ((ViewGroup) square.findViewById(R.id.wrv_remote_div_func)).getChildCount());
        View wide = placeWidget(BaseWidget5x2Styles.class, 11, 350, 150);
        assertEquals(3, ((ViewGroup) wide.findViewById(R.id.wrv_remote_div_func)).getChildCount());
    }
}
