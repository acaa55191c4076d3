// Library code merged by the shrinker into app.ui.buffer.PromotionHolder: ReLinker's ReLinkerInstance (kind 4:
// loadLibrary with its extraction, getLibraryFile; ReLinker is served as com.getkeepsafe.relinker), Glide's
// InputStreamImageReader (kind 13: image type, orientation, decode, stopGrowingBuffers; ImageReader is package-private
// in Glide), constraintlayout's BasicMeasure (kind 18: solver measure of the container's widgets), kotlin-reflect's
// PossiblyInnerType (kind 21), androidx.core's InputContentInfoCompat base impl (the AdPreferences interface: content
// uri, link uri, description, cached info, release), and a (Store, provider) constructor with a ConcurrentHashMap (kind 5).
// No app code constructs these kinds; they use non-public library members (InputStreamRewinder's buffer, the
// constraintlayout measurer g_2, the ReLinker helpers moved to AppHelperLibraryKinds.kt, private library interfaces).
// Lines moved verbatim from PromotionHolder.kt. Not built (listed in compile-excludes.txt).
package app.ui.buffer

    // ---- PromotionHolder.kt imports used only by these lines ----
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.work.impl.model.l_2
import apk.support.AppHelper
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.i_2
import com.getkeepsafe.relinker.MissingLibraryException
import dao.MoonDao
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import image.ImageDataReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import app.file.filter.PrefixFilenameFilter
import app.common2.TypedHolder
import weather.util.WeatherHelper
import app.dispatch3.AdPreferences
import measure.WidgetMeasure
import store.Store
import widgets.Widget
import widgets.WidgetContainer

    // ---- PromotionHolder.kt line 77 (class header, as it was) ----
class PromotionHolder : ViewBinding, AdPreferences, ImageDataReader {

    // ---- PromotionHolder.kt lines 90-96 ----
            // Kind 4 holds the loaded-library name set. Every other kind gets immutable empty
            // lists and a null cache.
            4 -> {
                payload = HashSet<String>()
                helper = AppHelper(8)
                cache = AppHelper(7)
            }

    // ---- PromotionHolder.kt lines 147-154 ----
    constructor(payload: Store?,
                helper: TypedHolder?) {
        kind = 5
        this.payload = payload
        this.helper = helper
        // Each kind 5 holder gets its own concurrent map.
        cache = ConcurrentHashMap<Any, Any>()
    }

    // ---- PromotionHolder.kt lines 170-175 ----
    constructor(classifierDescriptor: MoonDao, arguments: List<*>, cache: PromotionHolder?) {
        kind = 21
        this.payload = classifierDescriptor
        this.helper = arguments
        this.cache = cache
    }

    // ---- PromotionHolder.kt lines 177-182 ----
    constructor(container: WidgetContainer?) {
        kind = 18
        payload = ArrayList<Widget>()
        helper = WidgetMeasure()
        cache = container
    }

    // ---- PromotionHolder.kt lines 184-196 ----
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

    // ---- PromotionHolder.kt lines 252-260 ----
    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val data = (payload as i_2).d as RecyclableBufferedInputStream
        // Every read first resets the stream, so each parser starts from the marked position
        // rather than where the last reader stopped.
        data.reset();
        return WeatherHelper.getImageType(cache as ArrayList<ImageHeaderParser>, data,
                helper as ArrayPool)
    }

    // ---- PromotionHolder.kt lines 276-282 ----
    override fun getUri(): Uri? {
        return payload as Uri?
    }

    override fun getThumbnailUri(): Uri? {
        return cache as Uri?
    }

    // ---- PromotionHolder.kt lines 284-289 ----
    fun getLibraryFile(context: Context): File {
        // On Android the name maps to "libpromotion-native.so". getDir creates a private "app_lib"
        // directory when it is missing.
        val libraryName = System.mapLibraryName("promotion-native")
        return File(context.getDir("lib", 0), libraryName)
    }

    // ---- PromotionHolder.kt lines 291-297 ----
    override fun rewind() {
        val data = (payload as i_2).d as RecyclableBufferedInputStream
        // The stream itself is the lock, and markLimit becomes the full buffer length.
        synchronized(data) { data.markLimit = data.buffer.size }
    }

    override fun release() {}

    // ---- PromotionHolder.kt lines 299-374 ----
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

    // ---- PromotionHolder.kt lines 378-396 ----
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

    // ---- PromotionHolder.kt lines 455-609 ----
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
