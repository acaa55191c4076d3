package frequency

/**
 * How often an interstitial may show: interval calls are passed over between two shows,
 * skipCount calls are passed over before the first; the first show waits for none.
 * The scenario (2 with cross-promotion, 4 without ads set up) sets the starting gap.
 */
class AdFrequencyState(@JvmField val scenario: Int) {
    @JvmField
    var isFirstShow: Boolean = true

    @JvmField
    var triggerCount: Int = 0

    @JvmField
    var skipCount: Int = 0

    @JvmField
    var interval: Int = if (scenario == 2) 3 else 4

    @JvmField
    var isPromotionDisabled: Boolean = scenario != 2
}
