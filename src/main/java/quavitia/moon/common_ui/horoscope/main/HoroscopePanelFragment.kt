/*
 * Shows one horoscope panel for a constellation and data type, both taken from the fragment's
 * arguments. onCreateView inflates the panel and checks each required view by id in nested steps.
 * The emotions, health, personal, profession and travel includes bind through CardBinding, the
 * lucky include is checked view by view into its own DetailPanelBinding, and everything is
 * gathered into mViewBinding. The view then collects the shared view model's flow for its pair of
 * types and asks the model to refresh; each tap on the underlined retry text asks again.
 */
package quavitia.moon.common_ui.horoscope.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.datastore.core.HoroscopeFlowCollector
import androidx.viewbinding.ViewBindings
import card.CardBinding
import kotlinx.coroutines.launch
import quavitia.moon.common_ui.horoscope.view.LuckyColorPanel
import quavitia.moon.common_ui.horoscope.view.LuckyMemberPanel
import rg.R
import sg.DetailPanelBinding

/**
 * 运势详情面板 Fragment
 */
class HoroscopePanelFragment : Fragment() {
    
    /**
     * Assigned only after onCreateView has found every required view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: DetailPanelBinding
    
    /**
     * activityViewModels scopes the model to the host activity. Every panel in that activity
     * therefore shares one HoroscopeViewModel, and the (constellationType, dataType) pair selects
     * this panel's data.
     */
    val viewModel: HoroscopeViewModel by activityViewModels()
    // 数据类型
    var dataType: Int = 1
    
    /**
     * Both fields keep their default of 1 only when the fragment has no arguments at all.
     */
    var constellationType:Int=1
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the ?: 1 fallback applies only when
        // arguments is null, not when a key is absent.
        dataType = arguments?.getInt(ARG_DATA_TYPE) ?: 1
        constellationType = arguments?.getInt(ARG_CONSTELLATION_TYPE) ?: 1
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.base_horoscope_detail_panel, null, false)
        // Two id variables are kept: id for views in the panel root and luckyId for views inside
        // the lucky include. Each exception can then resolve its name through the right view's
        // resources.
        var id = R.id.div_content
        val divContent = ViewBindings.findChildViewById<View>(view, id) as LinearLayout?
        if (divContent != null) {
            id = R.id.include_emotions
            val includeEmotions = ViewBindings.findChildViewById<View>(view, id)
            if (includeEmotions != null) {
                // Emotions, health, personal, profession and travel all bind through CardBinding,
                // so each include must carry the views CardBinding expects.
                val emotionsBinding = CardBinding.bind(includeEmotions)
                id = R.id.include_health
                val includeHealth = ViewBindings.findChildViewById<View>(view, id)
                if (includeHealth != null) {
                    val healthBinding = CardBinding.bind(includeHealth)
                    id = R.id.include_lucky
                    val includeLucky = ViewBindings.findChildViewById<View>(view, id)
                    if (includeLucky != null) {
                        // The lucky include is not bound through CardBinding. Its ten child views
                        // are checked one by one and gathered into a second DetailPanelBinding
                        // built on the include's root.
                        var luckyId = R.id.div_card_lucky_Alphabets
                        val cardLuckyAlphabets = ViewBindings.findChildViewById<View>(includeLucky, luckyId) as CardView?
                        if (cardLuckyAlphabets != null) {
                            luckyId = R.id.div_card_lucky_color
                            val cardLuckyColor = ViewBindings.findChildViewById<View>(includeLucky, luckyId) as CardView?
                            if (cardLuckyColor != null) {
                                luckyId = R.id.div_card_lucky_number
                                val cardLuckyNumber = ViewBindings.findChildViewById<View>(includeLucky, luckyId) as CardView?
                                if (cardLuckyNumber != null) {
                                    luckyId = R.id.div_card_tips_for_Couples
                                    val cardTipsForCouples = ViewBindings.findChildViewById<View>(includeLucky, luckyId) as CardView?
                                    if (cardTipsForCouples != null) {
                                        luckyId = R.id.div_card_tips_for_Singles
                                        val cardTipsForSingles = ViewBindings.findChildViewById<View>(includeLucky, luckyId) as CardView?
                                        if (cardTipsForSingles != null) {
                                            luckyId = R.id.panel_lucky_alphabets_list
                                            val luckyAlphabetsPanel = ViewBindings.findChildViewById<View>(includeLucky, luckyId) as LuckyMemberPanel?
                                            if (luckyAlphabetsPanel != null) {
                                                luckyId = R.id.panel_lucky_color_list
                                                val luckyColorPanel = ViewBindings.findChildViewById<View>(includeLucky, luckyId) as LuckyColorPanel?
                                                if (luckyColorPanel != null) {
                                                    luckyId = R.id.panel_lucky_number_list
                                                    val luckyNumberPanel = ViewBindings.findChildViewById<View>(includeLucky, luckyId) as LuckyMemberPanel?
                                                    if (luckyNumberPanel != null) {
                                                        luckyId = R.id.tv_tips_for_couples
                                                        val tvTipsForCouples = ViewBindings.findChildViewById<View>(includeLucky, luckyId) as AppCompatTextView?
                                                        if (tvTipsForCouples != null) {
                                                            luckyId = R.id.tv_tips_for_singles
                                                            val tvTipsForSingles = ViewBindings.findChildViewById<View>(includeLucky, luckyId) as AppCompatTextView?
                                                            if (tvTipsForSingles != null) {
                                                                // The include's root is cast to ConstraintLayout, so
                                                                // the lucky include's layout must have one at its
                                                                // top.
                                                                val luckyBinding = DetailPanelBinding(includeLucky as ConstraintLayout,
                                                                    cardLuckyAlphabets, cardLuckyColor, cardLuckyNumber, cardTipsForCouples,
                                                                    cardTipsForSingles, luckyAlphabetsPanel, luckyColorPanel, luckyNumberPanel,
                                                                    tvTipsForCouples, tvTipsForSingles)
                                                                id = R.id.include_personal
                                                                val includePersonal = ViewBindings.findChildViewById<View>(view, id)
                                                                if (includePersonal != null) {
                                                                    val personalBinding = CardBinding.bind(includePersonal)
                                                                    id = R.id.include_profession
                                                                    val includeProfession = ViewBindings.findChildViewById<View>(view, id)
                                                                    if (includeProfession != null) {
                                                                        val professionBinding = CardBinding.bind(includeProfession)
                                                                        id = R.id.include_travel
                                                                        val includeTravel = ViewBindings.findChildViewById<View>(view, id)
                                                                        if (includeTravel != null) {
                                                                            val travelBinding = CardBinding.bind(includeTravel)
                                                                            id = R.id.progressBar
                                                                            val progressBar = ViewBindings.findChildViewById<View>(view, id) as ProgressBar?
                                                                            if (progressBar != null) {
                                                                                id = R.id.tv_prediction_cosmic_tips
                                                                                val tvCosmicTips = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                                                                if (tvCosmicTips != null) {
                                                                                    id = R.id.tv_retry
                                                                                    val tvRetry = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                                                                    if (tvRetry != null) {
                                                                                        // The outer binding takes the whole inflated view as
                                                                                        // a NestedScrollView root, so the cast fails if the
                                                                                        // layout's top view is of another type.
                                                                                        mViewBinding = DetailPanelBinding(view as NestedScrollView,
                                                                                            divContent, emotionsBinding, healthBinding, luckyBinding,
                                                                                            personalBinding, professionBinding, travelBinding,
                                                                                            progressBar, tvCosmicTips, tvRetry)
                                                                                        
                                                                                        // Collection runs in the view lifecycle's scope. It
                                                                                        // is cancelled when the view is destroyed, restarted
                                                                                        // with each new view, and started before the first
                                                                                        // refresh is requested.
                                                                                        viewLifecycleOwner.lifecycleScope.launch {
                                                                                            viewModel.getDataFlow(constellationType, dataType).collect(HoroscopeFlowCollector(this@HoroscopePanelFragment, 2))
                                                                                        }
                                                                                        // Requests this panel's data from the shared model
                                                                                        // as soon as the view is built.
                                                                                        viewModel.refresh(requireContext(), constellationType, dataType)
                                                                                        
                                                                                        // 设置重试按钮点击事件
                                                                                        mViewBinding.retryText.paintFlags = mViewBinding.retryText.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
                                                                                        // A retry repeats the initial request with the same
                                                                                        // constellation and data type.
                                                                                        mViewBinding.retryText.setOnClickListener {
                                                                                            viewModel.refresh(requireContext(), constellationType, dataType)
                                                                                        }
                                                                                        
                                                                                        // Returns the same NestedScrollView that was
                                                                                        // inflated above.
                                                                                        return mViewBinding.rootView as NestedScrollView
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when the personal, profession or travel
                                                                // include, the progress bar, the cosmic-tips text or
                                                                // the retry text is missing; id names that view.
                                                                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a view inside the lucky include is missing; luckyId names
                        // it through the include's resources.
                        throw NullPointerException("Missing required view with ID: " + includeLucky.resources.getResourceName(luckyId))
                    }
                }
            }
        }
        // Reached when the content container, the emotions or health include, or the lucky include
        // itself is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    
    companion object {
        /**
         * Argument keys read in onCreate; whoever creates the fragment must store its values under
         * these keys.
         */
        private const val ARG_DATA_TYPE = "KEY_DATA_TYPE"
        private const val ARG_CONSTELLATION_TYPE = "KEY_CONSTELLATION_TYPE"
        
        
        /**
         * Fills one card: the icon drawable goes to adapter, the title string resource to extra,
         * and des as plain text to observer. Any of these casts fails if the card's views are of
         * other types.
         */
        fun bindCard(inclu:CardBinding,icon:Int,title:Int,des:String){
            (inclu.adapter as ImageView).setImageResource(icon)
            (inclu.extra as TextView).setText(title)
            (inclu.observer as TextView).setText(des)
        }
        
        fun splitByDelimiter(input: String): List<String> {
            // Delimiters are tried in this order: ASCII comma, ideographic comma, Arabic comma,
            // fullwidth comma.
            val delimiters = arrayOf(",", "、", "،", "，")
            // Only the first delimiter found in input is used, and the others stay inside the
            // pieces. With none present, the result is a one-item list holding the trimmed input,
            // so "" gives [""].
            val foundDelimiter = delimiters.firstOrNull { it in input } ?: return arrayListOf(input.trim())
            // Example: "Red, Blue，Green" contains "," and splits there into ["Red", "Blue，Green"].
            // "4,,7" gives ["4", "", "7"], because empty pieces are kept.
            return input.split(foundDelimiter).map { it.trim() }.toCollection(ArrayList())
        }
    }
    
}
