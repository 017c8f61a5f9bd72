/*
 * Maps the reset-password answer to and from JSON by hand: the companion's serializer() returns
 * ConfirmationTokenSerializer, whose descriptor fixes child_token at index 0 and password at index
 * 1. serialize writes both strings; deserialize takes the fields in any order, marks each in a bit
 * mask and throws when either is absent.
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
 * The answer of POST children/<id>/reset-password: the child's new password and the token it signs
 * in with ({"child_token": string, "password": string}, as JsonSignInTokenJsonAdapter reads it).
 */
@Serializable
class ConfirmationToken(val signInToken: String, val password: String) {
    companion object {
        /** Found by kotlinx.serialization (the build runs no serialization plugin). */
        fun serializer(): KSerializer<ConfirmationToken> = ConfirmationTokenSerializer
    }
}

/** A reset-password answer on the wire: both fields required. */
object ConfirmationTokenSerializer : KSerializer<ConfirmationToken> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.garvivel.messenger.parent.JsonSignInToken") {
        element<String>("child_token")
        element<String>("password")
    }

    override fun serialize(encoder: Encoder, value: ConfirmationToken) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.signInToken)
        encodeStringElement(descriptor, 1, value.password)
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): ConfirmationToken = decoder.decodeStructure(descriptor) {
        // Bit 1 marks child_token and bit 2 password, so a complete answer ends at 3; a body with
        // only child_token leaves 1 and the check below throws naming password as missing.
        var seen = 0
        var token: String? = null
        var password: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // A repeated key overwrites the earlier value; or-ing the bit again leaves the
                // mask unchanged.
                0 -> { token = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { password = decodeStringElement(descriptor, 1); seen = seen or 2 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
        // Both !! hold because seen equals 3 only after each field was assigned.
        ConfirmationToken(token!!, password!!)
    }
}
