package app.guide

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.dispatch2.ClickHandler
import com.fenvaro.weather.R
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
 * location step's look in createGuideConfig. Each page shows its picture (item_base_guide_pic_layout)
 * with its title and description below it and the cursor indicator.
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
        val bottom = LinearLayout(this)
        bottom.orientation = LinearLayout.VERTICAL
        bottom.gravity = Gravity.CENTER_HORIZONTAL
        val title = AppCompatTextView(this)
        val description = AppCompatTextView(this)
        val indicator = CursorIndicatorView(this, null)
        val next = AppCompatTextView(this)
        next.setText(R.string.fenvaro_next)
        for (view in arrayOf(title, description, indicator, next)) {
            bottom.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        root.addView(pager, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val bottomParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        root.addView(bottom, bottomParams)
        root.addView(locationView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return WeatherDetailBinding2(
            root, FrameLayout(this), bottom, indicator,
            locationView, LargeNativeAdAutoView(this, null), LargeNativeAdAutoView(this, null),
            LinearLayout(this), next, title,
            description, pager
        )
    }

    /** Pages from getPages; the page shown gives the title and description; next is kind 19. */
    override fun initView() {
        val pager = viewBinding.weatherDetailText as ViewPager2
        pager.adapter = object : RecyclerView.Adapter<GuideItemViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GuideItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_base_guide_pic_layout, parent, false)
            )

            override fun onBindViewHolder(holder: GuideItemViewHolder, position: Int) {
                (holder.binding.b as AppCompatImageView).setImageResource(getPages()[position].drawableBgId)
            }

            override fun getItemCount() = getPages().size
        }
        val indicator = viewBinding.maxTempValueText as CursorIndicatorView
        indicator.dataSize = getPages().size
        indicator.setViewPagerListener(pager)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val page = getPages()[position]
                viewBinding.dayDetailText.setText(page.titleResId)
                viewBinding.dayWeekText.setText(page.descriptionResId)
            }
        })
        viewBinding.dayDateText.setOnClickListener(ClickHandler(this, 19))
    }

    open fun createGuideConfig(): GuideItemState = GuideItemState()

    abstract fun navigateNext()

    fun finishGuide() {
        navigateNext()
    }

    companion object {
        /** The pages before the location step: the app's scenes with what it shows. */
        @JvmField
        val pages = arrayListOf(
            GuideItemBean(R.drawable.img_bg_sunny, R.string.fenvaro_welcome_title, R.string.co_hourly_weather, false),
            GuideItemBean(R.drawable.img_bg_rainy, R.string.co_daily_weather, R.string.co_radar_map, false)
        )

        @JvmStatic
        fun getPages(): List<GuideItemBean> = pages
    }
}
