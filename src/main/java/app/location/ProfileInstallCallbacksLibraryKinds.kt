// Moved out of app/location/ProfileInstallCallbacks.kt (lines kept verbatim): library roles merged by
// the shrinker - Glide bitmap pool, disk-cache key digest, model-loader factory and cache callbacks,
// androidx.profileinstaller diagnostics, kotlin-reflect type-parameter erasure. No app code uses these
// roles (the app constructs kinds 0, 18, 19, 20, 28, 29 for the location callback, banner sizes,
// MainActivity's holder, the RxJava error handler and Glide's ad configuration); they implement
// obfuscated library interfaces. Not built.
package app.location

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes

import android.graphics.Bitmap
import android.location.Location
import android.util.Log
import androidx.work.impl.model.w_2
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter
import d3.d_2
import app.dispatch4.b0_2
import app.dispatch4.j_2
import app.dispatch4.t_2
import app.dispatch4.u_2
import app.dispatch4.z_2
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.Variance
import m3.p_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
/**
 * One object serves location, bitmap, digest and profile-diagnostic callbacks; only the two
 * diagnostic methods look at kind, where kind 9 logs nothing.
 */
class ProfileInstallCallbacks(val kind: Int) : LocationProviderCallback,
    g3.a_2,
    gg.a_2,
    gg.c_2,
    h3.a_2,
    a4.a_2,
    j1.c_2,
    u_2,
    p_2,
    rc.e
{

    // The first argument is dropped, so an object built this way behaves exactly like one built
    // from kind alone.
    constructor(ignored: Any?, kind: Int) : this(kind)

    // Only the message is logged, not the stack trace; an argument that is null or not a Throwable
    // makes the cast throw.
    override fun accept(throwable: Any?) {
        Log.e("BaseApplication", "throwable " + (throwable as Throwable).message)
    }

    override fun h(bitmap: Bitmap?, bitmapPool: g3.a_2?) {}

    override fun i() {
        // Kind 9 logs nothing.
        if (kind != 9) {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    override fun d(resultCode: Int, payload: Serializable?) {
        if (kind != 9) {

            // Codes without a name here, such as 0 or 9, leave resultName empty, so an empty
            // message is logged at debug level.
            var resultName = ""
            when (resultCode) {
                1 -> {
                    resultName = "RESULT_INSTALL_SUCCESS"
                }
                2 -> {
                    resultName = "RESULT_ALREADY_INSTALLED"
                }
                3 -> {
                    resultName = "RESULT_UNSUPPORTED_ART_VERSION"
                }
                4 -> {
                    resultName = "RESULT_NOT_WRITABLE"
                }
                5 -> {
                    resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                }
                6 -> {
                    resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND"
                }
                7 -> {
                    resultName = "RESULT_IO_EXCEPTION"
                }
                8 -> {
                    resultName = "RESULT_PARSE_EXCEPTION"
                }
                10 -> {
                    resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                }
                11 -> {
                    resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS"
                }
            }

            // Codes 6 to 8 carry the exception that caused them.
            when (resultCode) {
                // The payload is cast to a nullable Throwable: a null payload logs the name
                // without a trace, and a payload of another type makes the cast throw.
                6,
                7,
                8 -> Log.e(
                    "ProfileInstaller",
                    resultName,
                    payload as Throwable?
                )
                else -> Log.d("ProfileInstaller", resultName)
            }
        }
    }

    private fun skipDiagnostic() {}

    private fun skipResult(resultCode: Int, payload: Serializable?) {}

    // Each call wraps a new SHA-256 MessageDigest, so no digest state is shared between calls; the
    // checked exception is rethrown unchecked, although every Java platform must supply SHA-256.
    override fun f(): Any?{
        return try {
            h3.g_2(MessageDigest.getInstance("SHA-256"))
        } catch (exception: NoSuchAlgorithmException) {
            throw RuntimeException(exception)
        }
    }

    override fun e(descriptor: d_2?, info: w_2?) {
    }

    companion object {
        @JvmStatic
        fun eraseTypeParameter(typeParameter: TypeParameterDescriptor, attr: JavaTypeAttributes, eraser: androidx.work.impl.model.c_2, constructor: KotlinType): TypeProjection {
            // When attr's c is false, it is replaced by b(INFLEXIBLE) before the choice below.
            var attrInput = attr
            if (!attrInput.c) {
                attrInput = attrInput.b(JavaTypeFlexibility.INFLEXIBLE)
            }

            // The when covers all three flexibilities, so every path returns a projection.
            // Lower-bound flexibility keeps the given type, invariant.
            return when (attrInput.b) {
                JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND -> TypeProjectionImpl(constructor, Variance.INVARIANT)
                JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND, JavaTypeFlexibility.INFLEXIBLE -> {
                    // Checked in order: a parameter whose variance forbids the out position gets
                    // an invariant projection from the parameter itself; otherwise a type with
                    // parameters is projected as out, and only a type with none goes to
                    // TypeUtils.l.
                    if (!typeParameter.D().allowsOutPosition) {
                        TypeProjectionImpl(DescriptorUtilsKt.e(typeParameter).n(), Variance.INVARIANT)
                    } else if (constructor.w0().parameters.isNotEmpty()) {
                        TypeProjectionImpl(constructor, Variance.OUT_VARIANCE)
                    } else {
                        TypeUtils.l(typeParameter, attrInput)
                    }
                }
            }
        }
    }

    // No file is ever found for any key.
    override fun g(descriptor: d_2?): File? {
        return null
    }

    override fun j() {}

    override fun m() {}

    override fun l(resultCode: Int) {}

    // A provider status ends the attempt: status 4 is posted, the running locator is stopped and
    // cleared, and the locating task is dropped, so no location follows from this attempt.
    override fun onProviderStatus(provider: LocationProvider?) {
        LocationHelper.postStatus(4)
        LocationHelper.locator?.let {
            it.stop()
            LocationHelper.locator = null
        }
        LocationHelper.clearLocatingTask()
    }
    // Each call allocates a new bitmap of the given size and config; nothing is reused.
    override fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    // The bitmap is recycled at once, so the caller must not draw it afterwards.
    override fun c(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun P(
        register: z_2
    ): t_2 {
        return b0_2(
            register.a(
                j_2::class.java,
                InputStream::class.java
            ),
            1
        )
    }
    // The locator is stopped and the old task cleared before status 2 is posted, so only one task
    // runs at a time; the location, possibly null, goes unchecked to the new ReverseGeocodeTask.
    override fun onLocationAvailable(provider: LocationProvider?, location: Location?) {
        LocationHelper.locator?.let {
            it.stop()
            LocationHelper.locator = null
        }
        LocationHelper.clearLocatingTask()

        LocationHelper.postStatus(2)

        LocationHelper.locatingTask = ReverseGeocodeTask(location)
        // The task is kept in LocationHelper.locatingTask before submission so that a later
        // clearLocatingTask can reach it.
        WeatherUpdateReporter.instance.submit(LocationHelper.locatingTask)
    }

    // Same as b: a new bitmap on every call.
    override fun k(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }
}
