package app.ui.buffer

import com.fenvaro.weather.R
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.model.b_2
import androidx.work.impl.model.h_2
import androidx.work.impl.model.l_2
import androidx.work.impl.model.t_2

import apk.support.AppHelper

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.i_2
import com.getkeepsafe.relinker.MissingLibraryException
import com.quavitia.lib_moon_data.astrology.db.AppDataBase_Impl

import dao.MoonDao

import app.resources.QueryFlowBlock
import androidx.room.RoomSQLiteQuery
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import image.ImageDataReader

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import app.callback.LinkPair
import app.file.filter.PrefixFilenameFilter
import app.common2.TypedHolder
import weather.util.WeatherHelper
import app.dispatch3.AdPreferences
import kotlinx.coroutines.flow.v1_2

import measure.WidgetMeasure

import store.Store

import text.TextBuilder

import androidx.viewbinding.ViewBindings

import webwidget.WebWidgetContainer

import widgets.Widget
import widgets.WidgetContainer

class PromotionHolder : ViewBinding, AdPreferences, ImageDataReader {

    val kind: Int;

    var payload: Any? = null;

    var helper: Any? = null

    var cache: Any? = null;

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 4 holds the loaded-library name set. Every other kind gets immutable empty
            // lists and a null cache.
            4 -> {
                payload = HashSet<String>()
                helper = AppHelper(8)
                cache = AppHelper(7)
            }
            else -> {
                payload = Collections.emptyList<Any>()
                helper = Collections.emptyList<Any>()
            }
        }
    }

    constructor(payload: Any?, kind: Int, helper: Any?, cache: Any?) {
        this.kind = kind
        this.payload = payload
        this.helper = helper
        this.cache = cache
    }


    /**
     * Every slot stays null here.
     */
    constructor(kind: Int, isArgument: Boolean) {
        this.kind = kind
    }

    constructor(
            payload: List<*>?,
            modulesWhoseInternalsAreVisible: Set<*>,
            directExpectedByDependencies: List<*>,
            allExpectedByDependencies: Set<*>) {
        // kind 2 stores payload, the visible modules and the direct dependencies.
        // allExpectedByDependencies is not stored.
        kind = 2
        this.payload = payload
        this.helper = modulesWhoseInternalsAreVisible
        this.cache = directExpectedByDependencies
    }

    constructor(database: AppDataBase_Impl?) {
        kind = 0
        payload = database
        helper = b_2(database, 10)

        t_2(database, 3)
        t_2(database, 4)

        h_2(database, 22)
        h_2(database, 23).also {
            cache = it
        }

    }

    constructor(payload: Store?,
                helper: TypedHolder?) {
        kind = 5
        this.payload = payload
        this.helper = helper
        // Each kind 5 holder gets its own concurrent map.
        cache = ConcurrentHashMap<Any, Any>()
    }

    constructor(
            payload: CardView?,
            helper: CardView?,
            locationTips: ImageView?,
            cache: TextView?,
            okView: TextView?,
            tipsView: TextView?) {
        // Kind 16 keeps the card, the cancel text in helper and the ok text in cache.
        kind = 16
        this.payload = payload
        this.helper = cache
        this.cache = okView
    }

    constructor(classifierDescriptor: MoonDao, arguments: List<*>, cache: PromotionHolder?) {
        kind = 21
        this.payload = classifierDescriptor
        this.helper = arguments
        this.cache = cache
    }

    constructor(container: WidgetContainer?) {
        kind = 18
        payload = ArrayList<Widget>()
        helper = WidgetMeasure()
        cache = container
    }

    constructor(
            source: kotlin.reflect.jvm.internal.impl.protobuf.a_2?,
            parsers: ArrayList<*>?,
            pool: ArrayPool?) {
        kind = 13
        Preconditions.checkNotNull(pool, "Argument must not be null")
        helper = pool
        // pool and parsers are checked for null before they are stored, and payload is built only
        // after both checks pass.
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        cache = parsers
        payload = i_2(source, pool)
    }

    fun addVideo(id: String?, url: String?) {
        // On the first call, cache is built from the CharArray in helper and then reused. Example:
        // cache "base" and url "42" give "base/42/videos".
        if (this.cache == null) {
            this.cache = String(helper as CharArray)
        }
        // payload must be an ArrayList<LinkPair>. Pairs are always appended, so duplicates of one
        // id can exist.
        val value = payload as ArrayList<LinkPair>

        val builder = StringBuilder()
        val realUrl = TextBuilder.appendAll(builder, cache as String, "/", url, "/videos")
        val pair = LinkPair()
        pair.first = id
        pair.second = realUrl
        value.add(pair)
    }

    fun queryHoroscope(constellationType: Int, dataType: Int, dateRange: String?, lang: String?): v1_2<*> {
        RoomSQLiteQuery.acquire("SELECT * FROM tb_horoscope_info WHERE constellationType = ? and dataType =? and dateRange = ? and lang=?", 4).run {
            bindLong(1, constellationType.toLong())
            bindLong(2, dataType.toLong())
            // A null dateRange binds SQL NULL. Because "dateRange = ?" never equals NULL, such a
            // query matches no rows.
            if (dateRange == null) {
                bindNull(3)
            } else {
                bindString(3, dateRange)
            }
            bindString(4, lang)
            val tables = arrayOf("tb_horoscope_info")
            val callable = HoroscopeQueryCallable(this@PromotionHolder, this, 0)
            // payload must be the database stored by the kind 0 constructor.
            val database = payload as AppDataBase_Impl
            val flowBlock = QueryFlowBlock(false, database, tables, callable, null)
            return v1_2(flowBlock)
        }
    }

    fun findVideoUrl(id: String?): String? {
        val value: ArrayList<LinkPair>? = payload as ArrayList<LinkPair>?
        if (value != null && id != null) {
            // When an id appears more than once, the first pair added wins. A null list or a null
            // id returns null.
            for (pair in value) {
                if (id == pair.first) {
                    return pair.second
                }
            }
        }

        return null
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val data = (payload as i_2).d as RecyclableBufferedInputStream
        // Every read first resets the stream, so each parser starts from the marked position
        // rather than where the last reader stopped.
        data.reset();
        return WeatherHelper.getImageType(cache as ArrayList<ImageHeaderParser>, data,
                helper as ArrayPool)
    }

    override fun getView(): View? {
        // Kinds 16 and 17 hold a CardView. Every other kind is read as a ConstraintLayout.
        return when (kind) {
            8 -> payload as ConstraintLayout?
            9 -> payload as ConstraintLayout?
            10 -> payload as ConstraintLayout?
            15 -> payload as ConstraintLayout?
            16 -> payload as CardView?
            17 -> payload as CardView?
            19 -> payload as ConstraintLayout?
            else -> payload as ConstraintLayout?
        }
    }

    override fun getUri(): Uri? {
        return payload as Uri?
    }

    override fun getThumbnailUri(): Uri? {
        return cache as Uri?
    }

    fun getLibraryFile(context: Context): File {
        // On Android the name maps to "libpromotion-native.so". getDir creates a private "app_lib"
        // directory when it is missing.
        val libraryName = System.mapLibraryName("promotion-native")
        return File(context.getDir("lib", 0), libraryName)
    }

    override fun rewind() {
        val data = (payload as i_2).d as RecyclableBufferedInputStream
        // The stream itself is the lock, and markLimit becomes the full buffer length.
        synchronized(data) { data.markLimit = data.buffer.size }
    }

    override fun release() {}

    fun setWidgetSize(container: WidgetContainer, optimizationLevel: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        // Minimums are zeroed around the size change and then restored, with negative values
        // raised to 0.
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        container.minWidth = if (minWidth < 0) 0 else minWidth;
        container.minHeight = if (minHeight < 0) 0 else minHeight;

        // cache must be the container from the kind 18 constructor.
        val target = cache as WidgetContainer
        target.optimizationLevel = optimizationLevel
        target.layout()
    }

    override fun getCachedData(): Any? {
        return null
    }

    fun collectMatchConstraintWidgets(container: WidgetContainer) {
        (payload as ArrayList<Widget>).run {
            // The list is rebuilt from scratch. A widget is kept when either axis is
            // MATCH_CONSTRAINT.
            clear()
            var i = 0
            val size = container.children.size
            while (i < size) {
                val widget = container.children[i] as Widget
                val behaviours = widget.dimensionBehaviors
                if (behaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT || behaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                    add(widget)
                }
                ++i
            }
            // Setting this flag makes the container rebuild its dependency graph.
            container.dependencyGraph.needsBuildGraph = true
        }
    }


    fun measureWidget(j: Int, measurer: androidx.constraintlayout.widget.g_2, widget: Widget): Boolean {
        val behaviours = widget.dimensionBehaviors
        val horizontalBehavior = behaviours[0]
        val measure = helper as WidgetMeasure
        measure.horizontalBehavior = horizontalBehavior
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        // This is reset before measuring so a true left from an earlier widget is not returned.
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = j
        val horizontalMatch = measure.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatch = measure.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalDimensionFixed = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalDimensionFixed = verticalMatch && widget.dimensionRatio > 0.0f
        val matchConstraintDefaults = widget.matchConstraintDefaults
        // A positive dimensionRatio with a match-constraint default of 4 measures that axis as
        // FIXED.
        if (horizontalDimensionFixed && matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalDimensionFixed && matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED
        }
        measurer.b(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // measureStrategy returns to 0, so j applies to this measurement only.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }



    @Throws(IOException::class)
    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val data = (payload as i_2).d as RecyclableBufferedInputStream
        data.reset();
        return BitmapFactory.decodeStream(data, null as Rect?, options)
    }

    override fun getDescription(): ClipDescription? {
        return helper as ClipDescription?
    }


    @Throws(IOException::class)
    override fun readSize(): Int {
        val data = (payload as i_2).d as RecyclableBufferedInputStream
        data.reset();
        return WeatherHelper.getOrientation(cache as ArrayList<ImageHeaderParser>, data,
                helper as ArrayPool)
    }

    companion object {

        @JvmStatic
        fun inflateLocationTips(inflater: LayoutInflater, group: ViewGroup?): PromotionHolder {
            val view = inflater.inflate(R.layout.com_dialog_location_permission_tips, group, false)
            val cardView = view as CardView
            // id always holds the last ID looked up, so the exception names the first view that
            // was missing.
            var id = R.id.location_tips
            val tipsImage = ViewBindings.findChildViewById<View>(view, id) as ImageView?
            if (tipsImage != null) {
                id = R.id.tv_cancel
                val cancelView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (cancelView != null) {
                    id = R.id.tv_ok
                    val okView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (okView != null) {
                        id = R.id.tv_tips
                        val tipsView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (tipsView != null) {
                            return PromotionHolder(cardView, cardView, tipsImage, cancelView, okView, tipsView)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateJmaWebWidgets(inflater: LayoutInflater, container: WebWidgetContainer): PromotionHolder {
            val view = inflater.inflate(R.layout._base_view_jma_report_web_widgets, container, false)
            // The view is attached to the container before its children are checked, so it stays
            // attached even when a lookup throws.
            container.addView(view)
            var id = R.id.base_jma_web_btn_loading
            val loadingLayout = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?
            if (loadingLayout != null) {
                id = R.id.base_jma_web_btn_refresh
                val refreshButton = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                if (refreshButton != null) {
                    // Kind 20 keeps the root as payload, the loading layout as helper and the
                    // refresh button as cache.
                    return PromotionHolder(view as ConstraintLayout, 20, loadingLayout, refreshButton)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun logFormat(format: String, vararg args: Any?) {
            // Locale.US keeps the formatting independent of the device locale.
            String.format(Locale.US, format, *args)
        }
    }

    fun loadNativeLibrary(context: Context) {
        // payload must be the HashSet from the kind 4 constructor. A name is added only after a
        // successful load, so later calls return early.
        val loaded = payload as HashSet<String>
        // Strategy one: Load using "System.loadLibrary()". If this works perfectly, return here.
        if (loaded.contains("promotion-native")) {
            logFormat("%s already loaded previously!", "promotion-native")
            return
        }

        try {
            System.loadLibrary("promotion-native")
            loaded.add("promotion-native")
            logFormat("%s (%s) was loaded normally!", "promotion-native", null)
            return
        } catch (e: UnsatisfiedLinkError) {
            logFormat("Loading the library normally failed: %s", Log.getStackTraceString(e))
        }

        logFormat("%s (%s) was not loaded normally, re-linking...", "promotion-native", null)


        val extractedLibFile = getLibraryFile(context)
        // Extraction runs only when no extracted file exists. An existing file is loaded as it is,
        // without any size check.
        if (!extractedLibFile.exists()) {
            val appLibPath = context.getDir("lib", 0)
            val workaroundLibFile = getLibraryFile(context)
            val libraryName = System.mapLibraryName("promotion-native")

            // Remove stale copies of the library, keeping only the expected file
            val files = appLibPath.listFiles(PrefixFilenameFilter(libraryName))
            if (files != null) {
                for (i in files) {
                    if (i.absolutePath != workaroundLibFile.absolutePath) {
                        i.delete()
                    }
                }
            }

            // Build.SUPPORTED_ABIS is tried first. If it is empty, CPU_ABI is used, followed by
            // CPU_ABI2 when that is non-empty.
            var triedAbis: Array<String> = Build.SUPPORTED_ABIS
            if (triedAbis.isEmpty()) {
                val cpuAbi2 = Build.CPU_ABI2
                if (cpuAbi2 != null && cpuAbi2.isNotEmpty()) {
                    triedAbis = arrayOf(Build.CPU_ABI, cpuAbi2)
                } else {
                    triedAbis = arrayOf(Build.CPU_ABI)
                }
            }

            val mappedLibName = System.mapLibraryName("promotion-native")

            var nativeLibrary: l_2? = null
            try {
                nativeLibrary = AppHelper.findNativeLibrary(context, triedAbis, mappedLibName, this)
                if (nativeLibrary != null) {
                    extractAndCheck(nativeLibrary, extractedLibFile, mappedLibName)
                } else {
                    val availableAbis: Array<String>
                    try {
                        availableAbis = AppHelper.listLibraryAbis(context, mappedLibName)
                    } catch (extractionException: Exception) {
                        // If listing the packaged ABIs fails, the exception text is reported in
                        // place of that list.
                        availableAbis = arrayOf(extractionException.toString())
                    }

                    throw MissingLibraryException(mappedLibName, triedAbis, availableAbis)
                }
            } catch (ze: Throwable) {
                if (nativeLibrary != null) {
                    try {
                        (nativeLibrary.d as ZipFile).close()
                    } catch (e4: IOException) {
                    }
                }

                throw ze
            }
        }

        System.load(extractedLibFile.absolutePath)
        loaded.add("promotion-native")
        logFormat("%s (%s) was re-linked!", "promotion-native", null)
    }

    private fun extractAndCheck(nativeLibrary: l_2, lib: File, mappedLibName: String) {
        val zipFile = nativeLibrary.d as ZipFile

        // Up to five extraction attempts; the archive is closed afterwards either way
        var attempt = 0;
        while (attempt < 5) {
            attempt++
            logFormat("Found %s! Extracting...", mappedLibName)
            try {
                if (!lib.exists() && !lib.createNewFile()) {
                    continue
                }
            } catch (e: IOException) {
                continue
            }

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = zipFile.getInputStream(nativeLibrary.f as ZipEntry)
                // FileOutputStream truncates the file, so a partial copy left by an earlier try is
                // overwritten, not appended to.
                outputStream = FileOutputStream(lib)

                val buffer = ByteArray(4096)
                var totalBytes: Long = 0
                while (true) {
                    val numRead = inputStream.read(buffer)
                    if (numRead == -1) {
                        break
                    }

                    outputStream.write(buffer, 0, numRead)
                    totalBytes += numRead.toLong()
                }

                // Flushing and syncing push the bytes to storage before the length is compared and
                // before System.load reads the file.
                outputStream.flush()
                outputStream.fd.sync()

                val fileSize = lib.length()
                // A copy counts only when the bytes read from the entry equal the file length on
                // disk.
                if (totalBytes != fileSize) {
                    continue
                }
            } catch (e: IOException) {
                continue
            } finally {
                AppHelper.closeSilently(inputStream)
                AppHelper.closeSilently(outputStream)
            }

            // The file is made readable and executable by everyone, while setWritable(true) grants
            // write to the owner only.
            lib.setReadable(true, false)
            lib.setExecutable(true, false)
            lib.setWritable(true)
            break
        }

        try {
            zipFile.close()
        } catch (e: IOException) {
        }
    }
}
