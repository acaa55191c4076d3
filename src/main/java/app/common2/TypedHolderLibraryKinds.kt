// Library code merged by the shrinker into app.common2.TypedHolder: AppCompat menus (MenuPresenter.Callback,
// MenuBuilder.Callback, CascadingMenuPopup hover), ContentInfoCompat, the WebView support-library boundary
// (WebViewProviderFactory), Play Billing's ProxyBillingActivityV2 result, Facebook AdView, ViewPager2's
// accessibility page command, AccessibilityNodeInfo CollectionInfo, Lottie's network fetcher (parseAnimation),
// kotlin-reflect class loading, coroutines completion, a state controller re-apply (applyPendingState: no
// app caller, and no app holder has a controller.StateController target), a Dagger-style provider (get) and the constructors
// that make these (tags 0, 6, 24, 25, 27, 29). Lines moved verbatim from TypedHolder.kt, with the supertypes
// and imports only they use. No app code constructs these tags; they use non-public library members.
// Not built (listed in compile-excludes.txt).
package app.common2

import accessibility.AccessibilityViewCommand
import accessibility.CommandArguments
import android.content.ClipData
import android.content.Context
import android.content.res.Configuration
import android.os.ResultReceiver
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.app.ToolbarActionBar
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.o_2
import androidx.appcompat.view.menu.y_2
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.appcompat.widget.l4_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.w_2
import app.conditions.ReflectClassReader
import app.dispatch4.TaskHandler
import app.util2.AppUtils
import boundary.BoundaryInterfaceReflectionUtil
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.network.FileExtension
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.i_2
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.internal.play_billing.zzb
import components.ComponentSet
import components.MenuModelHolder
import contextual.ContextHolder
import coroutines.CompletableResult
import coroutines.CoroutineJob
import data.CityDao
import handlers.ResultHandler
import holders.InfoHolder
import logging.Logger
import metadata.JvmVersionHolder
import kotlin.reflect.jvm.internal.impl.name.ClassId
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import providers.ViewHolder
import repository.WeatherRepository
import scheduling.Scheduler
import timeout.TimeoutHolder
import webkit.WebViewProviderFactory
import controller.StateController
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

// supertypes: y_2, androidx.appcompat.view.menu.k_2, MenuItemHoverListener, androidx.core.view.f_2,
//     AccessibilityViewCommand, ViewHolder, AdViewParentApi, ResultHandler, WebViewProviderFactory

    // ---- TypedHolder.kt lines 108-113 ----
    constructor(context: Context) : this(25) {
        // Each secondary constructor first fixes the tag through this(...), then stores the target
        // that the methods of that tag cast back; tag 25 keeps a ContextHolder made from context
        // with kind 0.
        target = ContextHolder(context, 0)
    }
    // ---- TypedHolder.kt lines 115-120 ----
    constructor(cache: NetworkCache, repository: WeatherRepository) : this(0) {
        // Tag 0 keeps the cache, which parseAnimation casts back to NetworkCache; repository is
        // not stored.
        target = cache
    }
    // ---- TypedHolder.kt lines 122-124 ----
    constructor(workDatabase: WorkDatabase) : this(29) {
        // Tag 29 keeps the WorkDatabase itself as its target.
        target = workDatabase
    }
    // ---- TypedHolder.kt lines 126-132 ----
    constructor() : this(24) {
        val unit = TimeUnit.MINUTES
        // Tag 24's target is a TimeoutHolder on Scheduler.DEFAULT with minutes as its unit.
        target = TimeoutHolder(Scheduler.DEFAULT, unit)
    }
    // ---- TypedHolder.kt lines 134-139 ----
    constructor(info: ContentInfo) : this(6) {
        // Tag 6 wraps the ContentInfo that getSource, getClip, getFlags, getWrapped and toString
        // all read back.
        target = info
    }
    // ---- TypedHolder.kt lines 173-175 ----
    override fun getWebViewFeatures(): Array<String> {
        // The boundary factory's feature names are returned as they come, with no filtering.
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }
    // ---- TypedHolder.kt lines 177-212 ----
    override fun onItemHoverEnter(menu: MenuBuilder, subMenu: o_2) {
        val cascadingMenuPopup = target as CascadingMenuPopup
        val handler = cascadingMenuPopup.mSubMenuHoverHandler
        // Dropping every pending hover callback first means only the newest hover can open a
        // submenu, even when the pointer crosses several items quickly.
        handler.removeCallbacksAndMessages(null)
        val showingMenus = cascadingMenuPopup.mShowingMenus
        val size = showingMenus.size
        var i = 0
        // Linear search for the showing entry whose b is menu; running past the end sets i to -1.
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === (showingMenus[i] as androidx.appcompat.view.menu.f_2).b) {
                break
            }
            i++
        }
        // A menu that is not among the showing ones opens nothing.
        if (i == -1) {
            return
        }
        // The entry after the hovered menu, or null when the hovered menu is the last one shown,
        // goes to the runnable; e.g. with three showing and the hit at index 2, i becomes 3 and
        // nextInfo is null.
        i++
        val nextInfo: androidx.appcompat.view.menu.f_2? =
            if (i < showingMenus.size) showingMenus[i] as androidx.appcompat.view.menu.f_2 else null
        val openSubMenu = androidx.appcompat.view.menu.e(this, nextInfo, subMenu, menu, 0)
        val uptime = SystemClock.uptimeMillis() + 200L
        // The runnable fires 200 ms after now and carries menu as its token, so onItemHoverExit
        // can cancel it by that same menu before it runs.
        cascadingMenuPopup.mSubMenuHoverHandler.postAtTime(openSubMenu, menu, uptime)
    }
    // ---- TypedHolder.kt lines 214-223 ----
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        // The raw WebView provider from the factory is cast to the support-library interface
        // through BoundaryInterfaceReflectionUtil before it is returned.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }
    // ---- TypedHolder.kt lines 225-227 ----
    override fun getSource(): Int {
        return (target as ContentInfo).source
    }
    // ---- TypedHolder.kt lines 229-231 ----
    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }
    // ---- TypedHolder.kt lines 233-245 ----
    override fun get(): Any {
        // The seven fields are read in one order but passed in another: ComponentSet gets d_3, f,
        // g and i first, then j, o and p.
        val source = target as l4_2
        val firstInfo = source.d_3 as InfoHolder
        val firstModel = source.j as MenuModelHolder
        val secondModel = source.o as MenuModelHolder
        val secondInfo = source.f as InfoHolder
        val thirdInfo = source.g as InfoHolder
        val fourthInfo = source.i as InfoHolder
        val workModel = source.p as w_2
        return ComponentSet(firstInfo, secondInfo, thirdInfo, fourthInfo, firstModel, secondModel, workModel)
    }
    // ---- TypedHolder.kt lines 247-249 ----
    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }
    // ---- TypedHolder.kt lines 251-256 ----
    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            DropDataContentProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).dropDataProvider
        ) as DropDataContentProviderBoundaryInterface
    }
    // ---- TypedHolder.kt lines 258-263 ----
    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }
    // ---- TypedHolder.kt lines 265-289 ----
    override fun onResult(result: Any?) {
        // Only tag targets of ProxyBillingActivityV2 reach this cast.
        val activityResult = result as ActivityResult
        val proxyBillingActivityV2 = target as ProxyBillingActivityV2
        val data = activityResult.data
        // The billing response code is taken from the result's data intent.
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").responseCode
        val resultReceiver: ResultReceiver? = proxyBillingActivityV2.J
        // A set receiver hears the response code with the data's extras, or with null extras when
        // the result brought no data.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, if (data == null) null else data.extras)
        }
        val resultCode = activityResult.resultCode
        // A warning is logged unless the result code is -1 and the response code is 0; a result
        // code of 0 with response 0 still logs.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        // The activity finishes in every case, after the receiver was told.
        proxyBillingActivityV2.finish()
    }
    // ---- TypedHolder.kt lines 291-293 ----
    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }
    // ---- TypedHolder.kt lines 295-305 ----
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        // The result is true whether or not a window callback was there to be told.
        val callback = (target as AppCompatDelegateImpl).mWindow.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }
    // ---- TypedHolder.kt lines 327-344 ----
    fun loadClassForId(classId: ClassId, jvmMetadataVersion: JvmVersionHolder): TaskHandler? {
        // Nested class names use '$' as JVM binary names do; package a.b with relative name
        // Outer.Inner gives "a.b.Outer$Inner", and the root package gives just "Outer$Inner".
        val relativeClassName = classId.relativeClassName().asString().replace('.', '$')
        val className =
            if (!classId.packageFqName().isRoot()) "${classId.packageFqName()}.$relativeClassName" else relativeClassName
        // Null comes back both when the class cannot be loaded by the target class loader and when
        // its class header cannot be read.
        val loadedClass = AppUtils.loadClassOrNull(className, target as ClassLoader)
        if (loadedClass != null) {
            val kotlinClass = ReflectClassReader.readClassHeader(loadedClass)
            if (kotlinClass != null) {
                // A readable header is wrapped in a TaskHandler of kind 12.
                return TaskHandler(kotlinClass, 12)
            }
        }
        return null
    }
    // ---- TypedHolder.kt lines 346-352 ----
    override fun onItemHoverExit(menu: MenuBuilder, subMenu: o_2) {
        (target as CascadingMenuPopup).mSubMenuHoverHandler.removeCallbacksAndMessages(menu)
    }
    // ---- TypedHolder.kt lines 366-423 ----
    // The content type or a ".lottie" url picks the zip parser; with a cache key the stream goes through a cache file.
    @Throws(IOException::class)
    fun parseAnimation(
        url: String,
        stream: InputStream,
        contentType: String?,
        cacheKey: String?
    ): LottieResult<LottieComposition> {
        // A null content type is treated as JSON.
        val mimeType = contentType ?: "application/json"
        val contains = mimeType.contains("application/zip")
        val networkCache = target as NetworkCache
        val fileExtension: FileExtension
        val parseResult: LottieResult<LottieComposition>
        // Zip parsing is chosen by any of the three zip types or by a url whose part before the
        // first "?" ends in ".lottie"; "x/anim.lottie?v=2" is parsed as zip even when the type is
        // application/json.
        if (!contains && !mimeType.contains("application/x-zip") && !mimeType.contains("application/x-zip-compressed")
            && !url.split("?")[0].endsWith(".lottie")
        ) {
            Logger.debug()
            fileExtension = FileExtension.JSON
            // Without a cache key the network stream is parsed directly with a null key; with one,
            // it is first written to a temp cache file, which is then parsed with url as the key.
            parseResult = if (cacheKey == null) {
                LottieCompositionFactory.fromJsonInputStreamSync(stream, null)
            } else {
                val file = networkCache.writeTempCacheFile(url, stream, fileExtension)
                LottieCompositionFactory.fromJsonInputStreamSync(FileInputStream(file.absolutePath), url)
            }
        } else {
            Logger.debug()
            fileExtension = FileExtension.ZIP
            parseResult = if (cacheKey == null) {
                LottieCompositionFactory.fromZipStreamSync(ZipInputStream(stream), null)
            } else {
                val file = networkCache.writeTempCacheFile(url, stream, fileExtension)
                LottieCompositionFactory.fromZipStreamSync(ZipInputStream(FileInputStream(file)), url)
            }
        }
        // Move the temporary cache file to its final name once parsing worked.
        if (cacheKey != null && parseResult.value != null) {
            // The temp file name is built again from url and extension with the temp flag true;
            // the final path is that path with ".temp" removed.
            val fileName = NetworkCache.filenameForUrl(url, fileExtension, true)
            val tempFile = File(networkCache.parentDir(), fileName)
            val newFileName = tempFile.absolutePath.replace(".temp", "")
            val newFile = File(newFileName)
            // A failed rename only logs a warning; the parsed result is returned either way.
            val renamed = tempFile.renameTo(newFile)
            newFile.toString()
            Logger.debug()
            if (!renamed) {
                Logger.warning(
                    "Unable to rename cache file " + tempFile.absolutePath + " to " + newFile.absolutePath + "."
                )
            }
        }
        // A failed parse is returned as is, and its temp file is left in place.
        return parseResult
    }
    // ---- TypedHolder.kt lines 429-431 ----
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as AppCompatDelegateImpl).checkCloseActionMenu(menu)
    }
    // ---- TypedHolder.kt lines 433-435 ----
    override fun onConfigurationChanged(configuration: Configuration) {
        // The configuration is forwarded to the AdView through its access$001 accessor.
        AdView.`access$001`(target as AdView, configuration)
    }
    // ---- TypedHolder.kt lines 437-442 ----
    override fun onMenuItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
        // Returning false leaves the item selection unhandled here.
        return false
    }
    // ---- TypedHolder.kt lines 444-457 ----
    override fun onMenuModeChange(menu: MenuBuilder) {
        val toolbarActionBar = target as ToolbarActionBar
        // A showing overflow menu closes the panel; otherwise the menu opens only when
        // onPreparePanel, with feature 0 and a null view, agrees.
        val overflowMenuShowing = toolbarActionBar.mDecorToolbar.mToolbar.isOverflowMenuShowing()
        val windowCallback = toolbarActionBar.mWindowCallback
        if (overflowMenuShowing) {
            windowCallback.onPanelClosed(108, menu)
        } else if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu)
        }
    }
    // ---- TypedHolder.kt lines 459-470 ----
    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        // The target is one page before the page of the passed view; current item 3 gives 2, and 0
        // gives -1.
        val item = (view as ViewPager2).currentItem - 1
        val viewPager = (target as CityDao).viewPager as ViewPager2
        // The move is applied to the ViewPager2 held by the CityDao target, only while user input
        // is enabled; true is returned even when nothing moved.
        if (viewPager.mUserInputEnabled) {
            viewPager.setCurrentItemInternal(item, true)
        }
        return true
    }
    // ---- TypedHolder.kt lines 472-476 ----
    fun complete(result: i_2?) {
        val job: CoroutineJob = target as CompletableResult
        // A null result throws here through the !! operator.
        job.`makeCompleting$kotlinx_coroutines_core`(result!!)
    }
    // ---- TypedHolder.kt lines 478-485 (kh: no app code makes a holder whose target is a StateController) ----
    fun applyPendingState() {
        val stateController = target as StateController
        // The controller is reset before its current state is applied again, and applied is set
        // only after both steps.
        stateController.reset()
        stateController.applyState(stateController.currentState)
        stateController.applied = true
    }
    // ---- TypedHolder.kt lines 508-513 ----
    override fun toString(): String {
        return when (tag) {
            // Only tag 6 has its own text, which shows the wrapped ContentInfo.
            6 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }
    // ---- TypedHolder.kt lines 515-530 ----
    companion object {
        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int,
            hierarchical: Boolean
        ): TypedHolder {
            // CollectionInfo.obtain takes hierarchical before selectionMode, the reverse of this
            // method's parameter order; the result is wrapped under tag 27.
            return TypedHolder(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode),
                27
            )
        }
    }
