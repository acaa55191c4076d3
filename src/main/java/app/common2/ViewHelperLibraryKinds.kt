// Library code merged by the shrinker into app.common2.ViewHelper: Glide model loaders and data fetchers
// (createLoader, createUriFetcher, createAssetFetcher, the registry constructor), ContentInfoCompat's builder,
// window insets controllers, ProfileInstaller's diagnostics, a Dagger-style provider (get), kotlin-reflect
// classifier lookup, Play Billing's ProxyBillingActivityV2 result and purchase completion, datastore's state
// flow, ViewPager2's accessibility page command and Lottie's network cache. Lines moved verbatim from
// ViewHelper.kt, with the supertypes and imports only they use. No app code constructs these kinds (6, 7, 8,
// 16, 26); they use non-public library members. Not built (listed in compile-excludes.txt).
package app.common2

import android.content.ClipData
import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.WindowInsetsController
import androidx.activity.result.ActivityResult
import androidx.core.view.j0_2
import androidx.datastore.core.d2_2
import androidx.datastore.core.m1_2
import androidx.datastore.core.y0_2
import androidx.datastore.core.z1_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.model.w_2
import holder.PairHolder
import com.airbnb.lottie.network.FileExtension
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.data.k_2
import com.google.android.gms.internal.play_billing.zzb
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
import deferred.CompletableResult
import deserialized.DecodedPackageFragment
import kotlin.reflect.jvm.internal.impl.name.ClassId
import pager.PagerController
import result.ResultCallback
import supply.InstanceSupplier
import profile.DiagnosticsListener
import compat.LegacyInsetsHelper

// supertypes: androidx.core.view.d_2, ViewCommand, ResultCallback, InstanceSupplier, DiagnosticsListener,
//     ClassLookup, UriFetcherProvider, AssetFetcherProvider, LoaderFactory

    // ---- ViewHelper.kt lines 128-135 ----
    constructor(registry: com.bumptech.glide.g_2) {
        // Every constructor sets kind along with target, and each method casts target to the one
        // type it needs, so a method called on a helper built for another kind fails with a
        // ClassCastException. This kind 16 form keeps a map taken from the given registry.
        kind = 16
        // HashMap copies the registry's entries at construction time, and the unmodifiable wrapper
        // stops callers from changing the copy, so later changes to registry.a are not seen here.
        target = Collections.unmodifiableMap(HashMap(registry.a))
    }
    // ---- ViewHelper.kt lines 137-140 ----
    constructor() {
        // Kind 8 backs getState and updateState. The initial value d2_2.b is one of the two cases
        // that updateState replaces outright with whatever new state it is given.
        kind = 8
        target = a2_2.a(d2_2.b)
    }
    // ---- ViewHelper.kt lines 142-154 ----
    constructor(view: View) {
        // Both kind 7 constructors store an object built with argument 5. This one depends on the
        // platform level, and the other wraps a controller the caller already has.
        kind = 7
        // WindowInsetsController exists only from API 30 (R), so older devices get
        // LegacyInsetsHelper built on the same view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The view is also assigned to g after construction. The controller constructor passes
            // null here and stores its controller in i instead.
            target = j0_2(view, 5)
            (target as j0_2).g = view
        } else {
            target = LegacyInsetsHelper(view, 5)
        }
    }
    // ---- ViewHelper.kt lines 156-160 ----
    constructor(controller: WindowInsetsController) {
        kind = 7
        target = j0_2(null, 5)
        (target as j0_2).i = controller
    }
    // ---- ViewHelper.kt lines 162-165 ----
    constructor(clipData: ClipData, flags: Int) {
        // build, j, l and setExtras all cast target to ContentInfo.Builder, so this kind 6 form
        // relies on c_2.l returning one.
        kind = 6
        target = androidx.core.view.c_2.l(clipData, flags)
    }
    // ---- ViewHelper.kt lines 181-190 ----
    override fun createLoader(registry: LoaderRegistry): Loader {
        // The loader type depends only on kind: 26 gives an asset-path loader over the stored
        // AssetManager, and every other kind gives a LocalUriLoader, both holding this helper.
        return when (kind) {
            26 -> {
                val manager = this.target as AssetManager
                AssetPathLoader(0, manager, this)
            }
            else -> LocalUriLoader(this)
        }
    }
    // ---- ViewHelper.kt lines 222-226 ----
    override fun build(): androidx.core.view.g_2 {
        // Each call builds a new ContentInfo from the builder's current state, so j, l and
        // setExtras must run before build to be part of the result.
        return androidx.core.view.g_2(
            ContentWrapper((target as ContentInfo.Builder).build())
        )
    }
    // ---- ViewHelper.kt lines 248-271 ----
    override fun onInstallResult(resultCode: Int, message: Serializable?) {
        // Codes without a branch, such as 9, map to an empty string, which is then logged as an
        // empty debug message.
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

        // Only codes 6, 7 and 8 are logged as errors with message attached, so for those codes
        // message must be a Throwable or null. Every code, logged either way, is then passed on to
        // the receiver.
        when (resultCode) {
            6, 7, 8 -> Log.e("ProfileInstaller", resultMessage, message as Throwable?)
            else -> Log.d("ProfileInstaller", resultMessage)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }
    // ---- ViewHelper.kt lines 273-278 ----
    override fun get(): Any {
        // A new ComponentHolder is made on every call from the two halves of the stored pair;
        // nothing is cached between calls.
        return ComponentHolder(
            (target as PairHolder).first as androidx.activity.contextaware.b_2,
            (target as PairHolder).second as w_2
        )
    }
    // ---- ViewHelper.kt lines 280-295 ----
    override fun findClassifier(classId: ClassId): ClassRecord? {
        // Only the package part of the class id is used to pick fragments, and the full id is then
        // looked up inside each one.
        val pathSegments = classId.packageFqName

        // Fragments of other types are skipped, and the first DecodedPackageFragment that knows
        // the class wins, so the order from collectFragments decides between duplicates.
        for (packageFragmentDescriptor in FragmentUtils.collectFragments(target as FragmentProvider, pathSegments)) {
            if (packageFragmentDescriptor is DecodedPackageFragment) {
                val descriptor = packageFragmentDescriptor.classLookup.findClassifier(classId)
                if (descriptor != null) {
                    return descriptor
                }
            }
        }

        // Reached when no fragment knows the class, including when the package has no fragments.
        return null
    }
    // ---- ViewHelper.kt lines 297-316 ----
    override fun onBillingResult(result: Any?) {
        val activityResult = result as ActivityResult
        val receiver = target as ProxyBillingActivityV2
        receiver.apply {
            val resultData = activityResult.d
            val billingResponseCode =
                zzb.zze(resultData, "ProxyBillingActivityV2").a
            I?.send(billingResponseCode, resultData?.extras)
            val resultCode = activityResult.c
            // Either condition alone triggers the log: for example, RESULT_OK with a billing code
            // of 1 is still logged.
            if (resultCode != RESULT_OK || billingResponseCode != 0) {
                zzb.zzk(
                    "ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $billingResponseCode"
                )
            }
            // The proxy activity is closed after every result, success or failure.
            finish()
        }
    }
    // ---- ViewHelper.kt lines 318-320 ----
    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    // ---- ViewHelper.kt lines 322-324 ----
    override fun j(uri: Uri) {
        androidx.core.view.c_2.y(target as ContentInfo.Builder, uri)
    }
    // ---- ViewHelper.kt lines 332-334 ----
    override fun l(flags: Int) {
        androidx.core.view.c_2.x(target as ContentInfo.Builder, flags)
    }
    // ---- ViewHelper.kt lines 336-340 ----
    override fun createUriFetcher(uri: Uri): com.bumptech.glide.load.data.e {
        // Kind-specific: target must be a ContentResolver. createAssetFetcher below uses only its
        // arguments and works for any kind.
        return com.bumptech.glide.load.data.a_2(
            (target as ContentResolver), uri, 0
        )
    }
    // ---- ViewHelper.kt lines 342-346 ----
    override fun createAssetFetcher(assetManager: AssetManager, path: String): com.bumptech.glide.load.data.e {
        return k_2(
            assetManager, path, 0
        )
    }
    // ---- ViewHelper.kt lines 348-350 ----
    fun getState(): z1_2<*> {
        // This is a snapshot of the current value; it is not kept up to date, and it fails if the
        // value is not a z1_2.
        return (target as e2_2<*>).value as z1_2<*>
    }
    // ---- ViewHelper.kt lines 441-452 ----
    override fun perform(view: View, arguments: ViewCommandArgs): Boolean {
        // The index is read from the view passed in, but the move is made on the pager reached
        // through target. For example, currentItem 2 leads to d(3, true).
        val currItem = (view as ViewPager2).currentItem + 1
        val viewPager2 = (target as PagerController).viewPager as ViewPager2
        // When E is false nothing moves, yet true is still returned.
        if (viewPager2.E) {
            viewPager2.d(currItem, true)
        }
        return true
    }
    // ---- ViewHelper.kt lines 459-466 ----
    fun completePurchase(billingResult: com.android.billingclient.api.i_2?, list: ArrayList<*>?) {
        (this.target as CompletableResult).`makeCompleting$kotlinx_coroutines_core`(
            com.android.billingclient.api.p_2(billingResult!!, list)
        )
    }
    // ---- ViewHelper.kt lines 468-480 ----
    fun getNetworkCacheDir(): File {
        val fetcher = this.target as com.airbnb.lottie.c_2
        val context = fetcher.d
        // The directory comes from the cache dir of the context held in the target's d, so the
        // system may clear it.
        val networkCache = File(context.cacheDir, "lottie_network_cache")
        // A plain file with the directory's name would block mkdirs, so it is removed first.
        if (networkCache.isFile) {
            networkCache.delete()
        }
        if (!networkCache.exists()) {
            networkCache.mkdirs()
        }
        return networkCache
    }
    // ---- ViewHelper.kt lines 482-484 ----
    override fun setExtras(extras: Bundle) {
        androidx.core.view.c_2.z(target as ContentInfo.Builder, extras)
    }
    // ---- ViewHelper.kt lines 486-525 ----
    fun updateState(newState: z1_2<*>) {
        // The value is read, a replacement is chosen, and h is called with both. When h does not
        // accept the pair, the loop reads the value again and decides anew.
        do {
            @Suppress("UNCHECKED_CAST")
            val stateFlow = this.target as e2_2<Any?>
            val currentDataAndInitializationState = stateFlow.value
            val newData = when {
                currentDataAndInitializationState is m1_2<*> || currentDataAndInitializationState == d2_2.b -> {
                    newState
                }
                currentDataAndInitializationState is androidx.datastore.core.d_2<*> -> {
                    // Only a strictly higher a replaces the current value. For example, current 3
                    // and new 5 gives new, while new 3 or lower keeps current.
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

            // Null on either side is swapped for b_2.b, so h is never passed a null.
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
    // ---- ViewHelper.kt lines 527-549 ----
    @Throws(IOException::class)
    fun writeCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        // The name takes the temporary extension because filePart is true.
        val extensionFile = cacheFileName(url, extension, true)
        // getNetworkCacheDir runs on every write, so the directory is made again if it has been
        // removed.
        val file = File(getNetworkCacheDir(), extensionFile)
        // use closes both streams even when reading or writing throws, so the caller's stream is
        // closed afterwards, and an existing file of the same name is overwritten.
        stream.use { input ->
            file.outputStream().use { fileOut ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // The file is written in chunks of up to 1024 bytes until read returns -1 at the
                // end of the stream.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    fileOut.write(buffer, 0, bytesRead)
                }
                fileOut.flush()
            }
        }
        return file
    }
    // ---- ViewHelper.kt lines 551-557 ----
    companion object {
        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, filePart: Boolean): String {
            val sanitizedName = url.replace("\\W+".toRegex(), "")
            return "lottie_cache_" + sanitizedName + if (filePart) extension.tempExtension() else extension.extension
        }
    }
