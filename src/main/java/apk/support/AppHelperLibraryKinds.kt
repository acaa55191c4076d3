// Library code merged by the shrinker into AppHelper.kt, moved here verbatim (HELPER-RULES Addendum).
// library code merged by the shrinker: kotlin-reflect's SAM-with-receiver resolver constructor (kind 21), Glide's empty CacheKeyUpdater (updateDigest), Play Billing's zzhe transformer (apply, datatransport Transformer), ReLinker's ApkLibraryInstaller helpers (findNativeLibrary, getApkPaths, listLibraryAbis, closeQuietly; ReLinker is served as com.getkeepsafe.relinker) and androidx.activity's SystemBarStyle factory (createBackCallback); no app code calls them; they use non-public library members (zzhe.zzc, l0_2/k0_2) and the merged ReLinker holder PromotionHolder.
// Not built: listed in compile-excludes.txt.
package apk.support
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.activity.k0_2
import androidx.activity.l0_2
import androidx.activity.result.ActivityResult
import androidx.customview.widget.c_2
import androidx.customview.widget.d_2
import androidx.work.impl.model.l_2
import app.cache.DigestUpdater
import app.conditions.CursorUtil
import app.context.AppContextHolder
import app.data.SuppliedItem
import androidx.room.Room
import app.resolve.SamResolverNames
import app.resolve.StorageSource
import app.result.ResultCallback
import app.ui.buffer.PromotionHolder
import app.ui.widget.OnSwitchClickListener
import app.weather.util.WeatherUtils
import app.work.request.Supplier
import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzhe
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Enumeration
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

// ---- moved from AppHelper.kt, lines 50-68 ----
    constructor(storageManager: StorageSource, samWithReceiverResolvers: List<*>) : this(21) {
        // Reads the default name from SamResolverNames and builds a map with initial capacity 3,
        // load factor 1.0 and concurrency level 2; neither value is stored, so the instance holds
        // only what the kind-21 primary constructor sets.
        val name = SamResolverNames.defaultName
        ConcurrentHashMap<Any?, Any?>(3, 1.0f, 2)
    }

    /**
     * Leaves the digest untouched, so this key adds no bytes to a cache hash, whatever the value.
     */
    override fun updateDigest(bytes: ByteArray, value: Any?, digest: MessageDigest) {

    }

    /**
     * A non-zzhe input throws ClassCastException; otherwise the result is whatever zzc() returns.
     */
    override fun apply(o: Any?): Any? {
        val proto: zzhe = o as zzhe
        return proto.zzc()
    }
// ---- moved from AppHelper.kt, lines 167-269 ----
    companion object {
        private fun noOp(o: Any?) {
        }

        // Opens each APK (up to five attempts) and looks for lib/<abi>/<libraryName> in it.
        fun findNativeLibrary(
            ctx: Context,
            desiredAbis: Array<String>,
            libraryName: String,
            logger: PromotionHolder
        ): l_2? {
            for (apkPath in getApkPaths(ctx)) {
                var zipFile: ZipFile? = null
                var tries: Int = 0
                // The post-increment compares before counting, so the body runs for tries 0 to 4.
                // An IOException starts the next try and a success breaks out. After five failures
                // zipFile stays null and this APK is skipped.
                while (tries++ < 5) {
                    try {
                        // Mode 1 is ZipFile.OPEN_READ.
                        zipFile = ZipFile(File(apkPath), 1)
                    } catch (unused: IOException) {
                        continue
                    }
                    break
                }
                if (zipFile != null) {
                    var outerTries: Int = 0
                    while (outerTries++ < 5) {
                        for (desiredAbi in desiredAbis) {
                            // ABIs are tried in the order given, so the first listed ABI holding
                            // the library wins; with "/" as separator, ABI "arm64-v8a" and library
                            // "libfoo.so" give "lib/arm64-v8a/libfoo.so".
                            val entryName =
                                "lib" + File.separatorChar + desiredAbi + File.separatorChar + libraryName
                            PromotionHolder.log("Looking for %s in APK %s...", arrayOf<Any?>(entryName, apkPath))
                            val entry = zipFile.getEntry(entryName)
                            if (entry != null) {
                                // The holder takes the open ZipFile without closing it, so whoever
                                // reads the entry must close the archive afterwards.
                                val holder = l_2(2, false)
                                holder.d = zipFile
                                holder.f = entry
                                return holder
                            }
                        }
                    }
                    // Reached only when no ABI matched in this APK; the archive is closed and
                    // close errors are ignored before the next path.
                    try {
                        zipFile.close()
                    } catch (unused2: IOException) {
                    }
                }
            }
            return null
        }

        /**
         * Accepts null and swallows only IOException; other exceptions from close still propagate.
         */
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (unused: IOException) {
                }
            }
        }

        fun getApkPaths(context: Context): Array<String> {
            val applicationInfo: ApplicationInfo = context.applicationInfo
            val splitSourceDirs: Array<String>? = applicationInfo.splitSourceDirs
            // The base APK comes first, then the splits in their listed order: splits ["a.apk",
            // "b.apk"] give [sourceDir, "a.apk", "b.apk"], while null or empty splits give just
            // [sourceDir].
            return if (splitSourceDirs == null || splitSourceDirs.isEmpty()) arrayOf(applicationInfo.sourceDir) else Array(
                splitSourceDirs.size + 1
            ) { i ->
                if (i == 0) applicationInfo.sourceDir else splitSourceDirs[i - 1]
            }
        }

        fun createBackCallback(enabled: Int, priority: Int): l0_2 =
            l0_2(enabled, priority, k0_2.c)

        // Collects the ABI folder names under which the library is packaged in the APKs.
        fun listLibraryAbis(context: Context, libraryName: String): Array<String> {
            // The group captures one path segment without a separator, so for "libfoo.so" the
            // entry "lib/x86/libfoo.so" yields "x86" but "lib/a/b/libfoo.so" does not match.
            val pattern =
                Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName)
            // A set, so an ABI found in several APKs is listed once; the returned order follows
            // the HashSet and is not fixed.
            val set = HashSet<String>()
            for (apkPath in getApkPaths(context)) {
                val zipFile = try {
                    ZipFile(File(apkPath), 1)
                } catch (e: IOException) {
                    // Unlike findNativeLibrary, an APK that fails to open is skipped at once, with
                    // no retry.
                    continue
                }
                val entries: Enumeration<out ZipEntry> = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val matcher = pattern.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        set.add(matcher.group(1))
                    }
                }
                closeQuietly(zipFile)
            }
            // Empty when no APK packages the library under any ABI.
            return set.toTypedArray()
        }
    }
