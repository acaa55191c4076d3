package quavitia.moon.common_ui.horoscope.holder

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The horoscope holder of the home constellation card (item_main_weather_constellation,
 * @id/con_horoscope_holder). A tap on it opens the card's "more" link (ClickHandler kind 13).
 */
class ConHoroscopeHolderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
