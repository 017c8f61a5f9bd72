package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes a happening's image (HappeningDataUri) as the JSON object the server sends in
 * "data": "file" (the image uri, required) and "bgcolor" (a hex colour, see ItemColorSerializer;
 * optional, 0 when absent) - the names HappeningDataUriJsonAdapter reads for Moshi.
 */
public final class HappeningDataUriSerializer implements GeneratedSerializer {
    public static final HappeningDataUriSerializer INSTANCE = new HappeningDataUriSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order fixes the indexes used in deserialize and serialize: 0 file, 1 bgcolor.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.serverside.HappeningDataUri", INSTANCE, 2);
        generated.addElement("file", false);
        generated.addElement("bgcolor", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        int seen = 0;
        String uri = null;
        AssetRegistry color = null;
        boolean reading = true;
        while (reading) {
            int index = d.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    uri = d.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    color = (AssetRegistry) d.decodeSerializableElement(desc, 1, ItemColorSerializer.INSTANCE, color);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        d.endStructure(desc);
        return new HappeningDataUri(seen, color, uri);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HappeningDataUri data = (HappeningDataUri) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder d = encoder.beginStructure(desc);
        d.encodeStringElement(desc, 0, data.uri);
        // The default colour (0) is left out unless the format asks for defaults.
        if (d.shouldEncodeElementDefault(desc, 1) || data.bgColor != 0) {
            d.encodeSerializableElement(desc, 1, ItemColorSerializer.INSTANCE, new AssetRegistry(data.bgColor));
        }
        d.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // In the descriptor's element order.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                ItemColorSerializer.INSTANCE
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
