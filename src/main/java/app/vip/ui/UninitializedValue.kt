/*
 * A VIP purchase screen that inflates its layout, ties the close, restore, terms and purchase
 * views to ClickActionListener with codes 0 to 3, and starts two coroutines: one fills the app
 * name, the other loads the offer rows. Selection lives both in selectedPosition and in each row
 * view's selected flag, and setSelectedIndex keeps the two in step. The countdown's timer is
 * stopped when the view is torn down.
 */
package app.vip.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import fenvaro.iab.lib.vip.R
import fenvaro.iab.lib.vip.VipManager
import fenvaro.iab.lib.vip.utils.widget.KuCountdownView
import kotlinx.coroutines.launch

/**
 * The VIP page: the app's name, the offers with their countdown, and the buy, restore, close and
 * terms buttons.
 */
class UninitializedValue : Fragment() {
    /** One holder per offer row, in row order. */
    var offers: List<OfferViewHolder> = emptyList()

    var selectedPosition = -1

    fun vipManager(): VipManager = VipManager.instance

    fun showStatus(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    /** Selects the offer row at [index]; -1 selects none. */
    fun setSelectedIndex(index: Int) {
        selectedPosition = index
        // Every other row is cleared, so at most one row looks selected; an index outside the
        // list, such as -1, clears them all.
        offers.forEachIndexed { i, holder -> holder.itemView.isSelected = i == index }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout._quavitia_iab_vip_purchase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id._quavitia_iab_btn_close)!!.setOnClickListener(ClickActionListener(this, 0))
        view.findViewById<View>(R.id._quavitia_iab_btn_restore)!!.setOnClickListener(ClickActionListener(this, 1))
        view.findViewById<View>(R.id._quavitia_iab_tv_terms)!!.setOnClickListener(ClickActionListener(this, 2))
        view.findViewById<View>(R.id._quavitia_iab_btn_purchase)!!.setOnClickListener(ClickActionListener(this, 3))
        val appName = view.findViewById<TextView>(R.id._quavitia_iab_tv_app_name)!!
        viewLifecycleOwner.lifecycleScope.launch { setAppLabel(appName) }
        // Example: at density 2.0 a 64 dp row is 128 px; toInt drops any fraction.
        val itemHeight = (64 * resources.displayMetrics.density).toInt()
        // The view lifecycle scope cancels both coroutines when the view is destroyed, so neither
        // outlives the views it was given.
        viewLifecycleOwner.lifecycleScope.launch {
            loadOffers(
                view.findViewById<View>(R.id._quavitia_iab_div_offers)!!,
                view.findViewById<TextView>(R.id._quavitia_iab_tv_offer_title)!!,
                view.findViewById<KuCountdownView>(R.id._quavitia_iab_countdown)!!,
                view.findViewById<View>(R.id._quavitia_iab_progress)!!,
                view.findViewById<View>(R.id._quavitia_iab_div_error)!!,
                itemHeight
            )
        }
    }

    override fun onDestroyView() {
        view?.findViewById<KuCountdownView>(R.id._quavitia_iab_countdown)?.let {
            // This runs before super.onDestroyView, while view still returns the layout.
            it.timer?.cancel()
            it.timer = null
        }
        super.onDestroyView()
    }
}
