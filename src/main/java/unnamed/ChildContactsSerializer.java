/*
 * Reads and writes ApiChildContacts as a two-element structure with kotlinx.serialization. The
 * static block builds the descriptor, naming element 0 "friends" and element 1 "contacts".
 * serialize and deserialize both take the element serializers from
 * ApiChildContacts.childSerializers at the same indexes, so the two directions agree on positions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChildContactsSerializer implements KSerializer2 {
    public static final ChildContactsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    /**
     * Resolves both lazily held element serializers, index 0 then index 1, in the same order as
     * the descriptor.
     */
    @Override
    public final KSerializer[] getOuterElements() {
        final StatefulValue[] childSerializers = ApiChildContacts.childSerializers;
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), (KSerializer) childSerializers[1].getValue()};
    }

    static {
        final ChildContactsSerializer childContactsSerializer = new ChildContactsSerializer();
        INSTANCE = childContactsSerializer;
        // INSTANCE is assigned before the descriptor is built because the descriptor is given this
        // serializer; 2 is the element count.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.parent.model.ApiChildContacts", childContactsSerializer, 2);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("friends", false);
        pluginGeneratedSerialDescriptor.addElement("contacts", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder2) {
        final SerialDescriptor descriptor = ChildContactsSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder2.beginStructure(descriptor);
        final StatefulValue[] childSerializers = ApiChildContacts.childSerializers;
        boolean b = true;
        ItemList list = null;
        ItemList list2 = null;
        int i = 0;
        while (b) {
            final int decodeElementIndex;
            // Loops until decodeElementIndex returns -1, which ends the structure. Elements may
            // arrive in any order.
            if ((decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 goes to throwUnknownIndex.
                        Logger3.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    // The previous value is passed in, so a repeated element is decoded with the
                    // earlier value available.
                    list2 = (ItemList) beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), list2);
                    // Each decoded element sets its bit in i: 0x1 for element 0 and 0x2 for
                    // element 1. Both present gives 3, only element 1 gives 2, and
                    // ApiChildContacts receives this mask together with the values.
                    i |= 0x2;
                }
                else {
                    list = (ItemList) beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                    i |= 0x1;
                }
            }
            else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new ApiChildContacts(i, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ChildContactsSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ApiChildContacts apiChildContacts = (ApiChildContacts) o;
        apiChildContacts.getClass();
        final SerialDescriptor descriptor = ChildContactsSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final StatefulValue[] childSerializers = ApiChildContacts.childSerializers;
        // Both elements are written every time, contacts at index 0 and groupContacts at index 1.
        beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), apiChildContacts.contacts);
        beginStructure.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), apiChildContacts.groupContacts);
        beginStructure.endStructure(descriptor);
    }
}
