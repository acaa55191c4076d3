/*
 * List row for ads; bind ignores the item it receives.
 */
package tips

import android.view.View

class AdItemViewHolder(itemView: View) : ForecastItemHolder(itemView) {
    override fun bind(item: Pair<*, *>) {}
}
