package app.callback

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.l4_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.guide.GuideActivity
import app.ui.video.WeatherVideoBinding
import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView
import com.fenvaro.jpweatherinfo.japan.report.CpAlvaVioReportPage
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage

/**
 * The app's back-press callback; priority is the kind that says what a back press closes:
 * 0 the video fragment's full screen / web history, 4 the city list's child level or the report
 * page's detail panel, 5 the volcano page's detail panel, 6 a guide page.
 */
class OnBackHandler : OnBackPressedCallback {
    @JvmField var owner: Any? = null
    @JvmField var priority = 0

    constructor(enabled: Boolean) : super(enabled)

    /**
     * Activity-owned handlers start enabled with priority 6, while the (owner, priority)
     * constructor starts disabled.
     */
    constructor(owner: GuideActivity?) : this(true) {
        this.owner = owner
        this.priority = 6
    }

    constructor(owner: Any?, priority: Int) : this(false) {
        this.owner = owner
        this.priority = priority
    }

    fun cancelAll() {
        remove()
    }

    override fun handleOnBackPressed() {
        when (priority) {
            0 -> {
                val fragment = owner as WeatherVideoFragment
                val chromeClient = fragment.fullscreenClient
                val weatherView = (fragment.binding as WeatherVideoBinding).weatherView
                if (chromeClient != null && chromeClient.fullscreenContainer != null) {
                    chromeClient.onHideCustomView()
                } else if (weatherView.canGoBack()) {
                    weatherView.goBack()
                } else {
                    // Nothing left to close here: the activity handles the press.
                    isEnabled = false
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

            4 -> {
                val target = owner
                if (target is JpCityListSelectView) {
                    // Back from a city's children returns to the root list (which disables this).
                    target.showRootCities()
                } else {
                    // The detail panel slides back out to the right, the way it came in.
                    val page = target as CpAlvaVioReportPage
                    isEnabled = false
                    val slideOut = TranslateAnimation(
                        0.0f, page.binding.rootLayout.width.toFloat(), 0.0f, 0.0f
                    )
                    slideOut.duration = 300
                    slideOut.interpolator = AccelerateInterpolator()
                    page.binding.detailLayout.startAnimation(slideOut)
                    page.binding.detailLayout.visibility = View.GONE
                }
            }

            5 -> {
                val page = owner as CpJpVolcanoEarthQuakeInfoPage
                isEnabled = false
                ((page.binding as l4_2).f as ConstraintLayout).visibility = View.GONE
            }

            else -> {
                // The guide steps back one page; on the first page the press is kept.
                val pager = (owner as GuideActivity).viewBinding.weatherDetailText as ViewPager2
                if (pager.currentItem > 0) {
                    pager.currentItem = pager.currentItem - 1
                }
            }
        }
    }
}
