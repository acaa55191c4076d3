/*
 * Builds the horoscope detail screen for one constellation. onCreate inflates the layout, checks
 * each required view by id, wraps the views in an l4_2 binding and then runs the setup steps in a
 * fixed order. Content setup finds the ConstellationInfo for constellationType, falling back to
 * the first entry. It fills the name and icon and builds a ViewPager2 of five horoscope pages
 * linked to a TabLayout. Observing ConstellationUtil's live data and starting a load come before
 * the content is built, and two click listeners are attached last.
 */
package quavitia.moon.common_ui.horoscope.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.l4_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.dispatch2.TaskCallback
import observers.ObserverAdapter
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar
import k9.ActivityViewHelper
import kotlinx.coroutines.launch
import app.constellation.ConstellationInfo
import app.constellation.ConstellationUtil
import rg.R

class ConstellationHoroscopeDetailActivity : AppCompatActivity() {
    
    companion object {
        /**
         * Index of the entry used when no constellation matches constellationType.
         */
        private const val DEFAULT_INDEX = 0
    }
    
    lateinit var mViewBinding: l4_2
    /**
     * onCreate does not set this from the intent, so it stays 0 unless it is assigned before
     * setupContent runs.
     */
    var constellationType: Int = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.ac_constellation_horoscope, null, false)
        // id tracks the lookup in progress, so the exception at the end can name the missing view
        // by its resource name.
        var id = R.id.coordinator
        if (ViewBindings.findChildViewById<View>(view, id) as CoordinatorLayout? != null) {
            id = R.id.iv_constellation
            val ivConstellation = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
            if (ivConstellation != null) {
                id = R.id.iv_menu_more
                val ivMenuMore = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                if (ivMenuMore != null) {
                    id = R.id.small_banner_ads
                    // The ad view only has to exist; it is not passed into the binding.
                    if (ViewBindings.findChildViewById<View>(view, id) as SmallBannerAds? != null) {
                        id = R.id.tabLayout
                        val tabLayout = ViewBindings.findChildViewById<View>(view, id) as TabLayout?
                        if (tabLayout != null) {
                            id = R.id.title_bar
                            val titleBar = ViewBindings.findChildViewById<View>(view, id) as BaseCommonTitleBar?
                            if (titleBar != null) {
                                id = R.id.tv_constellation_name
                                val tvConstellationName = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                if (tvConstellationName != null) {
                                    id = R.id.view_pager2
                                    val viewPager = ViewBindings.findChildViewById<View>(view, id) as ViewPager2?
                                    if (viewPager != null) {
                                        val root = view as ConstraintLayout
                                        mViewBinding = l4_2(root, ivConstellation, ivMenuMore, tabLayout, titleBar, tvConstellationName, viewPager, 5)
                                        setContentView(root)
                                        ActivityViewHelper.setupRootView(this, mViewBinding.d_3 as ConstraintLayout)
                                        
                                        // Every setup step reads mViewBinding, so these calls must
                                        // stay after the binding is assigned.
                                        setupTitleBar()
                                        setupViewModel()
                                        setupContent()
                                        setupReportButton()
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
    
    private fun setupTitleBar() {
        (mViewBinding.j as BaseCommonTitleBar).setTitle(R.string.constellation_horoscope_title)
        (mViewBinding.g as AppCompatImageView).visibility = View.VISIBLE
    }
    
    private fun setupViewModel() {
        // The observer is tied to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        ConstellationUtil.constellationLiveData.observe(this, ObserverAdapter(2, com.google.firebase.datastorage.ObserverFunction(this, 2)))
        // 加载星座数据
        ConstellationUtil.loadConstellations(this)
        
        lifecycleScope.launch {
        }
    }
    
    fun setupContent() {
        // 获取星座信息
        ConstellationUtil.initConstellations()
        // initConstellations fills the list first. If no entry has constellationType, entry
        // DEFAULT_INDEX is used, and indexing fails if the list is empty.
        val constellationInfo = ConstellationUtil.constellations.find { (it as ConstellationInfo).type == constellationType } as ConstellationInfo?
            ?: ConstellationUtil.constellations[DEFAULT_INDEX] as ConstellationInfo
        
        // 设置星座名称
        (mViewBinding.o as AppCompatTextView).setText(constellationInfo.nameResId)
        
        // 设置图标
        (mViewBinding.f as AppCompatImageView).setImageResource(ConstellationUtil.getConstellationIconRes(constellationType))
        
        // 设置TabLayout
        val tabNames = arrayListOf(1, 2, 3, 4, 5)
        // The same list of five page keys, 1 to 5, feeds both the adapter and the tab mediator, so
        // tabs and pages stay in step.
        val adapter = HoroscopePagerAdapter(this, constellationType, tabNames)
        (mViewBinding.p as ViewPager2).offscreenPageLimit = 1
        (mViewBinding.p as ViewPager2).adapter = adapter
        
        // attach() builds one tab per adapter item. Each setupContent run, including those from
        // refreshHoroscope, creates a fresh adapter and mediator.
        TabLayoutMediator((mViewBinding.i as TabLayout), (mViewBinding.p as ViewPager2), TaskCallback(5, this, tabNames)).attach()
    }
    
    /**
     * The two listeners differ only in the second argument to DetailClickListener.
     */
    private fun setupReportButton() {
        (mViewBinding.f as AppCompatImageView).setOnClickListener(DetailClickListener(this, 0))
        
        (mViewBinding.g as AppCompatImageView).setOnClickListener(DetailClickListener(this, 1))
    }

    /**
     * Shows the horoscope of the current `constellationType` again: name, icon and pages are all
     * rebuilt for it.
     */
    fun refreshHoroscope() {
        setupContent()
    }

    /**
     * Puts the menu button back to its resting angle, so the next spin (an absolute rotation to
     * 360 degrees) turns it once more.
     */
    fun resetState() {
        (mViewBinding.g as AppCompatImageView).rotation = 0f
    }
    
}
