/*
 * Renders each offers state from a flow into the given views. Every emission first resets to a
 * loading-only layout, and the state type then decides what is shown: a toast for loading, an
 * error panel with an optional unsubscribe link, or the offer list. For offers it resizes the
 * list's row views to the offer count and rebuilds the fragment's holders. It then picks the
 * selected offer and sets the title and countdown timer. It writes the fragment's offers and
 * selection, so successive emissions replace the earlier holders and timer.
 */
package app.vip.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.graphics.Paint
import androidx.core.view.children
import app.settings.ui.SwitchClickListener
import fenvaro.iab.lib.vip.R
import fenvaro.iab.lib.vip.utils.widget.KuCountdownView
import countdown.KuCountdownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import vipoffer.OfferLabel
import app.labels.ErrorState
import app.labels.LabelFormatter
import app.labels.LoadingState
import app.labels.OffersState

class OffersCollector(
    private val titleView: View,
    private val title: TextView,
    private val timerView: KuCountdownView,
    private val loadingView: View,
    private val errorView: View,
    private val fragment: UninitializedValue,
    private val itemHeight: Int
) : FlowCollector<OffersState> {
    override suspend fun emit(value: OffersState) {
        updateState(value)
    }

    suspend fun updateState(cur: OffersState) {
        // Reset so only the loading view is visible; each branch below overrides what it needs.
        titleView.visibility = View.GONE
        title.visibility = View.GONE
        timerView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        errorView.visibility = View.GONE

        when (cur) {
            // Loading keeps the reset layout, with the loading view showing, and only adds a
            // toast.
            LoadingState -> {
                Toast.makeText(fragment.activity, "vip.error:empty", Toast.LENGTH_LONG).show()
            }

            is ErrorState -> {
                val unsubsView =
                    errorView.findViewById<TextView>(R.id._quavitia_iab_tv_unsubs)!!
                val unsubsIcon =
                    errorView.findViewById<View>(R.id._quavitia_iab_iv_unsubs)!!
                unsubsView.paintFlags = unsubsView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                unsubsView.setOnClickListener(SwitchClickListener(6, cur, fragment))

                // The unsubscribe link and its icon appear only when the error state carries an
                // error.
                if (cur.error == null) {
                    unsubsView.visibility = View.GONE
                    unsubsIcon.visibility = View.GONE
                } else {
                    unsubsView.visibility = View.VISIBLE
                    unsubsIcon.visibility = View.VISIBLE
                }

                titleView.visibility = View.GONE
                title.visibility = View.GONE
                timerView.visibility = View.GONE
                loadingView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
            }

            is LabelFormatter -> {
                val offers: List<OfferLabel> = cur.maxItemLabel
                val offersView =
                    titleView.findViewById<LinearLayout>(R.id._quavitia_iab_div_offer_list)!!

                // Row count is matched to offer count: with 3 offers and 5 rows, removeViews(3, 2)
                // drops the last two rows; with 5 offers and 3 rows, two rows are inflated.
                if (offersView.childCount > offers.size) {
                    offersView.removeViews(offers.size, offersView.childCount - offers.size)
                } else if (offersView.childCount < offers.size) {
                    // Inflate the missing offer rows off the main thread
                    withContext(Dispatchers.Default) {
                        val cnt = offers.size - offersView.childCount
                        List(cnt) {
                            fragment.layoutInflater.inflate(
                                R.layout._quavitia_iab_vip_offer_item, null
                            )
                        }
                    }.forEach {
                        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; the loop below
                        // then sets every row's height to itemHeight.
                        offersView.addView(it, -1, -2)
                    }
                }

                for (it in 0 until offersView.childCount) {
                    val child = offersView.getChildAt(it)
                    val layoutParams = child.layoutParams
                    layoutParams.height = itemHeight
                }
                // One holder per row, each given the whole offers list. With no offer marked
                // selected, priorities [1, 5, 3] select index 1; an empty list passes -1 because
                // indexOf receives null.
                fragment.offers = offersView.children
                    .map { child -> OfferViewHolder(child, offers, fragment) }
                    .toList()

                // Preselected offer first, otherwise the one with the highest priority
                fragment.setSelectedIndex(
                    offers.indexOf(
                        offers.find { it.isSelected } ?: offers.maxByOrNull { it.priority })
                )

                // A null label hides the title and also suppresses the timer below.
                val tv: String? = cur.buildLabel(fragment.requireActivity())
                if (tv != null) {
                    title.text = tv
                    title.visibility = View.VISIBLE
                } else {
                    title.visibility = View.GONE
                }

                // Remaining milliseconds: an end time 60000 ms from now gives 60000; null when the
                // state has no end time.
                val endTime = cur.endTime?.minus(System.currentTimeMillis())

                // The timer shows only with a title and a positive remaining time; otherwise any
                // running timer is cancelled and dropped.
                if (tv == null || endTime == null || endTime <= 0L) {
                    timerView.timer?.cancel()
                    timerView.timer = null
                    timerView.visibility = View.GONE
                } else {
                    // The previous timer is cancelled before replacement so it stops updating the
                    // view.
                    timerView.timer?.cancel()
                    timerView.timer = null
                    timerView.timer = KuCountdownTimer(timerView, endTime).also {
                        it.start()
                    }
                    timerView.visibility = View.VISIBLE
                }

                // The offers state shows the title panel and hides the loading and error views
                // left by the reset.
                titleView.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
                errorView.visibility = View.GONE
            }
        }
    }

}
