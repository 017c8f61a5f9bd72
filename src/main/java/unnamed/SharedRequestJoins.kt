package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A shared friend request as the server sends it (friends/sharedrequests, children/sharedrequests
 * and the shared-friend-request events): its id, the user who shared it (owner), the name it was
 * shared under, when, and its status. The repositories and the shared-requests DAO name it
 * SharedRequestPayload.
 */
typealias SharedRequestPayload = ApiSharedFriendRequest

/**
 * The body of POST children/sharedrequests/pending/<parent id>: the ids of the pending requests
 * the parent answers, as one JSON object {"ids": [...]}.
 */
@Serializable(with = PendingRequestsBodySerializer::class)
class PendingRequestsBody(val ids: List<Long>) {
    companion object {
        /** Found by kotlinx.serialization (the build runs no serialization plugin). */
        fun serializer(): KSerializer<PendingRequestsBody> = PendingRequestsBodySerializer
    }
}

/** {"ids": [long, ...]}, the one element required. */
object PendingRequestsBodySerializer : KSerializer<PendingRequestsBody> {
    private val idsSerializer = ListSerializer(Long.serializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.garvivel.messenger.parent.PendingRequestsBody") {
        element("ids", idsSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: PendingRequestsBody) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, idsSerializer, value.ids)
    }

    override fun deserialize(decoder: Decoder): PendingRequestsBody = decoder.decodeStructure(descriptor) {
        var ids: List<Long>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> ids = decodeSerializableElement(descriptor, 0, idsSerializer, ids)
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        PendingRequestsBody(ids ?: throw kotlinx.serialization.MissingFieldException("ids", descriptor.serialName))
    }
}
