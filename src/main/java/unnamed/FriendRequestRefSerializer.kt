/*
 * Converts a friend request between its wire form and FriendRequestRef by hand, addressing each
 * element by its position in the descriptor. serialize writes all seven elements in that order.
 * deserialize collects whatever elements arrive, in any order, into nullable locals. It then
 * builds the object from them, so the descriptor, both methods and the constructor call must agree
 * on the indices 0 to 6.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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

/**
 * A friend request on the wire (friends/requests, the friend-request event and the answer to an
 * invite), as the Moshi ApiFriendRequest adapter reads it: id, is_owned, user, date_request and
 * display_name; origin (the ItemSlugValue slug) and by_phone are optional. id, is_owned, user and
 * date_request are required.
 */
object FriendRequestRefSerializer : KSerializer<FriendRequestRef> {
    /**
     * The user serializer is cast to ApiUser so that decoded users can be passed to the
     * constructor without further casts.
     */
    @Suppress("UNCHECKED_CAST")
    private val userSerializer = ApiUserSerializer.INSTANCE as KSerializer<ApiUser>

    /**
     * Typed as Any because its encoded value is a Long (details), while deserialize reads its
     * decoded value back through Number.
     */
    @Suppress("UNCHECKED_CAST")
    private val dateSerializer = TimestampSerializer.INSTANCE as KSerializer<Any>

    private val textSerializer = String.serializer().nullable

    private val flagSerializer = Boolean.serializer().nullable

    /**
     * Element order sets the indices used by serialize and deserialize, so reordering or inserting
     * an element here means renumbering both.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.garvivel.messenger.model.messages.ApiFriendRequest") {
        element("id", Long.serializer().descriptor)
        element("is_owned", Boolean.serializer().descriptor)
        element("user", userSerializer.descriptor)
        element("date_request", dateSerializer.descriptor)
        element("display_name", textSerializer.descriptor, isOptional = true)
        // The origin is carried as plain text, its slug, not as an ItemSlugValue, so unknown slugs
        // can be decoded without failing.
        element("origin", textSerializer.descriptor, isOptional = true)
        element("by_phone", flagSerializer.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: FriendRequestRef) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.id)
        encodeBooleanElement(descriptor, 1, value.isDirect)
        encodeSerializableElement(descriptor, 2, userSerializer, value.user)
        encodeSerializableElement(descriptor, 3, dateSerializer, value.details)
        // Elements 4 to 6 are written on every call, so a null status, origin or by_phone goes out
        // as an explicit null element.
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.status)
        // An origin is written as its slug, the same text deserialize matches against
        // ItemSlugValue.values().
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.origin?.slug)
        encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.extras)
    }

    override fun deserialize(decoder: Decoder): FriendRequestRef = decoder.decodeStructure(descriptor) {
        var id: Long? = null
        var owned: Boolean? = null
        var user: ApiUser? = null
        var date: Long? = null
        var name: String? = null
        var origin: String? = null
        var byPhone: Boolean? = null
        // If an element appears twice, the later value replaces the earlier one; an index outside
        // 0 to 6 throws.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeLongElement(descriptor, 0)
                1 -> owned = decodeBooleanElement(descriptor, 1)
                2 -> user = decodeSerializableElement(descriptor, 2, userSerializer)
                // The timestamp serializer's result is narrowed through Number, so a decoded value
                // that is not a Number fails here with a cast error.
                3 -> date = (decodeSerializableElement(descriptor, 3, dateSerializer) as Number).toLong()
                4 -> name = decodeNullableSerializableElement(descriptor, 4, String.serializer())
                5 -> origin = decodeNullableSerializableElement(descriptor, 5, String.serializer())
                6 -> byPhone = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer())
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Arguments follow the constructor, not the descriptor: user comes before is_owned. For
        // example, an answer with only id, is_owned, user and date_request yields null status,
        // origin and extras.
        FriendRequestRef(
            id ?: throw MissingFieldException("id", descriptor.serialName),
            user ?: throw MissingFieldException("user", descriptor.serialName),
            owned ?: throw MissingFieldException("is_owned", descriptor.serialName),
            date ?: throw MissingFieldException("date_request", descriptor.serialName),
            name,
            // A slug this app does not know gives no origin.
            origin?.let { slug -> ItemSlugValue.values().firstOrNull { it.slug == slug } },
            byPhone,
        )
    }
}
