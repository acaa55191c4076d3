package reminder

/** One of the smart reminders, by kind (0 to 3), that the application installs at start. */
class ReminderItem(@JvmField val kind: Int)
