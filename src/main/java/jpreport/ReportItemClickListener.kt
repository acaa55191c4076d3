package jpreport

import android.content.Intent
import com.fenvaro.weather.ui.activity.AlvaVioInfoActivity
import app.cards.CardViewHolder
import common.TextCompare

/**
 * Item taps of the JMA report card. Kind 10: the holder is the card's CardViewHolder; any report
 * opens the report page (content type 2) of the holder's city.
 */
class ReportItemClickListener(val owner: Any?, val kind: Int) {

    fun onItemClick(position: Int) {
        when (kind) {
            10 -> {
                val holder = owner as CardViewHolder
                val context = holder.itemView.context
                val intent = Intent(context, AlvaVioInfoActivity::class.java)
                intent.putExtra("key_content_type", 2)
                intent.putExtra("city_id", holder.cityId)
                TextCompare.startActivity(context, intent)
            }
        }
    }
}
