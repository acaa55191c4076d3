/*
 * Builds a horoscope card's binding from an already inflated view by looking up four children by
 * id, and fails immediately if any of them is absent.
 */
package card

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import rg.R

/**
 * Binding of one horoscope card (the include_emotions, include_health, ... blocks): the card, its
 * icon (adapter), its content text (observer) and its title (extra).
 */
class CardBinding(
    val rootView: View,
    val cardView: CardView,
    val adapter: ImageView,
    val observer: TextView,
    val extra: TextView,
) {
    companion object {
        fun bind(rootView: View): CardBinding {
            // id is a var and is updated before each lookup, so when a lookup fails the exception
            // names the id that was actually missing.
            var id = R.id.div_card_view
            val cardView = ViewBindings.findChildViewById<CardView>(rootView, id)
            if (cardView != null) {
                id = R.id.iv_item_icon
                val icon = ViewBindings.findChildViewById<ImageView>(rootView, id)
                if (icon != null) {
                    id = R.id.tv_item_content
                    val content = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (content != null) {
                        id = R.id.tv_item_name
                        val name = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (name != null) {
                            return CardBinding(rootView, cardView, icon, content, name)
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if the card and icon are
            // found but tv_item_content is not, the message names tv_item_content's resource name.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
