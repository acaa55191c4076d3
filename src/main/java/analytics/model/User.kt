/*
 * User record compared and hashed by id plus uploadTime only; name and avatar are ignored, and
 * changing the mutable uploadTime changes the hash.
 */
package analytics.model

class User(val id: String, var uploadTime: Long) {
    var name: String = ""
    var avatar: String = ""
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is User -> false
        else -> id == other.id &&
            uploadTime == other.uploadTime
    }
    override fun hashCode(): Int = 31 * id.hashCode() + uploadTime.hashCode()
    override fun toString(): String = "User(id=$id, uploadTime=$uploadTime)"
}
