package horoscope

import android.content.Context
import com.fenvaro.weather.smart.R
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

/** The text of the tips strip's horoscope tile. */
object HoroscopeFormatter {

    /**
     * The title and content of a prediction's tile: the horoscope title and the prediction's
     * cosmic tips, the headline its page shows too (null when the prediction has none).
     */
    fun formatPrediction(context: Context, prediction: HoroscopeBean.Prediction): Pair<String?, String?> =
        context.getString(R.string.constellation_horoscope_title) to prediction.luck?.cosmic_tips?.ifEmpty { null }
}
