package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The body of a bot chat's read acknowledgement: the id of the last message read. */
class MessagePayload(val messageId: Long) {

    /** The JSON object sent. */
    fun toJson(): JsonObject = buildJsonObject { put("message_id", messageId) }
}
