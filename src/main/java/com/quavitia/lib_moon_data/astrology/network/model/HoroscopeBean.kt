package com.quavitia.lib_moon_data.astrology.network.model

/**
 * The horoscope service's answer for one sign and period. constellationType and oriData (the raw
 * JSON) are set by the client.
 */
class HoroscopeBean {
    var dateRange: String = ""
    var prediction: Prediction? = null
    var special: Special? = null
    var constellationType: Int = 0
    var oriData: String = ""

    class Prediction {
        var luck: Luck? = null
        var health: String = ""
        var emotions: String = ""
        var personal: String = ""
        var travel: String = ""
        var profession: String = ""
    }

    /** List fields hold several entries separated by a comma of the answer's language. */
    class Luck {
        var cosmic_tips: String? = null
        var lucky_color: String? = null
        var lucky_number: String? = null
        var lucky_alphabets: String? = null
        var tips_for_singles: String? = null
        var tips_for_couples: String? = null
    }

    class Special {
        var lucky_color_codes: List<String>? = null
    }
}
