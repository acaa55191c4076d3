// Library code merged by the shrinker into ItemBinding.kt, moved here verbatim (HELPER-RULES Addendum).
// library code merged by the shrinker into app.ui.binding.ItemBinding: androidx.core FontRequest (type 1 constructor, toString), kotlin-reflect's LazyJavaResolverContext (type 4 constructor) and annotation-array argument visitor (type 6 constructor, I, R, C, q, p, f; KotlinJvmBinaryClass.AnnotationArgumentVisitor), Lottie's FontAssetManager (type 10 constructor); no app code constructs those types; they use non-public library members (l4_2, zc.j_2, yd.b_2, billing r_2 = Lottie MutablePair).
// Not built: listed in compile-excludes.txt.
package app.ui.binding
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.l4_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.model.w_2
import androidx.viewbinding.ViewBindings
import com.fenvaro.common.component.widgets.view.LottieAnimationImageView
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout
import indicator.IndicatorDataObserver
import indicator.PageIndicator
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

// ---- moved from ItemBinding.kt, lines 87-111 ----
    /**
     * For type 1, every certificate set is printed as a bracketed list of Base64 strings, using
     * flag 0 (Base64.DEFAULT).
     */
    override fun toString(): String {
        if (viewType == 1) {
            val stringBuilder = StringBuilder()
            stringBuilder.append("FontRequest {mProviderAuthority: " + (target as String)).append(", mProviderPackage: " + (this.pager as String)).append(", mQuery: " + (this.adapter as String?)).append(", mCertificates:")
            var i = 0
            while (i < (observer  as List<List<ByteArray?>>).size) {
                stringBuilder.append(" [")
                val signature = (observer  as List<List<ByteArray?>>)[i] as List<ByteArray>
                for (i2 in 0 until signature.size) {
                    stringBuilder.append(" \"")
                    stringBuilder.append(android.util.Base64.encodeToString(signature[i2], 0))
                    stringBuilder.append("\"")
                }
                stringBuilder.append(" ]")
                i++
            }
            stringBuilder.append("}").append("mCertificatesArray: 0")
            return stringBuilder.toString()
        }
        return super.toString()
    }
// ---- moved from ItemBinding.kt, lines 113-155 ----
    /**
     * Type 4: adapter and observer both hold the same lazyValue. extra is built from this after
     * target and pager are assigned.
     */
    constructor(base: JavaResolverComponents, typeParameterResolver: TypeParameterResolver, lazyValue: Lazy<*>) {
        target = base
        pager = typeParameterResolver
        adapter = lazyValue
        observer = lazyValue
        extra = w_2(this, typeParameterResolver)
        viewType = 4
    }

    /**
     * Type 10: observer is the AssetManager of the view's context. When callback is not a View,
     * this is logged rather than thrown, and observer stays null.
     */
    constructor(callback: Drawable.Callback) {
        viewType = 10
        target = com.android.billingclient.api.r_2(2)
        pager = HashMap<Any?, Any?>()
        adapter = HashMap<Any?, Any?>()
        extra = ".ttf"
        if (callback !is View) {
            com.airbnb.lottie.utils.Logger.warning("LottieDrawable must be inside of a view for images to work.")
            observer = null
        } else {
            observer = callback.context.assets
        }
    }

    /**
     * Type 1: extra is the key "authority-package-query". A null query gives "a-b-null" for
     * authority "a" and package "b".
     */
    constructor(providerAuthority: String, providerPackage: String, query: String?, certificates: List<List<ByteArray>>) {
        target = providerAuthority
        pager = providerPackage
        adapter = query
        observer  = certificates
        extra = providerAuthority + "-" + providerPackage + "-" + query
        viewType = 1
    }
// ---- moved from ItemBinding.kt, lines 192-203 ----
    /**
     * Type 6: target and pager both hold the delegate. The forwarding calls use target, and f()
     * starts through pager.
     */
    constructor(delegate: l4_2, owner: l4_2, key: Name, values: ArrayList<*>) {
        viewType = 6
        target = delegate
        pager = delegate
        adapter = owner
        observer = key
        extra = values
    }
// ---- moved from ItemBinding.kt, lines 404-406 ----
    /**
     * The forwarding methods below need a type 6 binding, whose target is an l4_2.
     */
// ---- moved from ItemBinding.kt, lines 408-438 ----
    override fun I(name: Name): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
        return (target as l4_2).I(name)
    }

    override fun R(id: ClassId, name: Name): KotlinJvmBinaryClass.AnnotationArgumentVisitor {
        return (target as l4_2).R(id, name)
    }

    override fun C(name: Name, value: ClassLiteralValue) {
        (target as l4_2).C(name, value)
    }

    override fun q(name: Name, value: Any?) {
        (target as l4_2).q(name, value)
    }

    override fun p(name: Name, id: ClassId, entry: Name) {
        (target as l4_2).p(name, id, entry)
    }

    /**
     * The delegate in pager runs first. Then a value built from extra is stored in the adapter's f
     * map under the observer key, replacing any earlier entry for that key.
     */
    override fun f() {
        (pager as l4_2).f()
        val value = ArrayValue(
            zc.j_2.m0(extra as ArrayList<*>) as yd.b_2
        )
        ((adapter as l4_2).f as HashMap<Name, ArrayValue>)[observer as Name] = value
    }
