// Library code merged by the shrinker into AppHelper.kt, moved here verbatim (HELPER-RULES Addendum).
// library code merged by the shrinker: Glide's RequestManagerRetriever frame holder (kind 22 constructor), Lottie's EmptyKeyframeWrapper (currentKeyframe, isValueChanged, isCached, startDelayProgress, endProgress, isEmpty), kotlin-reflect's ProtoBuf enum maps (findValueByNumber), datastore's NoOpCorruptionHandler (a), Glide's ApplicationLifecycle (addListener, removeListener) and GifDrawableEncoder (getEncodeStrategy, encode), sqlite's FrameworkSQLiteOpenHelperFactory (create), RxJava's EmptyAction/EmptyConsumer names (toString), OkHttp's Platform ALPN helpers and PublicSuffixDatabase search (isAndroidRuntime, toProtocolStrings, encodeProtocols, lookupSuffix); no app code constructs those kinds or calls those members; they use non-public library members (Lottie keyframes, Glide GifFrameLoader/GifDecoder internals, FrameworkSQLiteOpenHelper, okio Buffer under another name).
// Not built: listed in compile-excludes.txt.
package app.utils
import alert.AlertItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.c_2
import androidx.fragment.app.FragmentManager
import androidx.work.impl.model.i_2
import androidx.work.impl.model.l_2
import app.main.WeatherUpdateListener
import app.moon.LunarCalendar
import app.weather.util.CrashReporter
import app.weather.util.WeatherUtils
import app.widget.WidgetDataStore
import buffer.ByteSink
import bytes.BufferFiles
import com.bumptech.glide.load.EncodeStrategy
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.ui.parts.launch.IntentStationActivity
import com.fenvaro.weather.ui.parts.launch.IntentStationNoBackAdActivity
import fenvaro.lib.weather.weather_data.WeatherData
import fenvaro.lib.weather.weather_data.WeatherDataModule
import dbcallback.OpenHelperCallback
import dbconfig.OpenHelperConfig
import gif.GifFrameSource
import gif.GifImageDrawable
import imageload.EncodeOptions
import imageload.ResourceFileEncoder
import imageresource.ResourceHolder
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import keyframe.KeyframeEntry
import keyframes.KeyframeSource
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.Internal
import lifecycle.LifecycleBinding
import lifecycle.LifecycleCallback
import lifecycle.LifecycleNode
import lifecycle.StartableLifecycle
import okhttp3.Protocol
import promotion.PromotionUtil
import rx.Task
import rx.ValueConsumer
import app.context.AppContextHolder
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper

// ---- moved from AppHelper.kt, lines 70-73 ----
    constructor(holder: l_2, manager: FragmentManager) {
        // Sets kind to 22. With that value, findValueByNumber takes its Visibility branch and
        // toString falls back to the superclass's text.
        this.kind = 22
    }
// ---- moved from AppHelper.kt, lines 97-171 ----
    override fun currentKeyframe(): KeyframeEntry {
        throw IllegalStateException("not implemented")
    }

    /**
     * Picks the protobuf enum by kind: 10 reads MemberKind, 11 reads Modality, and every other
     * kind, including 22, reads Visibility. number is passed unchanged to that enum's valueOf.
     */
    override fun findValueByNumber(number: Int): Internal.EnumLite? {
        when (kind) {
            10 -> return ProtoBuf.MemberKind.valueOf(number)
            11 -> return ProtoBuf.Modality.valueOf(number)
            else -> return ProtoBuf.Visibility.valueOf(number)
        }
    }

    /**
     * Rethrows the same CorruptionException, so no replacement value is ever returned and the
     * caller sees the corruption as a failure.
     */
    override fun a(exception: CorruptionException): Any? {
        throw exception
    }

    /**
     * Together with startDelayProgress 0, endProgress 1 and isEmpty true, this describes a
     * keyframe set with nothing in it spanning the whole 0 to 1 range, so no progress value
     * reports a change.
     */
    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    /**
     * Does nothing, because addListener keeps no reference to the listener and so there is nothing
     * to remove.
     */
    override fun removeListener(listener: LifecycleCallback) {
    }

    override fun isCached(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun addListener(listener: LifecycleCallback) {
        // Calls onStart at once without registering the listener, so this object never sends it a
        // later stop or destroy call.
        listener.onStart()
    }

    override fun startDelayProgress(): Float {
        return 0f
    }

    override fun endProgress(): Float {
        return 1f
    }

    /**
     * SOURCE matches encode below, which writes the GIF's original bytes instead of re-encoding
     * decoded frames.
     */
    override fun getEncodeStrategy(options: EncodeOptions?): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    override fun encode(data: Any?, file: File?, options: EncodeOptions?): Boolean {
        // Unchecked casts: data must be a ResourceHolder holding a GifImageDrawable whose frame
        // loader is a GifFrameSource. Only IOException is caught, so a ClassCastException escapes.
        val drawable = (data as ResourceHolder<*>).get() as GifImageDrawable
        return try {
            // asReadOnlyBuffer gives a view with its own position over the decoder's bytes, so
            // writing it out leaves the decoder's buffer position where it was.
            val source = (drawable.state.frameLoader as GifFrameSource).decoder.rawData.asReadOnlyBuffer()
            BufferFiles.toFile(source, file)
            true
        } catch (e: IOException) {
            // Level 5 is Log.WARN. The warning is logged only when that tag is loggable, and the
            // failure always reaches the caller through the false return.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun create(config: OpenHelperConfig): OpenHelper {
        // Copies the name, callback, context, no-backup flag and data-loss flag from config into a
        // new FrameworkOpenHelper on each call, passing them in the constructor's positional
        // order.
        val wrapper = config.name as String?
        val source = config.callback as OpenHelperCallback?
        val context = config.context as Context?
        val condition = config.noBackupDirectory
        val options = config.allowDataLoss
        return FrameworkOpenHelper(context, wrapper, source, condition, options)
    }

    override fun isEmpty(): Boolean {
        return true
    }
// ---- moved from AppHelper.kt, lines 421-435 ----
    override fun toString(): String {
        // Kinds 27 and 28 get fixed names; every other kind uses the superclass's toString.
        return when (kind) {
            27 -> "EmptyAction"
            28 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun isAndroidRuntime(): Boolean {
            // Exact, case-sensitive match. If the property is missing, the comparison with null
            // gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

// ---- moved from AppHelper.kt, lines 458-584 ----
        @JvmStatic
        fun toProtocolStrings(protocols: List<Protocol>): ArrayList<String> {
            // The first pass drops HTTP_1_0 and keeps the rest in order; the second turns each
            // Protocol into its identifier string. Example: [HTTP_1_0, HTTP_1_1, HTTP_2] gives
            // ["http/1.1", "h2"].
            val result = ArrayList<Protocol>()
            for (index in 0 until protocols.size) {
                val protocol = protocols.get(index)
                if ((protocol !== Protocol.HTTP_1_0)) {
                    result.add(protocol)
                }
            }
            val newList = ArrayList<String>(result.size)
            for (index in 0 until result.size) {
                val it = result.get(index)
                newList.add(it.toString())
            }
            return newList
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // Builds a length-prefixed list: for each protocol, one length byte followed by the
            // name's UTF-8 bytes. Example: ["h2", "http/1.1"] becomes 2,h,2,8,h,t,t,p,/,1,.,1,
            // which is 12 bytes in all.
            val proBuf = ByteSink()
            val protocolStrings = toProtocolStrings(protocols)
            for (index in 0 until protocolStrings.size) {
                val it = protocolStrings.get(index)
                proBuf.writeByte(it.length)
                proBuf.writeUtf8(it)
            }
            // Reads exactly size bytes, which drains the sink into the returned array.
            return proBuf.readByteArray(proBuf.size)
        }

        @JvmStatic
        fun lookupSuffix(publicSuffixListBytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // The binary search bounds are byte offsets: i is the low end and searchDomainBytes
            // the exclusive high end. The list must be sorted in unsigned byte order, and every
            // entry, the last included, must end with a newline, or the lineEnd scan runs past the
            // array.
            var searchDomainBytes = publicSuffixListBytes.size
            val searchLabelsArray = labels.size
            var i = 0
            // Binary search over the newline-separated suffix list
            binarySearch@ while (i < searchDomainBytes) {
                var end = (i + searchDomainBytes) / 2

                // Move back to the newline before the middle entry
                while (end > -1 && publicSuffixListBytes[end] != 10.toByte()) {
                    --end
                }

                val pos = end + 1
                // Starts one byte past pos, so each entry is taken to be at least one byte long.
                var lineEnd = pos + 1
                while (publicSuffixListBytes[lineEnd] != 10.toByte()) {
                    ++lineEnd
                }

                val publicSuffixLength = lineEnd - pos
                var searchLabelsOffset = labelIndex
                var labelOffset = 0
                var searchDomainsOffset = 0
                var searchLabelsPos = false
                var compareResult = 0

                // Compares the domain (the labels from labelIndex on, joined with dots) byte by
                // byte against the entry as unsigned values. It stops at the first difference, at
                // the end of the entry, or at the end of the last label.
                while (true) {
                    val char: Int
                    if (searchLabelsPos) {
                        char = 46
                        searchLabelsPos = false
                    } else {
                        char = labels[searchLabelsOffset][labelOffset].toInt() and 255
                    }

                    compareResult = char - (publicSuffixListBytes[pos + searchDomainsOffset].toInt() and 255)
                    if (compareResult != 0) {
                        break
                    }

                    ++searchDomainsOffset
                    ++labelOffset
                    if (searchDomainsOffset == publicSuffixLength) {
                        break
                    }

                    if (labels[searchLabelsOffset].size != labelOffset) {
                        continue
                    }

                    if (searchLabelsOffset == searchLabelsArray - 1) {
                        break
                    }

                    ++searchLabelsOffset
                    searchLabelsPos = true
                    // The -1 makes up for the increment that follows the dot's comparison, so the
                    // next label starts at offset 0.
                    labelOffset = -1
                }

                // A positive result means the domain sorts after this entry, so the search moves
                // above lineEnd; a negative result falls through and shrinks the high end.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        i = lineEnd + 1
                        continue@binarySearch
                    }

                    // Here the loop stopped at the end of the entry or at the end of the last
                    // label, so one of the two remaining counts is zero. Equal means a match,
                    // leftover domain sorts after, and leftover entry sorts before. Example:
                    // labels ["co","uk"] from index 0 against "co.uk" leave 0 and 0, so "co.uk" is
                    // returned.
                    val searchLabelsNextStart = publicSuffixLength - searchDomainsOffset
                    var labelCount = labels[searchLabelsOffset].size - labelOffset

                    for (index in searchLabelsOffset + 1 until searchLabelsArray) {
                        labelCount += labels[index].size
                    }

                    if (labelCount >= searchLabelsNextStart) {
                        if (labelCount <= searchLabelsNextStart) {
                            return String(publicSuffixListBytes, pos, publicSuffixLength, StandardCharsets.UTF_8)
                        }
                        i = lineEnd + 1
                        continue@binarySearch
                    }
                }

                // Makes the newline before this entry the new exclusive high end, so the search
                // continues among the entries below it.
                searchDomainBytes = end
            }

            // Reached once the range is empty, meaning no entry equals the domain.
            return null
        }
// ---- moved from AppHelper.kt, lines 613-613 ----
    }
