/*
 * Base class for home-screen widget providers: each subclass instance registers itself in a shared
 * set, keeps per-widget city and theme keys in its own SharedPreferences, and is found from an
 * appWidgetId by matching the system's provider info against its ComponentName. A refresh enters
 * through refreshAll, refreshByCity or refreshWidget and runs in the background. updateWidget then
 * resolves the theme and shows a VIP notice or a package-download notice when the theme's state
 * calls for it. Otherwise it measures the widget and hands the theme, weather and size to the
 * subclass's drawWidget. Pending city IDs and themes in the companion caches are written to
 * preferences the next time getCityId or getThemeData reads that widget.
 */
package app.widget

import app.context.AppContextHolder

import com.fenvaro.weather.R
import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.viewpager2.widget.PostedValueRunnable
import androidx.work.impl.model.i_2
import app.compat.WidgetProviderQuery
import app.dispatch.DispatchTask
import app.dispatch2.EmojiFontLoader
import app.download.DownloadManager
import app.download.SettingsHolder
import model.LocationInfo
import app.resources.AppRuntime
import app.resources.DownloadTask
import app.resources.LayoutIds
import text.TextBuilder
import strings.MsnUrlBuilder
import app.vip.PurchaseState
import com.fenvaro.weather.Weather13Application
import com.fenvaro.weather.base.application.BaseApplication
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity
import fenvaro.lib.weather.remote_view.services.WeatherWidgetService
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.Objects

/**
 * 桌面小控件基类.
 *
 * 每个子类对应一个 AppWidgetProvider 类，并实现 [drawWidget] 和 [createDefaultTheme]
 * 两个抽象方法来分别处理绘制逻辑和默认主题。基类统一管理实例注册、城市/主题偏好、
 * 天气数据获取、点击跳转以及刷新调度.
 */
abstract class BaseWidget(
    /** 当前子类对应的 AppWidgetProvider 类引用，用于在系统窗口小部件管理器中查找匹配的 Widget */
    @JvmField val widgetClass: Class<*>
) {

    /** 按 appWidgetId 存放的数据，清理 Widget 时一并移除 */
    @JvmField
    val pendingViews = SparseArray<Any>()
    /** getWeatherData 递归重试计数器，限制回退次数 */
    @JvmField
    var retryCount = 0
    /** 全应用上下文 */
    @JvmField
    val app: Application = AppContextHolder.context
    /** 系统 AppWidgetManager，用于查询/更新已安装的桌面小控件实例 */
    @JvmField
    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(app)
    /** 当前子类的 ComponentName，通过 (app, widgetClass) 构造，用于与系统小部件匹配 */
    @JvmField
    val componentName: ComponentName = ComponentName(app, widgetClass)
    /** SharedPreferences，文件名由 widgetClass 简单名 + "_Settings" 后缀构成 */
    @JvmField
    val prefs: SharedPreferences

    /**
     * Runs after the property initializers above, so app is already set when prefs is opened; a
     * widget class named Foo gets a preferences file named Foo_Settings. Adding to the
     * HashSet-backed set keeps the first registered instance when another one of the same runtime
     * class and component is built, because equals and hashCode compare only those.
     */
    init {
        instances.add(this)
        prefs = app.getSharedPreferences(widgetClass.simpleName + "_Settings", 0)
    }

    /**
     * 抽象方法：使用给定数据绘制桌面小控件视图.
     * 由子类实现具体布局渲染逻辑.
     *
     * @param appWidgetId 系统分配的桌面小控件 ID
     * @param theme       当前主题数据
     * @param weather     天气数据，可能为 null
     * @param width       小组件可用宽度（px）
     * @param height      小组件可用高度（px）
     */
    abstract fun drawWidget(appWidgetId: Int, theme: DownloadTask, weather: i_2?, width: Float, height: Float)

    /**
     * 抽象方法：返回子类默认主题，在 Widget 未设置主题时使用.
     */
    abstract fun createDefaultTheme(): DownloadTask

    /**
     * 获取此 Widget 对应的天气数据（含替代城市回退重试）。
     * 1. 尝试获取当前城市天气；2. 成功则重置重试计数并返回；3. 失败则获取替代城市 ID 并保存，
     * 最多递归重试 50 次
     *
     * @param appWidgetId 系统分配的 ID
     * @return 天气数据，null 表示所有城市均不可用
     */
    fun getWeatherData(appWidgetId: Int): i_2? {
        // Each pass rereads the bound city, so the city saved by a failed pass is the one tried on
        // the next pass.
        val cityId = getCityId(appWidgetId)
        val result = AppRuntime.helper.buildCityWeather(cityId)
        if (result != null) {
            retryCount = 0
            return result
        }

        // Example: city 5 has no weather and the helper answers 7, so 7 is saved as this widget's
        // city and tried next. retryCount lives on the instance, so the count spans the recursive
        // calls and at most 50 lookups run before giving up. A next ID of 0 or below ends the
        // search at once.
        val nextCityId = AppRuntime.helper.getNextCityId(cityId)
        if (nextCityId > 0) {
            saveCityId(appWidgetId, nextCityId)
            if (++retryCount < 50) return getWeatherData(appWidgetId)
        }

        // The counter is reset for the next call whether the chain ran out or no next city
        // existed; any city saved along the way stays in preferences.
        retryCount = 0
        return null
    }

    /**
     * Equal only when both objects have the same runtime class and the same ComponentName;
     * hashCode hashes that same ComponentName, which keeps the two consistent for the instances
     * set.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other != null && this.javaClass == other.javaClass) {
            val widget = other as BaseWidget
            return Objects.equals(this.componentName, widget.componentName)
        } else {
            return false
        }
    }

    /**
     * 清理指定 Widget 的所有 SharedPreferences 偏好数据（城市 ID + 主题名），
     * 并同步移除 pendingViews 内存数据，防止残留.
     */
    fun clearWidgetPrefs(appWidgetId: Int) {
        // Removes the same keys that getCityId and getThemeData read; apply updates the in-memory
        // values at once and writes to disk asynchronously.
        this.prefs.edit().remove("cityId_$appWidgetId").remove("themeName_$appWidgetId").apply()
        // SparseArray is not thread-safe, so the removal locks on the array itself.
        synchronized(this.pendingViews) {
            this.pendingViews.remove(appWidgetId)
        }
    }

    final override fun hashCode(): Int {
        return Objects.hash(this.componentName)
    }

    /**
     * 显示“正在更新”视图并请求刷新所绑定城市的数据；在主线程调用时转到后台执行.
     *
     * @param appWidgetId 系统分配的 ID
     */
    fun refreshWidget(appWidgetId: Int) {
        // On the main thread the work is posted through PostedValueRunnable and this call returns,
        // which keeps the weather lookup and preference reads below off the main thread; on any
        // other thread the method proceeds directly.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AppRuntime.runInBackground(PostedValueRunnable(appWidgetId, 4, this))
            return
        }
        // If neither the bound city nor any fallback city has weather, the widget's current view
        // is left unchanged.
        val weatherItem = this.getWeatherData(appWidgetId) ?: return
        val api = AppRuntime.helper
        val location = weatherItem.d as LocationInfo
        // Asks the helper to update this city's data before the placeholder view is pushed.
        api.updateWidget(location.cityId)
        val remoteView = RemoteViews(this.app.packageName, LayoutIds.widget_remote_message_updating)
        remoteView.setTextViewText(R.id.wrv_main_tv_location, location.cityName)
        remoteView.setTextViewText(R.id.wrv_main_tv_des, this.app.getString(R.string.Wech_updatingData))
        val intent = Intent("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA")
        intent.setClass(this.app, WeatherWidgetService::class.java)
        intent.putExtra("appWidgetId", appWidgetId)
        // Request codes are offset per widget, e.g. widget 42 gets 300042 here and 200042 for the
        // root click, so each widget's PendingIntents stay distinct. API 26 and later go through
        // WidgetProviderQuery.getForegroundService, and older versions use
        // PendingIntent.getService.
        val pendingIntent = if (Build.VERSION.SDK_INT >= 26) WidgetProviderQuery.getForegroundService(this.app, 300000 + appWidgetId, intent) else PendingIntent.getService(this.app, 300000 + appWidgetId, intent, 201326592)
        remoteView.setOnClickPendingIntent(R.id.wrv_func_refresh, pendingIntent)
        // A tap anywhere else on the placeholder opens the activities the helper builds for this
        // city.
        val goAppIntent = PendingIntent.getActivities(this.app, 200000 + appWidgetId, AppRuntime.helper.buildCityIntents(location.cityId), 201326592)
        remoteView.setOnClickPendingIntent(R.id.wrv_remote_Root, goAppIntent)
        // Replaces the widget's whole view with the updating placeholder.
        this.appWidgetManager.updateAppWidget(appWidgetId, remoteView)
    }

    companion object {
        /** BaseWidget 实例的全局强引用集合，同步集合确保多线程 add/remove 安全 */
        @JvmField
        val instances: MutableSet<BaseWidget> = Collections.synchronizedSet(HashSet())
        /** 待写入的主题 (key=appWidgetId)，读取主题时写回 SharedPreferences 并移除 */
        @Volatile
        @JvmField
        var themeCache: SparseArray<DownloadTask>? = null
        /** 待写入的城市 ID (key=appWidgetId)，读取城市时写回 SharedPreferences 并移除 */
        @JvmField
        var cityCache: SparseIntArray? = null
        /**
         * Tag used by the log calls in updateWidget.
         */
        @JvmField
        val logTag: String = BaseWidget::class.java.simpleName

        /**
         * 读取 Widget 绑定的城市 ID；若缓存中有该 Widget 待写入的城市 ID，先写回 SharedPreferences.
         */
        @JvmStatic
        fun getCityId(appWidgetId: Int): Int {
            // Returns 0 when no registered instance owns the ID, which is the same value returned
            // when no city was ever saved.
            val found = findWidget(appWidgetId) ?: return 0

            AppRuntime.checkInit()
            // The first check skips the lock when nothing is pending. The check is repeated under
            // the class lock because another thread may have drained the cache and set it to null
            // in the meantime.
            if (cityCache != null) {
                synchronized(BaseWidget::class.java) {
                    val cache = cityCache
                    if (cache != null) {
                        // SparseIntArray.get gives 0 for a missing key, so only a positive pending
                        // ID is written; the entry is deleted either way.
                        val cityId_val = cache.get(appWidgetId)
                        cache.delete(appWidgetId)
                        if (cityId_val > 0) {
                            saveCityId(appWidgetId, cityId_val)
                        }

                        // Setting the emptied cache to null lets later calls skip the lock through
                        // the outer null check.
                        if (cache.size() <= 0) {
                            cityCache = null
                        }
                    }
                }
            }

            return found.prefs.getInt("cityId_$appWidgetId", 0)
        }

        /**
         * 获取指定 Widget 的主题：先将缓存中待写入的主题写回 SharedPreferences，
         * 再读取 themeName_appWidgetId，为空时回退到 themeName_(appWidgetId-1).
         *
         * @param appWidgetId 系统分配的 ID
         * @return 主题对象，null 表示未找到主题
         */
        @JvmStatic
        fun getThemeData(appWidgetId: Int): DownloadTask? {
            val found = findWidget(appWidgetId) ?: return null

            AppRuntime.checkInit()
            // Works the same way as the drain in getCityId: a pending theme for this widget is
            // saved and removed, and an emptied cache is set to null.
            if (themeCache != null) {
                synchronized(BaseWidget::class.java) {
                    val themeRestore = themeCache
                    if (themeRestore != null) {
                        val theme = themeRestore.get(appWidgetId)
                        themeRestore.remove(appWidgetId)
                        if (theme != null) {
                            saveThemeName(appWidgetId, theme)
                        }

                        if (themeRestore.size() <= 0) {
                            themeCache = null
                        }
                    }
                }
            }

            // Example: for widget 42 with no themeName_42 saved, themeName_41 is read instead; if
            // that is empty too, null is returned and updateWidget uses the subclass default.
            var themeName = found.prefs.getString("themeName_$appWidgetId", "")
            if (TextUtils.isEmpty(themeName)) {
                themeName = found.prefs.getString("themeName_" + (appWidgetId - 1), "")
            }

            // A saved name that is missing from DownloadTask.themes also yields null.
            return if (TextUtils.isEmpty(themeName)) null else DownloadTask.themes.get(themeName) as DownloadTask?
        }

        @JvmStatic
        fun findWidget(appWidgetId: Int): BaseWidget? {
            // An unknown or removed ID has no provider info and yields null; otherwise the info's
            // provider is compared with each instance's ComponentName.
            val info = AppWidgetManager.getInstance(AppContextHolder.context).getAppWidgetInfo(appWidgetId)
            if (info != null) {
                // The ArrayList constructor takes a snapshot through the synchronized set's
                // toArray, so the loop neither holds the set's lock nor sees concurrent changes.
                for (sub in ArrayList(instances)) {
                    if (sub.componentName.equals(info.provider)) {
                        return sub
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun findWidgetByClass(widgetClass: Class<*>): BaseWidget? {
            for (sub in ArrayList(instances)) {
                // Matches when either class is assignable to the other, so a subclass or a
                // superclass of the given class both find the instance; when several match, the
                // set's iteration order decides which one is returned.
                if (sub.widgetClass.isAssignableFrom(widgetClass) || widgetClass.isAssignableFrom(sub.widgetClass)) {
                    return sub
                }
            }

            return null
        }

        @JvmStatic
        fun saveCityId(appWidgetId: Int, cityId: Int) {
            // Nothing is saved if no registered instance owns the ID.
            val found = findWidget(appWidgetId)
            if (found != null) {
                found.prefs.edit().putInt("cityId_$appWidgetId", cityId).apply()
            }
        }

        @JvmStatic
        fun saveThemeName(appWidgetId: Int, theme: DownloadTask) {
            val found = findWidget(appWidgetId)
            if (found != null) {
                // Only the theme's name is stored; getThemeData maps it back through
                // DownloadTask.themes.
                found.prefs.edit().putString(TextBuilder.concat(appWidgetId, "themeName_"), theme.name).apply()
            }
        }

        /**
         * 静态工具方法：刷新所有已注册 Widget 实例的每个控件实例，执行强制刷新.
         */
        @JvmStatic
        fun refreshAll() {
            for (sub in ArrayList(instances)) {
                // getAppWidgetIds lists every placed widget of this provider, and each one gets
                // its own background WidgetUpdateTask with data refresh enabled.
                val widgetIds = sub.appWidgetManager.getAppWidgetIds(sub.componentName)
                val widgetSize = widgetIds.size

                for (i in 0 until widgetSize) {
                    val appWidgetId = widgetIds[i]
                    AppRuntime.runInBackground(WidgetUpdateTask(sub, appWidgetId, true))
                }
            }
        }

        /**
         * 刷新指定城市关联的所有 Widget 实例（支持按城市粒度刷新）.
         * 遍历每个 Widget 实例的每个控件，仅刷新 cityId 匹配的实例，避免刷新无关控件。
         *
         * @param cityId 目标城市 ID
         */
        @JvmStatic
        fun refreshByCity(cityId: Int, canRefreshData: Boolean) {
            for (sub in ArrayList(instances)) {
                val widgetIds = sub.appWidgetManager.getAppWidgetIds(sub.componentName)
                val widgetSize = widgetIds.size

                for (i in 0 until widgetSize) {
                    val appWidgetId = widgetIds[i]
                    // getCityId first drains any pending city for this widget, so a city that was
                    // just queued is the one compared.
                    if (getCityId(appWidgetId) == cityId) {
                        AppRuntime.runInBackground(WidgetUpdateTask(sub, appWidgetId, canRefreshData))
                    }
                }
            }
        }

        /**
         * 更新单个 Widget 实例的视图.
         * 流程：验证 Widget 有效性 → 获取/创建主题 → 检查 VIP 权限 → 检查 ZIP 包有效性 →
         * 获取天气数据 → 调用 drawWidget 子类实现绘制。ZIP 包不可用时开始下载并显示提示视图；
         * Widget 不属于此实例时清理其偏好数据.
         *
         * @param widget      BaseWidget 子类实例
         * @param appWidgetId 系统分配的 ID
         * @param enableRefreshData  是否允许刷新数据
         */
        @JvmStatic
        fun updateWidget(widget: BaseWidget, appWidgetId: Int, enableRefreshData: Boolean) {
            val providerinfo = widget.appWidgetManager.getAppWidgetInfo(appWidgetId)
            // An ID whose provider info is missing or names another component does not belong to
            // this instance, so its preferences are cleared and nothing is drawn.
            if (providerinfo != null && widget.componentName.equals(providerinfo.provider)) {
                // The subclass default is used when no theme is saved, but the default is not
                // written back.
                val theme = getThemeData(appWidgetId) ?: widget.createDefaultTheme()

                AppRuntime.checkInit()
                val context = widget.app
                var zipInfo = theme.state
                // A theme with a non-null state requires VIP; without VIP the widget shows the VIP
                // notice and returns before the download check below.
                if (zipInfo != null) {
                    AppRuntime.checkInit()
                    if (!AppContextHolder.isVip()) {
                        val notifyView = RemoteViews(context.packageName, LayoutIds.widget_remote_message_need_vip)
                        notifyView.setTextViewText(R.id.wrv_main_tv_theme_name, context.getString(theme.titleRes))
                        // The provider info is read again here. When it is gone, the tap falls
                        // back to the helper's main intents; otherwise it opens the provider's
                        // configure activity for this widget.
                        val providerinfoNew = widget.appWidgetManager.getAppWidgetInfo(appWidgetId)
                        val goAppIntents: Array<Intent>
                        if (providerinfoNew == null) {
                            goAppIntents = AppRuntime.helper.buildMainIntents()
                        } else {
                            val goAppIntent = Intent().setComponent(providerinfoNew.configure)
                            goAppIntent.putExtra("appWidgetId", appWidgetId)
                            goAppIntents = arrayOf(goAppIntent)
                        }
                        // The offsets 500000 and 700000 plus the ID keep the settings and purchase
                        // PendingIntents apart from each other and from other widgets.
                        val goAppPendingIntent = PendingIntent.getActivities(context, 500000 + appWidgetId, goAppIntents, 201326592)
                        notifyView.setOnClickPendingIntent(R.id.wrv_btn_widget_settings, goAppPendingIntent)
                        val billingContext = BaseApplication.instance
                        val backgroundIndex = Weather13Application.getBackgroundRes()
                        @Suppress("UNUSED_VARIABLE")
                        val purchaseEnabled = PurchaseState.purchased
                        // The purchase intent is built on BaseApplication.instance and carries the
                        // background index from Weather13Application as background_p.
                        val vipPurchaseIntent = Intent(billingContext, QuavitiaVipBillingActivity::class.java)
                        vipPurchaseIntent.putExtra("background_p", backgroundIndex)
                        vipPurchaseIntent.addFlags(268435456)
                        val vipPurchaseIntentPendingIntent = PendingIntent.getActivities(context, 700000 + appWidgetId, arrayOf(vipPurchaseIntent), 201326592)
                        notifyView.setOnClickPendingIntent(R.id.wrv_btn_vip_settings, vipPurchaseIntentPendingIntent)
                        widget.appWidgetManager.updateAppWidget(appWidgetId, notifyView)
                        return
                    }
                }

                zipInfo = theme.state
                // The notice path is taken when the status is not 2, or when the status is 2 and
                // DownloadManager.isComplete reports false for the theme.
                if (zipInfo != null && (zipInfo.status != 2 || !DownloadManager.isComplete(theme))) {
                    val zipDownloadState = theme.name
                    // A WidgetLocationListener for this widget and theme is added to
                    // DownloadManager.listeners while holding that list's lock.
                    val downloadListener = WidgetLocationListener(widget, appWidgetId, theme)
                    val listeners = DownloadManager.listeners
                    synchronized(listeners) {
                        listeners.add(downloadListener)
                    }
                    val zipState = zipInfo.status
                    // Status 2 with an incomplete package starts a DispatchTask in the background,
                    // and status 0 enqueues a download. Other statuses start neither, but the
                    // notice is still shown.
                    if (zipState == 2) {
                        AppRuntime.runInBackground(DispatchTask(theme, 26))
                    } else if (zipState == 0) {
                        DownloadManager.enqueue(theme)
                    }

                    val notifyView = RemoteViews(context.packageName, LayoutIds.widget_remote_message_zip_need_update)
                    // The label is the theme title followed by its formatted version in
                    // parentheses.
                    val themeNameWithZipVersion = StringBuilder()
                    themeNameWithZipVersion.append(context.getString(theme.titleRes))
                    themeNameWithZipVersion.append("(")
                    themeNameWithZipVersion.append(SettingsHolder.formatLabel(zipInfo.version))
                    themeNameWithZipVersion.append(")")
                    notifyView.setTextViewText(R.id.wrv_main_tv_theme_name, themeNameWithZipVersion.toString())
                    val providerinfoNew = widget.appWidgetManager.getAppWidgetInfo(appWidgetId)
                    val goAppIntents: Array<Intent>
                    if (providerinfoNew == null) {
                        goAppIntents = AppRuntime.helper.buildMainIntents()
                    } else {
                        val goAppIntent = Intent().setComponent(providerinfoNew.configure)
                        goAppIntent.putExtra("appWidgetId", appWidgetId)
                        // The configure activity also receives the theme name under update_zip.
                        goAppIntent.putExtra("update_zip", zipDownloadState)
                        goAppIntents = arrayOf(goAppIntent)
                    }
                    val goAppPendingIntent = PendingIntent.getActivities(context, 500000 + appWidgetId, goAppIntents, 201326592)
                    notifyView.setOnClickPendingIntent(R.id.wrv_remote_Root, goAppPendingIntent)
                    widget.appWidgetManager.updateAppWidget(appWidgetId, notifyView)
                } else {
                    // Portrait sizing takes the minimum width and maximum height from the options
                    // bundle, and landscape takes the maximum width and minimum height. Each value
                    // is scaled through TypedValue.applyDimension with the display metrics.
                    val portrait = context.resources.configuration.orientation == 1
                    val bundle = widget.appWidgetManager.getAppWidgetOptions(appWidgetId)
                    val maxWidth = bundle.getInt("appWidgetMaxWidth")
                    val maxHeight = bundle.getInt("appWidgetMaxHeight")
                    val minWidth = bundle.getInt("appWidgetMinWidth")
                    val minHeight = bundle.getInt("appWidgetMinHeight")
                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                    MsnUrlBuilder.appendAndLog(TextBuilder.build("_BaseWidget.MANUFACTURER=", manufacturer, ", MODEL="), Build.MODEL, logTag)
                    var widgetWidth = TypedValue.applyDimension(1, if (portrait) minWidth.toFloat() else maxWidth.toFloat(), context.resources.displayMetrics)
                    var widgetHeight = TypedValue.applyDimension(1, if (portrait) maxHeight.toFloat() else minHeight.toFloat(), context.resources.displayMetrics)
                    Log.d(logTag, "_BaseWidget.updateRemoteViews: appWidgetSize(" + appWidgetId + ")=" + widgetWidth + "x" + widgetHeight)
                    val adjustmentSize = 0.0f
                    widgetWidth -= adjustmentSize
                    widgetHeight -= adjustmentSize
                    // Drawing is skipped when either scaled size is 1 or less, as happens when the
                    // options bundle has no size yet and getInt returns 0.
                    if (!(widgetWidth <= 1.0f) && !(widgetHeight <= 1.0f)) {
                        val weatherItem = widget.getWeatherData(appWidgetId)
                        // When list f or list g has 4 or fewer entries, EmojiFontLoader runs in
                        // the background with this weather item, and drawing below still goes
                        // ahead with the current data.
                        if (weatherItem != null && ((weatherItem.f as ArrayList<*>).size <= 4 || (weatherItem.g as ArrayList<*>).size <= 4)) {
                            AppRuntime.runInBackground(EmojiFontLoader(weatherItem, 11))
                        }

                        // A missing weather item is logged as the text null.
                        val cityName = if (weatherItem == null) "null" else (weatherItem.d as LocationInfo).cityName
                        MsnUrlBuilder.appendAndLog(
                            StringBuilder("[WeatherRemoteApi]onUpdateSingleWidget:appWidgetId=").append(appWidgetId)
                                .append(", canRefreshData=").append(enableRefreshData).append(", city="),
                            cityName, logTag
                        )
                        // weatherItem may be null here, so drawWidget must handle the case with no
                        // weather.
                        widget.drawWidget(appWidgetId, theme, weatherItem, widgetWidth, widgetHeight)
                    }
                }
            } else {
                // Removes the stored city, the stored theme and the pending views for an ID that
                // this instance does not own.
                widget.clearWidgetPrefs(appWidgetId)
            }
        }
    }
}
