/*
 * Gathers static helpers in the companion object of an abstract class whose instance members
 * (setActive, isReady, refresh, setMode) must be supplied by subclasses. The helpers cover hex
 * encoding into byte arrays, WorkManager enums stored as ordinal integers, a byte format for
 * content URI trigger sets, weather type to icon lookups, a blocking HTTP fetch and a preferences
 * DataStore delegate. Paired helpers read back what their partner writes: each toX converter
 * undoes its xToInt, and deserializeTriggers reads serializeTriggers output. SmartApplication must
 * be assigned before any string resource helper runs.
 */
package promotion

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

import android.net.Uri
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import com.fenvaro.weather.R
import com.fenvaro.weather.Weather13Application
import com.fenvaro.weather.smart.R as SmartR
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter
import fenvaro.lib.weather.weather_data.http.HttpResponseBody
import okhttp3.Request
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.properties.ReadOnlyProperty
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Random

public abstract class CommonUtils {
    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        var flag = false

        /**
         * getStringRes and joinWithDelimiter read this, so calling them before it is assigned
         * throws UninitializedPropertyAccessException.
         */
        lateinit var SmartApplication: Weather13Application

        /**
         * nextInt(100) gives 0..99, and 50 of those 100 values pass, so the result is true about
         * half the time; a new Random is built on each call.
         */
        fun randomHalf() = Random().nextInt(100) < 50

        // Writes numBytes bytes of value as hex digits, lowest byte last, starting at offset.
        fun writeLongToBytes(value: Long, bytes: ByteArray, offset: Int, numBytes: Int) {
            var value = value
            // Walks right to left: each byte gives two lowercase hex digits, low digit at i-1 and
            // high digit at i-2. For numBytes=2 and offset=0, the low byte fills 2..3 and the next
            // fills 0..1. The array needs offset + numBytes*2 slots. Bytes above numBytes are
            // dropped.
            var i = numBytes * 2 + offset
            for (j in 0 until numBytes) {
                // b holds the high-nibble digit character in its upper 8 bits and the low-nibble
                // digit in its lower 8; a byte 0x3F gives '3' and 'f'.
                val b: Int = (Character.forDigit(((value shr 4) and 0xFL).toInt(), 16).code shl 8) or
                    Character.forDigit((value and 0xFL).toInt(), 16).code
                bytes[i - 1] = b.toByte()
                i -= 2
                bytes[i] = (b shr 8).toByte()
                value = value shr 8
            }
        }

        /**
         * Writes question marks separated by commas with no trailing comma: 3 gives "?,?,?", while
         * 0 or a negative count appends nothing.
         */
        fun appendPlaceholders(numPlaceholders: Int, sb: StringBuilder) {
            for (i in 0 until numPlaceholders) {
                sb.append("?")
                if (i < numPlaceholders - 1) {
                    sb.append(",")
                }
            }
        }

        /**
         * Reads the layout serializeTriggers writes: an int count, then a UTF string and a boolean
         * for each trigger, in order.
         */
        fun deserializeTriggers(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
            val set = LinkedHashSet<Constraints.ContentUriTrigger>()
            // A zero-length array stands for an empty set, so it returns at once without opening
            // an ObjectInputStream, which would fail to find a stream header.
            if (bytes.isEmpty()) {
                return set
            }
            val baos = ByteArrayInputStream(bytes)
            baos.use {
                try {
                    // Triggers equal to one already read are kept once, and the set keeps the
                    // order in which they were read.
                    ObjectInputStream(baos).use { stream ->
                        val size = stream.readInt()
                        for (i in 0 until size) {
                            val uri = Uri.parse(stream.readUTF())
                            val isTriggeredForDescendants = stream.readBoolean()
                            set.add(Constraints.ContentUriTrigger(uri, isTriggeredForDescendants))
                        }
                    }
                } catch (e: IOException) {
                    // On a read error the set is returned with whatever triggers were read before
                    // the failure, so a damaged array can yield a partial set.
                    e.printStackTrace()
                }
            }
            return set
        }

        /**
         * Closes the resource without hiding a primary error: with no throwable, a close failure
         * propagates; otherwise it is added as suppressed to th. A null resource is ignored.
         */
        fun closeWithSuppressed(autoCloseable: Closeable?, th: Throwable?) {
            if (autoCloseable != null) {
                if (th == null) {
                    autoCloseable.close()
                    return
                }
                try {
                    autoCloseable.close()
                } catch (th2: Throwable) {
                    th.addSuppressed(th2)
                }
            }
        }

        /**
         * The delimiter is the string resource plus one space and is read on each call; an empty
         * array yields "" and one item is returned without a delimiter.
         */
        fun joinWithDelimiter(items: Array<String>): String {
            val mDelimiter = getStringRes(SmartR.string.w_smart_modifier_delimiter) + " "
            return items.joinToString(mDelimiter)
        }

        fun getStringRes(id: Int): String {
            return SmartApplication.getString(id)
        }

        /**
         * Type 1 and any unknown value fall to the else branch, so both give the sunny day name.
         */
        @JvmStatic
        fun getWeatherIconName(weatherType: Int): String {
            return when (weatherType) {
                2 -> "ic_weather_code_02_sunny_night"
                3 -> "ic_weather_code_03_partly_cloudy_day"
                4 -> "ic_weather_code_04_partly_cloudy_night"
                5 -> "ic_weather_code_05_overcast"
                6 -> "ic_weather_code_06_rainy"
                7 -> "ic_weather_code_07_thundery_rainy"
                8 -> "ic_weather_code_08_snowy"
                9 -> "ic_weather_code_09_thundery_snowy"
                10 -> "ic_weather_code_10_haily"
                11 -> "ic_weather_code_11_foggy"
                12 -> "ic_weather_code_ic_weather_code_12_hot"
                13 -> "ic_weather_code_ic_weather_code_13_cold"
                // Type 14 uses the same name as type 5.
                14 -> "ic_weather_code_05_overcast"
                else -> "ic_weather_code_01_sunny_day"
            }
        }

        /**
         * Type 1 is listed explicitly but resolves to the same drawable as the else branch; types
         * 5 and 14 also share a drawable.
         */
        @JvmStatic
        fun getWeatherIconRes(weatherType: Int): Int {
            return when (weatherType) {
                1 -> R.drawable.icon_weather_sunny_day
                2 -> R.drawable.icon_weather_sunny_night
                3 -> R.drawable.icon_weather_partly_cloudy_day
                4 -> R.drawable.icon_weather_partly_cloudy_day_night
                5 -> R.drawable.icon_weather_could_day_night
                6 -> R.drawable.icon_weather_moderate_rain_at_time_day_night
                7 -> R.drawable.icon_weather_thundery_outbreaks_possible_day_night
                8 -> R.drawable.icon_weather_blowing_snow_day
                9 -> R.drawable.icon_weather_modeate_or_heavy_snow_in_area_with__thunder
                10 -> R.drawable.icon_weather_ice_pellets
                11 -> R.drawable.icon_weather_fog_day
                12 -> R.drawable.icon_weather_icon_hot
                13 -> R.drawable.icon_weather_icon_cold
                14 -> R.drawable.icon_weather_could_day_night
                else -> R.drawable.icon_weather_sunny_day
            }
        }

        /**
         * Values are enum ordinals, so stored integers decode correctly only while the enum keeps
         * its declaration order; any other value throws.
         */
        fun toBackoffPolicy(value: Int): BackoffPolicy {
            return when (value) {
                BackoffPolicy.EXPONENTIAL.ordinal -> BackoffPolicy.EXPONENTIAL
                BackoffPolicy.LINEAR.ordinal -> BackoffPolicy.LINEAR
                else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
            }
        }

        /**
         * Reverses networkTypeToInt; an unknown ordinal throws.
         */
        fun toNetworkType(value: Int): NetworkType {
            return when (value) {
                NetworkType.NOT_REQUIRED.ordinal -> NetworkType.NOT_REQUIRED
                NetworkType.CONNECTED.ordinal -> NetworkType.CONNECTED
                NetworkType.UNMETERED.ordinal -> NetworkType.UNMETERED
                NetworkType.NOT_ROAMING.ordinal -> NetworkType.NOT_ROAMING
                NetworkType.METERED.ordinal -> NetworkType.METERED
                NetworkType.TEMPORARILY_UNMETERED.ordinal -> {
                    // TEMPORARILY_UNMETERED is accepted only on SDK 30 or later and throws below
                    // it, matching networkTypeToInt.
                    if (Build.VERSION.SDK_INT >= 30) NetworkType.TEMPORARILY_UNMETERED
                    else throw  IllegalArgumentException("Could not convert $value to NetworkType")
                }
                else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
        }

        fun toOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy {
            return when (value) {
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal -> OutOfQuotaPolicy.DROP_WORK_REQUEST
                else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
            }
        }

        /**
         * Reverses workStateToInt, so an integer written there maps back to the same State; other
         * values throw.
         */
        fun toWorkState(value: Int): WorkInfo.State {
            return when (value) {
                WorkInfo.State.ENQUEUED.ordinal -> WorkInfo.State.ENQUEUED
                WorkInfo.State.RUNNING.ordinal -> WorkInfo.State.RUNNING
                WorkInfo.State.SUCCEEDED.ordinal -> WorkInfo.State.SUCCEEDED
                WorkInfo.State.FAILED.ordinal -> WorkInfo.State.FAILED
                WorkInfo.State.BLOCKED.ordinal -> WorkInfo.State.BLOCKED
                WorkInfo.State.CANCELLED.ordinal -> WorkInfo.State.CANCELLED
                else -> throw IllegalArgumentException("Could not convert $value to State")
            }
        }

        /**
         * Runs the request synchronously on the calling thread with the shared client in
         * WeatherUpdateReporter; an IOException, or a response without a body, yields null.
         */
        fun fetchHttpResponse(url: String): HttpResponseBody? {
            val context = WeatherUpdateReporter.appContext
            try {
                val buildRequest = Request.Builder().apply { url(url) }.build()
                val response = WeatherUpdateReporter.api.newCall(buildRequest).execute()
                val responseBody = response.body
                if (responseBody != null) {
                    // The response is left open on this path; its body goes out both as the byte
                    // stream and inside the closeables array.
                    return HttpResponseBody(responseBody.byteStream(), arrayOf<Closeable>(responseBody), 1)
                }
                // Reached only when there is no body, so the response is closed here before
                // returning null.
                response.close()
            } catch (e: IOException) {
                WeatherUpdateReporter.appContext
            }
            return null
        }

        /**
         * Reads FlagHolder.flag, a separate holder from the companion's flag field.
         */
        fun isFlagSet(): Boolean {
            return FlagHolder.flag
        }


        /**
         * Stores a NetworkType as its ordinal; TEMPORARILY_UNMETERED throws below SDK 30,
         * mirroring toNetworkType.
         */
        fun networkTypeToInt(networkType: NetworkType): Int {
            return when (networkType) {
                NetworkType.NOT_REQUIRED -> NetworkType.NOT_REQUIRED.ordinal
                NetworkType.CONNECTED -> NetworkType.CONNECTED.ordinal
                NetworkType.UNMETERED -> NetworkType.UNMETERED.ordinal
                NetworkType.NOT_ROAMING -> NetworkType.NOT_ROAMING.ordinal
                NetworkType.METERED -> NetworkType.METERED.ordinal
                NetworkType.TEMPORARILY_UNMETERED -> {
                    if (Build.VERSION.SDK_INT >= 30) NetworkType.TEMPORARILY_UNMETERED.ordinal
                    else throw  IllegalArgumentException("Could not convert $networkType to int")
                }
                else -> throw IllegalArgumentException("Could not convert $networkType to int")
            }
        }

        /**
         * The when covers every State constant, so it needs no else branch.
         */
        fun workStateToInt(state: WorkInfo.State): Int {
            return when (state) {
                WorkInfo.State.ENQUEUED -> WorkInfo.State.ENQUEUED.ordinal
                WorkInfo.State.RUNNING -> WorkInfo.State.RUNNING.ordinal
                WorkInfo.State.SUCCEEDED -> WorkInfo.State.SUCCEEDED.ordinal
                WorkInfo.State.FAILED -> WorkInfo.State.FAILED.ordinal
                WorkInfo.State.BLOCKED -> WorkInfo.State.BLOCKED.ordinal
                WorkInfo.State.CANCELLED -> WorkInfo.State.CANCELLED.ordinal
            }
        }

        /**
         * Returns an immutable one-element set; a null element is allowed.
         */
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        /**
         * An empty set becomes a zero-length array, which deserializeTriggers turns back into an
         * empty set.
         */
        fun serializeTriggers(triggers: Set<Constraints.ContentUriTrigger>): ByteArray {
            if (triggers.isEmpty()) {
                return ByteArray(0)
            }
            val baos = ByteArrayOutputStream()
            baos.use {
                ObjectOutputStream(baos).use { stream ->
                    stream.writeInt(triggers.size)
                    for (trigger in triggers) {
                        stream.writeUTF(trigger.uri.toString())
                        stream.writeBoolean(trigger.isTriggeredForDescendants)
                    }
                }
            }
            // Read only after the ObjectOutputStream is closed, since closing flushes its buffered
            // bytes into baos.
            return baos.toByteArray()
        }

        // Bit 4 of defaults replaces the given migrations with the default ones.
        fun createDataStore(
            name: String,
            migrations: (Context) -> List<DataMigration<Preferences>>,
            defaults: Int
        ): ReadOnlyProperty<Context, DataStore<Preferences>> {
            // When the value 4 is set in defaults an empty migration list is used; otherwise the
            // caller's migrations function is passed through.
            val produceMigrations: (Context) -> List<DataMigration<Preferences>> =
                if ((defaults and 4) != 0) { _ -> listOf() } else migrations
            // SupervisorJob keeps one failed child coroutine from cancelling the whole scope; each
            // call creates a new scope on the IO dispatcher.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            // Returns a property delegate on Context with no corruption handler; DataStore allows
            // only one active instance per file name in a process.
            return preferencesDataStore(name, null, produceMigrations, scope)
        }

        /**
         * Declared as a member extension, so it can be called only where the companion is in scope
         * as a receiver.
         */
        fun LazyJavaResolverContext.wrapAnnotations(annotationsOwner: JavaAnnotationOwner): LazyJavaAnnotations {
            return LazyJavaAnnotations(this, annotationsOwner, false)
        }

    }

    public abstract fun setActive(active: Boolean)
    public abstract fun isReady(): Boolean
    public abstract fun refresh()
    /**
     * Unlike the other members it has a default body that does nothing, so subclasses may leave it
     * out.
     */
    public open fun handleFlag(flag: Boolean) {}
    public abstract fun setMode(mode: Int)
}
