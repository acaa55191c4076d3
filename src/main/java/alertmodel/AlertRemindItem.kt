package alertmodel

/**
 * One line of the tips strip: an alert, a smart weather tip, an earthquake or the air quality.
 * type orders the kinds: tip kinds 1 to 12, then 100 alert, 101 earthquake, 102 air quality.
 */
class AlertRemindItem(val type: Int, val title: String, val content: String)
