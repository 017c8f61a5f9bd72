/*
 * Reads and writes ApiWishlistTargets as a structure with one required element, contact_ids, whose
 * ItemList serializer comes from ApiWishlistTargets.$childSerializers[0]. deserialize loops over
 * element indexes and records index 0 in a seen mask, which it passes to the constructor.
 * serialize writes the single field back. Both share the descriptor that the static block builds
 * once.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The server's wishlist share targets ("items/wishlist/contacts"): one element, contact_ids, the
 * name ContainerWebServices sends the same list under.
 */
public final class ApiWishlistTargetsSerializer implements GeneratedSerializer {
    public static final ApiWishlistTargetsSerializer INSTANCE = new ApiWishlistTargetsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // This runs after INSTANCE is assigned, because the descriptor keeps a reference to it.
        // The element count of 1 matches the single addElement below.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.ApiWishlistTargets", INSTANCE, 1);
        // false marks contact_ids as not optional, so the decoder supplies no default for it.
        generated.addElement("contact_ids", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer contactIdsSerializer = (KSerializer) ApiWishlistTargets.$childSerializers[0].getValue();
        ItemList contactIds = null;
        // Bit 0 marks contact_ids as seen; the constructor reports it missing otherwise.
        int field = 0;
        boolean hasNext = true;
        while (hasNext) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 (DECODE_DONE) ends the structure. Any index other than 0 lies outside the
            // one-element descriptor and fails below.
            if (index == -1) {
                hasNext = false;
                continue;
            }
            if (index == 0) {
                contactIds = (ItemList) beginStructure.decodeSerializableElement(serialDescriptor, 0, contactIdsSerializer, contactIds);
                field |= 1;
                continue;
            }
            Logger3.throwUnknownIndex(index);
            return null;
        }
        beginStructure.endStructure(serialDescriptor);
        // For input {} the loop ends at once, so the constructor gets field 0 and a null
        // contactIds.
        return new ApiWishlistTargets(field, contactIds);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element order, so position 0 matches contact_ids.
        return new KSerializer[]{(KSerializer) ApiWishlistTargets.$childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiWishlistTargets targets = (ApiWishlistTargets) obj;
        // A null value throws NullPointerException here, before any structure is begun.
        targets.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Always written, since the element is required.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) ApiWishlistTargets.$childSerializers[0].getValue(), targets.contactIds);
        beginStructure.endStructure(serialDescriptor);
    }
}
