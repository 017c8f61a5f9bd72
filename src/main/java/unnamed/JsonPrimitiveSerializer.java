/*
 * Serializes JSON primitive elements. Decoding reads the decoder's current element and accepts
 * only primitives, while encoding sends JsonNull and other primitives to two separate serializers.
 * The descriptor is one primitive-kind schema, built once when the class loads.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.json.JsonDecodingException;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final SchemaNodeImpl descriptor;

    static {
        descriptor = SchemaBuilders.build("kotlinx.serialization.json.JsonPrimitive", SchemaKinds.PRIMITIVE, new SerialDescriptor[0]);
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        JsonInputDecoder jsonDecoder = JsonCoders.asJsonDecoder(decoder2);
        JsonTreeElement element = jsonDecoder.getStore();
        // A non-primitive element fails with a JsonDecodingException naming its runtime class; the
        // minified element text is added only when verboseErrors is on.
        if (!(element instanceof PrimitiveElement)) {
            String message = "Unexpected JSON element, expected JsonPrimitive, had " + KotlinReflection.createKClass(element.getClass());
            String input = jsonDecoder.getJson().configuration.verboseErrors ? JsonErrors.minify(element.toString()).toString() : null;
            throw new JsonDecodingException(JsonErrors.buildMessage(message, null, null, input));
        }
        return (PrimitiveElement) element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ((PrimitiveElement) obj).getClass();
        JsonCoders.asJsonEncoder(encoder);
        // JsonNull is checked first, and any other value is cast to LiteralElement, so a different
        // PrimitiveElement subtype would throw ClassCastException.
        if (obj instanceof JsonNull) {
            encoder.encodeSerializableValue(NullElementSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(LiteralElementSerializer.INSTANCE, (LiteralElement) obj);
        }
    }
}
