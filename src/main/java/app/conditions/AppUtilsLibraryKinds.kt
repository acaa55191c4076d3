// Members moved verbatim out of app/conditions/AppUtils.kt (Addendum, merged "spine" classes).
// Not built (listed in compile-excludes.txt). They are library code merged in by the shrinker:
// WorkManager's default executor, kotlinx-coroutines-play-services' Task.await, kotlin-reflect's
// class-header reader, KProperty/KFunction/KType java accessors and identifier rendering, OkHttp's
// MediaType parser, and WorkManager's work-spec callback. No app code calls them; they use
// non-public library members (internal kotlin-reflect classes, private reader fields) or library
// classes that are not in the tree.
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
import app.resources.DbUtil

/**
 * Groups independent helpers: a fixed background thread pool sized from the core count, a
 * suspending wait for a Play services Task, a reader that builds a Kotlin class header from a
 * class's annotations, accessors that map reflected properties, functions and types to their Java
 * field, method or type, backtick quoting of names, and a parser that splits a media type string
 * into type, subtype and name/value parameters. None of the companion functions share state or
 * depend on call order. Instances only carry `kind`, and subclasses supply handleWorkSpec.
 */
abstract class AppUtilsLibraryKinds(val kind: Int) {

    companion object {

        fun createDefaultExecutor(threadsParking: Boolean): ExecutorService = sGetAppBGExecutor(threadsParking)

        private fun sGetAppBGExecutor(threadsParking: Boolean): ExecutorService {
            // The value made here is handed to newFixedThreadPool as the factory for every pool
            // thread.
            val threadFactory = androidx.work.b_2(threadsParking)
            val cores = Runtime.getRuntime().availableProcessors()
            // The pool size is cores minus one, capped at 4 and raised to at least 2. For example,
            // 8 cores give 4 threads, 3 cores give 2, and a single core still gets 2.
            val threads = 4.coerceAtMost(cores - 1).coerceAtLeast(2)
            return Executors.newFixedThreadPool(threads, threadFactory)
        }

        // Task extension functions

        suspend fun Task<*>.awaitTask(): Any? {
            // A task that has already finished is settled without suspending. Its exception is
            // checked before cancellation, and the result is returned only when neither applies.
            if (isComplete) {
                val error = exception
                if (error != null) throw error
                if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
                return result
            }
            // An unfinished task suspends the coroutine. The completion listener runs on the
            // direct executor and is given as a Dispatcher built around the continuation.
            return suspendCancellableCoroutine { cont ->
                addOnCompleteListener(TaskExecutors.direct, Dispatcher(cont, 24))
            }
        }

        // Reads the Kotlin class header from the annotations of the class
        fun createReflectedClass(klass: Class<*>): ReflectKotlinClass? {
            val reader = ReadKotlinClassHeaderAnnotationVisitor()
            // Every reader field is cleared before any annotation is visited, so the kind and
            // version tests below see only what this class's annotations set.
            reader.versionArray = null
            reader.extraString = null
            reader.extraInt = 0
            reader.data = null
            reader.strings = null
            reader.incompatibleData = null
            reader.kind = null
            reader.encodedData = null
            for (annotation in klass.declaredAnnotations) {
                // The annotation's class is turned into a class id and a qualified name, and that
                // name picks the visitor.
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
                    // Only annotations that were given a visitor reach this call; all others are
                    // skipped.
                    com.bumptech.glide.e.l(visitor, annotation, annotationClass)
                }
            }
            val current = MetadataVersion.CURRENT
            val header: KotlinClassHeader? = run {
                val versionArray = reader.versionArray
                // A header is built only when both a kind and a version array were read; otherwise
                // the result is null.
                if (reader.kind != null && versionArray != null) {
                    // The second argument is whether the 8 bit of extraInt is set. For example,
                    // extraInt 10 sets it and extraInt 2 does not.
                    val version = MetadataVersion(versionArray, (reader.extraInt and 8) != 0)
                    // An incompatible version moves data into incompatibleData and clears data.
                    // The header is still built, but it carries no readable data.
                    if (!version.isCompatible(current)) {
                        reader.incompatibleData = reader.data
                        reader.data = null
                    } else {
                        val headerKind = reader.kind
                        // This test runs only for compatible versions. A class of these kinds with
                        // an incompatible version still gets a header, one that holds
                        // incompatibleData.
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
            // With no header, the class is not treated as a Kotlin class and the caller gets null.
            if (header == null) return null
            return ReflectKotlinClass(klass, header)
        }

        // Reflect extension functions

        fun ReflectProperty.getJavaField(): Field? {
            // The result is null when this is not a property implementation or its lazy field
            // holds null. Reading value computes the lazy on first access.
            val descriptor = ReflectUtil.asPropertyImpl(this)
            return (descriptor?.javaFieldLazy as Lazy<*>?)?.value as Field?
        }

        fun ReflectFunction.getJavaMethod(): Method? {
            val descriptor = ReflectUtil.asCallableImpl(this)
            // The result is null when there is no callable implementation or when its caller's
            // member is not a Method.
            return (descriptor?.getCaller()?.getMember() as? Method)
        }

        fun ReflectType.getJavaType(): Type {
            // A KTypeImpl whose java type computation yields a Type answers directly. Any other
            // type, or a null computation, falls through to DbUtil.toJavaType(this, false).
            return (this as? KTypeImpl)?.javaTypeComputation?.invoke() as Type? ?: run {
                if (this is kotlin.jvm.internal.KTypeBase)
                    ((this as? KTypeImpl)?.javaTypeComputation?.invoke() as Type?)?.let { return it }
                return DbUtil.toJavaType(this, false)
            }
        }

        fun Name.escapeIdentifier(): String {
            val id = asString()
            // A name is kept bare only if it is not in Keywords.ALL and every character is a
            // letter, digit or underscore. For example, foo_1 stays as is, while fun or my-name
            // get backticks.
            return if (id !in Keywords.ALL && id.all { it.isLetterOrDigit() || it == '_' }) {
                id
            } else {
                "`$id`"
            }
        }

        fun List<Name>.escape(): String {
            val sb = StringBuilder()
            for (name in this) {
                // A dot goes before every name that follows non-empty text, so the names kotlin
                // and fun render as kotlin.`fun`.
                if (sb.isNotEmpty()) sb.append(".")
                sb.append(name.escapeIdentifier())
            }
            return sb.toString()
        }

        fun String.parseMediaType(): ProviderRegistry {
            val typeSubtypeMatcher = ProviderRegistry.TYPE_SUBTYPE.matcher(this)
            // lookingAt anchors the type/subtype match at the start but not at the end. Anything
            // left over must then parse as parameters, or an exception is thrown.
            if (!typeSubtypeMatcher.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$this\"")
            }
            // Both parts are lowercased with Locale.US, so the result does not change with the
            // device's default locale.
            val type = typeSubtypeMatcher.group(1).lowercase(Locale.US)
            val subtype = typeSubtypeMatcher.group(2).lowercase(Locale.US)

            val parameters: MutableList<String?> = ArrayList()
            val parameterMatcher = ProviderRegistry.PARAMETER.matcher(this)
            var s = typeSubtypeMatcher.end()
            while (s < this.length) {
                // The region limits the parameter matcher to the unparsed tail, and lookingAt
                // requires the match to begin exactly at s. Text that does not fit stops the parse
                // with the offending remainder in the message.
                parameterMatcher.region(s, this.length)
                if (!parameterMatcher.lookingAt()) {
                    throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"" + this.substring(s)
                                + "\" for: \"" + this + "\""
                    )
                }
                val name: String? = parameterMatcher.group(1)
                // A match without a name only moves s forward and adds nothing.
                if (name == null) {
                    s = parameterMatcher.end()
                    continue
                }
                var token: String? = parameterMatcher.group(2)
                // Group 2 is used when present, otherwise group 3. A single-quoted group 2 token
                // longer than two characters loses its quotes, so 'abc' becomes abc, while '' is
                // kept as is.
                if (token == null) {
                    token = parameterMatcher.group(3)
                } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                    // Strip the single quotes
                    token = token.substring(1, token.length - 1)
                }
                // Names and values are stored alternately, so the array is twice as long as the
                // parameter count. Names are stored as matched, not lowercased.
                parameters.add(name)
                parameters.add(token)
                s = parameterMatcher.end()
            }
            // The registry receives the whole original string, not only the matched prefix, along
            // with the flat name/value array and the lowercased type.
            return ProviderRegistry(
                this, parameters.toTypedArray(), type
            )
        }

    }

    /**
     * This is the only member a subclass must implement. It receives a work spec object.
     */
    abstract fun handleWorkSpec(workSpec: androidx.work.impl.model.i_2)

}
