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
import carditem.CardResourceIds
import com.fenvaro.common.component.widgets.view.LottieAnimationImageView
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout
import indicator.IndicatorDataObserver
import indicator.PageIndicator
import app.resources3.CommonIds
import app.resources3.LoadingLayoutIds
import moonphase.ResourceIds
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
/**
 * One class serves several unrelated shapes. viewType decides what the five generic slots (target,
 * pager, adapter, observer, extra) hold, so every cast below must match the constructor that set
 * viewType.
 */
class ItemBinding: w1.a_2, KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    /**
     * Returns the root view. For 7 the root is in pager, and the else branch expects it in
     * observer (type 14). Only the layout shapes place a view root in these slots.
     */
    override fun d(): View {
        when (viewType){
            0 -> {
                return target  as FrameLayout
            }
            2 -> {
                return target  as ConstraintLayout
            }
            3 -> {
                return target  as ConstraintLayout
            }
            7 -> {
                return pager  as ConstraintLayout
            }
            8 -> {
                return target  as ConstraintLayout
            }
            9 -> {
                return target  as ConstraintLayout
            }
            11 -> {
                return target  as ConstraintLayout
            }
            12 -> {
                return target  as LinearLayout
            }
            13 -> {
                return target  as FrameLayout
            }
            else -> {
                return observer  as LinearLayout
            }
        }
    }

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

    constructor(rootView: ConstraintLayout, lottieAnimationImageView: LottieAnimationImageView, ivAppNameIcon: AppCompatImageView, progressBar: ProgressBar, tvAppName: TextView, tvLoadingCity: TextView) {
        target = rootView
        pager = lottieAnimationImageView
        adapter = progressBar
        observer = tvAppName
        extra = tvLoadingCity
        viewType = 9
    }

    /**
     * General form. The caller picks viewType and must put values where d() and the other members
     * cast them. For example, 13 needs a FrameLayout in target, and 2 needs a ConstraintLayout.
     */
    constructor(target: Any?, pager: Any?, adapter: Any?, observer: Any?, extra: Any?, viewType: Int) {
        this.viewType = viewType
        this.target = target
        this.pager = pager
        this.adapter = adapter
        this.observer = observer
        this.extra = extra
    }

    /**
     * Type 5: pager and adapter stay null until attachViewPager. The page callback and the data
     * observer are created once and reused across pagers.
     */
    constructor(pageIndicator: PageIndicator) {
        viewType = 5
        observer = androidx.viewpager2.widget.b_2(this, 1)
        extra = IndicatorDataObserver(this, 0)
        target = pageIndicator
        pager = null
        adapter = null
    }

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

    /**
     * Type 3: firstImage is not stored.
     */
    constructor(root: ConstraintLayout, firstImage: ImageView, secondImage: ImageView, thirdImage: ImageView, fourthImage: ImageView, fifthImage: ImageView) {
        viewType = 3
        target = root
        pager = secondImage
        adapter = thirdImage
        observer = fourthImage
        extra = fifthImage
    }

    constructor(root: LinearLayout, icon: AppCompatImageView, firstText: AppCompatTextView, secondText: AppCompatTextView, thirdText: AppCompatTextView) {
        viewType = 12
        target = root
        pager = firstText
        adapter = secondText
        observer = thirdText
        extra = icon
    }

    /**
     * Type 7: the root goes in pager and the frame in target. image is not stored.
     */
    constructor(root: ConstraintLayout, button: Button, image: AppCompatImageView, frame: FrameLayout, firstText: TextView, secondText: TextView) {
        viewType = 7
        pager = root
        adapter = button
        target = frame
        observer = firstText
        extra = secondText
    }

    /**
     * Type 14: the root goes in observer, which d() reaches through its else branch.
     */
    constructor(root: LinearLayout, frame: FrameLayout, image: ImageView, firstText: AppCompatTextView, secondText: AppCompatTextView) {
        viewType = 14
        observer = root
        target = frame
        extra = image
        pager = firstText
        adapter = secondText
    }

    companion object {
        @JvmStatic
        fun attachViewPager(binding: ItemBinding, viewPager: ViewPager2?) {
            // pager 为 ViewPager2 mAdapter为RecyclerView.Adapter
            val oldPager = binding.pager as ViewPager2?
            if (viewPager !== oldPager) {
                // Needs a type 5 binding. The old pager and the old adapter are detached before
                // the new ones are attached, so the indicator never listens to two sources.
                // Passing the current pager again does nothing.
                val callback = binding.observer as androidx.viewpager2.widget.b_2
                oldPager?.unregisterOnPageChangeCallback(callback)
                val oldAdapter = binding.adapter as RecyclerView.Adapter<*>?
                val dataObserver = binding.extra as IndicatorDataObserver
                oldAdapter?.unregisterAdapterDataObserver(dataObserver)
                if (viewPager != null) {
                    binding.pager = viewPager
                    viewPager.registerOnPageChangeCallback(callback)
                    // The pager must have its adapter set before this call, otherwise
                    // IllegalStateException is thrown.
                    val adapter = (binding.pager as ViewPager2).adapter
                        ?: throw IllegalStateException(
                            "setupWithViewPager(ViewPager2 viewPager2) 之前需要确保设置Adapter"
                        )
                    binding.adapter = adapter
                    adapter.registerAdapterDataObserver(dataObserver)
                    // The observers only report later changes, so the current count and position
                    // are pushed now.
                    binding.updateState()
                } else {
                    // removed
                    binding.pager = null
                    // Passing null detaches and clears both slots.
                    binding.adapter = null
                }
            }
        }

        /**
         * Each required child is looked up by id. A missing child throws NullPointerException
         * naming its resource entry. The result is type 13, with a FrameLayout root.
         */
        @JvmStatic
        fun bindCardItem(rootView: View): ItemBinding {
            // 资源ID null检查
            val divCardViewId = CardResourceIds.div_card_view
            val divCardView = ViewBindings.findChildViewById<View>(rootView, divCardViewId) as CardView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(divCardViewId)}")

            val ivItemIconId = CardResourceIds.iv_item_icon
            val ivItemIcon = ViewBindings.findChildViewById<View>(rootView, ivItemIconId) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(ivItemIconId)}")

            val tvItemContentId = CardResourceIds.tv_item_content
            val tvItemContent = ViewBindings.findChildViewById<View>(rootView, tvItemContentId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(tvItemContentId)}")

            val tvItemNameId = CardResourceIds.tv_item_name
            val tvItemName = ViewBindings.findChildViewById<View>(rootView, tvItemNameId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(tvItemNameId)}")

            // 传递非空对象到构造函数
            return ItemBinding(
                rootView as FrameLayout,
                divCardView,
                ivItemIcon,
                tvItemContent,
                tvItemName,
                13
            )
        }

        @JvmStatic
        fun bindMoonPhase(rootView: View): ItemBinding {
            // 资源 ID null 检查
            val divMoonId = ResourceIds.div_moon
            val divMoon =
                ViewBindings.findChildViewById<View>(rootView, divMoonId) as MoonPhaseLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(divMoonId)}")

            val tvDateId = ResourceIds.tv_date
            val tvDate =
                ViewBindings.findChildViewById<View>(rootView, tvDateId) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(tvDateId)}")

            val tvStatusId = ResourceIds.tv_status
            val tvStatus =
                ViewBindings.findChildViewById<View>(rootView, tvStatusId) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(tvStatusId)}")

            // No cast here, so any View is accepted.
            val viewForegroundId = ResourceIds.view_foreground
            val viewForeground =
                ViewBindings.findChildViewById<View>(rootView, viewForegroundId)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(viewForegroundId)}")

            return ItemBinding(
                rootView as ConstraintLayout, divMoon, tvDate, tvStatus, viewForeground, 2
            )
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemBinding {
            // Inflated without a parent. The caller attaches the returned root.
            val rootView = inflater.inflate(LoadingLayoutIds.layout_launcher_anim_view, null, false)
            val ivAnimId = CommonIds.iv_anim
            val ivAnim = ViewBindings.findChildViewById<View>(rootView, ivAnimId) as LottieAnimationImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ivAnimId)}")

            val ivAppNameIconId = CommonIds.iv_app_name_icon
            val ivAppNameIcon = ViewBindings.findChildViewById<View>(rootView, ivAppNameIconId) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ivAppNameIconId)}")

            val progressBarId = CommonIds.progress_bar
            val progressBar = ViewBindings.findChildViewById<View>(rootView, progressBarId) as ProgressBar?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(progressBarId)}")

            val tvAppNameId = CommonIds.tv_app_name
            val tvAppName = ViewBindings.findChildViewById<View>(rootView, tvAppNameId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(tvAppNameId)}")

            val tvLoadingCityId = CommonIds.tv_loading_city
            val tvLoadingCity = ViewBindings.findChildViewById<View>(rootView, tvLoadingCityId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(tvLoadingCityId)}")

            return ItemBinding(
                rootView as ConstraintLayout,
                ivAnim,
                ivAppNameIcon,
                progressBar,
                tvAppName,
                tvLoadingCity
            )
        }

    }

    /**
     * Needs a type 5 binding. With no adapter the count is 0, and with no pager the position is 0.
     */
    fun updateState() {
        val currentAdapter = adapter as RecyclerView.Adapter<*>?
        // 传入数量
        if (currentAdapter == null) {
            (target as PageIndicator).itemCount = 0
        } else {
            val itemCount = currentAdapter.itemCount
            (target as PageIndicator).itemCount = itemCount
        }
        // 传入位置
        (target as PageIndicator).currentItem = (pager as ViewPager2?)?.currentItem ?: 0
        // 刷新视图
        (target as PageIndicator).invalidate()
    }

    /**
     * The forwarding methods below need a type 6 binding, whose target is an l4_2.
     */
    val target: Any?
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

    var pager: Any?
    var adapter: Any?
    val observer: Any?
    val extra: Any?
    val viewType: Int
}
