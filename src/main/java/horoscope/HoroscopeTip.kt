package horoscope

/**
 * The horoscope tile of the tips strip: the constellation it is for, that constellation's icon and
 * the title and text of its prediction.
 */
class HoroscopeTip(
    val constellationType: Int,
    val iconRes: Int,
    val title: String?,
    val content: String
)
