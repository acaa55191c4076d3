package horoscope

/**
 * A horoscope tile registered with the tips strip's SmartCustomTipsHelper (the today card
 * registers one), and the settings its HoroscopeTipsLoader loads the tile with. For each one the
 * strip follows the chosen constellation and the horoscope data, and reloads the tile when they
 * change; the tile's content itself is a [HoroscopeTip].
 */
class HoroscopeTipItem
