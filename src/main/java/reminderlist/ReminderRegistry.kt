package reminderlist

import reminder.ReminderItem

/** The reminders in use; the application fills it at start. */
object ReminderRegistry {
    @JvmField
    val items = ArrayList<ReminderItem>()
}
