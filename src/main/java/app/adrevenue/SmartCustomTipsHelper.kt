package app.adrevenue

/**
 * The custom tiles of the tips strip (the horoscope tile is item type 1000). The strip reloads
 * each of them with its weather data, and its adapter gives view type 1000 the picture layout
 * while any is registered.
 */
class SmartCustomTipsHelper {
    val items = ArrayList<Any>()
}
