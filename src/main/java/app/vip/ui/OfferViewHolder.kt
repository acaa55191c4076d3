package app.vip.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fenvaro.iab.lib.vip.R
import fenvaro.iab.lib.vip.VipOffer
import vipoffer.OfferLabel

/**
 * Binds one offer row: what the price buys and the price. The row's place in its list picks its
 * offer; a click selects it.
 */
class OfferViewHolder(
    @JvmField val itemView: View,
    offers: List<OfferLabel>,
    fragment: UninitializedValue
) {
    private val index = (itemView.parent as ViewGroup).indexOfChild(itemView)

    val offerItem: VipOffer? = offers.getOrNull(index)?.offer

    init {
        offerItem?.let {
            itemView.findViewById<TextView>(R.id.tv_title)!!.setText(it.periodRes())
            itemView.findViewById<TextView>(R.id.tv_content)!!.text = it.formattedPrice()
        }
        itemView.setOnClickListener { fragment.setSelectedIndex(index) }
    }
}
