/*
 * Reads and writes a UserReply as a JSON object with a "type" key and a "value" key. Both
 * directions go through kotlinx.serialization's JSON encoder and decoder, and any other format
 * throws. A ChoiceReply maps to "choice" with its integer id, and a TextReply maps to "userInput"
 * with its text. NoReply can't be written. Reading takes the whole element, checks both keys, and
 * maps the type back to a reply.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The user_reply of a server bot message, in the wire form that ApiBotUserReplyJsonAdapter reads and
 * writes: {"type": "choice", "value": choice id} or {"type": "userInput", "value": text}. The web
 * service speaks JSON only, so this works on JSON elements. NoReply has no wire form.
 */
object UserReplySerializer : KSerializer<UserReply> {
    /**
     * This descriptor only names the two keys. The actual writing bypasses it by encoding a whole
     * JSON element.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.garvivel.messenger.bots.server.ApiBotUserReply") {
        element<String>("type")
        element<JsonElement>("value")
    }

    override fun serialize(encoder: Encoder, value: UserReply) {
        // A non-JSON encoder throws before anything is written.
        val json = encoder as? JsonEncoder ?: throw SerializationException("ApiBotUserReply is written as JSON only")
        json.encodeJsonElement(buildJsonObject {
            when (value) {
                is ChoiceReply -> {
                    put("type", JsonPrimitive("choice"))
                    put("value", JsonPrimitive(value.id))
                }
                is TextReply -> {
                    put("type", JsonPrimitive("userInput"))
                    put("value", JsonPrimitive(value.text))
                }
                NoReply -> throw SerializationException("NoReply has no wire form")
            }
        })
    }

    override fun deserialize(decoder: Decoder): UserReply {
        val json = decoder as? JsonDecoder ?: throw SerializationException("ApiBotUserReply is read as JSON only")
        val obj = json.decodeJsonElement().jsonObject
        val type = obj["type"]?.jsonPrimitive?.content ?: throw SerializationException("missing type")
        // An absent value and a JSON null are both treated as missing. For example,
        // {"type":"choice","value":null} fails with "missing value for choice".
        val value = obj["value"]?.takeUnless { it is JsonNull }?.jsonPrimitive ?: throw SerializationException("missing value for $type")
        // value.int throws when the content is not an integer. "userInput" takes the raw content,
        // so a numeric 5 becomes the text "5".
        return when (type) {
            "choice" -> ChoiceReply(value.int)
            "userInput" -> TextReply(value.content)
            else -> throw SerializationException("unknown type '$type'")
        }
    }
}
