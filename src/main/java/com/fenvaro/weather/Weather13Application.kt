/*
 * Sets up process-wide state once per application process, almost all of it in onCreate. onCreate
 * fills static holders with this context, HTTP clients, shared preferences and helper objects. It
 * adds listeners to shared lists while holding each list's lock. On API 26 and later it creates
 * three notification channels, schedules notification work only in the main process, and then
 * starts background loading. The class also serves as the WorkManager configuration provider, and
 * its companion holds static flags and the current background drawable.
 */
package com.fenvaro.weather

import app.lifecycle.ActivityTracker
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.core.util.Pair
import androidx.work.Configuration
import app.context.AppContextHolder
import background.BackgroundState
import app.utils.AppHelper
import app.compat.WidgetProviderQuery
import com.bumptech.glide.NotificationWorkScheduler
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity
import app.config.SharedConfig
import fenvaro.iab.lib.vip.VipListenerRegistry
import fenvaro.iab.lib.vip.VipManager
import fenvaro.iab.lib.vip.VipPreferenceListener
import fenvaro.lib.weather.remote_view.ui.configuration._Widget5x2StyleConfigurationActivity
import fenvaro.lib.weather.remote_view.ui.configuration._WidgetAutoConfigurationActivity
import fenvaro.lib.weather.weather_data.WeatherDataModule
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter
import app.dispatch3.Dispatcher
import okhttp3.OkHttpClient
import app.dispatch2.EmojiFontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.state.AppRegistry
import app.weather.ui.AppState
import notifier.NotifyTask
import location.LocationClient
import app.resources2.WeatherNotifier
import product.VipProduct
import promotion.CommonUtils
import app.vip.PurchaseState
import app.resources.WidgetRegistrar
import reminder.ReminderItem
import reminderlist.ReminderRegistry
import repository.WeatherRepository
import soldenor.SoldeNorHelper
import soldenor.SoldeNorStartTask
import smartsettings.PreferenceStore
import startup.StartupTask
import app.adrevenue.AppActivityCallbacks
import app.weather.util.CrashReporter
import app.weather.util.ExecutorHolder
import weather.util.WeatherHelper
import weatherui.WeatherUiHelper
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class Weather13Application : BaseApplication(), Configuration.Provider {
    /**
     * WorkManager starts on demand (no library manifest is merged into this build) and runs work in
     * the app's own process, the one named after the package (Robolectric leaves
     * ApplicationInfo.processName unset once the application carries meta-data).
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setDefaultProcessName(packageName).build()

    /**
     * This override gives BaseApplication a fixed pair of two strings, built anew on each call.
     */
    override fun createConfig(): Pair<*, *> {
        return Pair(
            "chanel.weather.forecast.live",
            "feedback@mail.example"
        )
    }

    /**
     * Builds a new three-element list of activity classes on every call; it never returns null
     * even though the return type allows it.
     */
    override fun getExtraItems(): ArrayList<Class<*>>? {
        val itemList = ArrayList<Class<*>>()
        itemList.add(LaunchLocationActivity::class.java)
        itemList.add(_Widget5x2StyleConfigurationActivity::class.java)
        itemList.add(_WidgetAutoConfigurationActivity::class.java)
        return itemList
    }

    companion object {
        /**
         * Set to true at the start of onCreate and never cleared in this class.
         */
        @JvmField
        var initialized = false

        /** The city id of the page the main screen shows (its background and pager follow it); -1 before one is shown. */
        @JvmField
        var selectedIndex = -1

        /**
         * Uses the Int held in BackgroundState.background when there is one, and falls back to the
         * sunny drawable while the value is still null.
         */
        @JvmStatic
        fun getBackgroundRes(): Int =
            (BackgroundState.background.value as Int?) ?: R.drawable.img_bg_sunny
    }

    override fun onCreate() {
        super.onCreate()
        initialized = true
        AppContextHolder.context = this
        val helper = WeatherHelper(0)
        SharedConfig.sharedSettings.target = helper
        // The reporter is set up only while its appContext is unset, under the reporter class's
        // monitor; notifyAll then wakes any thread waiting on that same monitor for the setup to
        // finish.
        if (WeatherUpdateReporter.appContext == null) {
            synchronized(WeatherUpdateReporter::class.java) {
                WeatherUpdateReporter.appContext = this
                val builder = OkHttpClient.Builder()
                // A 30-second read timeout is set on the builder before the client is built from it.
                builder.readTimeout(30L, TimeUnit.SECONDS)
                WeatherUpdateReporter.api = builder.build()
                WeatherUpdateReporter.preferences =
                    getSharedPreferences("_WeatherDataApiSettings2021", 0)
                // Called only after the reporter's context, HTTP client and preferences have been
                // assigned.
                WeatherDataModule.init()
                (WeatherUpdateReporter::class.java as Object).notifyAll()
            }
        }
        WeatherUpdateReporter.analytics = AppHelper(1)
        // One repository instance serves as both the UI helper's repository and AppState's session
        // manager.
        val provider = WeatherRepository()
        WeatherUiHelper.context = this
        WeatherUiHelper.repository = provider
        // The UI client keeps OkHttp's default timeouts; only the reporter's client gets the
        // 30-second read timeout.
        val uiClientBuilder = OkHttpClient.Builder()
        WeatherUiHelper.httpClient = uiClientBuilder.build()
        WeatherUiHelper.preferences =
            WeatherUiHelper.context.getSharedPreferences("WeatherUiHelperApi", 0)
        // The same UI-helper state as the map and radar pages read it.
        AppState.application = this
        AppState.preferences = WeatherUiHelper.preferences
        AppState.sessionManager = provider
        // The default counter is added only when it is non-null, and the add happens while holding
        // the shared list's own lock.
        val defaultListener = AppRegistry.defaultCounter
        if (defaultListener != null) {
            val listeners = WeatherDataModule.listeners
            synchronized(listeners) {
                listeners.add(defaultListener)
            }
        }
        val appCallback = AppHelper(25)
        // A failure in widget setup is reported and printed, and startup continues past it.
        try {
            WidgetRegistrar.initialize(this, appCallback)
        } catch (throwable: Throwable) {
            CrashReporter.recordException2(throwable)
            throwable.printStackTrace()
        }
        val notifyHelper = LocationClient(8)
        val channelHelper = com.android.billingclient.api.h_2(2, false)
        // NotificationChannel exists only from API 26 on, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= 26) {
            WidgetProviderQuery.prepare()
            val notificationChannel = WidgetProviderQuery.createChannel(
                com.android.billingclient.api.h_2.d(this, 4113),
                resources.getString(R.string.Yahoo_setting_weather_notification_title)
            )
            com.google.android.gms.internal.ads.NotificationChannelHelper.u(notificationChannel)
            WidgetProviderQuery.prepare()
            val notificationChannel2 = WidgetProviderQuery.createSecondaryChannel(
                com.android.billingclient.api.h_2.d(this, 4114),
                resources.getString(R.string.Yahoo_temperture_change_notification_settings_row_label)
            )
            com.google.android.gms.internal.ads.NotificationChannelHelper.u(notificationChannel2)
            WidgetProviderQuery.prepare()
            val notificationChannel3 = WidgetProviderQuery.createChannel(
                com.android.billingclient.api.h_2.d(this, 4116),
                resources.getString(R.string.Accu_SevereWeatherAlerts)
            )
            com.google.android.gms.internal.ads.NotificationChannelHelper.u(notificationChannel3)
            // All three channels are registered in one call; if the notification service is null,
            // the safe call skips registration.
            val notificationChannels = ArrayList<NotificationChannel>()
            notificationChannels.add(notificationChannel)
            notificationChannels.add(notificationChannel2)
            notificationChannels.add(notificationChannel3)
            (getSystemService("notification") as NotificationManager?)?.createNotificationChannels(
                notificationChannels
            )
        }
        channelHelper.l(this)
        // If the package lookup throws, the version code falls back to 1.
        val versionCode: Int = try {
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            1
        }
        channelHelper.d = versionCode
        val appHelper = apk.support.AppHelper(23)
        val registrarListeners = WidgetRegistrar.widgets
        synchronized(registrarListeners) {
            registrarListeners.add(appHelper)
        }
        val appContext: Context = applicationContext
        val notifyTask = NotifyTask(channelHelper, 6, notifyHelper, this)
        // Notification work scheduling needs an Application context; with any other context it
        // logs the problem and skips the step.
        if (appContext !is Application) {
            Log.i("NotifiWorker-fore", "init err")
        } else {
            try {
                val runningAppProcesses =
                    (appContext.getSystemService("activity") as ActivityManager).runningAppProcesses
                // processName keeps its empty starting value when no running process matches this
                // pid, and then it never equals the package name. A secondary process named like
                // "pkg:remote" also fails the comparison, so scheduling happens only in the main
                // process.
                var processName: String? = ""
                if (runningAppProcesses != null) {
                    for (info in runningAppProcesses) {
                        if (info.pid == android.os.Process.myPid()) {
                            processName = info.processName
                            break
                        }
                    }
                }
                // Only the main process does this setup
                if (processName == appContext.packageName) {
                    NotificationWorkScheduler.j(appContext)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        WeatherNotifier.launchHolder = appCallback
        WeatherNotifier.apiHolder = notifyTask
        // The flag keeps the lifecycle callbacks from being registered more than once.
        if (!ActivityTracker.registered) {
            ActivityTracker.registered = true
            registerActivityLifecycleCallbacks(AppActivityCallbacks(1))
        }
        // SharedPreferences holds change listeners only through weak references, so the listener
        // is also stored in VipListenerRegistry under a new repository key to keep it reachable.
        PurchaseState.helper = VipManager.instance.api
        Log.i("kwb-vip", "registerListener vip ")
        val dispatcher = PurchaseState.helper
        val vipKey = WeatherRepository()
        val preferenceListener = VipPreferenceListener()
        (dispatcher.preferences as SharedPreferences).registerOnSharedPreferenceChangeListener(
            preferenceListener
        )
        VipListenerRegistry.listeners.put(vipKey, preferenceListener)
        // Emoji font loading runs on the background executor so it stays off the main thread.
        ExecutorHolder.backgroundExecutor.execute(EmojiFontLoader(this, 19))
        // Four reminder items with ids 0 to 3 are built here and put into ReminderRegistry further
        // down.
        val items = ArrayList<ReminderItem>()
        items.add(ReminderItem(0))
        items.add(ReminderItem(1))
        items.add(ReminderItem(2))
        items.add(ReminderItem(3))
        VipProduct.callback = AppHelper(26)
        CommonUtils.SmartApplication = this
        PreferenceStore.preferences =
            getSharedPreferences("sp_smart_setting", MODE_PRIVATE)
        // This one-time setup is guarded by a flag, which is set before the start task is
        // launched.
        if (!SoldeNorHelper.initialized) {
            val alertListener = SoldeNorHelper.serialExecutor
            if (alertListener != null) {
                val listeners = WeatherDataModule.listeners
                synchronized(listeners) {
                    listeners.add(alertListener)
                }
            }
            SoldeNorHelper.initialized = true
            SoldeNorHelper.scope.launch(block = SoldeNorStartTask(null))
        }
        val reminderItems = ReminderRegistry.items
        // Clearing before addAll keeps the registry at exactly these four items, even when it
        // already held entries.
        reminderItems.clear()
        reminderItems.addAll(items)
        // StartupTask runs in GlobalScope on the IO dispatcher, so no activity lifecycle cancels
        // it.
        GlobalScope.launch(Dispatchers.IO, block = StartupTask(this, null))
        com.bumptech.glide.d_2.c = false
        MoonPhaseActivity.moonPhaseUrl = "moon.moonphase.horoscope"
    }
}
