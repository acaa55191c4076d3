/*
 * One ViewBinding class serves several layouts, and viewType tells them apart. Each layout's views
 * are stored in five untyped slots: target, pager, adapter, observer and extra. getRoot and the
 * other members cast these slots according to viewType, so each constructor or factory must place
 * each view where those casts expect it. The bind and inflate factories look up child views by ID
 * and throw NullPointerException naming any missing resource. Type 5 links an IndicatorView to a
 * ViewPager2: attachViewPager swaps the page-change callback and adapter data observer between
 * pagers, and updateState copies the item count and current page into the indicator.
 */
package app.ui.binding

import com.fenvaro.weather.R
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
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.fenvaro.common.component.widgets.view.LottieAnimationImageView
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout
import indicator.IndicatorDataObserver
import indicator.IndicatorView
class ItemBinding: ViewBinding {
    /**
     * Type 7 keeps its root in pager, types 0, 2, 3, 8, 9, 11, 12 and 13 keep it in target, and
     * every other type falls to the else branch and casts observer to LinearLayout.
     */
    override fun getRoot(): View {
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
     * Launcher-animation layout, type 9: root in target, animation view in pager, progress bar in
     * adapter, app-name text in observer and loading-city text in extra.
     */
    constructor(rootView: ConstraintLayout, lottieAnimationImageView: LottieAnimationImageView, ivAppNameIcon: AppCompatImageView, progressBar: ProgressBar, tvAppName: TextView, tvLoadingCity: TextView) {
        target = rootView
        pager = lottieAnimationImageView
        adapter = progressBar
        observer = tvAppName
        extra = tvLoadingCity
        viewType = 9
    }

    /**
     * General form. The caller picks viewType and must put values where getRoot() and the other members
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
     * Indicator mode, type 5: target holds the IndicatorView, observer and extra hold the page
     * callback and data observer, each built around this binding. pager and adapter start null and
     * are filled only by attachViewPager.
     */
    constructor(pageIndicator: IndicatorView) {
        viewType = 5
        observer = androidx.viewpager2.widget.PagerPageCallback(this, 1)
        extra = IndicatorDataObserver(this, 0)
        target = pageIndicator
        pager = null
        adapter = null
    }

    /**
     * Type 3: root in target, and the second through fifth images in pager, adapter, observer and
     * extra, in that order.
     */
    constructor(root: ConstraintLayout, firstImage: ImageView, secondImage: ImageView, thirdImage: ImageView, fourthImage: ImageView, fifthImage: ImageView) {
        viewType = 3
        target = root
        pager = secondImage
        adapter = thirdImage
        observer = fourthImage
        extra = fifthImage
    }

    /**
     * Type 12: the three texts go in pager, adapter and observer in order, and the icon goes in
     * extra.
     */
    constructor(root: LinearLayout, icon: AppCompatImageView, firstText: AppCompatTextView, secondText: AppCompatTextView, thirdText: AppCompatTextView) {
        viewType = 12
        target = root
        pager = firstText
        adapter = secondText
        observer = thirdText
        extra = icon
    }

    /**
     * Type 7 differs from most types: the root goes in pager and the frame in target, which is why
     * getRoot reads pager for this type.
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
     * Type 14: the root goes in observer, which getRoot() reaches through its else branch.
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
        /**
         * Does nothing when the same pager, or null twice, is passed. Otherwise it detaches the
         * callback and data observer from the old pager and adapter, then attaches them to the new
         * ones; passing null only detaches and clears both slots.
         */
        @JvmStatic
        fun attachViewPager(binding: ItemBinding, viewPager: ViewPager2?) {
            // pager 为 ViewPager2 mAdapter为RecyclerView.Adapter
            val oldPager = binding.pager as ViewPager2?
            if (viewPager !== oldPager) {
                // The pager must have its adapter set before this call, otherwise
                // IllegalStateException is thrown before anything is detached.
                if (viewPager != null && viewPager.adapter == null) {
                    throw IllegalStateException(
                        "setupWithViewPager(ViewPager2 viewPager2) 之前需要确保设置Adapter"
                    )
                }
                // These casts require a binding built by the IndicatorView constructor; any other
                // type holds views in observer or extra and throws ClassCastException here.
                val callback = binding.observer as androidx.viewpager2.widget.PagerPageCallback
                // Unregistering from the old pager first keeps the one shared callback from being
                // registered on two pagers at once.
                oldPager?.unregisterOnPageChangeCallback(callback)
                val oldAdapter = binding.adapter as RecyclerView.Adapter<*>?
                val dataObserver = binding.extra as IndicatorDataObserver
                oldAdapter?.unregisterAdapterDataObserver(dataObserver)
                if (viewPager != null) {
                    // Not null here, because a null adapter was rejected by the check above.
                    val adapter = viewPager.adapter!!
                    binding.pager = viewPager
                    viewPager.registerOnPageChangeCallback(callback)
                    // The adapter is stored separately from the pager so that a later call
                    // unregisters the observer from this adapter, even if the pager has been given
                    // a different adapter since.
                    binding.adapter = adapter
                    adapter.registerAdapterDataObserver(dataObserver)
                    // Syncs the indicator right away instead of waiting for the first page or data
                    // change.
                    binding.updateState()
                } else {
                    // removed
                    binding.pager = null
                    binding.adapter = null
                }
            }
        }

        /**
         * Type 13: the root must be a FrameLayout; the card view goes in pager, the icon in
         * adapter, the content text in observer and the name text in extra.
         */
        @JvmStatic
        fun bindCardItem(rootView: View): ItemBinding {
            // 资源ID null检查
            val divCardViewId = R.id.div_card_view
            // A missing view gives null and so the NullPointerException below, but a view of the
            // wrong class makes the nullable cast throw ClassCastException instead.
            val divCardView = ViewBindings.findChildViewById<View>(rootView, divCardViewId) as CardView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(divCardViewId)}")

            val ivItemIconId = R.id.iv_item_icon
            val ivItemIcon = ViewBindings.findChildViewById<View>(rootView, ivItemIconId) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(ivItemIconId)}")

            val tvItemContentId = R.id.tv_item_content
            val tvItemContent = ViewBindings.findChildViewById<View>(rootView, tvItemContentId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(tvItemContentId)}")

            val tvItemNameId = R.id.tv_item_name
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

        /**
         * Type 2: the root must be a ConstraintLayout; the moon layout, date text, status text and
         * foreground view fill pager, adapter, observer and extra in that order.
         */
        @JvmStatic
        fun bindMoonPhase(rootView: View): ItemBinding {
            // 资源 ID null 检查
            val divMoonId = R.id.div_moon
            val divMoon =
                ViewBindings.findChildViewById<View>(rootView, divMoonId) as MoonPhaseLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(divMoonId)}")

            val tvDateId = R.id.tv_date
            val tvDate =
                ViewBindings.findChildViewById<View>(rootView, tvDateId) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(tvDateId)}")

            val tvStatusId = R.id.tv_status
            val tvStatus =
                ViewBindings.findChildViewById<View>(rootView, tvStatusId) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(tvStatusId)}")

            val viewForegroundId = R.id.view_foreground
            // No cast here, so the foreground view may be any View class.
            val viewForeground =
                ViewBindings.findChildViewById<View>(rootView, viewForegroundId)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(viewForegroundId)}")

            return ItemBinding(
                rootView as ConstraintLayout, divMoon, tvDate, tvStatus, viewForeground, 2
            )
        }

        /**
         * Builds a type 9 binding for the launcher animation layout through the typed constructor.
         * All five child views must be present, or it throws NullPointerException with the
         * resource name.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemBinding {
            // With no parent and attachToRoot false, the root comes back detached, and the caller
            // adds it to a hierarchy.
            val rootView = inflater.inflate(R.layout.layout_launcher_anim_view, null, false)
            val ivAnimId = R.id.iv_anim
            val ivAnim = ViewBindings.findChildViewById<View>(rootView, ivAnimId) as LottieAnimationImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ivAnimId)}")

            val ivAppNameIconId = R.id.iv_app_name_icon
            val ivAppNameIcon = ViewBindings.findChildViewById<View>(rootView, ivAppNameIconId) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ivAppNameIconId)}")

            val progressBarId = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<View>(rootView, progressBarId) as ProgressBar?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(progressBarId)}")

            val tvAppNameId = R.id.tv_app_name
            val tvAppName = ViewBindings.findChildViewById<View>(rootView, tvAppNameId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(tvAppNameId)}")

            val tvLoadingCityId = R.id.tv_loading_city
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
     * Needs target to be an IndicatorView, so it only works for type 5. With no adapter the count
     * is 0, and with no pager the selected index is 0. For example, an adapter of 4 items on a
     * pager showing page 2 sets itemCount 4 and selectedIndex 2, then invalidates the view to
     * redraw.
     */
    fun updateState() {
        val currentAdapter = adapter as RecyclerView.Adapter<*>?
        // 传入数量
        if (currentAdapter == null) {
            (target as IndicatorView).itemCount = 0
        } else {
            val itemCount = currentAdapter.itemCount
            (target as IndicatorView).itemCount = itemCount
        }
        // 传入位置
        (target as IndicatorView).selectedIndex = (pager as ViewPager2?)?.currentItem ?: 0
        // 刷新视图
        (target as IndicatorView).invalidate()
    }

    /**
     * Only pager and adapter are var, because attachViewPager replaces them; the other slots are
     * fixed once the constructor sets them.
     */
    @JvmField val target: Any?

    @JvmField var pager: Any?
    @JvmField var adapter: Any?
    @JvmField val observer: Any?
    @JvmField val extra: Any?
    @JvmField val viewType: Int
}
