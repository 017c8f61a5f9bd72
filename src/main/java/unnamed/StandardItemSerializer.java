/*
 * A single shared serializer, created in the static initializer, turns StandardItem into a
 * one-element structure and back. The descriptor is built once with the element "type".
 * deserialize records in a bit mask which elements arrived and leaves the required-field check to
 * StandardItem's constructor. serialize always writes the type at index 0.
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

/**
 * Reads and writes StandardItem, a pop-up content with a single string field, "type" (as
 * UnsupportedContentSerializer does for a suggestion's content).
 */
public final class StandardItemSerializer implements KSerializer2 {
    public static final StandardItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * The item has no type parameters, so no inner serializers are listed.
     */
    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.emptySerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String type = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the object and 0 is "type". Any other index fails.
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = input.decodeStringElement(descriptor2, 0);
                // For input {"type":"x"} seen becomes 1 and the constructor accepts it; for {}
                // seen stays 0 and the constructor throws for the missing field.
                seen |= 1;
            } else {
                SerializationUtils.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(descriptor2);
        return new StandardItem(seen, type);
    }

    /**
     * One serializer per element, in index order: the string for "type" at index 0.
     */
    @Override
    public final KSerializer[] getOuterElements() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StandardItem value = (StandardItem) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeStringElement(descriptor2, 0, value.type);
        output.endStructure(descriptor2);
    }

    static {
        StandardItemSerializer serializer = new StandardItemSerializer();
        INSTANCE = serializer;
        // The last argument is the element count, 1, which must match the addElement calls below.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.popup.model.ApiPopUp.Content.Standard", serializer, 1);
        // The false marks "type" as required, matching bit 0 of the seen mask.
        generated.addElement("type", false);
        descriptor = generated;
    }
}
