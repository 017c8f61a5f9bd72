/*
 * Encodes and decodes a link favicon as a two-element structure: url is required and always
 * written, while sizes is optional and may be null. deserialize collects each element into a local
 * and marks it in a bit mask. It then hands the mask and both values to the ApiFavicon
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for a link's favicon (ApiFavicon): url, required, and sizes, optional (the icon's
 * "sizes" attribute, null when absent).
 */
public final class ApiFaviconSerializer implements KSerializer2 {
    public static final ApiFaviconSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiFaviconSerializer serializer = new ApiFaviconSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.messages.links.ApiFavicon", serializer, 2);
        serialDescriptor.addElement("url", false);
        // The true flag marks sizes as optional, which is what lets serialize leave it out.
        serialDescriptor.addElement("sizes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Slot order matches the descriptor: slot 0 holds the serializer for url, slot 1 the
        // nullable serializer for sizes.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) SerializerHelpers.nullable((KSerializer) StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        String url = null;
        String sizes = null;
        // Bit 0 is set when url arrives and bit 1 when sizes does, so input with only url gives
        // seen = 1 and input with both gives 3.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    url = dec.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // An explicit null for sizes still sets bit 1, so it counts as present.
                    sizes = (String) dec.decodeNullableSerializableElement(desc, 1, (KSerializer) StringSerializer.INSTANCE, sizes);
                    seen |= 2;
                    break;
                default:
                    // Any other index goes to SerializationErrors.throwUnknownField; the return
                    // null runs only if that call returns.
                    SerializationErrors.throwUnknownField(idx);
                    return null;
            }
        }
        dec.endStructure(desc);
        return new ApiFavicon(seen, url, sizes);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiFavicon favicon = (ApiFavicon) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // url is written every time because it has no default.
        enc.encodeStringElement(desc, 0, favicon.url);
        // A null sizes is left out unless the encoder asks for defaults to be written.
        if (enc.shouldEncodeElementDefault(desc, 1) || favicon.sizes != null) {
            enc.encodeNullableSerializableElement(desc, 1, (KSerializer) StringSerializer.INSTANCE, favicon.sizes);
        }
        enc.endStructure(desc);
    }
}
