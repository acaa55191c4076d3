/*
 * Routes many unrelated callbacks and helpers through one class, whose behaviour depends on an
 * integer type code and an untyped target fixed at construction. Every method other than the
 * constructors casts target to the object it needs: a fragment or activity, a web view, a Room
 * database, a Gson Type or a coroutine continuation. A Dispatcher must therefore be built with the
 * target that matches the methods later called on it. The Room helpers read city rows into
 * LocationInfo objects, count them, and insert one inside a transaction. The JSON helpers decode a
 * file or stream into target's Type, and onComplete turns a Task result into a map camera move or
 * a coroutine resumption.
 */
package app.dispatch3

import androidx.room.Room
import androidx.room.util.getColumnIndexOrThrow

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.util.Log
import model.LocationInfo
import citydb.CityEntity
import app.ui.deletecity.CityListClickListener
import app.citylocation.CityLocationFragment
import com.fenvaro.common.component.widgets.location.CityLocationMapView
import com.fenvaro.weather.ui.activity.RadarWeatherActivity
import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter
import fenvaro.lib.weather.weather_data.module_management.room_database._RoomDb
import kotlinx.coroutines.CancellableContinuation
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.radar.RadarItem
import app.radar.SelectionListener
import app.ui.RadarAdBinding
import app.recycler.ItemClickListener
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

// One class serving many callbacks; the behaviour of each call is picked by [type].
class Dispatcher : SelectionListener, OnCompleteListener<Any?>,
    ItemClickListener {

    /**
     * Type code set once at construction. Only runTask (11), onItemClick (19) and onComplete (12)
     * branch on it; the other methods depend only on what target holds.
     */
    val type: Int
    /**
     * Untyped receiver of every call. Each method casts it to the class it expects, so pairing a
     * Dispatcher with the wrong target fails with ClassCastException at the first call.
     */
    var target: Any? = null

    fun runTask() {
        // Type 11 has a CityLocationFragment ask for both fine and coarse location through its
        // launcher. Every other type treats target as a CityListClickListener and goes through its
        // activity's permission helper instead.
        if (type == 11) {
            val permissions = arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
            (target as CityLocationFragment).permissionLauncher.launch(permissions)
            return
        } else {
            val activity = (target as CityListClickListener).activity
            // The activity's settings are flagged as changed before any permission result arrives.
            activity.settingsChanged = true
            val permissionHelper = activity.permissionHelper
            // The time is stamped before the request, so the request already sees the new value.
            permissionHelper.requestTime = System.currentTimeMillis()
            permissionHelper.requestPermission(activity)
        }
    }

    override fun onItemClick(i: Int) {
        // Type 19 drives the day screen and every other type drives the hour screen. Both branches
        // drop a click that comes too soon after the previous accepted one.
        if (this.type != 19) {
            val activity = target as EveryHourActivity
            val hourPager = activity.pageScroller
            // The clicked position is mapped through the title adapter to the hour value to scroll
            // to. The day branch passes the raw position straight to switchTo.
            val intValue = activity.titleAdapter.getItem(i) as Int
            // Ignore page switches closer than 500 ms to the previous one
            if (abs(hourPager.lastTimestamp - System.currentTimeMillis()) > 500L) {
                // The timestamp is refreshed only when a switch happens, so rapid clicks are
                // measured from the last accepted one, not the last click.
                hourPager.lastTimestamp = System.currentTimeMillis()
                hourPager.scrollToHour(intValue, false, false)
            }
        } else {
            val dayPager = (target as EveryDayActivity).pageCallback
            if (abs(dayPager.lastSwitchTime - System.currentTimeMillis()) > 500L) {
                dayPager.lastSwitchTime = System.currentTimeMillis()
                dayPager.switchTo(i, false, false)
            }
        }
    }

    /**
     * Stores and persists the chosen layer type, then clicks the page's layer button at t.index
     * through injected JavaScript.
     */
    override fun onSelected(t: RadarItem) {
        Log.d(
            "_MsnRadarMapWebView",
            "onLayerClick: " + t.layerType
        )
        val msnRadarMapWebView = target as _MsnRadarMapWebView
        msnRadarMapWebView.currentLayer = t.layerType
        // The layer is saved before the page is touched, so the choice is kept even when webView
        // is null and no script runs.
        _MsnRadarMapWebView.saveLayerType(msnRadarMapWebView.currentLayer)
        val layer = t.index
        // The script indexes the page's layer buttons by position, so t.index must follow the
        // button order in the loaded page. An index past the end leaves layerItems[$layer]
        // undefined inside the page.
        msnRadarMapWebView.webView?.loadUrl("javascript:(function(){var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');layerItems[$layer].click();})();")
    }

    /**
     * Runs a raw count query on the Room database held in target and returns the integer in the
     * first row, or 0 when the cursor has no row.
     */
    fun countCities(): Int {
        val cityDao = (target as _RoomDb).cityDao()
        val defaultValue = 0
        val acquire = RoomSQLiteQuery.acquire(
            "SELECT count(cityId) FROM _CityDataEntity",
            0
        )
        val db: RoomDatabase = target as _RoomDb
        // Room skips this check for a database built with allowMainThreadQueries, which the
        // type-20 constructor uses.
        db.assertNotMainThread()
        val query = androidx.room.util.query(db, acquire, false)
        return try {
            if (query.moveToFirst()) {
                query.getInt(0)
            } else defaultValue
        } finally {
            // The cursor is closed and the pooled query released even when reading the count
            // throws.
            query.close()
            acquire.release()
        }
    }

    /**
     * Works in two passes. It copies every row into a CityEntity while the cursor is open, then,
     * after closing it, converts each entity to a LocationInfo and decodes the blob columns.
     */
    fun loadCities(): ArrayList<LocationInfo> {
        val cityDao = (target as _RoomDb).cityDao()
        val acquire = RoomSQLiteQuery.acquire(
            "SELECT * FROM _CityDataEntity",
            0
        )
        val db: RoomDatabase = target as _RoomDb
        db.assertNotMainThread()
        val query = androidx.room.util.query(db, acquire, false)
        val arrayList: ArrayList<CityEntity>
        try {
            // Column indices are looked up once by name before the loop. A missing column throws
            // IllegalArgumentException before any row is read.
            val columnIndexOrThrow = getColumnIndexOrThrow(query, "cityId");
            val columnIndexOrThrow2 = getColumnIndexOrThrow(query, "sort");
            val columnIndexOrThrow3 = getColumnIndexOrThrow(query, "locationName");
            val columnIndexOrThrow4 = getColumnIndexOrThrow(query, "locationNameByUser");
            val columnIndexOrThrow5 = getColumnIndexOrThrow(query, "optionalLocationNamesBytes")
            val columnIndexOrThrow6 = getColumnIndexOrThrow(query, "cityName");
            val columnIndexOrThrow7 = getColumnIndexOrThrow(query, "isLocatedCity");
            val columnIndexOrThrow8 =
                getColumnIndexOrThrow(query, "timezoneGmtOffset");
            val columnIndexOrThrow9 = getColumnIndexOrThrow(query, "timezoneGmtId");
            val columnIndexOrThrow10 =
                getColumnIndexOrThrow(query, "adminName");
            val columnIndexOrThrow11 = getColumnIndexOrThrow(query, "countryName");
            val columnIndexOrThrow12 =
                getColumnIndexOrThrow(query, "countryId");
            val columnIndexOrThrow13 = getColumnIndexOrThrow(query, "regionName");
            val columnIndexOrThrow14 =
                getColumnIndexOrThrow(query, "latitude");
            val columnIndexOrThrow15 = getColumnIndexOrThrow(query, "longitude");
            val columnIndexOrThrow16 =
                getColumnIndexOrThrow(query, "cityKey");
            val columnIndexOrThrow17 =
                getColumnIndexOrThrow(query, "Accu_CityKey");
            val columnIndexOrThrow18 =
                getColumnIndexOrThrow(query, "WorldWeatherOnline_CityKey");
            val columnIndexOrThrow19 =
                getColumnIndexOrThrow(query, "WeatherBit_CityKey");
            val columnIndexOrThrow20 =
                getColumnIndexOrThrow(query, "OpenWeather_CityKey");
            val columnIndexOrThrow21 =
                getColumnIndexOrThrow(query, "LatLon_CityKey");
            val columnIndexOrThrow22 =
                getColumnIndexOrThrow(query, "settingsBytes")
            // The list is presized to the row count; an empty table yields an empty list.
            arrayList = ArrayList(query.count)
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (query.moveToNext()) {
                val cityEntity = CityEntity()
                // Integer and double columns are read without a null check; SQLite returns 0 or
                // 0.0 for a NULL value.
                cityEntity.cityId = query.getInt(columnIndexOrThrow);
                cityEntity.sort = query.getInt(columnIndexOrThrow2);
                // Text and blob columns are checked with isNull so that a NULL value becomes null
                // rather than an empty value.
                if (query.isNull(columnIndexOrThrow3)) {
                    cityEntity.locationName = null
                } else {
                    cityEntity.locationName = query.getString(columnIndexOrThrow3)
                }
                // Boolean flags are stored as integers, and any nonzero value reads as true.
                cityEntity.locationNameByUser = query.getInt(columnIndexOrThrow4) != 0;
                if (query.isNull(columnIndexOrThrow5)) {
                    cityEntity.optionalLocationNamesBytes = null
                } else {
                    cityEntity.optionalLocationNamesBytes = query.getBlob(columnIndexOrThrow5)
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    cityEntity.cityName = null
                } else {
                    cityEntity.cityName = query.getString(columnIndexOrThrow6)
                }
                cityEntity.isLocatedCity = query.getInt(columnIndexOrThrow7) != 0;
                cityEntity.timezoneGmtOffset = query.getDouble(columnIndexOrThrow8);
                if (query.isNull(columnIndexOrThrow9)) {
                    cityEntity.timezoneGmtId = null
                } else {
                    cityEntity.timezoneGmtId = query.getString(columnIndexOrThrow9)
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    cityEntity.adminName = null
                } else {
                    cityEntity.adminName = query.getString(columnIndexOrThrow10)
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    cityEntity.countryName = null
                } else {
                    cityEntity.countryName = query.getString(columnIndexOrThrow11)
                }
                if (query.isNull(columnIndexOrThrow12)) {
                    cityEntity.countryId = null
                } else {
                    cityEntity.countryId = query.getString(columnIndexOrThrow12)
                }
                if (query.isNull(columnIndexOrThrow13)) {
                    cityEntity.regionName = null
                } else {
                    cityEntity.regionName = query.getString(columnIndexOrThrow13)
                }
                cityEntity.latitude = query.getDouble(columnIndexOrThrow14);
                cityEntity.longitude = query.getDouble(columnIndexOrThrow15);
                if (query.isNull(columnIndexOrThrow16)) {
                    cityEntity.cityKey = null
                } else {
                    cityEntity.cityKey = query.getString(columnIndexOrThrow16)
                }
                if (query.isNull(columnIndexOrThrow17)) {
                    cityEntity.Accu_CityKey = null
                } else {
                    cityEntity.Accu_CityKey = query.getString(columnIndexOrThrow17)
                }
                if (query.isNull(columnIndexOrThrow18)) {
                    cityEntity.WorldWeatherOnline_CityKey = null
                } else {
                    cityEntity.WorldWeatherOnline_CityKey = query.getString(columnIndexOrThrow18)
                }
                if (query.isNull(columnIndexOrThrow19)) {
                    cityEntity.WeatherBit_CityKey = null
                } else {
                    cityEntity.WeatherBit_CityKey = query.getString(columnIndexOrThrow19)
                }
                if (query.isNull(columnIndexOrThrow20)) {
                    cityEntity.OpenWeather_CityKey = null
                } else {
                    cityEntity.OpenWeather_CityKey = query.getString(columnIndexOrThrow20)
                }
                if (query.isNull(columnIndexOrThrow21)) {
                    cityEntity.LatLon_CityKey = null
                } else {
                    cityEntity.LatLon_CityKey = query.getString(columnIndexOrThrow21)
                }
                if (query.isNull(columnIndexOrThrow22)) {
                    cityEntity.settingsBytes = null
                } else {
                    cityEntity.settingsBytes = query.getBlob(columnIndexOrThrow22)
                }
                arrayList.add(cityEntity)
            }
        } finally {
            // The cursor and pooled query are released before the conversion pass, even if a row
            // read throws.
            query.close()
            acquire.release()
        }
        val arrayList2 = ArrayList<LocationInfo>()
        for (cityEntity2 in arrayList) {
            val v = cityEntity2.settingsBytes
            // The settings stay null when the blob is null or empty, or when decoding throws
            // IOException or ClassNotFoundException. A stored object that is not a HashMap throws
            // a ClassCastException that is not caught, which ends the whole load.
            var readObject: HashMap<*, *>? = null
            // The settings are stored as a serialized HashMap
            if (v != null && v.size > 0) {
                try {
                    val byteArrayInputStream = ByteArrayInputStream(cityEntity2.settingsBytes)
                    val objectInputStream = ObjectInputStream(byteArrayInputStream)
                    readObject = objectInputStream.readObject() as HashMap<*, *>
                    byteArrayInputStream.close()
                    objectInputStream.close()
                } catch (ignored: IOException) {
                } catch (ignored: ClassNotFoundException) {
                }
            }
            // Arguments follow the LocationInfo constructor's parameter order. The optional names
            // are decoded only when their blob is present and are null otherwise.
            arrayList2.add(
                LocationInfo(
                    cityEntity2.cityId,
                    cityEntity2.sort,
                    cityEntity2.locationName,
                    cityEntity2.locationNameByUser,
                    cityEntity2.optionalLocationNamesBytes?.let { CityEntity.deserialize(it) as ArrayList<String>? },
                    cityEntity2.cityName,
                    cityEntity2.isLocatedCity,
                    cityEntity2.timezoneGmtOffset,
                    cityEntity2.timezoneGmtId,
                    cityEntity2.adminName,
                    cityEntity2.countryName,
                    cityEntity2.countryId,
                    cityEntity2.regionName,
                    cityEntity2.latitude,
                    cityEntity2.longitude,
                    cityEntity2.cityKey,
                    cityEntity2.Accu_CityKey,
                    cityEntity2.WorldWeatherOnline_CityKey,
                    cityEntity2.WeatherBit_CityKey,
                    cityEntity2.OpenWeather_CityKey,
                    cityEntity2.LatLon_CityKey,
                    readObject
                )
            )
        }
        return arrayList2
    }

    /**
     * Returns without acting when the activity is already destroyed or no URL is given. Otherwise
     * it passes the title bar's end image view to the call below.
     */
    fun loadEndImage(endImageUrl: String?) {
        val radarWeatherActivity = target as RadarWeatherActivity
        if (radarWeatherActivity.isDestroyed || endImageUrl == null) {
            return
        }
        // The binding must be a RadarAdBinding; any other binding throws ClassCastException here.
        val endImagView = (radarWeatherActivity.binding as RadarAdBinding).titleView.getEndImagView()
        com.bumptech.glide.d_2.n(endImagView)
    }

    /**
     * Decodes a JSON file into the Type held in target, as stored by the TypeToken constructor.
     * Returns null when the file is missing or when any exception occurs while opening or parsing
     * it.
     */
    fun readJsonFile(file: File): Any? {
        Log.d("k", "readFile: " + file.absolutePath)
        var jsonReader: JsonReader? = null
        if (!file.exists()) {
            return null
        }
        // Timing starts after the existence check, so a missing file logs its path but no
        // duration.
        val nanoTime = System.nanoTime()
        try {
            jsonReader = JsonReader(InputStreamReader(FileInputStream(file)))
            return Gson().fromJson<Any?>(
                jsonReader,
                target as Type
            )
        } catch (ignored: Exception) {
            return null
        } finally {
            try {
                // The reader is null when opening the file failed, so there is nothing to close on
                // that path.
                jsonReader?.close()
            } catch (ignored: IOException) {
            }
            // Elapsed nanoseconds divided by 1000000 give milliseconds: 2500000 ns logs 2.5.
            Log.d("k", "readFile: useTime=" + (System.nanoTime() - nanoTime) / 1000000.0f)
        }
    }

    /**
     * Decodes like readJsonFile but from a caller's stream, which this method closes before
     * returning, either through the reader or directly. A null stream returns null without
     * parsing.
     */
    fun parseJson(inputStream: InputStream?): Any? {
        if (inputStream == null) {
            return null
        }
        var jsonReader: JsonReader? = null
        try {
            jsonReader = JsonReader(InputStreamReader(inputStream))
            return Gson().fromJson<Any?>(
                jsonReader,
                target as Type
            )
        } catch (ignored: Exception) {
            return null
        } finally {
            try {
                // Closing the JsonReader closes the InputStreamReader and the stream beneath it.
                // The stream is closed directly only when the reader was never built.
                if (jsonReader != null) {
                    jsonReader.close()
                } else {
                    inputStream.close()
                }
            } catch (ignored: IOException) {
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Type 12 feeds a last-known location to a CityLocationMapView. Every other type treats
        // target as a suspended coroutine and completes it from the task.
        if (type == 12) {
            val mapView = target as CityLocationMapView
            // Reverse geocoding starts first, and only after that are the location stored and the
            // camera moved.
            if (task.isSuccessful && task.result != null) {
                CityLocationMapView.reverseGeocode(
                    mapView,
                    LatLng(
                        (task.result as Location).latitude,
                        (task.result as Location).longitude
                    )
                )
                Log.d("CityLocationViewMap", "Last location success.")
                mapView.currentLocation = task.result as Location
                if (mapView.currentLocation != null) {
                    // Zoom level 10 centres the camera on the fix.
                    mapView.googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                mapView.currentLocation.latitude,
                                mapView.currentLocation.longitude
                            ), 10.0f
                        )
                    )
                }
            } else {
                // A failed task and a successful one with a null result both go here; the camera falls back
                // to the first saved city, as it does without the location permission.
                mapView.moveCameraToCurrentCity()
            }
        } else {
            // The exception is checked first, so a failed task resumes the coroutine with that
            // exception. A task cancelled without an exception cancels the coroutine. Any other
            // task resumes it with its result, which may be null.
            val e = task.exception
            val continuation = target as CancellableContinuation<Any?>
            if (e == null) {
                if (task.isCanceled) {
                    continuation.cancel(null)
                } else {
                    continuation.resumeWith(Result.success(task.result))
                }
            } else {
                continuation.resumeWith(Result.failure(e))
            }
        }
    }

    /**
     * Converts the LocationInfo into an entity and inserts it inside an explicit transaction on
     * the database held in target.
     */
    fun insertCity(city: LocationInfo) {
        val cityEntity = CityEntity(city)
        val cityDao = (target as _RoomDb).cityDao()
        val roomDatabase: RoomDatabase = target as _RoomDb
        roomDatabase.assertNotMainThread()
        roomDatabase.beginTransaction()
        // setTransactionSuccessful() runs only if the insert returns normally, and endTransaction() runs on every path.
        try {
            cityDao.insert(cityEntity)
            roomDatabase.setTransactionSuccessful()
        } finally {
            roomDatabase.endTransaction()
        }
    }

    /**
     * General form: any target paired with any type code, used by the callbacks that branch on
     * type.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 16 holds a named SharedPreferences file opened with mode 0, which is
     * Context.MODE_PRIVATE.
     */
    constructor(context: Context) {
        this.type = 16
        this.target = context.getSharedPreferences("QuavitiaVipApi", 0)
    }

    /**
     * Type 17 keeps the token's reflected Type, which readJsonFile and parseJson later cast target
     * back to.
     */
    constructor(typeToken: TypeToken<*>) {
        this.type = 17
        this.target = typeToken.type
    }

    /**
     * Builds the target from the type code alone. Code 20 opens the Room database, 21 gives an
     * empty ArrayDeque, and any other value gives an AtomicInteger starting at 0.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            // Type 20 opens the database file. _RoomDb is at its first version (1), so there is no
            // older schema to migrate from and no migration is registered on the builder.
            20 -> {
                val builder = Room.databaseBuilder(
                    WeatherUpdateReporter.appContext,
                    _RoomDb::class.java,
                    "_RoomDataBaseModuleManager.2021"
                )
                // Lets queries on this database run on the UI thread, so the assertNotMainThread
                // calls in the helpers above pass there too.
                builder.allowMainThreadQueries()
                target = builder.build() as _RoomDb
            }
            21 -> target = ArrayDeque<Any?>()
            else -> target = AtomicInteger(0)
        }
    }

    companion object {
        @JvmField
        var instance: Dispatcher? = null
    }
}
