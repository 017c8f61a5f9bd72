/*
 * Reads and writes a suggestion's content as a single JSON object whose "type" key picks the
 * Kotlin class. serialize builds that object by hand and writes it whole, reusing
 * ApiUserSerializer for user fields and UnsupportedContentSerializer for unknown types.
 * deserialize reads the whole object first, then dispatches on its type. Both directions throw
 * SerializationException for any format other than JSON.
 */
package unnamed

import domain.SuggestionContent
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
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The "suggestion" of an ApiSuggestion, picked by its "type": "phone" -> TextContent ({"type":
 * "phone", "phone": number}), "user" -> ChildRecord (the ApiUser fields beside the type), any other
 * type -> UnsupportedContent (UnsupportedContentSerializer). The web service speaks JSON only, so
 * this works on JSON elements, as UserReplySerializer does.
 */
object ApiSuggestionContentSerializer : KSerializer<SuggestionContent> {
    /**
     * Neither method reads these elements, since both pass whole JSON elements. The descriptor
     * only declares a shape for code that inspects it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.garvivel.messenger.model.messages.ApiSuggestion.Content") {
        element<String>("type")
        element<JsonElement>("value", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SuggestionContent) {
        val json = encoder as? JsonEncoder ?: throw SerializationException("ApiSuggestion.Content is written as JSON only")
        val element = when (value) {
            is TextContent -> JsonObject(mapOf("type" to JsonPrimitive("phone"), "phone" to JsonPrimitive(value.phoneNumber)))
            is ChildRecord -> {
                // With flags 127, 127 & 0x5f equals 0x5f and bit 0x20 is set, so ApiUser keeps
                // value.joinDate rather than falling back to 0. value.username fills the userCode
                // slot.
                val user = ApiUser(127, value.uuid, value.username, value.firstName, value.gender, value.birthDate, value.joinDate, value.profile)
                val fields = json.json.encodeToJsonElement(ApiUserSerializer.INSTANCE, user).jsonObject
                // "type" is put first, so it leads the written object, followed by the user
                // fields.
                JsonObject(mapOf("type" to JsonPrimitive("user")) + fields)
            }
            is UnsupportedContent -> json.json.encodeToJsonElement(UnsupportedContentSerializer.INSTANCE, value)
            else -> throw SerializationException("no wire form for ${value::class}")
        }
        // The finished element is written whole through the JSON encoder instead of element by
        // element.
        json.encodeJsonElement(element)
    }

    override fun deserialize(decoder: Decoder): SuggestionContent {
        val json = decoder as? JsonDecoder ?: throw SerializationException("ApiSuggestion.Content is read as JSON only")
        val obj = json.decodeJsonElement().jsonObject
        // An object without a "type" key, or whose "type" is not a primitive, fails here before
        // any dispatch.
        val type = obj["type"]?.jsonPrimitive?.content ?: throw SerializationException("missing type")
        return when (type) {
            "phone" -> TextContent(obj["phone"]?.jsonPrimitive?.content ?: throw SerializationException("missing phone"))
            "user" -> {
                // "type" is removed so that only the user keys reach ApiUserSerializer. userCode
                // then becomes ChildRecord's second argument, the slot that serialize reads back
                // as username.
                val user = json.json.decodeFromJsonElement(ApiUserSerializer.INSTANCE, JsonObject(obj - "type")) as ApiUser
                ChildRecord(user.uuid, user.userCode, user.firstName, user.gender, user.dateOfBirth, user.joinDate, user.profile)
            }
            else -> json.json.decodeFromJsonElement(UnsupportedContentSerializer.INSTANCE, JsonObject(mapOf("type" to JsonPrimitive(type)))) as UnsupportedContent
        }
    }
}
