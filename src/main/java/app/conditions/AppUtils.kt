/*
 * Groups static helpers that keep no state: a clock-time calculator, notification and network
 * checks, a low-precision Sun position model, reflective module instantiation, string tests for
 * rendering nullable and flexible type names, and View extensions for tooltips and saved-state
 * owners. Each reads only its arguments and system services. Instances carry a kind code, and kind
 * 8 makes toString return the simple class name and hashCode derive from that name.
 */
package app.conditions

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.util.Log
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.core.app.NotificationManagerCompat
import astro.coords.AstroMath
import astro.coords.JulianDate
import astro.coords.Vec3
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import androidx.savedstate.SavedStateRegistryOwner

abstract class AppUtils(val kind: Int) {

    companion object {

        /**
         * Returns epoch milliseconds for today at the given hour and minute in the default zone
         * with seconds zeroed; the lenient Calendar rolls out-of-range values, so hour 25 lands at
         * 01:xx tomorrow.
         */
        @JvmStatic
        fun getTimeTodayAt(hourOfDay: Int, minute: Int): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            return calendar.time.time
        }

        /**
         * Checks the app-wide switch first; on API 26+ the channel id is the package name followed
         * by the id, e.g. "a.b" and 7 give "a.b7", and only a missing manager or an existing
         * channel with IMPORTANCE_NONE counts as blocked.
         */
        @JvmStatic
        fun isNotificationBlocked(context: Context, notificationId: Int): Boolean {
            if (isNotificationsDisabled(context)) return true
            val channelId = context.packageName + notificationId
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                    ?: return true
                val channel = mNotificationManager.getNotificationChannel(channelId)
                if (channel != null && (channel.importance == NotificationManager.IMPORTANCE_NONE)) return true
            }
            return false
        }

        @JvmStatic
        fun isNotificationsDisabled(context: Context): Boolean {
            val m = NotificationManagerCompat.from(context).areNotificationsEnabled()
            Log.i("NotificationUtil", "isNotificationEnable = $m")
            return !m
        }

        /**
         * A null context yields false; the active network must both report isConnected and be in
         * the CONNECTED state.
         */
        fun isNetworkConnected(context: Context?): Boolean {
            if (context == null) return false
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = manager.activeNetworkInfo
            return network != null && network.isConnected && network.state == NetworkInfo.State.CONNECTED
        }

        fun computeSunPosition(c: JulianDate): Vec3 {
            /* Compute the polar coordinates of the Sun in ecliptic coordinates.
             *
             * Compute the time coordinate, measured in Julian centuries from the epoch noon on 1 Jan 2000.
             */
            val d = (c.julianDay - 51544.5) / 36525.0
            // Angles below stay in cycles until the longitude is scaled by 2π; Kotlin % keeps the
            // sign, so dates before the epoch give negative cycle values.
            val rotation = AstroMath.eclipticRotation(c).transpose()
            // Compute the mean anomaly of the Sun and convert to units of cycles.
            val anomaly = (0.993133 + 99.997361 * d) % 1.0
            // Compute an equation-of-center correction to the longitude in units of cycles.
            val longitudeCorrection = (6893.0 * Math.sin(anomaly * 2.0 * Math.PI) + 72.0 * Math.sin(4.0 * Math.PI * anomaly)) / 1296000.0
            // Compute the longitude coordinate.
            val longitude = ((0.7859453 + anomaly + longitudeCorrection + (6191.2 * d) / 1296000.0) % 1.0) * 2.0 * Math.PI
            // Compute the Earth-Sun distance.
            val r = 149.598e6 * (1 - 0.016718 * Math.cos(2.0 * Math.PI * (c.calendar.get(Calendar.DAY_OF_YEAR) - 1 - 4.0) / 365.256363))
            // Convert the polar coordinates to the reference frame parallel to the Earth's equator.
            return rotation.transform(Vec3.fromSpherical(longitude, 0.0, r))
        }

        fun rethrowInstantiationFailure(clazz: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }

        /**
         * Every path ends in an exception: a missing class gives IllegalArgumentException, a
         * failed no-arg construction a wrapped RuntimeException, and a constructed instance a
         * RuntimeException naming it.
         */
        fun instantiateModule(className: String) {
            val clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            // The return after each rethrow call is needed because rethrowInstantiationFailure
            // returns Unit to the compiler, which would otherwise leave module unassigned.
            val module: Any?
            try {
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                rethrowInstantiationFailure(clazz, e);
                return
            } catch (e: IllegalAccessException) {
                rethrowInstantiationFailure(clazz, e)
                return
            } catch (e: NoSuchMethodException) {
                rethrowInstantiationFailure(clazz, e)
                return
            } catch (e: InvocationTargetException) {
                rethrowInstantiationFailure(clazz, e)
                return
            }
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        /**
         * True when upper differs only by '?' marks: upper with every '?' removed matches, or
         * upper is this plus '?', or upper is this in parentheses plus '?'; e.g. "List<String>"
         * against "List<String?>?" holds.
         */
        infix fun String.isNullableVariant(upper: String): Boolean {
            if (this != upper.replace("?", "") &&
                !(upper.endsWith("?") && (this + "?") == upper) &&
                ("($this)?") != upper) {
                return false
            }
            return true
        }

        /**
         * Strips lowerPrefix from the receiver and upperPrefix from upperRendered; equal suffixes
         * return foldedPrefix plus suffix, suffixes differing only by nullability add '!',
         * anything else gives null. E.g. "a.Foo" and "b.Foo?" with prefixes "a.", "b.", "c." give
         * "c.Foo!".
         */
        fun String.renderFlexibleType(lowerPrefix: String, upperRendered: String, upperPrefix: String, foldedPrefix: String): String? {
            if (this.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val lowerSuffix = this.substring(lowerPrefix.length)
                val upperSuffix = upperRendered.substring(upperPrefix.length)
                val simpleType = foldedPrefix + lowerSuffix
                if (lowerSuffix == upperSuffix) return simpleType
                if (lowerSuffix isNullableVariant upperSuffix) {
                    // the only difference is '?'
                    return "$simpleType!"
                }
            }
            return null
        }

        /**
         * Stores owner as a view tag under the saved-state library's key; passing null clears it.
         */
        fun View.setSavedStateRegistryOwner(
            owner: SavedStateRegistryOwner?
        ) {
            this.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner)
        }

        fun View.setTooltip(text: CharSequence?) {
            TooltipCompat.setTooltipText(this, text)
        }
    }

    abstract fun onFailure(throwable: Throwable)

    override fun hashCode(): Int {
        when (kind) {
            8 -> return toString().hashCode()
            else -> return super.hashCode()
        }
    }

    /**
     * For kind 8 the !! throws when the class has no simple name, such as an anonymous subclass.
     */
    override fun toString(): String {
        when (kind) {
            8 -> return javaClass.kotlin.simpleName!!
            else -> return super.toString()
        }
    }
}
