/*
 * Builds and runs the app's ad system. The constructor registers one AdMobModule, whose holders
 * map numeric slot ids to banner, interstitial, native and app-open slots, and it collects the
 * activity classes that show ads. Load methods take a ListIterator over adProviders, pull one
 * module and pass the iterator and that module's index into a callback object. Each load method
 * returns early when canRequestAds is false. Show and readiness methods read the same slots, and
 * showStartDialog uses AdFrequencyState counters to choose between an interstitial and a
 * cross-promotion page. Process lifecycle events restore the persisted app-open count, and
 * resetAppOpenState clears the shared flags, views and slot resources.
 */
package app.ads2

import admob.AdMobModule
import ads.AdHolder
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.contextaware.LazySingletonHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.impl.model.e
import appinfo.PromotionApp
import appopen.AppOpenHolder
import appopen.AppOpenSlot
import appopen.FullScreenCallback
import banner.BannerHolder
import banner.BannerSlot
import banner.CachedBannerSlot
import banner.DualBannerSlot
import banner.FixedBannerSlot
import banner.RatioBannerSlot
import banner.SizedBannerSlot
import bridge.CallbackBridge
import callbacks.ControlCallback
import callbacks.InterstitialHolderCallback
import callbacks.ItemsProvider
import callbacks.LoadCallback
import callbacks.ResultCallback
import callbacks.RetryCallback
import com.fenvaro.promotion.ads.helper.AppOpenAdsActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import app.common.Releasable
import app.dispatch2.EmojiFontLoader
import event.SingleLiveEvent
import frequency.AdFrequencyState
import interstitial.InterstitialHolder
import interstitial.InterstitialSlot
import interstitial.PrimaryInterstitialSlot
import interstitial.SecondaryInterstitialSlot
import interstitial.TertiaryInterstitialSlot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import loading.AdLoadCallback
import module.AdModule
import nativead.CustomNativeSlot
import nativead.DualNativeSlot
import nativead.NativeHolder
import nativead.PromotionNativeSlot
import nativead.StandardNativeSlot
import net.fenvaro.android.xmlparser.activity.PromotionInterstitialActivity
import net.fenvaro.android.xmlparser.application.AbstractApplication
import appopen.AppOpenManager
import promotion.PromotionUtil
import region.AdsInternational
import show.InterstitialShowCallback
import slots.AppOpenSlotBase
import slots.BannerRetry
import slots.BannerSlotBase
import slots.InterstitialSlotBase
import slots.LoadRetry
import slots.NativeSlotBase
import util.PackageUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告系统核心管理类
 */
class AdsHelper : LifecycleEventObserver {

    /**
     * Application given to the constructor. It is the context for prefs and consent, and its type
     * (ItemsProvider, IAdsHelperConfig) selects which configuration is built.
     */
    @JvmField
    val application: Application

    /**
     * Private preferences file. Its "app_open_time" key is written by resetAppOpenState and read
     * back on the process ON_CREATE event.
     */
    @JvmField
    val prefs: SharedPreferences

    /**
     * Incremented once per resetAppOpenState and persisted there. It is restored from prefs on
     * ON_CREATE and defaults to 0 when the key is absent.
     */
    @JvmField
    var appOpenCount: Int = 0

    /**
     * Set to 2 when the application implements ItemsProvider and 4 otherwise. It seeds
     * AdFrequencyState unless the application is an IAdsHelperConfig, which forces 2.
     */
    @JvmField
    val adScenarioType: Int

    /**
     * Filled only in the ItemsProvider branch, with a single AdMobModule. When it stays empty, the
     * load entry points return at once and every readiness check returns false.
     */
    @JvmField
    val adProviders = ArrayList<AdModule>()

    /**
     * Ends up as AppOpenAdsActivity, then one AdActivity entry per module, then the application's
     * own items. With one module that is two built-in entries followed by the items list.
     */
    @JvmField
    val adActivityClasses = ArrayList<Class<*>>()

    /**
     * Replaced by a fresh instance in resetAppOpenState, so the interval, trigger and skip
     * counters read by showStartDialog start over after each reset.
     */
    @JvmField
    var adFrequencyState: AdFrequencyState

    /**
     * UMP consent state for this application. canRequestAds consults it only outside the region
     * accepted by AdsInternational.isGpRegion.
     */
    @JvmField
    val consentInformation: ConsentInformation

    /**
     * Cleared to false by resetAppOpenState.
     */
    @JvmField
    val isLoadingAd: AtomicBoolean = AtomicBoolean(false)

    /**
     * Guards initAds so the WebView creation and MobileAds initialization run once.
     * resetAppOpenState clears it, and it stays false when initAds throws, so the next call tries
     * again.
     */
    @JvmField
    var isWebViewWarmedUp = false

    /**
     * Always true. preloadAppOpenAd checks it alongside consent.
     */
    @JvmField
    val isAdsEnabled = true

    /**
     * No replay or extra buffer is requested, so with SUSPEND an emit suspends until every active
     * subscriber has taken the value; with no subscribers it returns at once.
     */
    @JvmField
    val adEventChannel = MutableSharedFlow<Any>(
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    @JvmField
    val adRequestHelper = SingleLiveEvent()

    /**
     * Destroyed and set to null by resetAppOpenState.
     */
    @JvmField
    var appOpenCallback: AdHolder? = null

    /**
     * Its child views are removed and the reference dropped by resetAppOpenState.
     */
    @JvmField
    var adContainer: FrameLayout? = null

    /**
     * Set true by preloadAppOpenAd just before it starts a load attempt, and cleared by
     * resetAppOpenState.
     */
    @JvmField
    var isLoadingAppOpen = false

    /**
     * Cleared by resetAppOpenState.
     */
    @JvmField
    var isShowingAd = false

    /**
     * Held weakly, so this long-lived helper does not keep the referenced activity from being
     * collected.
     */
    @JvmField
    var activityRef: WeakReference<Activity>? = null

    @JvmField
    var isInitialized: Boolean = false

    /** Set by the no-back-ad entry (IntentStationNoBackAdActivity): no ad when leaving with Back. */
    @JvmField
    var skipBackAd: Boolean = false

    /** Set when the app's details page in system settings is opened (BasePermissionActivity). */
    @JvmField
    var appSettingsOpened: Boolean = false
    @JvmField
    var openedMarket: Boolean = false

    /**
     * Order matters: prefs and consent are assigned first, then the slot tables, then the
     * frequency state, and lifecycle registration comes last so observers only ever see a fully
     * built helper.
     */
    constructor(application: Application) {
        this.application = application

        prefs = application.getSharedPreferences("ads_helper_config", Context.MODE_PRIVATE)

        consentInformation = UserMessagingPlatform.getConsentInformation(application)

        // Only an ItemsProvider application gets modules and slots. Any other application leaves
        // adProviders empty with scenario type 4, so every load method becomes a no-op.
        if (application is ItemsProvider) {
            adProviders.clear()
            adScenarioType = 2
            val country = Locale.getDefault().country.uppercase(Locale.getDefault())
            if (!TextUtils.isEmpty(country)) {
                TextUtils.equals("RU", country)
            }
            val items = ArrayList<AdModule>()

            // Holder keys inside the module are 0 for banner, 1 for interstitial, 2 for native and
            // 3 for app open. The getHolder(0), getHolder(1) and getHolder(2) lookups later in
            // this class rely on these keys.
            val adMobModule: AdModule = AdMobModule()
            val moduleHolders = adMobModule.adSlotHolders

            // 横幅广告位
            val bannerHolder = BannerHolder()
            val bannerSlots = bannerHolder.slots
            // Banner slot ids run from 200 to 209. loadBanner always uses 200 and preloadBanner
            // uses 206; other ids are reached only through loadBannerAd's adId or through
            // removeBanner.
            bannerSlots.put(200, SizedBannerSlot(0))
            bannerSlots.put(201, SizedBannerSlot(4))
            bannerSlots.put(202, SizedBannerSlot(3))
            bannerSlots.put(203, SizedBannerSlot(1))
            bannerSlots.put(204, SizedBannerSlot(2))
            bannerSlots.put(205, CachedBannerSlot())
            bannerSlots.put(206, FixedBannerSlot())
            bannerSlots.put(207, DualBannerSlot(0))
            bannerSlots.put(208, DualBannerSlot(1))
            bannerSlots.put(209, RatioBannerSlot())
            moduleHolders.put(0, bannerHolder)

            // 插屏广告位
            val interstitialHolder = InterstitialHolder()
            val primaryInterstitial = PrimaryInterstitialSlot()
            val interstitialSlots = interstitialHolder.slots
            // Interstitial ids are 100, 102 and 103, but every interstitial load, show and
            // readiness check in this class uses only 100.
            interstitialSlots.put(100, primaryInterstitial)
            interstitialSlots.put(102, SecondaryInterstitialSlot())
            interstitialSlots.put(103, TertiaryInterstitialSlot())
            moduleHolders.put(1, interstitialHolder)

            // 原生广告位
            val nativeHolder = NativeHolder()
            val firstNative = StandardNativeSlot(5)
            val nativeSlots = nativeHolder.slots
            // Native ids are 300 to 306 and 308 to 311. A role with no entry, such as 307, makes
            // loadNativeAd report "not exit" through its callback.
            nativeSlots.put(301, firstNative)
            nativeSlots.put(302, StandardNativeSlot(6))
            nativeSlots.put(309, StandardNativeSlot(4))
            nativeSlots.put(310, DualNativeSlot(0))
            nativeSlots.put(311, DualNativeSlot(1))
            nativeSlots.put(303, StandardNativeSlot(1))
            nativeSlots.put(300, PromotionNativeSlot())
            nativeSlots.put(304, StandardNativeSlot(0))
            nativeSlots.put(308, StandardNativeSlot(2))
            nativeSlots.put(305, CustomNativeSlot())
            nativeSlots.put(306, StandardNativeSlot(3))
            moduleHolders.put(2, nativeHolder)

            // 开屏广告位
            val appOpenHolder = AppOpenHolder(1)
            val appOpenSlot = AppOpenManager()
            appOpenHolder.slots.put(500, appOpenSlot)
            moduleHolders.put(3, appOpenHolder)

            items.add(adMobModule)

            adActivityClasses.clear()
            // Added before the per-module entries, so it is always the first element.
            adActivityClasses.add(AppOpenAdsActivity::class.java)

            // Each module is appended to adProviders and contributes one AdActivity entry.
            for (item in items) {
                adProviders.add(item)
                val values: List<Class<*>> =
                    listOf<Class<*>>(
                        AdActivity::class.java,
                    )
                adActivityClasses.addAll(values)
            }
            // The application's items must actually be an ArrayList of classes; any other list
            // type throws ClassCastException here while the helper is still being constructed.
            adActivityClasses.addAll((this.application as ItemsProvider).items as ArrayList<Class<*>>)
        } else {
            adScenarioType = 4
        }

        // IAdsHelperConfig forces type 2 regardless of which branch ran above. resetAppOpenState
        // repeats the same rule, so the two places must stay in step.
        adFrequencyState = if (this.application is IAdsHelperConfig) {
            AdFrequencyState(2)
        } else {
            AdFrequencyState(adScenarioType)
        }

        // Receives lifecycle callbacks for every activity in the application, with this helper
        // passed in.
        val activityLifecycleCallbacks: WeakReferenceCallback = WeakReferenceCallback(this)

        this.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // Adding an observer replays lifecycle events up to the process's current state, so
        // onStateChanged can run inside this call and read prefs, which is already assigned.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Returns true without asking for consent when AdsInternational.isGpRegion accepts the
     * context; otherwise it returns the UMP answer. Every load method checks this first.
     */
    fun canRequestAds(): Boolean {
        val context = application

        return if (AdsInternational.isGpRegion(context)) {
            true
        } else consentInformation.canRequestAds()
    }

    /**
     * Always targets banner slot 200 with viewType and color 0, starting at the first module. It
     * does nothing when no providers are registered.
     */
    fun loadBanner(
        context: Context,
        adContainer: ViewGroup,
        adLabel: String,
        bannerWidthDp: Int,
        callback: RetryCallback?
    ) {
        if (this.adProviders.isEmpty()) return

        loadBannerAd(
            context,
            this.adProviders.listIterator(),
            adContainer,
            200,
            adLabel,
            bannerWidthDp,
            0,
            0,
            callback
        )
    }

    /**
     * Consumes exactly one module per call. currentIndex is read before next(), so it is 0 for the
     * first module. The method returns without calling the callback when consent is denied, the
     * iterator is exhausted or holder 0 is not a BannerHolder.
     */
    fun loadBannerAd(
        context: Context,
        iterator: ListIterator<AdModule>,
        adContainer: ViewGroup,
        adId: Int,
        adLabel: String,
        bannerWidthDp: Int,
        viewType: Int,
        color: Int,
        callback: RetryCallback?
    ) {
        if (!this.canRequestAds()) return

        if (iterator.hasNext()) {
            val currentIndex = iterator.nextIndex()
            val module: AdModule = iterator.next()

            val bannerHolder: Any? = module.getHolder(0)
            if (bannerHolder !is BannerHolder) return

            // The callback is built before the slot lookup so that a missing slot is reported
            // through the same object that receives the iterator and the module index.
            val bannerCallback: BannerLoadCallback = BannerLoadCallback(
                callback,
                currentIndex,
                this@AdsHelper,
                context,
                iterator,
                adContainer,
                adId,
                adLabel,
                bannerWidthDp,
                viewType,
                color
            )

            // An adId with no registered slot fails through onLoadFailed with the message below
            // rather than silently.
            val adProvider = bannerHolder.slots.get(adId, null) as BannerSlotBase?
            if (adProvider == null) {
                bannerCallback.onLoadFailed("Banner " + adId + " not exit")
                return
            }
            val bannerSlot = adProvider as BannerSlot

            // An application implementing ItemsProvider must also be an AbstractApplication, or
            // this cast throws. When it refuses ads, the load completes with null instead of
            // failing.
            val adContext: Context? = context.applicationContext
            if (adContext is Application) {
                if (adContext is ItemsProvider && !(adContext as AbstractApplication).isCanShowAd()) {
                    bannerCallback.onComplete(null)
                    return
                }
            }

            // A new AdView is created on every call. Its size comes from the slot, and
            // MobileAds.setAppMuted mutes ad audio for the whole app.
            val bannerViewBase = AdView(context)

            bannerViewBase.setAdSize(bannerSlot.getAdSize(context, Int.MIN_VALUE))
            MobileAds.setAppMuted(true)
            // Registers the caller's container with the slot. removeBanner later takes it out
            // again.
            bannerSlot.containers.add(adContainer)

            // The slot returns a pair. A non-empty string in first selects loadWithRetry with a
            // BannerRetry starting from 0; an empty or null string selects prepareLoad followed by
            // a plain load. The second element is the view passed along as the banner container.
            val pair = bannerSlot.generateContainer(context, bannerViewBase)

            val first = pair.first as String?
            val bannerContainer = pair.second as View?

            if (!TextUtils.isEmpty(first)) {
                bannerSlot.loadWithRetry(
                    adContainer,
                    bannerContainer,
                    bannerWidthDp,
                    viewType,
                    color,
                    bannerCallback,
                    BannerRetry(
                        bannerSlot,
                        context,
                        adContainer,
                        bannerContainer,
                        bannerWidthDp,
                        viewType,
                        color,
                        bannerCallback,
                        0
                    )
                )
            } else {
                bannerSlot.prepareLoad(context)
                bannerSlot.load(context, adContainer, bannerContainer, bannerWidthDp, viewType, color, bannerCallback)
            }
        }
    }

    /**
     * Targets banner slot 206 with an empty label and zero width, viewType and color. It does
     * nothing when no providers are registered.
     */
    fun preloadBanner(context: Context, adContainer: ViewGroup, callback: RetryCallback?) {
        if (this.adProviders.isEmpty()) {
            return
        }
        this.loadBannerAd(
            context,
            this.adProviders.listIterator(),
            adContainer,
            206,
            "",
            0,
            0,
            0,
            callback
        )
    }

    /**
     * Always targets interstitial slot 100. Unlike the banner path, when the application refuses
     * ads it returns without calling the callback at all.
     */
    fun loadInterstitial(
        context: Context,
        iterator: ListIterator<AdModule>,
        callback: InterstitialHolderCallback?
    ) {
        if (!this.canRequestAds()) return
        if (iterator.hasNext()) {
            val currentIndex = iterator.nextIndex()

            val module: AdModule = iterator.next()

            val ikHolder: Any? = module.getHolder(1)
            if (ikHolder !is InterstitialHolder) return

            // Built before the slot lookup so that a missing slot 100 fails through onLoadFailed
            // on this wrapper.
            val interstitialCallback: AdLoadCallback = AdLoadCallback(
                callback,
                currentIndex,
                this@AdsHelper,
                context,
                iterator,
                3
            )
            val adBase = ikHolder.slots.get(100, null) as InterstitialSlotBase?
            if (adBase == null) {
                interstitialCallback.onLoadFailed("InterstitialAd 100 not exit")
                return
            }
            val interstitialSlot = adBase as InterstitialSlot

            val adContext: Context? = context.applicationContext
            if (adContext is Application) {
                if (adContext is ItemsProvider && !(adContext as AbstractApplication).isCanShowAd()) {
                    return
                }
            }

            // Marked as loading before either load path starts. isNativeLoaded reads this flag.
            interstitialSlot.isLoading = true
            val interstitialId: String? = interstitialSlot.getAdId(context)

            // An empty id selects prepareLoad followed by a plain load. Otherwise loadWithRetry
            // runs with a LoadRetry constructed with 1; the app-open path uses 0.
            if (TextUtils.isEmpty(interstitialId)) {
                interstitialSlot.prepareLoad(context)
                interstitialSlot.load(context, interstitialCallback)
            } else {
                val retryTask = LoadRetry(
                    interstitialSlot,
                    context,
                    interstitialCallback,
                    1
                )

                interstitialSlot.loadWithRetry(context, interstitialId, interstitialCallback, retryTask)
            }
        }
    }

    /**
     * Looks the slot up by role, not by adId; adId and layoutId are only forwarded to the slot's
     * load. This path has no isCanShowAd check.
     */
    fun loadNativeAd(
        context: Context,
        iterator: ListIterator<AdModule>,
        adContainer: ViewGroup,
        role: Int,
        adId: Int,
        layoutId: Int,
        callback: ControlCallback?
    ) {
        if (!this.canRequestAds()) return

        if (iterator.hasNext()) {
            val currentIndex = iterator.nextIndex()
            val module: AdModule = iterator.next()

            val nativeHolder: Any? = module.getHolder(2)
            if (nativeHolder !is NativeHolder) return

            val nativeCallback: NativeLoadCallback = NativeLoadCallback(
                callback, currentIndex, this@AdsHelper, context,
                iterator, adContainer, role, adId, layoutId
            )

            val adProvider = nativeHolder.slots.get(role, null) as NativeSlotBase?
            if (adProvider == null) {
                nativeCallback.onLoadFailed("NativeAd $role not exit")
                return
            }

            adProvider.load(context, adContainer, layoutId, adId, nativeCallback)
        }
    }

    /**
     * 重置开屏广告状态：更新计数、重置加载状态，并释放所有广告模块的广告槽位。
     */
    fun resetAppOpenState() {
        // 增加应用打开次数
        this.appOpenCount++
        this.isLoadingAppOpen = false

        // Written with apply, which saves asynchronously. onStateChanged reads the value back on
        // the next process ON_CREATE.
        this.prefs.edit()
            .putInt("app_open_time", this.appOpenCount)
            .apply()

        val context = this.application

        // A fresh frequency state restarts showStartDialog's counters. Type 2 is used for
        // IAdsHelperConfig applications and adScenarioType otherwise.
        this.adFrequencyState = if (context is IAdsHelperConfig) {
            AdFrequencyState(2)
        } else {
            AdFrequencyState(
                this.adScenarioType
            )
        }

        // Flags are cleared before the views and slots are torn down below.
        this.isLoadingAd.set(false)
        this.isWebViewWarmedUp = false
        this.isShowingAd = false

        // 销毁开屏广告回调对象
        this.appOpenCallback?.destroy()
        this.appOpenCallback = null

        // 移除广告容器及其子视图
        val container = this.adContainer
        // The container's views are removed first, and then the reference is dropped.
        if (container != null) {
            container.removeAllViews()
        }
        this.adContainer = null

        // 遍历所有广告模块，释放各自的广告槽位资源
        for (module in this.adProviders) {
            // Every holder of every module must implement Releasable, or the cast throws partway
            // through the reset and leaves later holders unreleased.
            val holderSparseArray = module.adSlotHolders
            val size = holderSparseArray.size()

            for (i in 0 until size) {
                val releasable = holderSparseArray.valueAt(i) as Releasable
                releasable.release()
            }
        }
    }

    /**
     * Searches every module for the banner slot with this adId. It unregisters the container and
     * destroys the AdHolder mapped to it, then removes every child view of the container, not only
     * the ad view.
     */
    fun removeBanner(adId: Int, adContainer: ViewGroup) {
        // 遍历所有已配置的广告模块提供者
        for (module in this.adProviders) {
            val bannerHolder: Any? = module.getHolder(0)
            if (bannerHolder !is BannerHolder) continue

            // 查找与 adId 对应的 Banner 槽位
            val slot = bannerHolder.slots.get(adId, null) as BannerSlotBase?
            if (slot == null) continue
            // Modules without a banner holder or without this slot are skipped, so an unknown adId
            // leaves the container untouched.
            val bannerSlot: BannerSlotBase = slot as BannerSlot

            // 如果该容器已登记，从容器集合中移除
            bannerSlot.containers.let { containers ->
                if (containers.contains(adContainer)) {
                    containers.remove(adContainer)
                }
            }

            // 获取该容器对应的广告视图
            val holder = bannerSlot.adHolders.get(adContainer) as AdHolder?
            if (holder != null) {
                // 销毁视图
                holder.destroy()

                // 从容器中移除所有子视图
                adContainer.removeAllViews()

                // 从映射表中移除该容器对应的广告视图
                bannerSlot.adHolders.remove(adContainer)
            }
        }
    }

    /**
     * Looks the slot up by adId, which is the native slot key, and lets the slot destroy whatever
     * it placed in the container. Unknown ids are ignored.
     */
    fun destroyNativeAd(adId: Int, adContainer: ViewGroup) {
        // 遍历所有已配置的广告模块
        for (module in this.adProviders) {
            val nativeHolder: Any? = module.getHolder(2)

            if (nativeHolder !is NativeHolder) continue

            // 根据广告ID获取对应的原生广告槽位
            val slot = nativeHolder.slots.get(adId, null) as NativeSlotBase?

            if (slot != null) {
                slot.destroy(adContainer)
            }
        }
    }

    /**
     * Constructs a WebView on the calling thread and then launches MobileAds.initialize on the
     * Default dispatcher once per module. The warmed-up flag is set as soon as the launches are
     * made, before initialization finishes.
     */
    fun initAds() {
        val context = this.application
        if (!this.isWebViewWarmedUp) {
            try {
                // 预先创建一次 WebView
                WebView(context)

                // A module that is not an AdMobModule throws ClassCastException here. The catch
                // below swallows it and leaves the flag false.
                for (module in this.adProviders) {
                    module as AdMobModule

                    GlobalScope.launch(Dispatchers.Default) {
                        MobileAds.initialize(context)
                    }
                }

                this.isWebViewWarmedUp = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the static AdMobModule.appOpenHolder once per module and returns true as soon as slot
     * 500 reports an available ad. With one module this is a single check.
     */
    fun isAppOpenReady(context: Context): Boolean {
        // 遍历所有已配置的广告提供者
        for (module in this.adProviders) {
            module as AdMobModule

            val appOpenHolder = AdMobModule.appOpenHolder

            if (appOpenHolder != null) {
                val adSlot = appOpenHolder.slots.get(500, null) as AppOpenSlotBase?
                val isReady = adSlot?.isAdAvailable(context) ?: false

                if (isReady) {
                    return true
                }
            }
        }

        return false // 没有可用的开屏广告
    }

    /**
     * Returns whether app-open slot 500 is currently loading; no interstitial slot is consulted.
     */
    fun isInterstitialReady(): Boolean {
        // 遍历所有已配置的广告提供者
        for (module in this.adProviders) {
            module as AdMobModule

            val appOpenHolder = AdMobModule.appOpenHolder

            if (appOpenHolder != null) {
                val adSlot = appOpenHolder.slots.get(500, null) as AppOpenSlotBase?
                val isLoading = adSlot?.isLoading ?: false

                if (isLoading) {
                    return true
                }
            }
        }

        return false // 没有正在加载的开屏广告
    }


    /**
     * Returns true when interstitial slot 100 of any module holds a non-null InterstitialAd.
     * showStartDialog and showInterstitial both gate on this.
     */
    fun isInterstitialLoaded(): Boolean {
        // 遍历所有已配置的广告提供者
        for (adProvider in this.adProviders) {
            val interstitialHolder: Any? = adProvider.getHolder(1)
            if (interstitialHolder !is InterstitialHolder) continue

            val adBase = interstitialHolder.slots.get(100, null) as InterstitialSlotBase?

            // 如果插屏广告已加载，直接返回 true
            if (adBase != null && (adBase as InterstitialSlot).interstitialAd != null) {
                return true
            }
        }

        return false // 没有找到可用的插屏广告
    }

    /**
     * 判断是否有插屏广告正在加载。
     * 是则返回 `true`，否则返回 `false`。
     */
    fun isNativeLoaded(): Boolean {
        // 遍历所有注册的广告模块
        for (module in adProviders) {
            // 获取插屏广告（Interstitial）Holder
            val interstitialHolder: Any? = module.getHolder(1)

            // 跳过类型不匹配的 Holder
            if (interstitialHolder !is InterstitialHolder) continue

            // 根据广告位 ID 获取插屏广告 slot，如果不存在则为 null
            val slot = interstitialHolder.slots.get(100, null) as InterstitialSlotBase?
            val isLoading = if (slot != null) slot.isLoading else false

            // Returns at the first module whose interstitial slot 100 is flagged as loading.
            if (isLoading) return true
        }

        return false
    }

    /**
     * On ON_CREATE it restores the persisted app-open count. On every ON_START, that is each time
     * the process returns to the foreground, it posts an EmojiFontLoader built with this helper to
     * the main looper after 100 ms.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // 监听应用进程的生命周期事件
        if (event == Lifecycle.Event.ON_CREATE) {
            this.appOpenCount = this.prefs.getInt("app_open_time", 0)
        } else if (event == Lifecycle.Event.ON_START) {
            // 延迟 100 毫秒后执行
            Handler(Looper.getMainLooper()).postDelayed(
                EmojiFontLoader(
                    this,
                    17
                ), 100L
            )
        }
    }

    /**
     * 加载应用启动广告（App Open 广告）。
     *
     * @param context      当前上下文环境，用于发起广告请求。
     * @param iterator     广告 Module 的遍历器，用于逐个尝试加载广告。
     * @param callback     加载完成后回调对象，可为 null。
     */
    fun loadAppOpenAd(context: Context, iterator: ListIterator<AdModule>, callback: AdLoadCallback?) {
        // 检查是否还有下一个 AdModule 可以用于广告加载
        if (iterator.hasNext()) {
            // 获取当前广告模块索引
            val currentIndex = iterator.nextIndex()
            // Consumes one module. The app-open holder is taken from the static
            // AdMobModule.appOpenHolder; when it is null nothing happens and the callback is never
            // invoked.
            iterator.next() as AdMobModule
            val registry = AdMobModule.appOpenHolder

            if (registry != null) {
                // The wrapper carries the caller's callback, the module index and the iterator, so
                // a failed slot lookup is reported through it.
                val callbackWrapper: AdLoadCallback = AdLoadCallback(
                    callback, currentIndex, this@AdsHelper, context,
                    iterator, 4
                )

                // 获取指定广告位 ID 的广告槽位
                val adProvider = registry.slots.get(500, null) as AppOpenSlotBase?
                // 如果指定广告位不存在，则加载失败
                if (adProvider != null) {
                    val appOpenSlot = adProvider as AppOpenSlot

                    // 广告不可用且当前未在加载时才发起加载
                    if (!appOpenSlot.isAdAvailable(context) && !appOpenSlot.isLoading) {
                        // 标识为正在加载
                        appOpenSlot.isLoading = true

                        // An empty id selects prepareLoad followed by a plain load. A non-empty id
                        // selects loadWithRetry with a LoadRetry constructed with 0.
                        val adId: String? = AppOpenSlot.getAdId(context, 8320)
                        if (TextUtils.isEmpty(adId)) {
                            appOpenSlot.prepareLoad(context)
                            appOpenSlot.load(context, callbackWrapper)
                        } else {
                            val retryTask = LoadRetry(appOpenSlot, context, callbackWrapper, 0)

                            appOpenSlot.loadWithRetry(context, adId, callbackWrapper, retryTask)
                        }
                    }
                } else {
                    callbackWrapper.onLoadFailed("AppOpenAd 500 not exit")
                }
            }
        }
    }

    /**
     * 显示启动页（app_open）广告。
     *
     * @param activity 当前 Activity 上下文
     * @param callback 返回广告展示状态
     */
    fun showAppOpenAd(activity: Activity, callback: LoadCallback?) {
        // 遍历所有广告模块，尝试展示启动广告
        for (module in this.adProviders) {
            // Every module must be an AdMobModule, or this cast throws.
            module as AdMobModule

            val appOpenHolder = AdMobModule.appOpenHolder
            if (appOpenHolder != null) {
                // A new wrapper is built for each module iteration from this helper and the
                // caller's callback, then handed to FullScreenCallback.
                val callbackWrapper = e(19, this, callback)

                val base = appOpenHolder.slots.get(500, null) as AppOpenSlotBase?

                if (base != null) {
                    val appOpenSlot = base as AppOpenSlot

                    // A slot that is already showing, or has no available ad for this activity, is
                    // skipped.
                    if (appOpenSlot.isShowing || !appOpenSlot.isAdAvailable(activity)) {
                        continue
                    }

                    val ad: AppOpenAd? = appOpenSlot.appOpenAd

                    if (ad != null) {
                        // isShowing is set before show, so a second call made while the ad is up
                        // skips this slot at the check above.
                        appOpenSlot.isShowing = true
                        ad.show(activity) // 显示广告
                        ad.setFullScreenContentCallback(
                            FullScreenCallback(0, appOpenSlot, callbackWrapper)
                        )
                    }
                }
            }
        }
    }

    /**
     * 按展示频次展示插屏广告，或展示交叉推广插页。
     *
     * @param activity         当前活动上下文
     * @param source           场景标识
     * @param z2               传递给插屏展示回调的标志
     * @param callback         展示结束回调
     * @return 是否已经展示了某些内容
     */
    fun showStartDialog(
        activity: Activity,
        source: String,
        z2: Boolean,
        callback: ResultCallback?
    ): Boolean {
        // Becomes true only when an interstitial is shown or the promotion page is started.
        var shown = false

        // 检查是否已加载插屏广告
        val hasInterstitial = this.isInterstitialLoaded()

        // 判断应用是否支持交叉推广（仅当 application 实现了 IAdsHelperConfig）
        val supportsCrossPromotion: Boolean = this.application is IAdsHelperConfig

        // True only for an IAdsHelperConfig application whose promotion list is non-empty, whose
        // chosen entry is non-null and whose banner file exists under dataPath.
        val hasPromotionResource: Boolean

        if (supportsCrossPromotion) {
            // 获取交叉推广资源列表
            val list = PromotionUtil.promotionList
            if (list != null && !list.isEmpty()) {
                val size = list.size
                val index = PromotionUtil.mStarIndex
                // mStarIndex falls back to the first entry when it is out of range. For example,
                // size 3 with index 5 picks list[0], while index 2 picks list[2].
                val refApp = if (size <= index) {
                    list[0] as PromotionApp?
                } else {
                    list[index] as PromotionApp?
                }

                if (refApp != null) {
                    // 构建资源图标路径（基于包名）
                    val iconPath = refApp.packageName + ".icon_bannerPath"

                    // 判断图标资源文件是否存在
                    hasPromotionResource = File(PromotionUtil.dataPath + iconPath).exists()
                } else {
                    hasPromotionResource = false
                }
            } else {
                hasPromotionResource = false
            }
        } else {
            hasPromotionResource = false
        }

        // The fields of this state object are mutated in place below, so the counters persist
        // between calls until resetAppOpenState replaces the object.
        val showCount = this.adFrequencyState
        val isFirstShow = showCount.isFirstShow

        // flag is 1 on the first show or once triggerCount reaches interval. For example, interval
        // 3 with triggerCount 2 and not the first show gives 0.
        val flag = if (!isFirstShow && showCount.triggerCount < showCount.interval) 0 else 1

        // 已加载插屏、无跳过次数且满足展示间隔时，展示插屏广告
        if (hasInterstitial && showCount.skipCount <= 0 && flag != 0) {
            showCount.triggerCount = 0

            // After the first show the interval grows by one per interstitial shown, so the gaps
            // get longer; for example, interval 3 becomes 4.
            if (isFirstShow) showCount.isFirstShow = false else showCount.interval++

            shown = this.showInterstitial(activity, source, z2, callback)
        } else {
            // 否则减少跳过次数并增加触发计数
            val skipCount = showCount.skipCount
            // On every call that does not show an interstitial, the skip count is decremented
            // toward 0 and the trigger count is incremented.
            if (skipCount > 0) showCount.skipCount = skipCount - 1

            val triggerCount = ++showCount.triggerCount
            if (!showCount.isPromotionDisabled && hasPromotionResource) {
                val totalTriggers = showCount.interval
                // Promotion triggers once triggerCount passes half the interval, using integer
                // division. For example, interval 4 gives half 2, so triggerCount 3 raises
                // interval to 5 and resets triggerCount to 5 / 2 = 2. The interval grows even when
                // no page is shown later.
                if (triggerCount > totalTriggers / 2) {
                    showCount.interval = totalTriggers + 1
                    showCount.triggerCount = showCount.interval / 2

                    if (supportsCrossPromotion) {
                        // The promotion page gets this bridge through the static
                        // PromotionInterstitialActivity.callback field set below.
                        val dismissCallback = CallbackBridge(callback, 16)
                        if (!PromotionUtil.shouldSkipPromotion(activity)) {
                            val appList = PromotionUtil.promotionList
                            // The com.android.vending package must be installed and the list
                            // non-empty; the entry is then chosen with the same fallback to index
                            // 0 as above.
                            if (appList != null && !appList.isEmpty() &&
                                PackageUtils.isAppInstalled(activity, "com.android.vending")
                            ) {
                                val size = PromotionUtil.promotionList!!.size
                                val index = PromotionUtil.mStarIndex
                                val entry = if (size <= index) {
                                    PromotionUtil.promotionList!![0] as PromotionApp?
                                } else {
                                    PromotionUtil.promotionList!![index] as PromotionApp?
                                }
                                // The app's own package and entries with an empty package name are
                                // never promoted.
                                if (entry != null && !TextUtils.equals(entry.packageName, activity.packageName) &&
                                    !TextUtils.isEmpty(entry.packageName)
                                ) {
                                    // The default preferences are fetched lazily on first use and
                                    // then kept in PromotionUtil.
                                    if (PromotionUtil.preferences == null) {
                                        PromotionUtil.preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                                    }
                                    // 推广应用变化时重置展示次数
                                    if (!entry.packageName.equals(
                                            PromotionUtil.preferences!!.getString("start_dialog_packagename", "")
                                        )
                                    ) {
                                        // When the promoted package changes, mStartNum and the
                                        // stored "start_dialog_times" both restart at 0 and the
                                        // new package name is recorded.
                                        PromotionUtil.mStartNum = 0
                                        val editor = PromotionUtil.preferences!!.edit()
                                        editor.putInt("start_dialog_times", PromotionUtil.mStartNum)
                                        editor.putString("start_dialog_packagename", entry.packageName)
                                        editor.apply()
                                    }
                                    // Stores mStartNum + 1 unless the stored value is already
                                    // exactly one ahead of mStartNum. For example, stored 0 with
                                    // mStartNum 0 writes 1, and the next call finds a difference
                                    // of 1 and writes nothing. mStartNum itself is not changed
                                    // here.
                                    if (PromotionUtil.preferences!!.getInt("start_dialog_times", 0) -
                                        PromotionUtil.mStartNum != 1
                                    ) {
                                        PromotionUtil.preferences!!.edit()
                                            .putInt("start_dialog_times", PromotionUtil.mStartNum + 1)
                                            .apply()
                                    }
                                    val times = PromotionUtil.mStartNum
                                    // The page is considered only while mStartNum is below 10 and
                                    // even, so 0, 2, 4, 6 and 8 qualify.
                                    if (times < 10 && times % 2 == 0) {
                                        var bannerIndex: Int
                                        val withoutBanner: Boolean
                                        // With no banners the page shows without one. With both
                                        // banners the index is random in 0..1, or in 0..2 when
                                        // extraContent is non-empty, and index 2 means without
                                        // banner. With exactly one banner the index is random in
                                        // 0..1, and index 1 means without banner only when
                                        // extraContent exists.
                                        if (TextUtils.isEmpty(entry.bannerUrl) && TextUtils.isEmpty(entry.secondBannerUrl)) {
                                            bannerIndex = 0
                                            withoutBanner = true
                                        } else if (!TextUtils.isEmpty(entry.bannerUrl) &&
                                            !TextUtils.isEmpty(entry.secondBannerUrl)
                                        ) {
                                            val options = booleanArrayOf(false, false, !TextUtils.isEmpty(entry.extraContent))
                                            // The random generator is seeded with the current time
                                            // on each call.
                                            bannerIndex = Random(System.currentTimeMillis())
                                                .nextInt(if (TextUtils.isEmpty(entry.extraContent)) 2 else 3)
                                            withoutBanner = options[bannerIndex]
                                        } else {
                                            val options = booleanArrayOf(false, !TextUtils.isEmpty(entry.extraContent))
                                            bannerIndex = Random(System.currentTimeMillis()).nextInt(2)
                                            withoutBanner = options[bannerIndex]
                                        }
                                        var path = entry.packageName + ".icon_bannerPath"
                                        var banner = entry.bannerUrl
                                        // The chosen banner and its local file path are resolved
                                        // only when a banner is actually used. Otherwise the
                                        // primary path and the primary bannerUrl are kept.
                                        if (!withoutBanner) {
                                            val banners = arrayOf(banner, entry.secondBannerUrl)
                                            val paths = arrayOf(
                                                entry.packageName + ".icon_bannerPath",
                                                entry.packageName + ".icon_bannerPath2"
                                            )
                                            // 选中的横幅为空时改用另一张
                                            if (TextUtils.isEmpty(banners[bannerIndex])) {
                                                // Swaps index 0 and 1 so that, when only one banner
                                                // URL is set, the non-empty one is used.
                                                if (bannerIndex == 0) {
                                                    bannerIndex++
                                                } else {
                                                    bannerIndex--
                                                }
                                            }
                                            banner = banners[bannerIndex]
                                            path = paths[bannerIndex]
                                        }
                                        // The selected local file must exist. If it is missing,
                                        // mStartNum resets to 0 and nothing is shown.
                                        if (!File(PromotionUtil.dataPath + path).exists()) {
                                            PromotionUtil.mStartNum = 0
                                        } else {
                                            // The static callback is set before the activity
                                            // starts so the page can find it when it opens.
                                            PromotionInterstitialActivity.callback = dismissCallback
                                            val intent = Intent(activity, PromotionInterstitialActivity::class.java)
                                            intent.putExtra("path", path)
                                            intent.putExtra("icon", entry.iconUrl)
                                            intent.putExtra("title", entry.title)
                                            intent.putExtra("desc_key", entry.descKey)
                                            intent.putExtra("desc", entry.description)
                                            intent.putExtra("package_name", entry.packageName)
                                            intent.putExtra("banner", banner)
                                            // "banner" carries the selected URL, while
                                            // "banner_path" always carries the primary bannerUrl.
                                            intent.putExtra("banner_path", entry.bannerUrl)
                                            intent.putExtra("without_banner", withoutBanner)
                                            activity.startActivity(intent)
                                            // Counts as shown as soon as startActivity is called.
                                            shown = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return shown
    }

    /**
     * 尝试展示已加载的插屏广告（Interstitial Ad）。
     *
     * @param activity 当前的 Activity 上下文，用于展示广告。
     * @param source  场景标识。
     * @param callback 传递给展示回调的标志。
     * @param listenerCallback 广告展示回调，可为 null。
     * @return 如果成功找到并展示插屏广告，返回 true；如果未加载或未找到广告，返回 false。
     */
    fun showInterstitial(
        activity: Activity,
        source: String,
        callback: Boolean,
        listenerCallback: ResultCallback?
    ): Boolean {
        // 检查插屏广告是否已加载
        if (!isInterstitialLoaded()) return false

        // 初始化广告回调的封装
        val callbackWrapper = InterstitialShowCallback(listenerCallback, callback, this@AdsHelper, activity)

        // 遍历所有广告模块，寻找并展示插屏广告
        for (module in adProviders) {
            // Only interstitial slot 100 of each module is considered.
            val interstitialHolder: Any? = module.getHolder(1)
            if (interstitialHolder !is InterstitialHolder) continue
            val adProvider = interstitialHolder.slots.get(100, null) as InterstitialSlotBase?
            // 查找插屏广告，如果广告为空，跳过当前模块
            if (adProvider == null) continue
            val interstitialSlot = adProvider as InterstitialSlot

            val application = activity.application
            // The same precondition as in loading applies here: an ItemsProvider application must
            // be an AbstractApplication, or the cast throws.
            if (application is ItemsProvider && !(application as AbstractApplication).isCanShowAd()) {
                continue
            }

            val interstitialAd: InterstitialAd? = interstitialSlot.interstitialAd
            // Shows the first non-null ad, attaches a FullScreenCallback built with 1, the wrapper
            // and the slot, and stops at once, so at most one interstitial is shown per call.
            if (interstitialAd != null) {
                // 日志输出，表示准备展示广告
                Log.d(
                    interstitialSlot.getTag(),
                    "InterstitialAdsRule.showAds: "
                )

                // 显示广告
                interstitialAd.show(activity)

                // 设置全屏广告的回调
                interstitialAd.setFullScreenContentCallback(
                    FullScreenCallback(1, callbackWrapper, interstitialSlot)
                )

                // 广告成功展示，返回 true
                return true
            }
        }

        // Reached when every module was skipped or none had an ad, even though
        // isInterstitialLoaded passed at the top.
        return false // 没有找到可用的插屏广告
    }

    companion object {

        @JvmField
        val CREATOR_HOLDER: LazySingletonHolder =
            LazySingletonHolder().also {
                it.c = AdsHelperCreator
            }

        const val VERSION_CODE = 1

        @JvmStatic
        fun preloadInterstitial(helper: AdsHelper, context: Context) {
            val providers = helper.adProviders
            if (providers.isEmpty()) return
            helper.loadInterstitial(
                context,
                providers.listIterator(),
                null
            )
        }

        @JvmStatic
        fun preloadAppOpenAd(helper: AdsHelper) {
            if (helper.canRequestAds() && helper.isAdsEnabled) {
                helper.isLoadingAppOpen = true
                val iterator: ListIterator<AdModule> = helper.adProviders.listIterator()
                helper.loadAppOpenAd(helper.application, iterator, null)
            }
        }

        @JvmStatic
        fun onActivityResumed(helper: AdsHelper, activity: Activity) {
            // Does nothing without consent. For each module it looks for an app-open ad available
            // to this activity.
            if (!helper.canRequestAds()) return
            for (adProvider in helper.adProviders) {
                adProvider as AdMobModule
                val appOpenModule = AdMobModule.appOpenHolder

                if (appOpenModule != null) {
                    val registry = appOpenModule.slots

                    val appOpenSlot = registry.get(500, null) as AppOpenSlotBase?

                    if (appOpenSlot != null && appOpenSlot.isAdAvailable(activity)) {
                        if (registry.get(500, null) as AppOpenSlotBase? != null) {
                            FrameLayout(activity)
                            // showAppOpenAd itself walks every module, so this call runs once per
                            // module that passes the availability check; with one module that is a
                            // single call.
                            helper.showAppOpenAd(activity, null)
                            continue
                        }
                        val intent: Intent = Intent(activity, AppOpenAdsActivity::class.java)
                        activity.startActivityForResult(intent, 0x1111)
                    }
                }
            }
        }
    }
}
