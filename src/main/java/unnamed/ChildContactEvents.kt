/*
 * Three events each carry a child's id with a contact, and each has a hand-written kotlinx
 * serializer that its companion's serializer() returns. The two {child, friend} events share
 * ChildFriendSerializer: each subclass gives only a serial name and the mapping between the event
 * and its two fields. The group event has its own three-field serializer. Decoding accepts the
 * fields in any order the format yields them and records each one as a bit. It builds the event
 * only when every bit is set, and otherwise throws the missing-field error.
 */
package unnamed

import kotlin.uuid.Uuid
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/*
 * The socket events about a child's contacts, as ChildrenRepository decodes them. The wire names
 * are those of the Moshi payloads ChildrenRepository$ChildNewContactPayload ({child, friend}) and
 * ChildrenRepository$ChildNewGroupContactPayload ({child, contact, via}); all fields are required.
 */

/** A new contact of the child [childId] (child-new-contact): {child, friend}. */
class ContactAddedEvent(val childId: Uuid, val contact: ContactSummary) {
    /**
     * Each call returns the same serializer object, so one instance serves every encode and decode
     * of this event.
     */
    companion object {
        fun serializer(): KSerializer<ContactAddedEvent> = ContactAddedEventSerializer
    }
}

/** A contact of the child [childId] that changed (child-new-friend): {child, friend}. */
class ContactUpdateEvent(val childId: Uuid, val update: ContactSummary) {
    companion object {
        fun serializer(): KSerializer<ContactUpdateEvent> = ContactUpdateEventSerializer
    }
}

/**
 * A new group contact of the child [childId]: the contact ({contact}) and the user the child knows
 * it through ({via}).
 */
class GroupContactAddedEvent(val childId: Uuid, val group: ContactWithUser, val info: ApiBasicUserDetails) {
    companion object {
        fun serializer(): KSerializer<GroupContactAddedEvent> = GroupContactAddedEventSerializer
    }
}

/**
 * These field serializers are shared by every descriptor, encode and decode below. The casts only
 * fix the static types of the INSTANCE and companion serializers.
 */
private val UuidSerializer: KSerializer<Uuid> = Uuid.serializer()

@Suppress("UNCHECKED_CAST")
private val contactSerializer: KSerializer<ContactSummary> = ContactSummarySerializer.INSTANCE as KSerializer<ContactSummary>

@Suppress("UNCHECKED_CAST")
private val groupContactSerializer: KSerializer<ContactWithUser> = ContactWithUserSerializer.INSTANCE as KSerializer<ContactWithUser>

@Suppress("UNCHECKED_CAST")
private val basicUserSerializer: KSerializer<ApiBasicUserDetails> =
    ApiBasicUserDetails.Companion.serializer() as KSerializer<ApiBasicUserDetails>

/** A {child, friend} event read into [create] and written from [childOf] and [contactOf]. */
private abstract class ChildFriendSerializer<T : Any>(serialName: String) : KSerializer<T> {
    // Element order fixes the indices that serialize and deserialize use: child is 0 and friend is
    // 1. Reordering the elements means changing both methods.
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        element("child", UuidSerializer.descriptor)
        element("friend", contactSerializer.descriptor)
    }

    abstract fun create(childId: Uuid, contact: ContactSummary): T
    abstract fun childOf(value: T): Uuid
    abstract fun contactOf(value: T): ContactSummary

    // Both fields are always written, child first, so the output has the same two keys whatever
    // the event.
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, UuidSerializer, childOf(value))
        encodeSerializableElement(descriptor, 1, contactSerializer, contactOf(value))
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        // seen is a bitmask, with 1 for child and 2 for friend. A key that comes twice sets the
        // same bit again, and its decode gets the earlier value as the old one. For example, a
        // payload with only child leaves seen at 1; 1 is not 3, so the missing-field error names
        // friend.
        var seen = 0
        var childId: Uuid? = null
        var contact: ContactSummary? = null
        while (true) {
            // DECODE_DONE ends the loop. Any index the descriptor does not define throws.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { childId = decodeSerializableElement(descriptor, 0, UuidSerializer, childId); seen = seen or 1 }
                1 -> { contact = decodeSerializableElement(descriptor, 1, contactSerializer, contact); seen = seen or 2 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
        // seen equals 3 only after both fields were decoded and assigned, so neither !! can fail
        // here.
        create(childId!!, contact!!)
    }
}

/**
 * Both events have the same child and friend layout and differ only in serial name.
 */
private object ContactAddedEventSerializer : ChildFriendSerializer<ContactAddedEvent>("ChildNewContactPayload") {
    override fun create(childId: Uuid, contact: ContactSummary) = ContactAddedEvent(childId, contact)
    override fun childOf(value: ContactAddedEvent) = value.childId
    override fun contactOf(value: ContactAddedEvent) = value.contact
}

/**
 * The update field takes the friend slot both ways, through create and contactOf.
 */
private object ContactUpdateEventSerializer : ChildFriendSerializer<ContactUpdateEvent>("ChildNewFriendPayload") {
    override fun create(childId: Uuid, contact: ContactSummary) = ContactUpdateEvent(childId, contact)
    override fun childOf(value: ContactUpdateEvent) = value.childId
    override fun contactOf(value: ContactUpdateEvent) = value.update
}

private object GroupContactAddedEventSerializer : KSerializer<GroupContactAddedEvent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ChildNewGroupContactPayload") {
        element("child", UuidSerializer.descriptor)
        element("contact", groupContactSerializer.descriptor)
        element("via", basicUserSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: GroupContactAddedEvent) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, UuidSerializer, value.childId)
        encodeSerializableElement(descriptor, 1, groupContactSerializer, value.group)
        encodeSerializableElement(descriptor, 2, basicUserSerializer, value.info)
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): GroupContactAddedEvent = decoder.decodeStructure(descriptor) {
        // Bits 1, 2 and 4 stand for child, contact and via, so all three together make 7. A
        // payload without via leaves seen at 3 and fails the check below.
        var seen = 0
        var childId: Uuid? = null
        var group: ContactWithUser? = null
        var info: ApiBasicUserDetails? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { childId = decodeSerializableElement(descriptor, 0, UuidSerializer, childId); seen = seen or 1 }
                1 -> { group = decodeSerializableElement(descriptor, 1, groupContactSerializer, group); seen = seen or 2 }
                2 -> { info = decodeSerializableElement(descriptor, 2, basicUserSerializer, info); seen = seen or 4 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)
        GroupContactAddedEvent(childId!!, group!!, info!!)
    }
}
