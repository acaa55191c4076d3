/*
 * Runs one of several unrelated jobs, picked by the kind fixed at construction, and mostly hands
 * results onward by posting to a Handler or calling a listener. Kind 0 looks up a city for a
 * coordinate and starts a weather fetch. Kind 2 fills the typhoon list and draws tracks, dot
 * markers, animated icons and wind circles on a GoogleMap, then moves the camera. Kind 3 runs a
 * Callable and posts its result, kind 4 reports a location result, kind 5 starts WorkManager work,
 * and the default branch downloads and parses air quality map data. The owner, payload and extra
 * slots are untyped and cast on each run, so a wrong slot order surfaces as a ClassCastException
 * only at run time.
 */
package app.citylocation

import weather.airquality.AirQualityMapData
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import app.dispatch.MultiAnimatorUpdateListener
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.l_2
import androidx.work.impl.model.w_2
import app.common2.TypedHolder
import com.fenvaro.common.component.widgets.location.CityLocationMapView
import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap
import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonInfo
import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonPoint
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import fenvaro.lib.weather.weather_data.CityLookup
import fenvaro.lib.weather.weather_data.WeatherDataModule
import androidx.work.WorkerParameters.RuntimeExtras
import okhttp3.Request
import okhttp3.ResponseBody
import app.location.LocationFinder
import app.location.LocationProvider
import weatherui.WeatherUiHelper
import listeners.AirQualityMapListener
import callbacks.ValueConsumer
import java.util.concurrent.Callable
import typhoon.MarkerDimens
import typhoon.TyphoonMarkerClickListener
import text.TextBuilder
import widgets.R
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference

/**
 * Runnable whose work is chosen by kind. The meaning of owner, payload and extra changes with
 * kind: 0 is map view, request and city name; 2 is typhoon view, map and list; 3 is handler,
 * callable and consumer; 4 is location finder, location and the provider that found it; 5 is
 * extras, processor and token (kind 1, WorkManager's proxy update, is in
 * TaskRunnableLibraryKinds.kt); any other kind is data manager, overlay
 * reference and url. The secondary constructors fix this slot order, so the argument order differs
 * from the field order.
 */
class TaskRunnable(
    @JvmField var owner: Any?,
    val kind: Int,
    @JvmField var payload: Any?,
    @JvmField var extra: Any?
) : Runnable {

    /**
     * Leaves every slot null with kind 3, so owner must be set to a Handler before run(). A null
     * payload fails inside the try and posts a null result, but a null owner throws outside it.
     */
    constructor() : this(null, 3, null, null)

    /**
     * Extras go in owner, the processor in payload and the token in extra, matching the casts in
     * the kind 5 branch.
     */
    constructor(
        processor: Processor,
        workToken: StartStopToken?,
        workExtras: RuntimeExtras?
    ) : this(workExtras, 5, processor, workToken)

    /**
     * Kind 6 falls to the else branch. The data manager's f field must hold the Handler that gets
     * the parsed result, and the overlay is held weakly so the download does not keep it alive.
     */
    constructor(
        dataManager: l_2?,
        url: String?,
        overlayReference: WeakReference<*>?
    ) : this(dataManager, 6, overlayReference, url)

    override fun run() {
        when (kind) {
            0 -> {
                val mapView = owner as CityLocationMapView
                try {
                    // Work for a map view that is no longer attached is dropped silently. Only an
                    // exception thrown by the check itself is reported as a failure.
                    if (!mapView.isAttachedToWindow) {
                        return
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    CityLocationMapView.showUpdateWeatherFailed(mapView)
                    return
                }
                // A null request is reported to the map view as a failure instead of being thrown.
                val weatherRequest = payload as w_2?
                try {
                    if (weatherRequest == null) {
                        CityLocationMapView.showUpdateWeatherFailed(mapView)
                        return
                    }
                    val latLng = weatherRequest.d
                    val cordinate = latLng as LatLng
                    // The city is found from the request's coordinate and then renamed with the
                    // trimmed name from extra, so the shown name comes from the caller, not from
                    // the lookup.
                    val cityItem = CityLookup.findCityByLatLon(
                        cordinate.latitude, cordinate.longitude
                    )
                    cityItem.toString()
                    // Trimming on it <= ' ' strips spaces and every control character from both
                    // ends. A null extra throws here, and the catch below reports that as a
                    // failure.
                    cityItem.name = (extra as String).trim { it <= ' ' }
                    // The state is only overwritten when the request carries a non-null value in
                    // g.
                    val extraInfo = weatherRequest.g as String?
                    if (extraInfo != null) {
                        cityItem.state = extraInfo
                    }
                    // A TypedHolder wrapping this runnable with 12 is passed as the last argument.
                    // Any throw from here or above makes the map view show the update failure.
                    WeatherDataModule.fetchWeatherData(
                        cityItem, null, false,
                        false, 0,
                        TypedHolder(this, 12)
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                    CityLocationMapView.showUpdateWeatherFailed(mapView)
                }
                return
            }

            2 -> {
                // The casts need a TyphoonViewMap owner and a non-null GoogleMap payload. Only the
                // list may be null.
                val typhoonManager = owner as TyphoonViewMap
                val googleMap = payload as GoogleMap
                val list = extra as ArrayList<*>?
                if (list != null) {
                    // A null or empty list shows the no-data card, and the map is still prepared
                    // below.
                    if (list.size != 0) {
                        (typhoonManager.binding.noDataCard as CardView).visibility = View.GONE
                        val baseAdapter = typhoonManager.typhoonAdapter
                        baseAdapter.items = list
                        // Orientation 0 is horizontal, so the typhoon list scrolls sideways.
                        val linearLayoutManager =
                            LinearLayoutManager(typhoonManager.context, 0, false)
                        (typhoonManager.binding.typhoonList as RecyclerView).layoutManager = linearLayoutManager
                        (typhoonManager.binding.typhoonList as RecyclerView).adapter = baseAdapter
                        // The adapter listener, an l_2 built from 7, the manager and the map, is
                        // only set when the list has more than one entry.
                        if (list.size > 1) {
                            baseAdapter.listener =
                                l_2(7, typhoonManager, googleMap)
                        }
                    } else {
                        (typhoonManager.binding.noDataCard as CardView).visibility = View.VISIBLE
                    }
                } else {
                    (typhoonManager.binding.noDataCard as CardView).visibility = View.VISIBLE
                }
                TyphoonViewMap.prepareMap(typhoonManager, googleMap)
                if (list != null) {
                    // The position of each marked typhoon is appended to the manager's list, and
                    // the camera target is picked from it later. A typhoon skipped for null points
                    // adds nothing.
                    val latLongList = typhoonManager.typhoonPositions
                    val iterator: Iterator<*> = list.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        val typhoonInfo = iterator.next() as TyphoonInfo
                        val points = typhoonInfo.points as ArrayList<TyphoonPoint>?
                        if (points == null) {
                            // A typhoon with null points is skipped. Later typhoons are still
                            // drawn.
                            continue
                        }
                        // Points are split by isForecast in their original order, so the past
                        // track is drawn solid and the forecast track dashed.
                        val pastPoints = ArrayList<TyphoonPoint>()
                        val forecastPoints = ArrayList<TyphoonPoint>()
                        for (point in points) {
                            if (point.isForecast) {
                                forecastPoints.add(point)
                            } else {
                                pastPoints.add(point)
                            }
                        }
                        googleMap.addPolyline(TyphoonViewMap.buildPolyline(pastPoints))
                        if (pastPoints.size > 0) {
                            // Prepending this past point to the forecast list makes the dashed
                            // line start from a point on the solid one, so the two tracks join.
                            forecastPoints.add(0, TextBuilder.getItem(pastPoints, 1) as TyphoonPoint)
                        }
                        val polylineOptionsDash = TyphoonViewMap.buildPolyline(forecastPoints)
                        // The pattern is a 3 pixel dash followed by a 6 pixel gap.
                        polylineOptionsDash.pattern(
                            listOf(Dash(3.0f), Gap(6.0f))
                        )
                        googleMap.addPolyline(polylineOptionsDash)
                        // Every point, past or forecast, gets its own colored dot marker.
                        for (point in points) {
                            val vmax = point.windSpeed
                            var color = Color.RED
                            try {
                                // Empty text and text that is not a number both end up white. A
                                // numeric value is truncated to whole knots before converting, so
                                // 50.9 counts as 50.
                                if (!TextUtils.isEmpty(vmax)) {
                                    // knots to m/s
                                    val windSpeed =
                                        vmax.toDouble().toInt() * 1.85101f / 3.6f
                                    // In m/s, speeds up to 17 are white, up to 30 blue, up to 40
                                    // orange, and above 40 red. For example, "50" gives 50 ×
                                    // 1.85101 / 3.6 ≈ 25.7, which is blue, and "70" gives ≈ 36.0,
                                    // which is orange.
                                    color = if (windSpeed <= 40.0f) {
                                        if (windSpeed <= 30.0f) {
                                            if (windSpeed <= 17.0f) {
                                                Color.WHITE
                                            } else Color.parseColor("#024EF4")
                                        } else Color.parseColor("#FC9A03")
                                    } else Color.RED
                                } else {
                                    color = Color.WHITE
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                color = Color.WHITE
                            }
                            // Each dot is a new pointSize square bitmap holding a filled circle of
                            // radius pointSize/2 at its center, so the circle touches all four
                            // edges.
                            val bitmap = Bitmap.createBitmap(
                                MarkerDimens.pointSize,
                                MarkerDimens.pointSize, Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas()
                            canvas.drawColor(Color.TRANSPARENT)
                            canvas.setBitmap(bitmap)
                            val radius = MarkerDimens.pointSize / 2.0f
                            val paint = Paint()
                            paint.color = color
                            canvas.drawCircle(radius, radius, radius, paint)
                            val markerOptions = MarkerOptions()
                                .position(LatLng(point.latitude, point.longitude))
                            val title = point.name ?: "unknow"
                            // An anchor of 0.5, 0.5 centers the dot on the point's coordinate.
                            googleMap.addMarker(
                                markerOptions.title(title).snippet(typhoonManager.buildSnippet(point))
                                    .anchor(0.5f, 0.5f)
                                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                            )
                        }
                        // The marker click listener is set again for each typhoon with the same
                        // manager and map, so the map keeps a single listener whatever the count.
                        googleMap.setOnMarkerClickListener(
                            TyphoonMarkerClickListener(
                                typhoonManager,
                                googleMap
                            )
                        )
                        // The marked point is the same past point that was prepended to the
                        // forecast. With no past points the first forecast point is used, and with
                        // neither, nothing is marked or added to the camera list.
                        var latestPoint: TyphoonPoint? = null
                        if (pastPoints.size > 0) {
                            latestPoint = TextBuilder.getItem(pastPoints, 1) as TyphoonPoint
                        }
                        if (latestPoint == null && forecastPoints.size > 0) {
                            latestPoint = forecastPoints[0]
                        }
                        if (latestPoint != null) {
                            val latLng = LatLng(latestPoint.latitude, latestPoint.longitude)
                            latLongList.add(latLng)
                            // The typhoon icon resource is scaled from its full size into a
                            // markerSize square bitmap.
                            val decodeResource = BitmapFactory.decodeResource(
                                typhoonManager.resources,
                                R.drawable.ic_base_typhoon
                            )
                            val bitmap2 = Bitmap.createBitmap(
                                typhoonManager.markerSize, typhoonManager.markerSize,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas2 = Canvas(bitmap2)
                            canvas2.drawColor(Color.TRANSPARENT)
                            canvas2.drawBitmap(
                                decodeResource,
                                Rect(
                                    0,
                                    0,
                                    decodeResource.width,
                                    decodeResource.height
                                ),
                                Rect(0, 0, bitmap2.width, bitmap2.height),
                                Paint()
                            )
                            val markerOptions3 = MarkerOptions()
                            markerOptions3.position(latLng).snippet(
                                typhoonManager.buildSnippet(
                                    latestPoint
                                )
                            ).icon(BitmapDescriptorFactory.fromBitmap(bitmap2))
                                .anchor(0.5f, 0.5f)
                            val addMarker = googleMap.addMarker(markerOptions3)
                            // The animator runs from 0 to 1 linearly over 2 s and repeats 1000
                            // times, about 33 minutes in all. It drives the icon marker through
                            // MultiAnimatorUpdateListener with 5.
                            val valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f)
                            valueAnimatorOfFloat.duration = 2000L
                            valueAnimatorOfFloat.repeatCount = 1000
                            valueAnimatorOfFloat.interpolator = LinearInterpolator()
                            valueAnimatorOfFloat.addUpdateListener(
                                MultiAnimatorUpdateListener(
                                    addMarker,
                                    5
                                )
                            )
                            valueAnimatorOfFloat.start()
                            val circleOptions = CircleOptions().center(latLng)
                                .strokeColor(Color.RED)
                            val vmax2 = latestPoint.windSpeed
                            // The radius in meters is (150 + value × 4) × 1000 from the raw wind
                            // text, not the converted speed, so "50" gives 350000 m. Empty or
                            // unparsable text keeps the 500000 m default, because the catch leaves
                            // the value unchanged.
                            var circleRadius = 500000
                            try {
                                if (!TextUtils.isEmpty(vmax2)) {
                                    circleRadius =
                                        ((150 + vmax2.toDouble() * 4.0) * 1000.0).toInt()
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                            // The fill #20FF0000 has an alpha of 0x20, about 12.5%, so the circle
                            // is a faint red disk with a solid red outline.
                            googleMap.addCircle(
                                circleOptions.radius(circleRadius.toDouble())
                                    .fillColor(Color.parseColor("#20FF0000")).strokeWidth(3f)
                            )
                        }
                    }
                    if (latLongList != null && latLongList.size > 0) {
                        var cameraTarget = latLongList[0] as LatLng
                        // Without a current location, or with only one position, the camera goes
                        // to the first recorded position and the adapter selection is left
                        // unchanged.
                        if (typhoonManager.currentLocation != null && latLongList.size > 1) {
                            // focus the typhoon closest to the current location
                            var minDistance = Int.MAX_VALUE
                            var nearestIndex = 0
                            var index = 0
                            for (position in latLongList as ArrayList<LatLng>) {
                                val currentLocation = typhoonManager.currentLocation
                                val results = FloatArray(1)
                                Location.distanceBetween(
                                    currentLocation.latitude,
                                    currentLocation.longitude,
                                    position.latitude,
                                    position.longitude,
                                    results
                                )
                                // Distances are truncated to whole meters. Because the comparison
                                // is strict, a tie keeps the earlier position.
                                val distance = results[0].toInt()
                                if (minDistance > distance) {
                                    minDistance = distance
                                    cameraTarget = position
                                    nearestIndex = index
                                }
                                index++
                            }
                            val typhoonAdapter = typhoonManager.typhoonAdapter
                            // The nearest position's index is written as the adapter selection,
                            // and the full refresh redraws the list to show it.
                            typhoonAdapter.selectedIndex = nearestIndex
                            typhoonAdapter.notifyDataSetChanged()
                        }
                        // The camera animates to the chosen position at zoom level 4.
                        googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                cameraTarget,
                                4.0f
                            )
                        )
                    }
                }
                return
            }

            3 -> {
                var result: Any? = null
                try {
                    // Any Exception, including the failed cast of a null payload, is swallowed and
                    // leaves result null, so the consumer receives null instead of an error.
                    // Errors still propagate.
                    result = (payload as Callable<*>).call()
                } catch (e: Exception) {
                }
                // The result is wrapped with the consumer as kind 19 and posted, so the consumer
                // runs on the Handler's thread, not on the thread that ran the Callable.
                val dataCallback = app.ui.callbacks.TaskRunnable(
                    19,
                    extra as ValueConsumer?,
                    result
                )
                (owner as Handler).post(dataCallback)
                return
            }

            4 -> {
                val inputClient = owner as LocationFinder
                val location = payload as Location?
                if (location == null) {
                    val locationCallback = inputClient.listener
                    locationCallback?.onProviderStatus(inputClient)
                    Log.d(
                        "a",
                        "_FuseLocationUtils.submitResult: failed"
                    )
                    return
                }
                val locationCallback2 = inputClient.listener
                locationCallback2?.onLocationAvailable(inputClient, location)
                // The success log includes the provider from extra and the coordinates.
                Log.d(
                    "a",
                    ("_FuseLocationUtils.submitResult: " + (extra as LocationProvider?) + ":" + location.latitude + "," + location.longitude)
                )
                return
            }

            // The token cast requires a non-null token, while the extras may be null. Both come
            // from the three-argument constructor.
            5 -> {
                (payload as Processor).startWork(
                    extra as StartStopToken,
                    owner as RuntimeExtras?
                )
                return
            }

            else -> {
                // The url in extra must be non-null. A null throws before the try, and then
                // nothing is posted.
                val url = extra as String
                var result: ArrayList<*>? = null
                var inputStream: InputStream? = null
                var responseBody: ResponseBody? = null
                try {
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val request = requestBuilder.build()
                    // execute() blocks until the response arrives, so this branch has to run off
                    // the main thread.
                    responseBody = WeatherUiHelper.httpClient.newCall(request).execute().body
                    if (responseBody != null) {
                        inputStream = responseBody.byteStream()
                        // The overlay is read from its weak reference only after the response has
                        // arrived. If it has been collected, the body is not parsed and result
                        // stays null.
                        val weakReference = payload as WeakReference<*>
                        val overlay = weakReference.get() as AirQualityMapListener?
                        if (overlay != null) {
                            result = when (overlay.kind) {
                                0 -> AirQualityMapData.parseInputStream(inputStream)
                                else -> AirQualityMapData.parseInputStream(inputStream)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e(
                        "l",
                        "HttpDataManager.request: $url", e
                    )
                    // Any failure in the request, the read or the parse is logged with the url and
                    // leaves a null result, which is still posted.
                    result = null
                } finally {
                    // The stream and the body are closed in every case, stream first, and an
                    // IOException on closing the stream is only logged.
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        Log.e(
                            "l",
                            "HttpDataManager.request:close InputStream ", e
                        )
                    }
                    // After cleanup, the result is posted as kind 27, with this runnable and
                    // false, to the Handler in the owner's f field. It is null on any failure, and
                    // it is handled on that Handler's thread.
                    responseBody?.close()
                }
                ((owner as l_2).f as Handler).post(
                    app.ui.callbacks.TaskRunnable(
                        this, 27, result, false
                    )
                )
                return
            }
        }
    }
}
