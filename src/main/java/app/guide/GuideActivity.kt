package app.guide

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.callback.OnBackHandler
import app.ui.WeatherDetailBinding2
import com.weather.lib_common_api.ad.LargeNativeAdAutoView
import com.weather.lib_common_api.ui.guide.GuideLocationActivity
import com.weather.lib_common_api.ui.guide.GuideLocationView
import com.weather.lib_common_api.ui.view.CursorIndicatorView

/**
 * The first-run guide: a pager of pages (getPages) and, after the last one, the location step
 * (GuideLocationView). The next button (ClickHandler kind 19) moves one page on and calls
 * finishGuide on the last page; subclasses decide in navigateNext what follows and give the
 * location step's look in createGuideConfig.
 */
abstract class GuideActivity : GuideLocationActivity() {
    /** The guide's look, built once from createGuideConfig; enabled = the location step is shown. */
    val launchGuideBuilder: GuideItemState by lazy { createGuideConfig() }

    @JvmField
    val backHandler = OnBackHandler(this)

    /** Type 1 binding: minTempUnitText is the GuideLocationView, weatherDetailText the ViewPager2. */
    val viewBinding: WeatherDetailBinding2
        get() = binding as WeatherDetailBinding2

    override fun createBinding(): ViewBinding {
        val root = ConstraintLayout(this)
        val locationView = GuideLocationView(this, null)
        locationView.visibility = android.view.View.GONE
        val pager = ViewPager2(this)
        root.addView(pager)
        root.addView(locationView)
        return WeatherDetailBinding2(
            root, FrameLayout(this), LinearLayout(this), CursorIndicatorView(this, null),
            locationView, LargeNativeAdAutoView(this, null), LargeNativeAdAutoView(this, null),
            LinearLayout(this), AppCompatTextView(this), AppCompatTextView(this),
            AppCompatTextView(this), pager
        )
    }

    override fun initView() {
    }

    open fun createGuideConfig(): GuideItemState = GuideItemState()

    abstract fun navigateNext()

    fun finishGuide() {
        navigateNext()
    }

    companion object {
        @JvmField
        val pages = ArrayList<GuideItemBean>()

        @JvmStatic
        fun getPages(): List<GuideItemBean> = pages
    }
}
