package items

/**
 * One weather condition as shown in the condition lists: its type, icon, title and formatted
 * value, and the display group it was sorted into.
 */
class ConditionItem(
    @JvmField val type: Int,
    @JvmField var iconRes: Int,
    @JvmField val title: String?,
    @JvmField var value: String?,
) {
    @JvmField
    var group: Int = 0
}
