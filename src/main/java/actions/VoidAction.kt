package actions

import app.ui.buffer.PromotionHolder
import tips.AbstractTipsView

/**
 * An action with no argument and no result for one horoscope tile of the tips strip. callback is
 * the tile's holder (PromotionHolder kind 11: the strip in payload, the tile item in helper, the
 * weather data in cache). a_2 kind 6 runs it when new horoscope data arrives; it redraws the strip's
 * tiles.
 */
class VoidAction(@JvmField val item: Any?, @JvmField val callback: PromotionHolder) : () -> Unit {
    override fun invoke() {
        (callback.payload as AbstractTipsView).refreshTips()
    }
}
