package unnamed

import kotlin.uuid.Uuid

/**
 * A group call room known from the server, in the call store's active room list (CallManager.kt
 * names it CallSession): the room as listed, its id, its chat and the uuids of its members (the
 * local user among them).
 */
class ActiveRoom(val room: RoomInfo) {
    val roomId = RoomId(room.roomUuid)

    /** The chat of the room; null when the room has none. */
    val conversationId: Long?
        get() = room.conversationId

    val memberIds: List<Uuid> = room.members.map { it.uuid }

    override fun toString(): String =
        "ActiveRoom(room=${room.roomUuid}, chat=${room.conversationId}, members=$memberIds)"
}
