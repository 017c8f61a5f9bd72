/*
 * Serializes and deserializes UnsupportedContent as a structure with one string element, type,
 * through a single shared instance and a descriptor built once in the static initializer.
 * serialize writes only type. deserialize reads elements until the decoder reports the end, then
 * passes a bitmask of the elements seen to the UnsupportedContent constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UnsupportedContentSerializer implements KSerializer2 {
    public static final UnsupportedContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.emptySerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String str = null;
        int i = 0;
        boolean z = true;
        while (z) {
            // Index -1 ends the structure, 0 is type, and any other index goes to
            // throwUnknownField.
            int i2 = input.decodeElementIndex(descriptor2);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                str = input.decodeStringElement(descriptor2, 0);
                // Bit 0 records that type was read; if it never arrives, the constructor gets mask
                // 0 and a null type.
                i |= 1;
            } else {
                SerializationUtils.throwUnknownField(i2);
                return null;
            }
        }
        input.endStructure(descriptor2);
        return new UnsupportedContent(i, str);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // One serializer per descriptor element, in element order: the String serializer for type.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnsupportedContent value = (UnsupportedContent) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeStringElement(descriptor2, 0, value.type);
        output.endStructure(descriptor2);
    }

    static {
        UnsupportedContentSerializer unsupportedContentSerializer = new UnsupportedContentSerializer();
        INSTANCE = unsupportedContentSerializer;
        // Declares one element, added below; the false passed to addElement marks type as not
        // optional.
        PluginGeneratedSerialDescriptor rv = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiSuggestion.Content.Unsupported", unsupportedContentSerializer, 1);
        rv.addElement("type", false);
        descriptor = rv;
    }
}
