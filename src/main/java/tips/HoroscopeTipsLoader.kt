/*
 * Builds an optional horoscope tile from the repository's current astrology value and stores it in
 * the view's custom tile map under key 1000, which is also the pair's item type. load reads the
 * preference and data on the caller's dispatcher. It switches to Dispatchers.Main only to write
 * the map and call refreshTips.
 */
package tips

import com.quavitia.lib_moon_data.astrology.repository.AstrologyRepository
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import app.constellation.ConstellationUtil
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import horoscope.HoroscopeFormatter
import horoscope.HoroscopeTip
import horoscope.HoroscopeTipItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import smartsettings.PreferenceStore

/**
 * Loads horoscope data from astrology repository and exposes it as a custom tile in [ComprehensiveTipsHorizonalView].
 */
class HoroscopeTipsLoader(
    private val settings: HoroscopeTipItem,
    private val view: ComprehensiveTipsHorizonalView,
    private val weatherData: WeatherDataLoader,
) {
    /**
     * Fetches the horoscope prediction and updates the tips list on the main thread.
     */
    suspend fun load() {
        var tipPair: Pair<Any, Int>? = null
        // When the setting is off, tipPair stays null, so an existing tile is cleared below.
        if (PreferenceStore.getBoolean("setting_horoscope")) {
            val context = view.context
            val tip = try {
                val bean = AstrologyRepository.astrologyData.value?.horoscope
                // A missing horoscope gives constellation type 0.
                val type = bean?.constellationType ?: 0
                val prediction = bean?.prediction
                if (prediction != null) {
                    val pair = HoroscopeFormatter.formatPrediction(context, prediction)
                    // A prediction whose formatted content is null yields no tile.
                    if (pair.second != null) {
                        HoroscopeTip(
                            constellationType = type,
                            iconRes = ConstellationUtil.getConstellationIconRes(type),
                            title = pair.first,
                            content = pair.second!!
                        )
                    } else null
                } else null
            } catch (e: Throwable) {
                // Any failure while reading or formatting counts as no tile rather than ending the
                // load.
                e.printStackTrace()
                null
            }
            if (tip != null) {
                tipPair = tip to 1000
            }
        }

        // Nothing to add and nothing to clear.
        if (view.customLoadDataPairList[1000] == null && tipPair == null) {
            return
        }

        withContext(Dispatchers.Main) {
            // Update custom data tile in view
            view.customLoadDataPairList[1000] = tipPair

            view.refreshTips()
        }
    }
}
