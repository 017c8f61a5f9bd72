/*
 * Converts the chunked upload reply to and from UploadStatus by hand. The serializer's descriptor
 * fixes four element indices. serialize writes the elements in that order. deserialize accepts
 * them in any order and records each one read as a bit, then fails if any of the first three is
 * absent. status falls back to "uploading" when missing.
 */
package unnamed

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
 * The answer of the chunked attachment upload (messages/attachment/...): the upload's id, how many
 * bytes the server holds, when it expires and its status ("uploading" until "complete"), as
 * AttachmentWebService.ChunkResult reads it ({"upload_id", "offset", "expires", "status"}).
 */
@Serializable
class UploadStatus(val uploadId: String, val offset: Long, val expires: Long, val status: String = "uploading") {
    companion object {
        /** Found by kotlinx.serialization (the build runs no serialization plugin). */
        fun serializer(): KSerializer<UploadStatus> = UploadStatusSerializer
    }
}

/** An upload status on the wire: upload_id, offset and expires required, status optional. */
object UploadStatusSerializer : KSerializer<UploadStatus> {
    /**
     * The order of these elements sets the indices used below: upload_id 0, offset 1, expires 2,
     * status 3. Reordering them would send values to the wrong fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.garvivel.messenger.webservices.AttachmentWebService.ChunkResult") {
        element<String>("upload_id")
        element<Long>("offset")
        element<Long>("expires")
        element<String>("status", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: UploadStatus) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.uploadId)
        encodeLongElement(descriptor, 1, value.offset)
        encodeLongElement(descriptor, 2, value.expires)
        // status is always written, even when it still holds the default.
        encodeStringElement(descriptor, 3, value.status)
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): UploadStatus = decoder.decodeStructure(descriptor) {
        // Bit n of seen is set when element n is read. For example, reading only upload_id and
        // expires gives 1 or 4 = 5.
        var seen = 0
        var uploadId: String? = null
        var offset = 0L
        var expires = 0L
        var status = "uploading"
        while (true) {
            // Elements may come in any order, and a repeated element overwrites the earlier value.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { uploadId = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { offset = decodeLongElement(descriptor, 1); seen = seen or 2 }
                2 -> { expires = decodeLongElement(descriptor, 2); seen = seen or 4 }
                3 -> { status = decodeStringElement(descriptor, 3); seen = seen or 8 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Mask 7 covers the three required fields, and status's bit 8 is ignored. With seen = 5,
        // offset is reported missing.
        if (seen and 7 != 7) throwMissingFieldException(seen, 7, descriptor)
        // uploadId!! holds here, because bit 1 set means uploadId was assigned.
        UploadStatus(uploadId!!, offset, expires, status)
    }
}
