package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A server bot's message as the web service sends it (serial name
 * com.garvivel.messenger.bots.server.ApiBotMessage, elements id, bot, text, event, attachments,
 * replies, allow_free_reply, delay, date_read, user_reply): the bot that sends it, the choices
 * offered as replies, whether free text is allowed, the delay in minutes before it shows, when the
 * user read it and what the user replied. ServerBotRepository stores it as a ServerBotMessage.
 */
@OptIn(ExperimentalUuidApi::class)
class ApiBotMessage(
    @JvmField val id: Long,
    @JvmField val sender: Uuid,
    @JvmField val text: String?,
    @JvmField val event: String? = null,
    @JvmField val attachments: ItemList<ApiAttachment>? = null,
    @JvmField val choices: ItemList<ApiBotChoice>?,
    @JvmField val allowUserInput: Boolean? = false,
    @JvmField val delayMinutes: Int? = 0,
    @JvmField val dateRead: Long?,
    @JvmField val userReply: UserReply? = null,
) {
    /**
     * ApiBotMessageSerializer's constructor: bit i of [seen] is set when element i was read. id, bot,
     * text, replies and date_read (mask 0x127) must be present; the others keep their defaults.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        id: Long,
        sender: Uuid?,
        text: String?,
        event: String?,
        attachments: ItemList<ApiAttachment>?,
        choices: ItemList<ApiBotChoice>?,
        allowUserInput: Boolean?,
        delayMinutes: Int?,
        dateRead: Long?,
        userReply: UserReply?,
    ) : this(
        id,
        checkRequired(seen, sender),
        text,
        if (seen and 0x8 == 0) null else event,
        if (seen and 0x10 == 0) null else attachments,
        choices,
        if (seen and 0x40 == 0) false else allowUserInput,
        if (seen and 0x80 == 0) 0 else delayMinutes,
        dateRead,
        if (seen and 0x200 == 0) null else userReply,
    )

    companion object {
        /** Element serializers made on first use: slot 4 the attachments list, slot 5 the replies list. */
        @JvmField
        val lazySerializers: Array<StatefulValue?> = arrayOf(
            null, null, null, null,
            AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION) { ItemListSerializer(ApiAttachment.Companion.serializer()) },
            AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION) { ItemListSerializer(ApiBotChoice.serializer()) },
            null, null, null, null,
        )

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ApiBotMessage> = ApiBotMessageSerializer.INSTANCE as KSerializer<ApiBotMessage>

        @OptIn(InternalSerializationApi::class)
        private fun checkRequired(seen: Int, sender: Uuid?): Uuid {
            if (seen and 0x127 != 0x127 || sender == null) {
                throwMissingFieldException(seen, 0x127, ApiBotMessageSerializer.INSTANCE.descriptor)
            }
            return sender!!
        }
    }
}

/** A reply the user can pick for a bot message; the user's pick names it by [id]. */
@Serializable
class ApiBotChoice(val id: Int, val text: String) {
    companion object {
        /** Found by kotlinx.serialization (the build runs no serialization plugin). */
        fun serializer(): KSerializer<ApiBotChoice> = ApiBotChoiceSerializer
    }
}

/** A choice on the wire: {"id": int, "text": string}, both required (as ChoiceJsonAdapter reads it). */
object ApiBotChoiceSerializer : KSerializer<ApiBotChoice> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.garvivel.messenger.bots.server.ApiBotChoice") {
        element<Int>("id")
        element<String>("text")
    }

    override fun serialize(encoder: Encoder, value: ApiBotChoice) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.text)
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): ApiBotChoice = decoder.decodeStructure(descriptor) {
        var seen = 0
        var id = 0
        var text: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { id = decodeIntElement(descriptor, 0); seen = seen or 1 }
                1 -> { text = decodeStringElement(descriptor, 1); seen = seen or 2 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
        ApiBotChoice(id, text!!)
    }
}

/** What the user answered to a bot message: a picked choice, free text, or nothing. */
sealed class UserReply {
    companion object {
        fun serializer(): KSerializer<UserReply> = UserReplySerializer
    }
}

class ChoiceReply(val id: Int) : UserReply()

class TextReply(val text: String) : UserReply()

object NoReply : UserReply()
