// Library code merged by the shrinker into Dispatcher.kt, moved here verbatim (HELPER-RULES Addendum).
// library code merged by the shrinker: Glide's ModelLoaderFactory/StreamEncoder/UriLoader factories (P, f, m; types 26, 27 and the c0_2 cache of type 26), androidx.webkit's WebMessageListener adapter (getSupportedFeatures, onPostMessage and the (type, flag) port constructor, type 8), Play Billing ktx's purchases-updated continuation (onPurchasesUpdated), androidx.core SoftwareKeyboardControllerCompat hide/show (hideKeyboard, focusFirstView), kotlin-reflect's ReflectJavaClass resolver (resolveClass), an image loader's bitmap callback (setBitmap, supertype BitmapCallback: the same callback as DispatchCallbackLibraryKinds' onBitmapLoaded); no app code constructs those types or calls those members; they use non-public library members (Glide and webkit boundary internals, kotlin-reflect lazy package fragments, g0_2).
// Not built: listed in compile-excludes.txt.
package app.dispatch3
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import androidx.room.Room
import androidx.room.util.getColumnIndexOrThrow
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import citydata.LocationInfo
import citydb.CityEntity
import app.ui.deletecity.CityListClickListener
import app.citylocation.CityLocationFragment
import com.android.billingclient.api.i_2
import com.android.billingclient.api.q_2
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
import fenvaro.lib.weather.weather_data.module_management.room_database._RoomDb_Impl
import imaging.BitmapCallback
import app.dispatch4.c0_2
import app.dispatch4.d0
import app.dispatch4.e0_2
import app.dispatch4.f0_2
import app.dispatch4.t_2
import app.dispatch4.u_2
import app.dispatch4.z_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import app.radar.RadarItem
import app.radar.SelectionListener
import app.ui.RadarAdBinding
import app.recycler.ItemClickListener
import widget.ImageHolder
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

// ---- moved from Dispatcher.kt, lines 93-98 ----
    constructor(type: Int, flag: Boolean) {
        // The type picks the branch that each overridden method takes; onPostMessage below builds
        // one object per message port through this constructor with type 8.
        this.type = type
    }
// ---- moved from Dispatcher.kt, lines 100-115 ----
    override fun P(registry: z_2): t_2 {
        // Type 26 reads target as a c0_2 cache and type 27 as Resources; every other type falls
        // through to an f0_2 built on this object itself.
        if (type == 26) {
            val cache = target as c0_2
            return j3.d_2(cache, 1)
        }
        if (type == 27) {
            val emptyLoader = d0.b
            val resources = target as Resources
            return j3.c_2(resources, emptyLoader)
        }
        return f0_2(this)
    }
// ---- moved from Dispatcher.kt, lines 184-222 ----
    override fun f(data: Any, file: File, options: d3.g_2): Boolean {
        val stream = data as InputStream
        var fileOutputStream: OutputStream? = null
        val byteArrayClass = ByteArray::class.java
        val byteArrayPool = target as g3.f_2
        // The array returned for (ByteArray class, 65536) is the copy buffer; the finally block
        // passes it to g on success and on failure alike.
        val bytes = byteArrayPool.c(byteArrayClass, 65536) as ByteArray
        try {
            fileOutputStream = FileOutputStream(file)
            // Each read returns at most the buffer's length, and -1 marks the end. For example, a
            // 150000-byte stream could arrive as 65536, 65536 and 18928 bytes, then -1.
            while (true) {
                val read = stream.read(bytes)
                if (read == -1) {
                    break
                }
                fileOutputStream.write(bytes, 0, read)
            }
            // The file is closed before true is returned, so an IOException from this close still
            // lands in the catch and the result becomes false.
            fileOutputStream.close()
            return true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is only logged when debug logging is on for the
            // "StreamEncoder" tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            // When the copy threw, the file stream is still open here. An IOException from this
            // close is swallowed so the true or false result already chosen stands.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (ignored: IOException) {
                }
            }
            byteArrayPool.g(bytes)
        }
    }
// ---- moved from Dispatcher.kt, lines 246-251 ----
    override fun getSupportedFeatures(): Array<String> {
        // The array-buffer feature matches payload type 1 in onPostMessage, which is read with
        // getAsArrayBuffer.
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }
// ---- moved from Dispatcher.kt, lines 439-447 ----
    fun hideKeyboard() {
        // A null target is a no-op rather than a crash.
        val view = target as View?
        if (view == null) {
            return
        }
        // "input_method" is the key behind Context.INPUT_METHOD_SERVICE. The hide goes through the
        // view's window token with flags 0, so it needs the view to be attached to a window.
        val inputMethodManager =
            view.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
// ---- moved from Dispatcher.kt, lines 459-465 ----
    fun onPurchasesUpdated(billingResult: i_2, list: List<*>) {
        (target as CompletableDeferred<Any?>).complete(q_2(billingResult, list))
    }
// ---- moved from Dispatcher.kt, lines 496-499 ----
    override fun m(uri: Uri): com.bumptech.glide.load.data.e {
        // The ContentResolver comes from target, and the uri is handed on unchanged.
        val contentResolver = target as ContentResolver
        return com.bumptech.glide.load.data.n_2(1, uri, contentResolver)
    }
// ---- moved from Dispatcher.kt, lines 530-561 ----
    fun resolveClass(javaClass: ReflectJavaClass): ClassDescriptor? {
        val fqName = javaClass.c()
        val kind = LightClassOriginKind.SOURCE
        var result: ClassDescriptor? = null
        if (kind == null) {
            return null
        }
        // A class with a declaring class is nested. It is resolved by first resolving that outer
        // class, recursively up to the top-level one, and then by looking its simple name up in
        // the scope taken from the outer descriptor. For example, Outer.Inner resolves Outer first
        // and then looks up "Inner".
        val classObject = javaClass.a
        val declaringClass = classObject.declaringClass
        val outer: ReflectJavaClass? =
            if (declaringClass != null) ReflectJavaClass(declaringClass) else null
        if (outer != null) {
            val outerDescriptor = resolveClass(outer)
            val scope = if (outerDescriptor != null) outerDescriptor.i0() else null
            val classifier: ClassifierDescriptor? =
                if (scope != null) scope.e(Name.e(classObject.simpleName), NoLookupLocation.FROM_JAVA_LOADER) else null
            // A null at any step, or a classifier that is not a ClassDescriptor, gives result,
            // which is still null on this path.
            return if (classifier is ClassDescriptor) classifier else result
        }
        // A top-level class is looked up by its simple name in the package fragment found for the
        // parent of its fqName. When no fragment is found, the result stays null.
        val parentName = fqName.e()
        val fragment = zc.j_2.Z((target as je.d_2).c(parentName)) as LazyJavaPackageFragment?
        if (fragment != null) {
            val packageScope = fragment.x.d
            result = packageScope.w(Name.e(classObject.simpleName), javaClass)
        }
        return result
    }
// ---- moved from Dispatcher.kt, lines 612-673 ----
    override fun onPostMessage(
        view: WebView,
        proxy: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        // Every object from the page arrives as an InvocationHandler and is turned into its
        // boundary interface before use: first the message, then each port and the payload, and
        // last the reply proxy.
        val listener = g4.a_2.d(
            WebMessageBoundaryInterface::class.java, proxy
        ) as WebMessageBoundaryInterface
        val ports = listener.getPorts()
        val webMessagePortArr: Array<Dispatcher?> = arrayOfNulls(ports.size)
        for (i in ports.indices) {
            // Each port becomes a type-8 object whose target is that port's boundary interface.
            val port = Dispatcher(8, false)
            port.target =
                g4.a_2.d(
                    WebMessagePortBoundaryInterface::class.java,
                    ports[i]
                ) as WebMessagePortBoundaryInterface
            webMessagePortArr[i] = port
        }
        var message: a2.c_2? = null
        // When the check passes, the payload is read by its type: 0 as a string, 1 as an array
        // buffer. Any other type leaves message null. Otherwise the message is built from getData.
        if (b2.n_2.a.b()) {
            val proxyObj = g4.a_2.d(
                WebMessagePayloadBoundaryInterface::class.java,
                listener.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface
            val payloadType = proxyObj.getType()
            if (payloadType == 0) {
                message =
                    a2.c_2(proxyObj.getAsString())
            } else if (payloadType == 1) {
                message =
                    a2.c_2(proxyObj.getAsArrayBuffer())
            }
        } else {
            message =
                a2.c_2(listener.getData())
        }
        // Only a message that was built is forwarded. A payload of an unknown type reaches no
        // listener.
        if (message != null) {
            val iobi: IsomorphicObjectBoundaryInterface = g4.a_2.d(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface
            // The reply proxy is turned into its peer through getOrCreatePeer, and that peer is
            // the object passed to the listener in target.
            val peer = iobi.getOrCreatePeer(
                b2.h_2(
                    iobi,
                    0
                )
            ) as b2.i_2
            (target as a2.d_2)
                .onPostMessage(view, message, uri, isMainFrame, peer)
        }
    }
// ---- moved from Dispatcher.kt, lines 690-710 ----
    fun focusFirstView() {
        // A null target is a no-op.
        val view = target as View?
        if (view == null) {
            return
        }
        var findFocus: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            findFocus = view.rootView.findFocus()
        } else {
            view.requestFocus()
            findFocus = view
        }
        // When nothing is focused, the root's android.R.id.content view is used instead.
        if (findFocus == null) {
            findFocus = view.rootView.findViewById(android.R.id.content)
        }
        // The runnable is posted only when the chosen view's window has focus. Without window
        // focus, or when nothing was found, nothing is posted.
        if (findFocus != null && findFocus.hasWindowFocus()) {
            findFocus.post(androidx.core.view.g0_2(0, findFocus))
        }
    }
// ---- moved from Dispatcher.kt, lines 751-751 ----
            26 -> target = c0_2(7)
// ---- moved from Dispatcher.kt, lines 116-121 (supertype BitmapCallback) ----
    override fun setBitmap(it: Bitmap?) {
        // A null bitmap is ignored, so the image view keeps what it showed before.
        if (it != null) {
            (target as ImageHolder).imageView.setImageBitmap(it)
        }
    }
