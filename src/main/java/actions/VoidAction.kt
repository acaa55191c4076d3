package actions

import androidx.lifecycle.lifecycleScope
import app.ui.buffer.PromotionHolder
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import horoscope.HoroscopeTipItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.HoroscopeTipsLoader

/**
 * An action with no argument and no result for one horoscope tile of the tips strip. callback is
 * the tile's holder (PromotionHolder kind 11: the strip in payload, the tile item in helper, the
 * weather data in cache). ObserverFunction kind 6 runs it when new horoscope data arrives; it loads the tile
 * of that city's strip (HoroscopeTipsLoader, off the main thread, for as long as the strip's
 * owner lives).
 */
class VoidAction(@JvmField val item: Any?, @JvmField val callback: PromotionHolder) : () -> Unit {
    override fun invoke() {
        val view = callback.payload as ComprehensiveTipsHorizonalView
        val loader = HoroscopeTipsLoader(item as HoroscopeTipItem, view, callback.cache as WeatherDataLoader)
        view.resolveLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) { loader.load() }
    }
}
