package app.conditions

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.util.Log
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import annotationnames.AnnotationNames
import app.dispatch3.Dispatcher
import argvisitor.ArgumentVisitor
import astro.coords.AstroMath
import astro.coords.JulianDate
import astro.coords.Vec3
import classids.ClassIdUtil
import classmapping.ClassMapping
import com.google.android.gms.tasks.Task
import extravisitor.ExtraMetadataVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import keywords.Keywords
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlinx.coroutines.suspendCancellableCoroutine
import legacyvisitor.LegacyHeaderVisitor
import media.ProviderRegistry
import metadataversion.BitDecoder
import metadataversion.MetadataVersion
import metadatavisitor.MetadataVisitor
import kotlin.reflect.jvm.internal.impl.name.Name
import notification.NotificationChecks
import notification.NotificationManagerHolder
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import reflection.ReflectFunction
import reflection.ReflectProperty
import reflection.ReflectType
import reflectionimpl.ReflectUtil
import kotlin.reflect.jvm.internal.KTypeImpl
import androidx.savedstate.SavedStateRegistryOwner
import tasks.TaskExecutors
import util.DbUtil

abstract class AppUtils(val kind: Int) {

    companion object {

        fun createDefaultExecutor(threadsParking: Boolean): ExecutorService = sGetAppBGExecutor(threadsParking)

        private fun sGetAppBGExecutor(threadsParking: Boolean): ExecutorService {
            val threadFactory = androidx.work.b_2(threadsParking)
            val cores = Runtime.getRuntime().availableProcessors()
            // Uses cores minus one, clamped to 2..4 threads: 8 cores give 4, 4 cores give 3, 2
            // cores give 2.
            val threads = 4.coerceAtMost(cores - 1).coerceAtLeast(2)
            return Executors.newFixedThreadPool(threads, threadFactory)
        }

        // Task extension functions

        suspend fun Task<*>.awaitTask(): Any? {
            // A finished task returns or throws at once without suspending. A stored exception
            // takes precedence over cancellation.
            if (isComplete) {
                val error = exception
                if (error != null) throw error
                if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
                return result
            }
            // The direct executor runs the completion callback on whichever thread completes the
            // task.
            return suspendCancellableCoroutine { cont ->
                addOnCompleteListener(TaskExecutors.direct, Dispatcher(cont, 24))
            }
        }

        // Reads the Kotlin class header from the annotations of the class
        fun createReflectedClass(klass: Class<*>): ReflectKotlinClass? {
            // Every reader field is cleared first, so the header reflects only this class's
            // annotations.
            val reader = ReadKotlinClassHeaderAnnotationVisitor()
            reader.versionArray = null
            reader.extraString = null
            reader.extraInt = 0
            reader.data = null
            reader.strings = null
            reader.incompatibleData = null
            reader.kind = null
            reader.encodedData = null
            for (annotation in klass.declaredAnnotations) {
                val annotationClass = ClassMapping.javaClassOf(ClassMapping.annotationClassOf(annotation))
                val classId = ClassIdUtil.classIdOf(annotationClass)
                val fqName = classId.asQualifiedName()
                val visitor: ArgumentVisitor?
                if (fqName == AnnotationNames.METADATA) {
                    visitor = MetadataVisitor(reader, 15)
                } else if (fqName == AnnotationNames.EXTRA_METADATA) {
                    visitor = ExtraMetadataVisitor(reader, 12)
                } else if (!ReadKotlinClassHeaderAnnotationVisitor.ignoreOldMetadata && reader.kind == null) {
                    val headerKind = ReadKotlinClassHeaderAnnotationVisitor.kindsByClassId[classId] as KotlinClassHeader.Kind?
                    if (headerKind != null) {
                        reader.kind = headerKind
                        visitor = LegacyHeaderVisitor(reader, 19)
                    } else {
                        visitor = null
                    }
                } else {
                    visitor = null
                }
                if (visitor != null) {
                    com.bumptech.glide.e.l(visitor, annotation, annotationClass)
                }
            }
            val current = MetadataVersion.CURRENT
            val header: KotlinClassHeader? = run {
                val versionArray = reader.versionArray
                // A header needs both a kind and a version array; lacking either, the class yields
                // null.
                if (reader.kind != null && versionArray != null) {
                    // Bit value 8 of extraInt goes to MetadataVersion alongside the version array.
                    val version = MetadataVersion(versionArray, (reader.extraInt and 8) != 0)
                    if (!version.isCompatible(current)) {
                        // An incompatible version still produces a header, with the data moved to
                        // incompatibleData and data left null.
                        reader.incompatibleData = reader.data
                        reader.data = null
                    } else {
                        val headerKind = reader.kind
                        // The data check applies only to compatible versions, because incompatible
                        // ones have already cleared data.
                        if ((headerKind == KotlinClassHeader.Kind.CLASS || headerKind == KotlinClassHeader.Kind.FILE_FACADE
                                    || headerKind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && reader.data == null) {
                            // These kinds need class data
                            return@run null
                        }
                    }
                    val encoded = reader.encodedData
                    if (encoded != null) {
                        BitDecoder.decode(encoded)
                    }
                    KotlinClassHeader(
                        reader.kind, version, reader.data, reader.incompatibleData,
                        reader.strings, reader.extraString, reader.extraInt
                    )
                } else {
                    null
                }
            }
            if (header == null) return null
            return ReflectKotlinClass(klass, header)
        }

        // Reflect extension functions

        fun ReflectProperty.getJavaField(): Field? {
            val descriptor = ReflectUtil.asPropertyImpl(this)
            // Null when this is not a property implementation or has no lazy field.
            return (descriptor?.javaFieldLazy as Lazy<*>?)?.value as Field?
        }

        fun ReflectFunction.getJavaMethod(): Method? {
            val descriptor = ReflectUtil.asCallableImpl(this)
            // Null when the caller's member is not a Method, for example a constructor.
            return (descriptor?.getCaller()?.getMember() as? Method)
        }

        fun ReflectType.getJavaType(): Type {
            return (this as KTypeImpl).javaTypeComputation?.invoke() as Type? ?: run {
                if (this is kotlin.jvm.internal.KTypeBase)
                    ((this as KTypeImpl).javaTypeComputation?.invoke() as Type?)?.let { return it }
                // When no computed type is available, the type is converted directly.
                return DbUtil.toJavaType(this, false)
            }
        }

        /**
         * Uses the default time zone. Calendar is lenient, so hourOfDay 25 gives 01:00 tomorrow.
         * Milliseconds keep their current value.
         */
        fun getTimeTodayAt(hourOfDay: Int, minute: Int): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            return calendar.time.time
        }

        fun isNotificationBlocked(context: Context, notificationId: Int): Boolean {
            if (isNotificationsDisabled(context)) return true
            // The channel id is the package name followed by the number, e.g. "a.b" with 7 gives
            // "a.b7".
            val channelId = context.packageName + notificationId
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                    ?: return true
                val channel = mNotificationManager.getNotificationChannel(channelId)
                if (channel != null && (channel.importance == NotificationManager.IMPORTANCE_NONE)) return true
            }
            return false
        }

        fun isNotificationsDisabled(context: Context): Boolean {
            val m = NotificationChecks.areEnabled(NotificationManagerHolder(context).manager)
            Log.i("NotificationUtil", "isNotificationEnable = $m")
            return !m
        }

        fun isNetworkConnected(context: Context?): Boolean {
            // A null context counts as offline.
            if (context == null) return false
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = manager.activeNetworkInfo
            // Requires both isConnected and the CONNECTED state.
            return network != null && network.isConnected && network.state == NetworkInfo.State.CONNECTED
        }

        fun computeSunPosition(c: JulianDate): Vec3 {
            /* Compute the polar coordinates of the Sun in ecliptic coordinates.
             *
             * Compute the time coordinate, measured in Julian centuries from the epoch noon on 1 Jan 2000.
             */
            val d = (c.julianDay - 51544.5) / 36525.0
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

        fun Name.escapeIdentifier(): String {
            val id = asString()
            // Backticks are added for keywords and for any character other than a letter, digit or
            // underscore.
            return if (id !in Keywords.ALL && id.all { it.isLetterOrDigit() || it == '_' }) {
                id
            } else {
                "`$id`"
            }
        }

        /**
         * Joins with dots, quoting each part as needed, e.g. [a, "my name"] gives "a.`my name`".
         */
        fun List<Name>.escape(): String {
            val sb = StringBuilder()
            for (name in this) {
                if (sb.isNotEmpty()) sb.append(".")
                sb.append(name.escapeIdentifier())
            }
            return sb.toString()
        }

        /**
         * This never returns normally. The returns after its calls are unreachable and only end
         * each branch so that module counts as assigned.
         */
        fun rethrowInstantiationFailure(clazz: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }

        /**
         * A missing class raises IllegalArgumentException. A constructor failure raises
         * RuntimeException with the cause attached.
         */
        fun instantiateModule(className: String) {
            val clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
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

        fun String.parseMediaType(): ProviderRegistry {
            val typeSubtypeMatcher = ProviderRegistry.TYPE_SUBTYPE.matcher(this)
            if (!typeSubtypeMatcher.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$this\"")
            }
            // Locale.US keeps lowercasing independent of the device locale, for example Turkish
            // dotted i.
            val type = typeSubtypeMatcher.group(1).lowercase(Locale.US)
            val subtype = typeSubtypeMatcher.group(2).lowercase(Locale.US)

            // Stored as a flat list of alternating name and value; names are not lowercased.
            val parameters: MutableList<String?> = ArrayList()
            val parameterMatcher = ProviderRegistry.PARAMETER.matcher(this)
            var s = typeSubtypeMatcher.end()
            while (s < this.length) {
                parameterMatcher.region(s, this.length)
                if (!parameterMatcher.lookingAt()) {
                    throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"" + this.substring(s)
                                + "\" for: \"" + this + "\""
                    )
                }
                val name: String? = parameterMatcher.group(1)
                // A match with no name is skipped, and parsing continues after it.
                if (name == null) {
                    s = parameterMatcher.end()
                    continue
                }
                var token: String? = parameterMatcher.group(2)
                if (token == null) {
                    token = parameterMatcher.group(3)
                } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                    // Strip the single quotes
                    token = token.substring(1, token.length - 1)
                }
                parameters.add(name)
                parameters.add(token)
                s = parameterMatcher.end()
            }
            return ProviderRegistry(
                this, parameters.toTypedArray(), type
            )
        }

        /**
         * True when upper differs only by '?', e.g. "Int" vs "Int?" or "(A) -> B" vs "((A) ->
         * B)?". The first test removes every '?', so "List<T>" vs "List<T?>?" also matches.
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
         * Example: "a.List<X>" with "a.List<X>?", both prefixes "a." and foldedPrefix "(Mutable)",
         * gives "(Mutable)List<X>!". Any other difference gives null.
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

        fun View.setSavedStateRegistryOwner(
            owner: SavedStateRegistryOwner?
        ) {
            // A null owner clears the tag.
            this.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner)
        }

        fun View.setTooltip(text: CharSequence?) {
            TooltipCompat.setTooltipText(this, text)
        }
    }

    abstract fun handleWorkSpec(workSpec: androidx.work.impl.model.i_2)

    abstract fun onFailure(throwable: Throwable)

    override fun hashCode(): Int {
        when (kind) {
            // Kind 8 hashes the simple class name, so all instances of one subclass share a hash.
            // Equality still uses identity.
            8 -> return toString().hashCode()
            else -> return super.hashCode()
        }
    }

    override fun toString(): String {
        when (kind) {
            // Kind 8 needs a named subclass, because simpleName is null for anonymous ones and !!
            // then throws.
            8 -> return javaClass.kotlin.simpleName!!
            else -> return super.toString()
        }
    }
}
