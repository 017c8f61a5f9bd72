/*
 * Lets Moshi and kotlinx.serialization read the same parent verification answer: Moshi by the
 * @Json key names on the class, kotlinx.serialization by the companion's serializer(), which hands
 * back the hand-written KSerializer below. That serializer addresses fields by index 0 to 2, the
 * order of its descriptor elements, so the descriptor, serialize and deserialize must change
 * together.
 */
package com.garvivel.messenger.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only the token is required; email and pending email default to null when absent.
 */
@JsonClass(generateAdapter = true)
class ParentPhoneVerificationResult(
    @Json(name = "parent_token") @JvmField val token: String,
    @JvmField val email: String? = null,
    @Json(name = "pending_email") @JvmField val pendingEmail: String? = null,
) {
    companion object {
        /** Found by kotlinx.serialization (the build runs no serialization plugin): the web services read it so. */
        fun serializer(): KSerializer<ParentPhoneVerificationResult> = ParentPhoneVerificationResultSerializer
    }
}

/**
 * A parent's phone validation answer (POST account/validate for a parent account, SmsChecks'
 * ParentSmsCheck) as kotlinx.serialization reads it, with the keys of its Moshi adapter
 * (ParentPhoneVerificationResultJsonAdapter): "parent_token" required, "email" and "pending_email"
 * optional and nullable.
 */
object ParentPhoneVerificationResultSerializer : KSerializer<ParentPhoneVerificationResult> {
    /**
     * Used only for its descriptor, which marks the two email elements as nullable.
     */
    private val text = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.garvivel.messenger.onboarding.ParentPhoneVerificationResult") {
        element("parent_token", String.serializer().descriptor)
        element("email", text.descriptor, isOptional = true)
        element("pending_email", text.descriptor, isOptional = true)
    }

    /**
     * Hands all three elements to the encoder in descriptor order; the emails go through the
     * nullable call, which accepts a null value.
     */
    override fun serialize(encoder: Encoder, value: ParentPhoneVerificationResult) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.token)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.email)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.pendingEmail)
    }

    /**
     * throwMissingFieldException is internal kotlinx.serialization API, hence the opt-in.
     */
    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): ParentPhoneVerificationResult = decoder.decodeStructure(descriptor) {
        var token: String? = null
        var email: String? = null
        var pendingEmail: String? = null
        // Keys arrive in input order, not descriptor order; each read assigns its own slot, so a
        // repeated key keeps its last value.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> token = decodeStringElement(descriptor, 0)
                1 -> email = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                2 -> pendingEmail = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // parent_token is the only required key: a seen mask of 0 against a required mask of 1
        // (bit 0) reports element 0 as missing. Example: {"pending_email": null} leaves token null
        // and throws here.
        if (token == null) throwMissingFieldException(0, 1, descriptor)
        // token!! cannot throw, since the line above throws first when token is null.
        ParentPhoneVerificationResult(token!!, email, pendingEmail)
    }
}
