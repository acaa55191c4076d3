package app.common2

import webpage.PageChromeClient
import webpage.WebPageFragment

import android.content.ClipData
import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.d4
import androidx.appcompat.widget.o1_2
import androidx.core.view.j0_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.datastore.core.d2_2
import androidx.datastore.core.m1_2
import androidx.datastore.core.y0_2
import androidx.datastore.core.z1_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.model.w_2

import web.PageStateListener

import holder.PairHolder

import com.airbnb.lottie.network.FileExtension
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.data.k_2
import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity
import com.google.android.gms.internal.play_billing.zzb

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView
import fenvaro.lib.weather.weather_data.WeatherDataListener

import databinding.WebPageBinding

import app.resources.ThemeItem
import app.resources.ThemeManager

import factory.ComponentHolder

import classdata.ClassLookup
import classdata.ClassRecord

import accessibility.ViewCommand
import accessibility.ViewCommandArgs

import loaders.AssetFetcherProvider
import loaders.AssetPathLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.LocalUriLoader
import loaders.UriFetcherProvider

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.a2_2
import kotlinx.coroutines.flow.e2_2

import fragments.FragmentProvider
import fragments.FragmentUtils

import radar.LayerItem
import radar.OnLayerClickListener

import deferred.CompletableResult

import deserialized.DecodedPackageFragment

import kotlin.reflect.jvm.internal.impl.name.ClassId
import logging.LogUtils

import themes.ThemeFragment
import themes.ThemeViewHolder

import units.FileSizes

import pager.PagerController

import result.ResultCallback
import supply.InstanceSupplier
import callbacks.ActionCallback
import profile.DiagnosticsListener
import dialogs.DialogCallback

import compat.LegacyInsetsHelper

/**
 * One object serves many callback roles. Which casts of target are valid depends on the
 * constructor used and on kind.
 */
class ViewHelper : PageStateListener, OnLayerClickListener, o1_2, d4, androidx.core.view.d_2, ViewCommand, WeatherDataListener, ResultCallback, InstanceSupplier, ActionCallback, DiagnosticsListener, ClassLookup, DialogCallback, UriFetcherProvider, AssetFetcherProvider, LoaderFactory {
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The map is copied before wrapping, so later changes to registry.a are not seen through
     * target.
     */
    constructor(registry: com.bumptech.glide.g_2) {
        kind = 16
        target = Collections.unmodifiableMap(HashMap(registry.a))
    }

    constructor() {
        kind = 8
        target = a2_2.a(d2_2.b)
    }

    /**
     * From Android R the insets helper keeps the view for the platform controller; earlier
     * versions use the legacy helper.
     */
    constructor(view: View) {
        kind = 7
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            target = j0_2(view, 5)
            (target as j0_2).g = view
        } else {
            target = LegacyInsetsHelper(view, 5)
        }
    }

    constructor(controller: WindowInsetsController) {
        kind = 7
        target = j0_2(null, 5)
        (target as j0_2).i = controller
    }

    constructor(clipData: ClipData, flags: Int) {
        kind = 6
        target = androidx.core.view.c_2.l(clipData, flags)
    }

    override fun onPageLoaded() {
        // The chrome client is created on the first successful load only; later loads reuse it.
        if ((this.target as WebPageFragment).chromeClient == null) {
            val webChromeClient = PageChromeClient()
            webChromeClient.pendingCallback = null
            (this.target as WebPageFragment).chromeClient = webChromeClient
            webChromeClient.activity = (this.target as WebPageFragment).getActivity()
            ((this.target as WebPageFragment).binding as WebPageBinding).webView.webChromeClient =
                (this.target as WebPageFragment).chromeClient
        }
        ((this.target as WebPageFragment).binding as WebPageBinding).webView.visibility = View.VISIBLE
        ((this.target as WebPageFragment).binding as WebPageBinding).loadingView.hide()
    }

    override fun createLoader(registry: LoaderRegistry): Loader {
        // Only kind 26 expects target to be an AssetManager; every other kind gets the Uri loader.
        return when (kind) {
            26 -> {
                val manager = this.target as AssetManager
                AssetPathLoader(0, manager, this)
            }
            else -> LocalUriLoader(this)
        }
    }

    /**
     * Failure and cancel both report false to the tips listener. Nothing happens when no listener
     * is set.
     */
    override fun onFailure() {
        if ((target as EmptyCityTipsView).listener != null) {
            ((target as EmptyCityTipsView).listener as ContentWrapper).onTipsResult(false)
        }
    }

    override fun onPageError() {
        ((this.target as WebPageFragment).binding as WebPageBinding).loadingView.hide()
        ((this.target as WebPageFragment).binding as WebPageBinding).webView.visibility = View.GONE
        ((this.target as WebPageFragment).binding as WebPageBinding).errorView.visibility = View.VISIBLE
    }

    /**
     * Math.abs also counts a stored time later than now (for example after a clock change) as
     * distance, so requests are not blocked indefinitely. The time is recorded before scrolling.
     */
    override fun scrollToHour(id: Int) {
        (this.target as EveryHourActivity).apply {
            // ignore scroll requests arriving within 500 ms of the last one
            if (Math.abs(hourListHelper.lastScrollTime - System.currentTimeMillis()) > 500) {
                hourListHelper.lastScrollTime = System.currentTimeMillis()
                hourListHelper.scrollTo(id, false, false)
            }
        }
    }

    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(
            ContentWrapper((target as ContentInfo.Builder).build())
        )
    }

    /**
     * The layer name is stored as currentLayer and persisted before the page is told to switch.
     */
    override fun onSelected(layer: LayerItem) {
        LogUtils.appendAndLog(StringBuilder("onLayerClick: "), layer.name, "_WindyRadarMapWebView")
        // The script clicks the nav element at layer.index inside the first 'overlay-thumbnails'
        // element, so that index must match the page's nav order.
        _WindyRadarMapWebView.saveLayer(
            layer.name.also {
                (this.target as _WindyRadarMapWebView).currentLayer = it
            }
        )
        (this.target as _WindyRadarMapWebView).runScript(
            "javascript:(function() {" +
                    "var layers = document.getElementsByClassName('overlay-thumbnails')[0].getElementsByTagName('nav');" +
                    "layers[" + layer.index + "].click();" +
                    "})();"
        )
    }

    override fun onInstallResult(resultCode: Int, message: Serializable?) {
        // Codes without a name here, such as 9, log an empty message.
        val resultMessage: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only codes 6 to 8 are logged as errors, and for them message is expected to be a
        // Throwable or null. The result code is forwarded in every case.
        when (resultCode) {
            6, 7, 8 -> Log.e("ProfileInstaller", resultMessage, message as Throwable?)
            else -> Log.d("ProfileInstaller", resultMessage)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun get(): Any {
        return ComponentHolder(
            (target as PairHolder).first as androidx.activity.contextaware.b_2,
            (target as PairHolder).second as w_2
        )
    }

    override fun findClassifier(classId: ClassId): ClassRecord? {
        val pathSegments = classId.packageFqName

        // The first DecodedPackageFragment that knows the class wins. Other fragment types are
        // skipped, and null means no fragment matched.
        for (packageFragmentDescriptor in FragmentUtils.collectFragments(target as FragmentProvider, pathSegments)) {
            if (packageFragmentDescriptor is DecodedPackageFragment) {
                val descriptor = packageFragmentDescriptor.classLookup.findClassifier(classId)
                if (descriptor != null) {
                    return descriptor
                }
            }
        }

        return null
    }

    override fun onBillingResult(result: Any?) {
        val activityResult = result as ActivityResult
        val receiver = target as ProxyBillingActivityV2
        receiver.apply {
            val resultData = activityResult.d
            val billingResponseCode =
                zzb.zze(resultData, "ProxyBillingActivityV2").a
            I?.send(billingResponseCode, resultData?.extras)
            val resultCode = activityResult.c
            // A non-OK activity result or a non-zero billing code is only logged. The activity
            // still finishes below.
            if (resultCode != RESULT_OK || billingResponseCode != 0) {
                zzb.zzk(
                    "ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $billingResponseCode"
                )
            }
            finish()
        }
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun j(uri: Uri) {
        androidx.core.view.c_2.y(target as ContentInfo.Builder, uri)
    }

    override fun onSuccess() {
        if ((target as EmptyCityTipsView).listener != null) {
            ((target as EmptyCityTipsView).listener as ContentWrapper).onTipsResult(true)
        }
    }

    override fun l(flags: Int) {
        androidx.core.view.c_2.x(target as ContentInfo.Builder, flags)
    }

    override fun createUriFetcher(uri: Uri): com.bumptech.glide.load.data.e {
        return com.bumptech.glide.load.data.a_2(
            (target as ContentResolver), uri, 0
        )
    }

    override fun createAssetFetcher(assetManager: AssetManager, path: String): com.bumptech.glide.load.data.e {
        return k_2(
            assetManager, path, 0
        )
    }

    fun getState(): z1_2<*> {
        return (target as e2_2<*>).value as z1_2<*>
    }

    override fun onCancel() {
        if ((target as EmptyCityTipsView).listener != null) {
            ((target as EmptyCityTipsView).listener as ContentWrapper).onTipsResult(false)
        }
    }

    /**
     * A null holder binds nothing.
     */
    fun bindThemeItem(viewHolder: RecyclerView.ViewHolder?, themeItem: ThemeItem) {
        if (viewHolder == null) return
        val holder = viewHolder as ThemeViewHolder
        val itemTitle: TextView = ThemeViewHolder.findView(
            holder,
            app.resources.R.id.wrv_fg_theme_item_name
        ) as AppCompatTextView
        val download = themeItem.download
        val themeConfig = target as ThemeFragment
        if (download == null) {
            itemTitle.text = themeConfig.getString(themeItem.nameRes)
            val providing = ThemeViewHolder.findView(
                holder,
                app.resources.R.id.wrv_fg_theme_item_div_progress_bar
            )
            // Visibility is written only when it differs, to avoid redundant view updates.
            if (providing.visibility != View.GONE) {
                providing.visibility = View.GONE
            }
        } else {
            // Any status not listed leaves the title text as previously bound.
            when (download.status) {
                0, 3 -> itemTitle.text =
                    themeConfig.getString(themeItem.nameRes) + "(" + FileSizes.format(download.size) + ")"

                1 -> itemTitle.text =
                    themeConfig.getString(app.resources.R.string.co_downloading) + " " + download.progress + "%"

                2 -> itemTitle.text = themeConfig.getString(themeItem.nameRes)
                4 -> itemTitle.text = themeConfig.getString(app.resources.R.string.co_downloading)
                -1, -3 -> itemTitle.text = themeConfig.getString(
                    app.resources.R.string.fenvaro_download_failed
                )

                -2 -> itemTitle.text = themeConfig.getString(
                    app.resources.R.string.fenvaro_low_internal_storage
                )
            }

            val providing = ThemeViewHolder.findView(
                holder,
                app.resources.R.id.wrv_fg_theme_item_div_progress_bar
            )
            // The progress row is shown only for statuses 1 and 4, the same ones that show the
            // downloading text.
            val visibility = if (download.status == 1 || download.status == 4) View.VISIBLE else View.GONE
            if (providing.visibility != visibility) {
                providing.visibility = visibility
            }

            val progressBar = ThemeViewHolder.findView(
                holder,
                app.resources.R.id.wrv_fg_theme_item_ProgressBar
            ) as ContentLoadingProgressBar
            progressBar.progress = download.progress
        }

        val currTheme = themeConfig.getSelectedTheme()

        val checkMark = ThemeViewHolder.findView(
            holder,
            app.resources.R.id.wrv_fg_theme_item_iv_check_mark
        )
        // The selected theme is matched by equality with themeItem.
        checkMark.visibility =
            if (themeItem == currTheme) View.VISIBLE else View.GONE

        val vipMark = ThemeViewHolder.findView(
            holder,
            app.resources.R.id.wrv_fg_theme_item_iv_vip_mark
        )
        ThemeManager.getInstance()
        // The vip mark follows only whether a download entry exists, not its status.
        if (themeItem.download != null) {
            ThemeManager.getInstance()
            vipMark.visibility = View.VISIBLE
        } else vipMark.visibility =
            View.GONE
    }

    /**
     * The target page is taken from the view passed in, one past its current item. The call
     * returns true even when the pager does not move because E is false.
     */
    override fun perform(view: View, arguments: ViewCommandArgs): Boolean {
        val currItem = (view as ViewPager2).currentItem + 1
        val viewPager2 = (target as PagerController).viewPager as ViewPager2
        if (viewPager2.E) {
            viewPager2.d(currItem, true)
        }
        return true
    }

    fun setItemTitle(viewHolder: RecyclerView.ViewHolder?, str: String) {
        val holder = viewHolder as ThemeViewHolder
        (ThemeViewHolder.findView(holder, app.resources.R.id.wrv_fg_theme_item_title) as AppCompatTextView).text = str
    }

    /**
     * A null billingResult throws here instead of completing the result.
     */
    fun completePurchase(billingResult: com.android.billingclient.api.i_2?, list: ArrayList<*>?) {
        (this.target as CompletableResult).`makeCompleting$kotlinx_coroutines_core`(
            com.android.billingclient.api.p_2(billingResult!!, list)
        )
    }

    fun getNetworkCacheDir(): File {
        val fetcher = this.target as com.airbnb.lottie.c_2
        val context = fetcher.d
        val networkCache = File(context.cacheDir, "lottie_network_cache")
        // A plain file at the cache path is removed so a directory can be created there.
        if (networkCache.isFile) {
            networkCache.delete()
        }
        if (!networkCache.exists()) {
            networkCache.mkdirs()
        }
        return networkCache
    }

    override fun setExtras(extras: Bundle) {
        androidx.core.view.c_2.z(target as ContentInfo.Builder, extras)
    }

    /**
     * This is a compare-and-set loop: it retries until the flow accepts the change from the value
     * read to the value chosen.
     */
    fun updateState(newState: z1_2<*>) {
        do {
            @Suppress("UNCHECKED_CAST")
            val stateFlow = this.target as e2_2<Any?>
            val currentDataAndInitializationState = stateFlow.value
            val newData = when {
                // An m1_2 value or the d2_2.b marker is always replaced by newState.
                currentDataAndInitializationState is m1_2<*> || currentDataAndInitializationState == d2_2.b -> {
                    newState
                }
                currentDataAndInitializationState is androidx.datastore.core.d_2<*> -> {
                    // Only a strictly greater a replaces the current d_2 value; equal values keep
                    // the current one.
                    if (newState.a > currentDataAndInitializationState.a) {
                        newState
                    } else {
                        currentDataAndInitializationState
                    }
                }
                // A y0_2 value is never replaced by this method.
                currentDataAndInitializationState is y0_2<*> -> currentDataAndInitializationState
                else -> throw NoWhenBranchMatchedException()
            }

            // The flow stores null as this marker, so null values must be swapped for it before
            // comparing and setting.
            val nullSymbol = kotlinx.coroutines.flow.internal.b_2.b
            if (stateFlow.h(
                    currentDataAndInitializationState ?: nullSymbol,
                    newData ?: nullSymbol
                )
            ) {
                return
            }
        } while (true)
    }

    /**
     * The content is written under the tempExtension name produced by cacheFileName with filePart
     * set to true.
     */
    @Throws(IOException::class)
    fun writeCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        val extensionFile = cacheFileName(url, extension, true)
        val file = File(getNetworkCacheDir(), extensionFile)
        // Both the input stream and the file stream are closed even if copying throws.
        stream.use { input ->
            file.outputStream().use { fileOut ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copying runs in 1024-byte chunks until read returns -1, writing only the bytes
                // actually read.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    fileOut.write(buffer, 0, bytesRead)
                }
                fileOut.flush()
            }
        }
        return file
    }

    companion object {
        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, filePart: Boolean): String {
            val sanitizedName = url.replace("\\W+".toRegex(), "")
            return "lottie_cache_" + sanitizedName + if (filePart) extension.tempExtension() else extension.extension
        }
    }
}
