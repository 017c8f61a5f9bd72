/*
 * Converts ApiChildCreated to and from kotlinx.serialization as a three-element structure: a
 * nested ApiChild and two strings. One descriptor, built once when the class loads, names the
 * elements and fixes their indices. deserialize reads elements in whatever order the decoder
 * reports them, while serialize always writes them in index order. childSerializers lists the
 * element serializers in that same index order, so the descriptor, both methods and that array
 * must change together when an element is added or moved.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiChildCreatedSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance. The static block below passes it to the descriptor, which works
     * because static initializers run in textual order and this field is assigned first.
     */
    public static final ApiChildCreatedSerializer INSTANCE = new ApiChildCreatedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order child, password, child_token fixes indices 0, 1, 2; deserialize,
        // serialize and childSerializers all depend on that order.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.parent.model.ApiChildCreated", INSTANCE, 3);
        // The second argument marks an element as optional, so passing false here declares all
        // three elements required.
        generated.addElement("child", false);
        generated.addElement("password", false);
        generated.addElement("child_token", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there is nothing to supply here.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

        ApiChild child = null;
        String password = null;
        String childToken = null;

        // Bit mask of the elements seen so far: 1 for child, 2 for password and 4 for child_token.
        // A complete input gives 7, and the mask is passed to the ApiChildCreated constructor
        // along with the values.
        int field = 0;
        boolean hasNext = true;
        while (hasNext) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal; the loop then stops and falls through
            // to endStructure.
            if (index == -1) {
                hasNext = false;
                continue;
            }
            if (index == 0) {
                // The current child value is handed back to the decoder, which matters when the
                // same key appears twice in the input.
                child = (ApiChild) beginStructure.decodeSerializableElement(serialDescriptor, 0, ApiChildSerializer.INSTANCE, child);
                field |= 1;
                continue;
            }
            if (index == 1) {
                password = beginStructure.decodeStringElement(serialDescriptor, 1);
                field |= 2;
                continue;
            }
            if (index == 2) {
                childToken = beginStructure.decodeStringElement(serialDescriptor, 2);
                field |= 4;
                continue;
            }
            // Any index outside 0..2 goes to the unknown-index helper; null is returned only if
            // that call does not throw.
            Logger3.throwUnknownIndex(index);
            return null;
        }
        // Closing the structure lets the decoder consume the rest of this object, so the input is
        // positioned correctly for whatever follows.
        beginStructure.endStructure(serialDescriptor);
        return new ApiChildCreated(field, child, password, childToken);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots follow descriptor order, with ApiChild at 0 and strings at 1 and 2; one
        // StringSerializer instance fills both string slots.
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[0] = ApiChildSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiChildCreated apiChildCreated = (ApiChildCreated) obj;
        // getClass() acts as a null check, throwing NullPointerException before anything is
        // written.
        apiChildCreated.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All three elements are written unconditionally in index order 0, 1, 2, so every field
        // always appears in the output.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, ApiChildSerializer.INSTANCE, apiChildCreated.child);
        beginStructure.encodeStringElement(serialDescriptor, 1, apiChildCreated.password);
        beginStructure.encodeStringElement(serialDescriptor, 2, apiChildCreated.childToken);
        beginStructure.endStructure(serialDescriptor);
    }
}
