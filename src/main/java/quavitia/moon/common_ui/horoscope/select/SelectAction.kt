package quavitia.moon.common_ui.horoscope.select

/**
 * What picking a sign on ConstellationSelectOrSettingActivity does, passed as its "action_type"
 * extra. Any other value hands the picked sign back as the activity result.
 */
object SelectAction {
    /** The user's own sign is set for the first time; the horoscope page opens after it. */
    const val SETTING_EXCLUSIVE_FIRST_TIME = 1

    /** The user's own sign is changed, after a confirmation dialog. */
    const val MODIFY_EXCLUSIVE = 2
}
