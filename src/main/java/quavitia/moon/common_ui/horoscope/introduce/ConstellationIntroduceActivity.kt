/*
 * Shows the introduction page for one constellation. It inflates the page layout and confirms that
 * the fragment container, small banner ad and title bar are present, failing fast otherwise. It
 * then reads the constellation type from the launching intent and looks up the matching
 * ConstellationInfo. The page is titled with that entry's name, and a
 * ConstellationIntroduceFragment carrying the same type fills the container.
 */
package quavitia.moon.common_ui.horoscope.introduce

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar
import k9.ActivityViewHelper
import app.ui.buffer.PromotionHolder
import app.constellation.ConstellationInfo
import app.constellation.ConstellationUtil
import rg.R
import wg.ConstellationIntroduceFragment

class ConstellationIntroduceActivity : AppCompatActivity() {
    
    private lateinit var mViewBinding: PromotionHolder
    /**
     * Zero until onCreate stores the intent's "type" extra, which defaults to -1 when the extra is
     * absent.
     */
    private var constellationType: Int = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.ac_constellation_analysis_introduce, null, false)
        // id always holds the view currently being looked up, so the exception at the end names
        // whichever required view was missing.
        var id = R.id.fragment_layout
        val fragmentLayout = ViewBindings.findChildViewById<android.view.View>(view, id) as FrameLayout?
        if (fragmentLayout != null) {
            id = R.id.small_banner_ads
            // The banner only has to exist; no reference to it is kept.
            if (ViewBindings.findChildViewById<android.view.View>(view, id) as SmallBannerAds? != null) {
                id = R.id.title_bar
                val titleBar = ViewBindings.findChildViewById<android.view.View>(view, id) as BaseCommonTitleBar?
                if (titleBar != null) {
                    val root = view as ConstraintLayout
                    mViewBinding = PromotionHolder(root, 19, fragmentLayout, titleBar)
                    setContentView(root)
                    ActivityViewHelper.setupRootView(this, mViewBinding.payload as ConstraintLayout)
                    constellationType = intent.getIntExtra("type", -1)
                    intent.getBooleanExtra("isZodiac", false)
                    (mViewBinding.payload as ConstraintLayout).setBackgroundResource(R.drawable.ic_base_sun_constellation_page_bg)
                    // Fills ConstellationUtil.constellations before the search below reads it.
                    ConstellationUtil.initConstellations()
                    val constellationInfo = ConstellationUtil.constellations.find {
                        (it as ConstellationInfo).type == constellationType
                    } as ConstellationInfo?
                    constellationInfo?.let {
                        (mViewBinding.cache as BaseCommonTitleBar).setTitle(it.nameResId)
                        supportFragmentManager.beginTransaction().also { fragment1 ->
                            fragment1.replace(R.id.fragment_layout, ConstellationIntroduceFragment().apply {
                                val bundle = Bundle()
                                bundle.putInt("type", constellationType)
                                arguments = bundle
                            })
                            // commitAllowingStateLoss does not throw if the activity state has
                            // already been saved, but the transaction may then be lost on restore.
                            fragment1.commitAllowingStateLoss()
                        }
                    }
                    return
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
