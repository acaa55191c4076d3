/*
 * Serves several unrelated jobs from one holder: reacting to a chosen list position, building a
 * city search result for an RxJava emitter, fetching bitmaps from memory, disk or a background
 * thread, handing image-load targets to worker executors, and downloading a file. The fields f and
 * d hold whatever collaborators a job needs, and each method casts them to the types it expects. A
 * holder therefore only works with the methods that match how it was built: the kind constructor
 * puts a HashMap in d for p and a WeakHashMap in d for load, while b branches on c. The static
 * helpers a and k use no instance state.
 */
package androidx.work.impl.model

import com.fenvaro.weather.R
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import asyncexec.FutureCheck
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

import app.main.WeatherUpdateListener

import model.CityItem

import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap
import com.fenvaro.jpweatherinfo.japan.report.CpAlvaVioReportPage
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView
import fenvaro.lib.weather.weather_data.CityLookup
import fenvaro.lib.weather.weather_data.CityOrderComparator
import fenvaro.lib.weather.weather_data.WeatherTask
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter

import imagecache.ImageCallback
import imagecache.ImageInfo
import imagecache.ImageRequest
import imagecache.MainHandler

import imageload.ImageLoaders

import itemclick.PositionListener

import jpviews.ReportListAdapter
import app.typhoon.BaseTyphoonView


import app.citylocation.TaskRunnable

import androidx.viewbinding.ViewBinding

import runnables.IndexedRunnable

import app.search.SearchCityPresenter



import listeners.AirQualityMapListener

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.net.URL
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

// Shared holder whose behaviour is selected by the kind value in [c].
class l_2(
    @JvmField val c: Int,
    @JvmField var f: Any?,
    @JvmField var d: Any?,
) :
    PositionListener, ObservableOnSubscribe<Any>, ViewBinding {

    /**
     * When c is 7, f is treated as a TyphoonViewMap and d as its GoogleMap; with any other c, f is
     * treated as a CpAlvaVioReportPage and d as the ReportListAdapter whose item was chosen.
     */
    override fun b(position: Int) {
        when (c) {
            7 -> {
                val f: TyphoonViewMap = this.f as TyphoonViewMap
                // A position at or beyond typhoonPositions.size does nothing, leaving camera and selection
                // unchanged.
                if (position < f.typhoonPositions.size) {
                    (d as GoogleMap).animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            f.typhoonPositions[position] as LatLng, 4.0f
                        )
                    )
                    // The selected index is set before notifyDataSetChanged so that the redraw
                    // already shows the new row as selected.
                    val adapter = f.typhoonAdapter
                    adapter.selectedIndex = position
                    adapter.notifyDataSetChanged()
                }
            }

            else -> {
                (f as CpAlvaVioReportPage).backCallback.isEnabled = true
                // The detail layout starts one full root width to the right and slides to x 0;
                // with a 1080 px wide root it starts 1080 px off to the right.
                val createInFromRightAnimation: Animation = TranslateAnimation(
                    (f as CpAlvaVioReportPage).binding.rootLayout.width.toFloat(), 0.0f, 0.0f, 0.0f
                )
                // The slide lasts 300 ms and speeds up as it goes. The content view is then set to
                // 8 (View.GONE) while the detail layout is set to 0 (View.VISIBLE).
                createInFromRightAnimation.duration = 300
                createInFromRightAnimation.interpolator = AccelerateInterpolator()
                (f as CpAlvaVioReportPage).binding.detailLayout.startAnimation(
                    createInFromRightAnimation
                )
                (f as CpAlvaVioReportPage).contentView.visibility = 8
                (f as CpAlvaVioReportPage).binding.detailLayout.visibility = 0
                // The web view loads the URL of the ReportItem at the chosen adapter position.
                val webView: BaseTyphoonView = (f as CpAlvaVioReportPage).contentView
                val parseTyphoonItem: ReportItem =
                    (d as ReportListAdapter).getItem(position) as ReportItem
                val url: String = parseTyphoonItem.url
                webView.loadUrl(url)
                // currentUrl keeps the same string that was passed to loadUrl.
                webView.currentUrl = url
                (f as CpAlvaVioReportPage).binding.progressBar.indeterminateDrawable.setColorFilter(
                    (f as CpAlvaVioReportPage).resources.getColor(R.color.base_jp_detail_loading_color),
                    PorterDuff.Mode.MULTIPLY
                )
                (f as CpAlvaVioReportPage).binding.progressBar.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Valid only when d holds a _HelperRootView.
     */
    override fun getRoot(): View {
        return d as _HelperRootView
    }

    /**
     * Emits one city list and then completes. A null or empty query in d gives the sorted top-city
     * list; any other query runs two WeatherTask searches, with second argument 1 and 0, and
     * merges their results.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val list: ArrayList<CityItem>
        val s: String? = d as String?
        if (TextUtils.isEmpty(s)) {
            list = CityLookup.getTopCityList()
            // Only the first empty search stores resultList. Later ones reload the list but
            // leave it unchanged.
            if ((f as SearchCityPresenter).resultList == null) {
                (f as SearchCityPresenter).resultList = list
            }
            // Sorts in place. On the first empty search, resultList points at this same list
            // object, so the stored list ends up sorted too.
            Collections.sort(
                list,
                CityOrderComparator()
            )
        } else {
            val executors = WeatherUpdateReporter.updateState
            // Both tasks are submitted before either get(), so the two searches can run at the
            // same time on the shared executor.
            val futureHttpResults: Future<*> = executors.executor.submit(
                WeatherTask(s, 0)
            )
            val futureTopResults: Future<*> = executors.executor.submit(
                WeatherTask(s, 1)
            )
            list = ArrayList()
            try {
                // Top results go in first, so they lead the list and win over any http result with
                // the same key.
                val topResults = futureTopResults.get() as ArrayList<CityItem>?
                if (topResults != null) {
                    list.addAll(topResults)
                }
            } catch (e: InterruptedException) {
                // An interrupt only logs, and the merge below still runs on whatever was added. A
                // task failure is rethrown as IllegalStateException out of subscribe.
                Log.e(
                    "WeatherDataModule",
                    "searchCityByKeyword.topResults.get: ",
                    e
                )
            } catch (e2: ExecutionException) {
                throw IllegalStateException(e2)
            }
            try {
                val httpResults = futureHttpResults.get() as ArrayList<CityItem>?
                if (httpResults != null) {
                    // Each http result is checked against every entry already in the list. With
                    // top keys A, B and http keys B, C, only C is appended, giving A, B, C.
                    var i = 0
                    val size = httpResults.size
                    while (i < size) {
                        val cityData = httpResults[i]
                        var j = 0
                        // Add the city only when no entry with the same key is present yet.
                        while (true) {
                            if (j >= list.size) {
                                list.add(cityData)
                                break
                            }
                            val item = list[j]
                            if (cityData.key == item.key) {
                                break
                            }
                            j++
                        }
                        i++
                    }
                }
            } catch (e3: InterruptedException) {
                Log.e(
                    "WeatherDataModule",
                    "searchCityByKeyword.httpResults.get: ",
                    e3
                )
            } catch (e4: ExecutionException) {
                throw IllegalStateException(e4)
            }
        }
        // If the subscriber has already disposed, the list is dropped and neither onNext nor
        // onComplete is sent.
        if (emitter.isDisposed) {
            return
        }
        emitter.onNext(list)
        emitter.onComplete()
    }

    /**
     * Looks first in the soft-reference cache held in d, keyed by info.cacheKey, then decodes the
     * file at s plus fileName through k. If neither yields a bitmap, it starts a new thread with
     * an ImageRequest carrying the callback and returns null.
     */
    fun p(s: String, info: ImageInfo, callback: ImageCallback): Bitmap? {
        // The lookup and the removal of a cleared reference run under the map's own lock, so no
        // other thread that locks the map can change the entry between them.
        synchronized(d as HashMap<Any?, Any?>) {
            if ((d as HashMap<Any?, Any?>).containsKey(info.cacheKey)) {
                val reference = (d as HashMap<Any?, Any?>)[info.cacheKey] as SoftReference<*>?
                val bitmap = reference?.get() as Bitmap?
                if (bitmap != null) {
                    return bitmap
                }
                (d as HashMap<Any?, Any?>).remove(info.cacheKey)
            }
        }
        // Plain concatenation: s "/cache/" and fileName "a.png" give "/cache/a.png", so s must
        // already end with its separator.
        val bitmapPath: String =
            StringBuilder(s).append(info.fileName).toString()
        // A bitmap decoded from disk here is returned but not put into the memory cache.
        val bitmap2 = k(bitmapPath)
        if (info.cacheKey != "" && bitmap2 != null) {
            return bitmap2
        }
        if (bitmap2 != null) {
            return bitmap2
        }
        // Not on disk yet: load it in the background.
        val request = ImageRequest()
        request.key = info.cacheKey
        request.path = bitmapPath
        request.callback = callback
        // bitmap2 is null at this point, so the caller gets null and the request goes on in the
        // background.
        Thread(IndexedRunnable(this, 3, request, false)).start()
        return bitmap2
    }

    /**
     * Returns at once for an empty URL or a null target. Otherwise it records the URL for the
     * target, submits a TaskRunnable to the worker executor and gives the resulting future to a
     * FutureCheck on the result executor.
     */
    fun load(s: String?, target: AirQualityMapListener?) {
        if (TextUtils.isEmpty(s) || target == null) {
            return
        }
        // A later load for the same target replaces its entry, so the map keeps only that target's
        // latest URL. WeakHashMap holds the target weakly, and the task gets it through a
        // WeakReference.
        synchronized(d as WeakHashMap<Any?, Any?>) { (d as WeakHashMap<Any?, Any?>)[target] = s }
        val weakReference: WeakReference<AirQualityMapListener> = WeakReference<AirQualityMapListener>(target)
        val executors = ImageLoaders.executors
        val task = TaskRunnable(this, s, weakReference)
        val future = executors.worker.submit(task)
        val check = FutureCheck(0, future)
        executors.resultExecutor.execute(check)
    }

    /**
     * Kind 17 prepares for load, with a WeakHashMap and a main-thread Handler. Kind 24 prepares
     * for p, with a HashMap cache and a MainHandler. Kind 19 puts a WeatherUpdateListener bound to
     * this in f. Any other kind leaves f and d null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            17 -> {
                d = WeakHashMap<Any?, Any?>()
                f = Handler(Looper.getMainLooper())
            }

            19 -> {
                f = WeatherUpdateListener(this, 1)
            }

            24 -> {
                d = HashMap<Any?, Any?>()
                f = MainHandler(Looper.getMainLooper())
            }

        }
    }

    /**
     * The flag is ignored, and f and d both stay null.
     */
    constructor(kind: Int, flag: Boolean) : this(
        kind,
        null,
        null
    )

    /**
     * The argument order is swapped: o3 becomes f and o2 becomes d. The flag is not used.
     */
    constructor(
        o2: Any?, kind: Int,
        o3: Any?, flag: Boolean,
    ) : this(kind, o3, o2)

    companion object {
        const val g = 0

        @JvmField
        var i: Int = 0

        // Downloads urlStr to downloadPath when the file is missing or its size differs from the
        // server's contentLength. It writes to a .tmp file and renames it, so the final name only
        // appears after the copy has finished. Any exception is printed and swallowed.
        @JvmStatic
        fun a(holder: l_2, urlStr: String, downloadPath: String) {
            Log.e("PROMOTION", "_urlStr - $urlStr")
            Log.e("PROMOTION", "DownLoadpath - $downloadPath")
            val file = File(downloadPath)
            try {
                val connection = URL(urlStr).openConnection()
                // URLConnection reports -1 when the length is unknown. An existing file then never
                // matches, so it is fetched again.
                val packageDownFlag = connection.contentLength
                if (!file.exists()) {
                    connection.getInputStream().use { input ->
                        FileOutputStream("$downloadPath.tmp").use { input.copyTo(it, 1024) }
                    }
                    File("$downloadPath.tmp").renameTo(file)
                    return
                }
                // Download again when the local size differs from the remote one.
                val inputStream = FileInputStream(file)
                // available() on the open file stands in for its local size in the comparison
                // below.
                val inputStreamAvailable = inputStream.available()
                if (inputStreamAvailable != packageDownFlag) {
                    inputStream.close()
                    connection.getInputStream().use { input ->
                        FileOutputStream("$downloadPath.tmp").use { input.copyTo(it, 1024) }
                    }
                    File("$downloadPath.tmp").renameTo(file)
                    return
                }
                inputStream.close()
            } catch (e4: Exception) {
                e4.printStackTrace()
            }
        }

        // Returns null when the existence check throws, when the file is empty (it is deleted
        // first) or when decoding fails. Decoding uses inSampleSize 2 and RGB_565, so a 1000x800
        // image becomes 500x400 at 2 bytes per pixel, or 400,000 bytes.
        @JvmStatic
        fun k(path: String): Bitmap? {
            val file = File(path)
            val exists: Boolean
            try {
                exists = file.exists()
            } catch (e: Exception) {
                return null
            }
            // An existing but empty file is deleted instead of decoded.
            if (exists) {
                var inputStream: FileInputStream? = null
                try {
                    try {
                        inputStream = FileInputStream(file)
                        if (inputStream.available() < 1) {
                            file.delete()
                            inputStream.close()
                            return null
                        }
                        inputStream.close()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        inputStream?.close()
                    } catch (e2: IOException) {
                        e2.printStackTrace()
                        inputStream?.close()
                    }
                } catch (e: Exception) {
                    return null
                }
            }
            try {
                try {
                    val options = BitmapFactory.Options()
                    options.apply {
                        inSampleSize = 2
                        inPreferredConfig = Bitmap.Config.RGB_565
                    }
                    return BitmapFactory.decodeFile(path, options)
                } catch (e4: OutOfMemoryError) {
                    return null
                }
            } catch (e: Exception) {
            }
            return null
        }
    }
}
