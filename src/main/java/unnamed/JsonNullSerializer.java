/*
 * kotlinx.serialization serializer for the JsonNull singleton; through Json encoders and decoders
 * it reads and writes only the null literal.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final GeneratedSerialDescriptor descriptor;

    static {
        SerialDescriptor[] schemaNodeArr = new SerialDescriptor[0];
        // An object-kind descriptor with no elements, named after kotlinx's JsonNull.
        descriptor = DescriptorFactory.create("kotlinx.serialization.json.JsonNull", SerialKinds.OBJECT, schemaNodeArr);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        FlowUtilsKt.asJsonDecoder(decoder);
        // A value that is not null fails with "Expected 'null' literal". Otherwise the null is
        // consumed and the singleton returned.
        if (decoder.decodeNotNullMark()) {
            throw JsonExceptions.decodingException("Expected 'null' literal");
        }
        decoder.decodeNull();
        return JsonNull.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((JsonNull) value).getClass();
        FlowUtilsKt.asJsonEncoder(encoder);
        encoder.encodeNull();
    }
}
