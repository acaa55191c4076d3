/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor takes a target object
 * and an integer kind, and run() casts the target to the type that kind expects before acting on
 * it. Callers hand an instance to a handler, view or executor so the action runs later. A kind
 * paired with the wrong target type fails with a ClassCastException when it runs. Some branches
 * schedule more work, such as the progress repost in kind 24 and the hourly repost in the else
 * branch, and kind 23 performs the main screen's startup setup, guarded in part by flags on
 * PromotionUtil.
 */
package app.dispatch

import app.ui.BannerAdPagerBinding
import app.ui.EarthQuakePageBinding
import app.ui.deletecity.DeleteCityDialog
import app.download.DownloadManager
import app.download.ProgressMessage
import app.download.SettingsHolder
import app.resources.AppRuntime
import app.resources.DownloadTask
import app.resources.WidgetRegistrar
import app.util2.AppUtils
import app.conditions.CursorUtil
import app.widget.BaseWidget
import app.widget.WidgetLocationListener
import app.location.FusedLocationProvider
import app.location.LocationFinder
import app.location.SdkLocationProvider
import app.cards.AqiCard
import app.moonphase.ui.MoonPhaseActionListener
import app.ads2.AdsHelper
import app.model.NamedItem
import app.context.AppContextHolder
import app.startup.SettingsLauncher
import app.refresh.WeatherRefreshRunnable
import app.weather.util.WeatherUtils
import app.weather.util.CrashReporter
import weather.util.WeatherHelper
import task.dispatch.ActionRunnable
import promotion.PromotionUtil
import launch.ActivityRunnable
import app.ump.UmpParams
import ads.AdApplication
import common.TextCompare
import androidx.core.util.Pair
import dialogs.LoadingDialogFragment
import lifecycle2.HourlyRefreshObserver
import lifecycle.ForegroundCallbacks
import lifecycle.ForegroundListener
import kotlin.jvm.internal.Ref

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView
import com.fenvaro.common.component.widgets.location.CityLocationMapView
import com.fenvaro.weather.base.R
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.ui.activity.EarthQuakeDetailActivity
import com.fenvaro.weather.ui.parts.launch.IntentStationNoBackAdActivity
import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity
import com.fenvaro.weather.ui.parts.main.MainActivity

import fenvaro.app.weather.weather13.ui.activity.ac_launcher.LauncherActivity
import fenvaro.lib.weather.remote_view.services.WeatherWidgetService
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView
import fenvaro.lib.weather.weather_data.CityLookup

import java.io.File
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import net.fenvaro.android.xmlparser.update.UpdateManager

/**
 * target is the object acted on and kind selects the branch in run(). The pair must match, because
 * every branch casts target without checking it first.
 */
class DispatchTask(
    val target: Any,
    val kind: Int
) : Runnable {

    /**
     * Dispatches on kind. Any value without its own branch falls to the else branch, which treats
     * target as HourlyRefreshObserver.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The pending runnable is removed first so it cannot run after the content is
                // shown. Then the loading view is hidden and the content view is made visible.
                target as _WindyRadarMapWebView
                target.removeCallbacks(target.pendingRunnable)
                target.binding.loadingView.visibility = View.GONE
                target.binding.contentView.visibility = View.VISIBLE
            }
            5 -> {
                target as EmptyCityTipsView
                // The binding's extra view is cast to RecyclerView. The top city list is passed to
                // it through ActionRunnable kind 3, which is posted to the view's own queue
                // instead of running here.
                val recyclerView = target.binding.extra as RecyclerView
                val array = CityLookup.getTopCityList()
                recyclerView.post(ActionRunnable(3, this, array))
            }
            6 -> {
                target as CityLocationMapView
                target.updateAddressViews()
            }
            7 -> {
                target as EarthQuakeDetailActivity
                val binding = target.binding as EarthQuakePageBinding
                binding.earthQuakePage.visibility = View.VISIBLE
            }
            11 -> {
                target as DeleteCityDialog
                target.popup.dismiss()
            }
            14 -> {
                val foregroundCallbacks = target as ForegroundCallbacks
                // Acts only when foreground and paused are both true. If either is false, the move
                // to the background is stale and nothing changes.
                if (!(foregroundCallbacks.foreground && foregroundCallbacks.paused)) {
                    return
                }
                foregroundCallbacks.foreground = false
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                val iterator:
                        Iterator<ForegroundListener> = (foregroundCallbacks.listeners as CopyOnWriteArrayList<ForegroundListener>).iterator()
                while (iterator.hasNext()) {
                    // For each listener, a shared flag is cleared and the background entry is
                    // logged. Exceptions are caught per entry, so one failure does not end the
                    // loop.
                    try {
                        iterator.next()
                        com.bumptech.glide.NotificationWorkScheduler.j = false
                        val c2 = "NotifiWorker-fore"
                        val c3 = "enter background"
                        Log.i(c2, c3)
                    } catch (e: Exception) {
                        Log.i("ForegroundCallbacks", e.message!!)
                    }
                }
            }
            15 -> {
                target as WidgetLocationListener
                val listeners = DownloadManager.listeners

                // Locks the shared listener collection, so this removal is serialized with any
                // other code that synchronizes on the same object.
                synchronized(listeners) {
                    listeners.remove(target)
                }
            }
            16 -> {
                target as LocationFinder
                // fallback is cleared before checkResults runs, so the re-evaluation sees the
                // updated flag.
                target.fallback = false
                LocationFinder.checkResults(target)
            }
            17 -> {
                target as FusedLocationProvider
                // Marks the provider as stopped and cancels its pending timeout, so the timeout
                // cannot fire afterwards. It then drops the fused location updates and reports the
                // status to the listener if one is set.
                target.running = false
                target.handler.removeCallbacks(target.timeoutRunnable)
                target.fusedClient.removeLocationUpdates(target.callback)
                if (target.listener != null) {
                    target.listener!!.onProviderStatus(target)
                }
            }
            18 -> {
                target as SdkLocationProvider
                // Stops the SDK provider first, so the listener sees the stopped state when its
                // status is reported.
                target.stop()

                if (target.listener != null) {
                    target.listener!!.onProviderStatus(target)
                }
            }
            19 -> {
                target as WeatherWidgetService
                target.stopSelf()
            }
            21 -> {
                target as LaunchLocationActivity
                // Opens the main screen, then finishes the launch screen so back navigation does
                // not return to it.
                TextCompare.openActivity(
                    target,
                    MainActivity::class.java
                )
                target.finish()
            }
            23 -> {
                target as MainActivity

                // Skips all setup once the activity is destroyed, since the later steps touch its
                // views, lifecycle and system services.
                if (target.isDestroyed) {
                    return
                }

                // Dynamic launcher shortcuts need API 25 (N_MR1). On older devices this block is
                // skipped and the rest of the setup still runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    // Each of the four items holds a code sent as shortcut_id, an icon resource in
                    // its count field, a shortcut id in its label field and a localized
                    // description.
                    val dynamicGroupList: MutableList<NamedItem> = ArrayList<NamedItem>()
                    dynamicGroupList.add(
                        NamedItem(
                            1,
                            R.drawable.ic_base_desktop_icon_hourly,
                            "hourly_weather",
                            BaseApplication.getResString(R.string.Accu_HourlyForecast)
                        )
                    )
                    dynamicGroupList.add(
                        NamedItem(
                            2,
                            R.drawable.ic_base_desktop_icon_daily,
                            "day_weather",
                            BaseApplication.getResString(R.string.Accu_DailyForecast_Abbr20)
                        )
                    )
                    dynamicGroupList.add(
                        NamedItem(
                            3,
                            R.drawable.ic_base_desktop_icon_today,
                            "today_detail",
                            BaseApplication.getResString(R.string.Accu_CurrentWeather)
                        )
                    )
                    dynamicGroupList.add(
                        NamedItem(
                            4,
                            R.drawable.ic_base_desktop_icon_widgets,
                            "widgets",
                            BaseApplication.getResString(R.string.Wech_widget_setup_title)
                        )
                    )

                    val shortcutManager =
                        target.getSystemService(ShortcutManager::class.java)
                    // getSystemService can return null. In that case no shortcuts are built or
                    // published.
                    if (shortcutManager !== null) {
                        val scaledItem =
                            ArrayList<ShortcutInfo>()
                        for (k in dynamicGroupList.indices) {
                            val dynamicGroup = dynamicGroupList[k]
                            val intentKey: Int = dynamicGroup.code
                            var shortcutInfo: ShortcutInfo? = null
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                                // Each intent opens IntentStationNoBackAdActivity with CLEAR_TASK
                                // and marks itself as coming from a shortcut. The daily item, for
                                // example, carries shortcut_id 2 together with a city id.
                                val intent = Intent(target, IntentStationNoBackAdActivity::class.java)
                                intent.action = "android.intent.action.VIEW"
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.putExtra("shortcut_come", true)
                                intent.putExtra("shortcut_id", intentKey)
                                // Falls back to the default city when no city is selected (-1).
                                if (AppContextHolder.getSelectedCityId() != -1) {
                                    intent.putExtra(
                                        "city_id",
                                        AppContextHolder.getSelectedCityId()
                                    )
                                } else {
                                    intent.putExtra(
                                        "city_id",
                                        AppContextHolder.getDefaultCityId()
                                    )
                                }
                                intent.putExtra(
                                    "main_activity_intent_data",
                                    Bundle()
                                )
                                val build: ShortcutInfo.Builder =
                                    ShortcutInfo.Builder(target, dynamicGroup.label)
                                        .setIntent(intent)
                                val shortLabel: String = dynamicGroup.description
                                // The description serves as both the long and the short label, and
                                // the count field is used as the icon resource id.
                                shortcutInfo = build.setLongLabel(shortLabel).setShortLabel(shortLabel).
                                setIcon(Icon.createWithResource(target, dynamicGroup.count)).build()
                            }
                            if (shortcutInfo != null) {
                                scaledItem.add(shortcutInfo)
                            }
                        }
                        // Existing dynamic shortcuts are removed before the new list is set. A
                        // failure is reported and printed, and setup continues.
                        try {
                            shortcutManager.removeAllDynamicShortcuts()
                            shortcutManager.setDynamicShortcuts(scaledItem)
                        } catch (th2: Throwable) {
                            CrashReporter.recordException2(th2)
                            th2.printStackTrace()
                        }
                    }
                }
                // Registers this activity as the tracker's current one. The same tracker is later
                // passed to the promotion start and added as a lifecycle observer.
                val activityTracker = target.activityTracker
                activityTracker.currentActivity = target

                // adsDisabled acts as a run-once guard. The block runs while it is false and sets
                // it to true at the end, so later runs of this branch skip it.
                if (!PromotionUtil.adsDisabled) {
                    PromotionUtil.preferences =
                        PreferenceManager.getDefaultSharedPreferences(target)
                    PromotionUtil.category = 2
                    // Increments the stored rate_dialog_showed_count by one, so 4 becomes 5.
                    // apply() writes the value asynchronously.
                    PromotionUtil.preferences!!.edit().putLong(
                        "rate_dialog_showed_count", PromotionUtil.preferences!!
                            .getLong("rate_dialog_showed_count", 0) + 1
                    ).apply()
                    // The country and directory setup runs only when that store package is
                    // installed. The guard flag is still set either way.
                    if (AppUtils.isPackageInstalled(target, "com.android.vending")) {
                        val euCountries = ArrayList(
                            Arrays
                                .asList(
                                    *target.resources
                                        .getStringArray(R.array.eu_country)
                                )
                        )
                        val country = Locale.getDefault().country
                        val xdCountries =
                            ArrayList(
                                Arrays
                                    .asList(
                                        *target.resources
                                            .getStringArray(R.array.target_country)
                                    )
                            )
                        // The suffix is the lower-case device country when that country is listed
                        // in target_country. Otherwise it is eu when the upper-case country is in
                        // eu_country, and otherwise empty. The first array is therefore matched in
                        // lower case and the second in upper case.
                        var country2: String? = ""
                        if (xdCountries.contains(country.lowercase(Locale.getDefault()))) {
                            country2 = country.lowercase(Locale.getDefault())
                        } else if (euCountries.contains(country.uppercase(Locale.getDefault()))) {
                            country2 = "eu"
                        }
                        PromotionUtil.dataSuffix = country2
                        // A listed country such as xx gives dataSuffix "/xx" and tempUrl
                        // "V3/xx/ToolAppList.xml". No match gives "" and "V3/ToolAppList.xml".
                        if (!TextUtils.isEmpty(PromotionUtil.dataSuffix)) {
                            PromotionUtil.dataSuffix = "/" + PromotionUtil.dataSuffix
                            PromotionUtil.tempUrl = "V3" + PromotionUtil.dataSuffix + "/ToolAppList.xml"
                        } else {
                            PromotionUtil.dataSuffix = ""
                            PromotionUtil.tempUrl = "V3/ToolAppList.xml"
                        }

                        // Both directories under filesDir are created when missing. The results of
                        // mkdirs are not checked.
                        PromotionUtil.dataPath = target.filesDir.toString() + "/icon/"
                        PromotionUtil.tag = target.filesDir.toString() + "/flashimg/"
                        val iconDir = File(PromotionUtil.dataPath)
                        if (!iconDir.exists()) {
                            iconDir.mkdirs()
                        }
                        val flashiconDir = File(PromotionUtil.tag)
                        if (!flashiconDir.exists()) {
                            flashiconDir.mkdirs()
                        }
                        // Loads three stored counters into PromotionUtil, each defaulting to 0
                        // when absent.
                        PromotionUtil.mStartNum = PromotionUtil.preferences!!.getInt("start_dialog_times", 0)
                        PromotionUtil.mStarIndex = PromotionUtil.preferences!!.getInt("PLAY_ICON_INDEX", 0)
                        PromotionUtil.launchCount = PromotionUtil.preferences!!.getInt("exit_dialog_showed_count", 0)

                    }
                    PromotionUtil.adsDisabled = true
                }
                // startRequest is a second run-once guard. It covers the in-app update check, an
                // ActivityRunnable of kind 1 delayed 300 ms on the main looper, and the promotion
                // start.
                if (!PromotionUtil.startRequest) {
                    PromotionUtil.startRequest = true
                    PromotionUtil.updateManager = UpdateManager()
                    PromotionUtil.updateManager!!.checkInAppUpdate(target)

                    val promoHandle = Handler(Looper.getMainLooper())
                    promoHandle.postDelayed(ActivityRunnable(target, 1), 300)

                    PromotionUtil.startPromotionIfStoreInstalled(target.application, target.filesDir.path, activityTracker)
                }

                // Both observers follow the activity's lifecycle from here on, with the tracker
                // already pointing at this activity.
                target.lifecycle.addObserver(activityTracker)
                target.lifecycle.addObserver(target.lifecycleObserver)

                val viewPager2 = (target.binding as BannerAdPagerBinding).pager
                // doubles the touch slop of the pager's inner RecyclerView; failures are ignored
                try {
                    // Reads the ViewPager2 field v by reflection as its inner RecyclerView. It
                    // then reads mTouchSlop and writes back twice the value, so 8 becomes 16 and a
                    // drag must travel further before paging starts.
                    val ch = ViewPager2::class.java.getDeclaredField("v")

                    ch.isAccessible = true
                    val chRecyclerView = ch[viewPager2] as RecyclerView
                    val touchSlop =
                        RecyclerView::class.java.getDeclaredField("mTouchSlop")
                    touchSlop.isAccessible = true
                    touchSlop.set(chRecyclerView, touchSlop[chRecyclerView] as Int * 2)
                } catch (th3: Throwable) {
                }

                // On first launch, settings open once and first_open_setting is cleared. On later
                // launches, if the main-bar notification switch is on (default true) and
                // request_count_of_notification is at most 1, notification setup runs and the
                // count goes up. The count goes 0 to 1, then 1 to 2, so this runs at most twice.
                if (WeatherUtils.getBooleanPref(AppContextHolder.context, "first_open_setting", true)) {
                    SettingsLauncher.show(target, null, false)
                    WeatherUtils.putBooleanPref(
                        AppContextHolder.context,
                        "first_open_setting",
                        false
                    )
                } else if (AppContextHolder.context.getSharedPreferences("WeatherRemote_Notificaion", 0)
                        .getBoolean("key_enable_notification_main_bar", true) && WeatherUtils.getIntPref(
                        AppContextHolder.context,
                        0,
                        "request_count_of_notification"
                    ) <= 1
                ) {
                    target.applyNotificationSetting(false)
                    WeatherUtils.putIntPref(
                        AppContextHolder.context,
                        WeatherUtils.getIntPref(
                            AppContextHolder.context,
                            0,
                            "request_count_of_notification"
                        ) + 1,
                        "request_count_of_notification"
                    )
                }

                // Attaches the cursor helper to this activity, then refreshes every widget.
                CursorUtil.attach(target)

                val widgetHelpers = WidgetRegistrar.widgets
                BaseWidget.refreshAll()

                try {
                    // A throwable from either call is reported and printed, and setup goes on.
                    if (androidx.work.impl.model.f_2.f(target)) {
                        androidx.work.impl.model.f_2.v(target)
                    }
                } catch (th2: Throwable) {
                    CrashReporter.recordException2(th2)
                    th2.printStackTrace()
                }

                // cr is built from this task with kind 3 and passed into the c_2 object below.
                // scoreShowed guards the consent and ad startup so it runs once per flag reset.
                val cr = WeatherRefreshRunnable(this, 3)
                if (!PromotionUtil.scoreShowed) {
                    PromotionUtil.scoreShowed = true
                    val application = target.application as Application
                    val creator = AdsHelper.CREATOR_HOLDER
                    val instance = PromotionUtil.getAdsHelper(application)
                    val timer = androidx.work.impl.model.c_2(
                        22,
                        target,
                        cr
                    )
                    // refFeedDataLoad is a mutable boolean shared with the success listener. It is
                    // set to false here when the helper's application is an AdApplication.
                    val refFeedDataLoad = Ref.BooleanRef()
                    val app = instance.application
                    if (app is AdApplication) {
                        refFeedDataLoad.element = false
                    }
                    // isLoadingAppOpen is set before the request, so a repeat call does not start
                    // a second consent update. The success and failure listeners both hold timer.
                    if (!instance.isLoadingAppOpen) {
                        instance.isLoadingAppOpen = true
                        val params = UmpParams.build(app)
                        val onUpdated = androidx.fragment.app.ConsentUpdateSuccessListener(
                            refFeedDataLoad, instance, target,
                            timer, 3
                        )
                        val onUpdateFailed = androidx.core.view.InsetsAndConsentListener(timer)
                        instance.consentInformation.requestConsentInfoUpdate(
                            target,
                            params, onUpdated, onUpdateFailed
                        )
                    }
                    // getAndSet(true) claims ad initialization atomically. initAds and the call on
                    // timer therefore run at most once while isLoadingAd stays true.
                    if (instance.canRequestAds() && !instance.isLoadingAd.getAndSet(true)) {
                        instance.initAds()
                        timer.t()
                    }
                }
            }
            24 -> {
                target as LauncherActivity
                // Shows the next queued item only while the activity is alive. Each run removes
                // the head and reposts progressRunnable after 500 ms, so the queue drains one item
                // per half second and stops when empty. A pair (40, "Loading") displays "Loading
                // 40%".
                if (target.progressItems.size > 0 && !target.isDestroyed && !target.isFinishing) {
                    val version = target.progressItems.removeAt(0)
                    val bgResId = version as Pair<*, *>
                    val label = target.binding.extra
                    val textView = label as TextView
                    textView.text = "${bgResId.second as String} ${bgResId.first}%"
                    target.handler.postDelayed(target.progressRunnable, 500)
                }
            }
            25 -> {
                target as AqiCard
                target.updateAqiCard()
            }
            26 -> {
                target as DownloadTask
                // Acts only when status is 2. If the file named after the task is absent or gets
                // deleted, status resets to 0 and a ProgressMessage with code 5 is posted to
                // DownloadManager's handler. If deletion fails, status is left unchanged.
                if (target.state != null && target.state!!.status == 2) {
                    val file =
                        File(SettingsHolder.filePath(target.name))
                    if (!file.exists() || file.delete()) {
                        target.state!!.status = 0
                        DownloadManager.handler.post(
                            ProgressMessage(target.name, 5, 0.toByte())
                        )
                    } else {
                        AppRuntime.application
                    }
                }
            }
            27 -> {
                target as MoonPhaseActionListener
                // t is the moon time currently shown. The layout first moves one day ahead
                // (86400000 ms), then jumps to the next day whose lunar date equals targetPhase.
                val t = target.activity.binding.moonPhaseLayout.moonLastTime

                val moonPhaseActivity = target.activity
                val moonHelper = moonPhaseActivity.binding.moonPhaseLayout

                moonHelper.setMoonTime(t + 86400000, true, true)
                val job3 = moonPhaseActivity.binding.moonPhaseLayout
                val moonInfo = moonPhaseActivity.moonInfo

                var nextTime = t
                val calendar = Calendar.getInstance()
                val targetPhase = 15

                // Normalizes to 00:01 on t's day, keeping seconds and milliseconds. It then steps
                // one day at a time for up to 31 days. If no day matches, nextTime ends 31 days
                // after that 00:01.
                calendar.timeInMillis = t
                calendar[Calendar.HOUR_OF_DAY] = 0 // reset time to midnight
                calendar[Calendar.MINUTE] = 1

                nextTime = calendar.timeInMillis
                for (i in 1..31) {
                    nextTime += 1000L * 60 * 60 * 24
                    if (moonInfo.moonCalc.toLunarDate(nextTime, null) == targetPhase) {
                        break
                    }
                }
                // This call overrides the one-day step above, since both update the same layout.
                job3.setMoonTime(nextTime, true, true)
            }
            28 -> {
                target as LoadingDialogFragment
                // Makes the dialog cancellable only while the fragment is visible and attached.
                // dialog!! requires that the fragment has already created its dialog.
                if (!target.isHidden && !target.isDetached) {
                    target.cancelable = true
                    target.dialog!!.setCancelable(true)
                }
            }
            else -> {
                target as HourlyRefreshObserver // task to pull weather data once regularly
                // Signals a setting change tagged regular update before scheduling the next run.
                CursorUtil.notifySettingChanged("regular update")

                // Reposts the update every 3600000 ms, which is one hour. This continues until
                // refreshRunnable is removed from the handler.
                target.handler.postDelayed(target.refreshRunnable, 3600000L)
            }
        }
    }

}
