package jpinfo

import android.content.Intent
import com.fenvaro.weather.ui.activity.AlvaVioInfoActivity
import app.cards.CardViewHolder
import common.TextCompare

/**
 * Item taps of the Japan other-info card. Kind 11: the holder is the card's CardViewHolder; the
 * tapped item's page type opens on the other-info page (content type 4) of the holder's city.
 */
class OtherInfoItemClickListener(val owner: Any?, val kind: Int) {

    fun onItemClick(pageType: Int) {
        when (kind) {
            11 -> {
                val holder = owner as CardViewHolder
                val context = holder.itemView.context
                val intent = Intent(context, AlvaVioInfoActivity::class.java)
                intent.putExtra("key_content_type", 4)
                intent.putExtra("city_id", holder.cityId)
                intent.putExtra("key_page_type", pageType)
                TextCompare.startActivity(context, intent)
            }
        }
    }
}
