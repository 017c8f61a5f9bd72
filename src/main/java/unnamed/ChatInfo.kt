package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The web services' answer to chats/updated (and chats/archived): the chats, each under its id
 * ({"chats": {"<id>": {...}}}).
 */
class ChatInfo(val chats: Map<Long, ApiChat>) {
    companion object {
        /** Found by kotlinx.serialization for ChatInfo (no serialization plugin runs). */
        fun serializer(): KSerializer<ChatInfo> = ChatInfoSerializer
    }
}

/** Reads and writes ChatInfo as a structure of one element, chats (ApiChat by its serializer). */
object ChatInfoSerializer : KSerializer<ChatInfo> {
    @Suppress("UNCHECKED_CAST")
    private val chatsSerializer =
        MapSerializer(Long.serializer(), ApiChat.Companion.serializer() as KSerializer<ApiChat>)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ChatInfo") {
        element("chats", chatsSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): ChatInfo = decoder.decodeStructure(descriptor) {
        var chats: Map<Long, ApiChat>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> chats = decodeSerializableElement(descriptor, 0, chatsSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected element index $index")
            }
        }
        ChatInfo(chats ?: throw SerializationException("Field 'chats' is required"))
    }

    override fun serialize(encoder: Encoder, value: ChatInfo) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, chatsSerializer, value.chats)
        }
    }
}
