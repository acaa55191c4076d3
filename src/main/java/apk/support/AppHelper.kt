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

/**
 * The kind value picks the behaviour of every interface method below. The constructor value is the
 * only one that sets it.
 */
class AppHelper constructor(val kind: Int) : Supplier<Any?>,
    ResultCallback,
    c_2,
    d_2,
    OnSwitchClickListener,
    Transformer<Any?, Any?>, DigestUpdater {

    /**
     * This constructor always sets kind to 21, and its arguments are not stored.
     */
    constructor(storageManager: StorageSource, samWithReceiverResolvers: List<*>) : this(21) {
        val name = SamResolverNames.defaultName
        ConcurrentHashMap<Any?, Any?>(3, 1.0f, 2)
    }

    override fun updateDigest(bytes: ByteArray, value: Any?, digest: MessageDigest) {

    }

    /**
     * Throws ClassCastException for any input that is not a zzhe.
     */
    override fun apply(o: Any?): Any? {
        val proto: zzhe = o as zzhe
        return proto.zzc()
    }

    override fun onSwitchClick(checked: Boolean) {
        when (kind) {
            12 -> {
                val quick_switch_notification: Boolean = checked
                // Both notification keys go into the same preferences file and always take the
                // same value.
                val spWeatherNot =
                    AppContextHolder.context.getSharedPreferences(
                        "WeatherRemote_Notificaion",
                        Context.MODE_PRIVATE
                    )
                val editorWeatherNot = spWeatherNot.edit()
                editorWeatherNot.putBoolean(
                    "key_enable_notification_main_bar",
                    quick_switch_notification
                )
                // commit() writes synchronously, so the refresh below sees both new values.
                editorWeatherNot.commit()
                val spWeatherNotA =
                    AppContextHolder.context.getSharedPreferences(
                        "WeatherRemote_Notificaion",
                        Context.MODE_PRIVATE
                    )
                val editorWeatherNotA = spWeatherNotA.edit()
                editorWeatherNotA.putBoolean(
                    "key_enable_notificaiton_alert",
                    quick_switch_notification
                )
                editorWeatherNotA.commit()
                CursorUtil.refreshNotification()
            }

            13 -> {
                // Checked stores 0 and unchecked stores 1.
                val unit = if (checked) 0 else 1
                WeatherUtils.putIntPref(AppContextHolder.context, unit, "setting_temperature_unit")
                CursorUtil.notifySettingChanged("quick temp unit change")
            }

            14 -> {
                // Checked stores 2 and unchecked stores 0. The wind unit setting never receives 1
                // from this switch.
                val unit = if (checked) 2 else 0
                WeatherUtils.putIntPref(AppContextHolder.context, unit, "setting_wind_unit")
                CursorUtil.notifySettingChanged("quick temp unit change")
            }

            else -> {
                // Every kind other than 12, 13 and 14 lands here, including 21 from the secondary
                // constructor.
                val b: Boolean = checked
                WeatherUtils.putBooleanPref(
                    AppContextHolder.context, "SETTING_TIME_FORMAT_24", b
                )
                CursorUtil.notifySettingChanged("quick time format change")
            }
        }
    }

    override fun get(): Any {

        // Each call returns a new object. Kind 2 gives an empty list and every other kind gives a
        // SuppliedItem.
        return when (this.kind) {
            2 -> ArrayList<Any?>()
            else -> SuppliedItem()
        }
    }

    fun getStatisticsDatabase(context: Context): StatisticsDatabase {
        val instance = StatisticsDatabase.instance
        if (instance != null) {
            return instance
        }

        // The lock is this instance. The second read stops two callers that both passed the first
        // check from building two databases.
        synchronized(this) {

            var instance2 = StatisticsDatabase.instance
            if (instance2 == null) {
                instance2 = Room.databaseBuilder(context, StatisticsDatabase::class.java, "promotion_statistics")
                    .build()
                StatisticsDatabase.instance = instance2
            }
            return instance2
        }
    }

    override fun onActivityResult(o: Any) {
        val result: ActivityResult = o as ActivityResult
        // Cancelled or failed results are ignored, so only a confirmed pick announces a new city.
        if (result.resultCode == Activity.RESULT_OK) {
            CursorUtil.notifyCityAdded("add new city")
        }
    }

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
            // Paths come base APK first, then splits, so a library in the base APK wins.
            for (apkPath in getApkPaths(ctx)) {
                var zipFile: ZipFile? = null
                var tries: Int = 0
                while (tries++ < 5) {
                    try {
                        // Mode 1 is ZipFile.OPEN_READ. A failed open is retried up to five times,
                        // and zipFile stays null if all five fail.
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
                            val entryName =
                                "lib" + File.separatorChar + desiredAbi + File.separatorChar + libraryName
                            PromotionHolder.log("Looking for %s in APK %s...", arrayOf<Any?>(entryName, apkPath))
                            val entry = zipFile.getEntry(entryName)
                            // On a hit the archive stays open inside the returned holder, so the
                            // caller must close it. Only misses close it below.
                            if (entry != null) {
                                val holder = l_2(2, false)
                                holder.d = zipFile
                                holder.f = entry
                                return holder
                            }
                        }
                    }
                    try {
                        zipFile.close()
                    } catch (unused2: IOException) {
                    }
                }
            }
            return null
        }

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
            // With two splits the result has three entries: sourceDir at index 0, then the splits
            // in their given order.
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
            // Group 1 captures one path segment only, so "lib/arm64-v8a/<name>" yields "arm64-v8a"
            // and deeper paths do not match.
            val pattern =
                Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName)
            // The set removes duplicates when the same ABI folder appears in the base APK and in
            // splits.
            val set = HashSet<String>()
            for (apkPath in getApkPaths(context)) {
                val zipFile = try {
                    ZipFile(File(apkPath), 1)
                } catch (e: IOException) {
                    // An APK that cannot be opened is skipped without a retry.
                    continue
                }
                val entries: Enumeration<out ZipEntry> = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val matcher = pattern.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        set.add(matcher.group(1))
                    }
                }
            }
            return set.toTypedArray()
        }
    }
}
