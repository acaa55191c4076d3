package location

/**
 * The location client the application hands to the notifications (NotifyTask.locationClient,
 * made as kind 8 in Weather13Application). Nothing reads more of it than its presence.
 */
class LocationClient(@JvmField val kind: Int)
