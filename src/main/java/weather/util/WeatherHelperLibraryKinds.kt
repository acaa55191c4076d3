// Members moved verbatim out of weather/util/WeatherHelper.kt (Addendum, merged "spine" classes).
// Not built (listed in compile-excludes.txt). The companion members are library code merged in by the
// shrinker - kotlin-reflect's function-class descriptors and JVM signature mapping, androidx.webkit's
// provider loader, androidx.core TextViewCompat internals, Room's index/foreign-key readers and
// OkHttp's TaskRunner logger - which no app code calls and which use non-public library members or
// library classes that are not in the tree. getUnitStyle has no caller and reads a setting
// (AppContextHolder.getUnitStyle) that nothing defines.
package weather.util
import app.context.AppContextHolder
import app.conditions.AppUtils
import app.conditions.ConditionsManager
import app.conditions.CursorUtil
import app.conditions.DurationFactory
import app.welvino.ThresholdPredicate
import app.tasks.Task
import app.tasks.TaskQueue
import app.tasks.TaskRunner
import app.weather.util.WeatherUtils
import app.webview.WebViewSupport
import app.annotations.AnnotationInstances
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import descriptorimpl.NamedDeclaration
import descriptorimpl.PropertyGetter
import descriptorimpl.SimpleFunction
import descriptorimpl.ValueParameterImpl
import descriptorimpl.VariableImpl
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.load.ImageHeaderParser
import fenvaro.lib.weather.weather_data.DrawableResources
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import fenvaro.lib.weather.weather_data.WeatherStringIds
import forecast.HourlyForecast
import functionclasses.FunctionClass
import functionclasses.InvokeFunction
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.TreeMap
import jvmtypes.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.name.Name
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import promotion.CloseableHelper
import promotion.PromotionUtil
import resolve.DescriptorChecks
import schema.IndexInfo
import schema.KeyMapping
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import textmetrics.TextParams
import typemapping.JvmTypeFactory
import types.TypeChecks
import descriptors.CallableMember
import descriptors.ClassDeclaration
import descriptors.ConstructorDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import descriptors.FunctionDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import descriptors.TypeParameter

class WeatherHelperLibraryKinds(val kind: Int) {
    /**
     * Only kind 0 reads the style from AppContextHolder; every other kind gives 0.
     */
    fun getUnitStyle(): Int {
        return when (kind) {
            0 -> {
                AppContextHolder.getUnitStyle()
            }
            else -> 0
        }
    }

    companion object {
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * On API 28 and up, the provider class loader comes from WebViewSupport. Below 28 it is
         * the class loader of the object returned by WebView's hidden static getFactory, reached
         * by reflection. The glue class is then looked up in that loader without being
         * initialized, and the result of its static createWebViewProviderFactory is returned as an
         * InvocationHandler.
         */
        fun loadWebViewProviderFactory(): InvocationHandler? {
            val classLoader: ClassLoader? = if (Build.VERSION.SDK_INT >= 28) {
                WebViewSupport.getProviderClassLoader()
            } else {
                val getFactoryMethod: Method
                val webViewFactoryProvider: Any
                // Below API 28, any reflective failure here is rethrown as RuntimeException.
                // Failures from the later lookup and invoke pass through as the declared checked
                // exceptions.
                try {
                    getFactoryMethod = WebView::class.java.getDeclaredMethod("getFactory")
                    getFactoryMethod.isAccessible = true
                    webViewFactoryProvider = getFactoryMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                webViewFactoryProvider.javaClass.classLoader
            }
            val webViewProviderFactoryClass: Class<*> =
                Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
            val factoryMethod: Method = webViewProviderFactoryClass.getDeclaredMethod("createWebViewProviderFactory")
            return factoryMethod.invoke(null) as InvocationHandler?
        }

        /**
         * Returns the callback that wrapCallback wrapped when given an OreoCallback on API 26 or
         * higher; any other callback, or null, is returned unchanged.
         */
        @JvmStatic
        fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            if (callback is TextViewCompat.OreoCallback && Build.VERSION.SDK_INT >= 26) {
                return (callback as TextViewCompat.OreoCallback).mCallback
            }
            return callback
        }

        /**
         * Builds an abstract invoke descriptor for a function class. Its value parameters are the
         * leading in-variance type parameters, and its return type is the last declared type
         * parameter, so that list must not be empty. Example: type parameters P1 (in), P2 (in), R
         * (out) give invoke(p1: P1, p2: P2): R.
         */
        @JvmStatic
        fun createFunctionDescriptor(functionClass: FunctionClass, isSuspend: Boolean): InvokeFunction {
            val functionDescriptor =
                InvokeFunction(functionClass, null, CallableMemberDescriptor.Kind.DECLARATION, isSuspend)
            val dispatchReceiverParameter = functionClass.thisAsReceiverParameter
            val contextReceivers: List<Nothing> = emptyList()
            val declaredTypeParameters: MutableList<TypeParameter> = ArrayList()
            val parameters: List<TypeParameter> = functionClass.declaredParameters

            // Leading type parameters with "in" variance become the value parameters
            for (typeParameter in parameters) {
                if (typeParameter.variance != Variance.IN_VARIANCE) {
                    // The scan stops at the first parameter that is not in-variance, so later
                    // in-variance parameters are never taken.
                    break
                }
                declaredTypeParameters.add(typeParameter)
            }

            val valueParameters: MutableList<ValueParameterImpl> = ArrayList()

            for ((index, typeParameter) in declaredTypeParameters.withIndex()) {
                val name = typeParameter.name.asString()
                // T and E get fixed names; every other name is lowercased, so P1 becomes p1. Index
                // keeps the position of each parameter.
                val parameterName = when (name) {
                    "T" -> "instance"
                    "E" -> "receiver"
                    else -> name.lowercase()
                }

                val parameterDescriptor = ValueParameterImpl(
                    functionDescriptor,
                    null,
                    index,
                    AnnotationInstances.empty,
                    Name.identifier(parameterName),
                    typeParameter.defaultType,
                    false,
                    false,
                    false,
                    null,
                    SourceElement.NO_SOURCE
                )
                valueParameters.add(parameterDescriptor)
            }

            functionDescriptor.initialize(
                null,
                dispatchReceiverParameter,
                contextReceivers,
                contextReceivers,
                valueParameters,
                parameters.last().defaultType,
                Modality.ABSTRACT,
                DescriptorVisibilities.DEFAULT
            )
            // Marks the names as generated rather than declared in source.
            functionDescriptor.hasGeneratedParameterNames = true
            return functionDescriptor
        }

        /**
         * Wraps only on API 26 and 27, and only a non-null callback that is not already an
         * OreoCallback, so the same callback is never wrapped twice. On any other level the
         * callback passes through as is.
         */
        @JvmStatic
        fun wrapCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            return if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && callback !is TextViewCompat.OreoCallback && callback != null) TextViewCompat.OreoCallback(
                callback,
                textView
            ) else callback
        }

        /**
         * Sets the distance from the view's top to the first baseline. API 28 and up use the
         * platform setter. Below that, the top padding is derived from the font metrics.
         */
        @JvmStatic
        fun setTopSpacing(textView: TextView, topSpacing: Int) {
            DurationFactory.checkNonNegative(topSpacing)
            if (Build.VERSION.SDK_INT >= 28) {
                TextViewCompat.Api28Impl.setFirstBaselineToTopHeight(textView, topSpacing)
            } else {
                val fmPaint = textView.paint.fontMetricsInt
                var fontMetrics = 0
                // top and ascent lie above the baseline and are negative. With includeFontPadding
                // the taller top is used, matching how the view lays out its first line.
                fontMetrics = if (textView.includeFontPadding) fmPaint.top else fmPaint.ascent
                // Padding becomes topSpacing plus the negative metric: topSpacing 40 with ascent
                // -30 gives top padding 10. When topSpacing is no larger than the metric's size,
                // the padding is left as it is, so padding never turns negative.
                if (topSpacing > Math.abs(fontMetrics)) {
                    textView.setPadding(
                        textView.paddingLeft,
                        topSpacing + fontMetrics,
                        textView.paddingRight,
                        textView.paddingBottom
                    )
                }
            }
        }

        /**
         * Mirror of setTopSpacing for the last baseline, on every API level. bottom and descent
         * lie below the baseline and are positive, so with bottomSpacing 20 and descent 8 the
         * bottom padding becomes 12. A bottomSpacing of 8 or less changes nothing.
         */
        @JvmStatic
        fun setBottomSpacing(textView: TextView, bottomSpacing: Int) {
            DurationFactory.checkNonNegative(bottomSpacing)
            val fmPaint = textView.paint.fontMetricsInt
            val fontMetrics = if (textView.includeFontPadding) fmPaint.bottom else fmPaint.descent
            if (bottomSpacing > Math.abs(fontMetrics)) {
                textView.setPadding(
                    textView.paddingLeft,
                    textView.paddingTop,
                    textView.paddingRight,
                    bottomSpacing - fontMetrics
                )
            }
        }

        /**
         * Logs at FINE level as "queue message: task".
         */
        @JvmStatic
        fun logMessage(task: Task, queue: TaskQueue, message: String) {
            // Left-aligns the message in at least 22 characters so that task names line up across
            // lines. Longer messages are not cut.
            val paddedMessage = String.format(
                "%-22s",
                message
            )
            TaskRunner.logger.fine("${queue.name} $paddedMessage: ${task.name}")
        }

        /**
         * Gives null for local members, for members not inside a class, for classes with special
         * names, and for members whose original is not a SimpleFunction. Otherwise the signature
         * with name and return type (options 3) goes to PromotionUtil together with the class.
         */
        @JvmStatic
        fun getClassNameOf(member: CallableMember): String? {
            if (DescriptorChecks.isLocal(member)) return null
            val container = member.containingDeclaration
            if (container is ClassDeclaration) {
                if (container.name.special) return null

                val original = member.original
                if (original is SimpleFunction) {
                    val desc = getSignature(original, 3)
                    return PromotionUtil.getInternalNameWith(container, desc)
                }
            }

            return null
        }

        /**
         * Bit 2 of asmMethodOptions writes the name and bit 1 writes the return type. A
         * constructor is named <init> and always returns V. An extension receiver is mapped before
         * the value parameters, as the first parameter. Example: options 1 on a constructor with
         * no parameters gives "()V".
         */
        @JvmStatic
        fun getSignature(function: FunctionDeclaration, asmMethodOptions: Int): String {
            val writeName = asmMethodOptions and 2 != 0
            val writeReturnType = (asmMethodOptions and 1) != 0
            val sb = StringBuilder()
            if (writeName) {
                val s = if (function is ConstructorDeclaration) "<init>" else (function as NamedDeclaration).name.asString()
                sb.append(s)
            }

            sb.append("(")

            val extensionReceiver = function.extensionReceiverParameter
            if (extensionReceiver != null) {
                sb.append(
                    CursorUtil.mapType(
                        extensionReceiver.type, TypeMappingMode.DEFAULT,
                        JvmTypeFactory.INSTANCE
                    ) as JvmType
                )
            }

            for (valueParameter in function.valueParameters) {
                val vp = valueParameter as VariableImpl
                val mappingMode = TypeMappingMode.DEFAULT
                val typeFactory = JvmTypeFactory.INSTANCE
                val vpType = vp.type
                sb.append(
                    CursorUtil.mapType(vpType, mappingMode, typeFactory) as JvmType
                )
            }

            sb.append(")")

            if (writeReturnType) {
                if (function !is ConstructorDeclaration) {
                    val returnType = function.returnType!!
                    // A Unit return is written as V unless the type is nullable or the function is
                    // a property getter. In those two cases the Unit type itself is mapped.
                    if (KotlinBuiltIns.isConstructedFrom(returnType, StandardNames.FqNames.UNIT)) {
                        if (TypeChecks.isNullable(function.returnType!!) || function is PropertyGetter) {
                            sb.append(
                                CursorUtil.mapType(function.returnType!!, TypeMappingMode.DEFAULT, JvmTypeFactory.INSTANCE) as JvmType
                            )
                        } else {
                            sb.append('V')
                        }
                    } else {
                        sb.append(
                            CursorUtil.mapType(function.returnType!!, TypeMappingMode.DEFAULT, JvmTypeFactory.INSTANCE) as JvmType
                        )
                    }
                } else {
                    sb.append("V")
                }
            }

            return sb.toString()
        }

        /**
         * API 28 and up copy the view's own metrics params. Below that, the params are assembled
         * from a copy of the view's paint plus its break strategy, hyphenation frequency and a
         * text direction heuristic, which defaults to FIRSTSTRONG_LTR.
         */
        @JvmStatic
        fun createTextParams(view: AppCompatTextView): TextParams {
            if (Build.VERSION.SDK_INT >= 28) {
                val params = TextViewCompat.Api28Impl.getTextMetricsParams(view)
                return TextParams(params)
            }

            val paint = TextPaint(view.paint)
            var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = TextViewCompat.Api23Impl.getBreakStrategy(view)
            val hyphenationFrequency = TextViewCompat.Api23Impl.getHyphenationFrequency(view)
            // Password fields are measured strictly left to right, whatever their layout
            // direction.
            if (view.transformationMethod is PasswordTransformationMethod) {
                textDir = TextDirectionHeuristics.LTR
            } else if (Build.VERSION.SDK_INT >= 28 && (view.inputType and 15) == 3) {
                val digitStrings = TextViewCompat.Api28Impl.getDigitStrings(
                    TextViewCompat.Api24Impl.getDecimalFormatSymbols(view.textLocale)
                )
                val directionality = Character.getDirectionality(digitStrings[0].codePointAt(0))
                textDir = if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    TextDirectionHeuristics.RTL
                } else {
                    TextDirectionHeuristics.LTR
                }
            } else {
                val isRtl = view.layoutDirection == 1
                // Values follow View's TEXT_DIRECTION constants. 6 is first-strong LTR, which is
                // already the default. Inherit (0), first-strong (1) and any other value fall back
                // to FIRSTSTRONG_RTL only when the layout direction is RTL (1).
                when (view.textDirection) {
                    2 -> textDir = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> textDir = TextDirectionHeuristics.LTR
                    4 -> textDir = TextDirectionHeuristics.RTL
                    5 -> textDir = TextDirectionHeuristics.LOCALE
                    6 -> {}
                    7 -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }

            return TextParams(paint, textDir, breakStrategy, hyphenationFrequency)
        }

        /**
         * Reads one KeyMapping per row from the id, seq, from and to columns, starting at the
         * cursor's current position. The list is returned sorted by KeyMapping's natural order, so
         * rows can arrive in any order.
         */
        @JvmStatic
        fun readRangeList(cursor: Cursor): List<KeyMapping> {
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val fromIndex = cursor.getColumnIndex("from")
            val toIndex = cursor.getColumnIndex("to")
            val result = CursorUtil.newListBuilder<KeyMapping>()
            while (cursor.moveToNext()) {
                result.add(
                    KeyMapping(
                        cursor.getInt(idIndex), cursor.getInt(seqIndex),
                        cursor.getString(fromIndex), cursor.getString(toIndex)
                    )
                )
            }

            return result.build().sorted()
        }

        @JvmStatic
        fun readIndexInfo(database: SupportSQLiteDatabase, index: String, unique: Boolean): IndexInfo? {
            var result: IndexInfo? = null
            // Backticks quote the index name so names with spaces or keywords still parse.
            val cursor: Cursor = database.query("PRAGMA index_xinfo(`$index`)")
            var failure: Throwable? = null

            try {
                val c = cursor
                val seqnoIndex: Int = c.getColumnIndex("seqno")
                val cidIndex: Int = c.getColumnIndex("cid")
                val nameIndex: Int = c.getColumnIndex("name")
                val descIndex: Int = c.getColumnIndex("desc")
                if (seqnoIndex != -1 && cidIndex != -1 && nameIndex != -1 && descIndex != -1) {
                    // Both maps are keyed by seqno, so the columns and orders come out in index
                    // order whatever order the rows arrive in.
                    val columnsMap = TreeMap<Int, String>()
                    val ordersMap = TreeMap<Int, String>()

                    while (cursor.moveToNext()) {
                        // Rows with a negative cid, such as the rowid and expression entries of
                        // index_xinfo, are skipped so only named columns are listed.
                        if (cursor.getInt(cidIndex) < 0) {
                            continue
                        }

                        val seq = cursor.getInt(seqnoIndex)
                        val columnName: String = cursor.getString(nameIndex)
                        // A desc value above 0 marks a descending column; 0 is ascending.
                        val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
                        columnsMap[seq] = columnName
                        ordersMap[seq] = order
                    }

                    val columns: List<String> = columnsMap.values.toList()
                    val orders: List<String> = ordersMap.values.toList()
                    result =
                        IndexInfo(
                            index,
                            unique,
                            columns,
                            orders
                        )
                }
            } catch (e2: Throwable) {
                // On failure the cursor is closed with the error attached, then the error is
                // rethrown, so the normal close below is never reached.
                failure = e2
                try {
                    throw e2
                } finally {
                    CloseableHelper.closeFinally(cursor, failure)
                }
            }
            // On success the cursor is closed once with no pending error.
            CloseableHelper.closeFinally(cursor, null as Throwable?)
            return result
        }

    }
}
