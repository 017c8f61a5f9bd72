package unnamed

/** Reads room ids out of server messages. */
object UuidParser {
    /** Null when the text is no Uuid (an absent field reads as ""). */
    fun parseRoomId(text: String?): RoomId? {
        val uuid = text?.let { UuidUtils.parseOrNull(it) } ?: return null
        return RoomId(uuid)
    }
}
