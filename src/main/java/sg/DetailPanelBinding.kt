package sg

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import card.CardBinding
import quavitia.moon.common_ui.horoscope.view.LuckyColorPanel
import quavitia.moon.common_ui.horoscope.view.LuckyMemberPanel

/**
 * Binding of the horoscope panel (base_horoscope_detail_panel) and, through the second
 * constructor, of its lucky block (include_lucky). The generic slots hold what each constructor
 * says.
 */
class DetailPanelBinding {
    val rootView: View
    val contentView: Any?
    val emotionsView: Any?
    val healthView: Any?
    val luckyView: Any?
    val personalView: Any?
    val professionView: Any?
    val travelView: Any?
    val progressView: Any?
    val tipsText: TextView
    val errorView: View
    val retryText: TextView

    /** The panel: cards, lucky block, progress bar, cosmic tips and the retry text. */
    constructor(
        rootView: NestedScrollView, divContent: LinearLayout, emotions: CardBinding, health: CardBinding,
        lucky: DetailPanelBinding, personal: CardBinding, profession: CardBinding, travel: CardBinding,
        progressBar: ProgressBar, tvCosmicTips: AppCompatTextView, tvRetry: TextView,
    ) {
        this.rootView = rootView
        contentView = divContent
        emotionsView = emotions
        healthView = health
        luckyView = lucky
        personalView = personal
        professionView = profession
        travelView = travel
        progressView = progressBar
        tipsText = tvCosmicTips
        errorView = tvRetry
        retryText = tvRetry
    }

    /**
     * The lucky block: five cards, the letter, colour and number panels, and the tips for couples
     * (tipsText) and singles (errorView).
     */
    constructor(
        rootView: ConstraintLayout, cardLuckyAlphabets: CardView, cardLuckyColor: CardView,
        cardLuckyNumber: CardView, cardTipsForCouples: CardView, cardTipsForSingles: CardView,
        luckyAlphabetsPanel: LuckyMemberPanel, luckyColorPanel: LuckyColorPanel, luckyNumberPanel: LuckyMemberPanel,
        tvTipsForCouples: AppCompatTextView, tvTipsForSingles: AppCompatTextView,
    ) {
        this.rootView = rootView
        contentView = cardLuckyAlphabets
        emotionsView = cardLuckyColor
        healthView = cardLuckyNumber
        professionView = cardTipsForCouples
        personalView = cardTipsForSingles
        travelView = luckyAlphabetsPanel
        luckyView = luckyColorPanel
        progressView = luckyNumberPanel
        tipsText = tvTipsForCouples
        errorView = tvTipsForSingles
        retryText = tvTipsForSingles
    }
}
