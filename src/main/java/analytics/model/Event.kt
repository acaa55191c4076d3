/*
 * Analytics event record whose equals and hashCode use only eventId, so same-id events with
 * different names or users count as equal.
 */
package analytics.model

class Event(val eventName: String, val userId: String, val eventId: Long) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(javaClass != other?.javaClass) return false
        other as Event
        return eventId == other.eventId
    }
    override fun hashCode(): Int = eventId.hashCode()
    override fun toString(): String = "Event(eventId=$eventId, eventName=$eventName, userId=$userId)"
}
