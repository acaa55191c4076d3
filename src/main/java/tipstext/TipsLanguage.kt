package tipstext

/** Whether the device language is outside the languages the smart tips are written for. */
object TipsLanguage {
    @JvmField
    var isOtherLanguage: Boolean = false
}
