/*
 * Serializes any JSON element by handing it to the serializer for its concrete kind, and
 * deserializes by asking the JSON decoder for one whole element. Both paths first pass the encoder
 * or decoder through the JsonCodecs conversion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE;
    public static final SerialDescriptorImpl descriptor;

    static {
        INSTANCE = new JsonElementSerializer();

        ElementsBuilder builder = new ElementsBuilder(6);
        // Built once in the static block as a SEALED descriptor with no type parameters and shared
        // by every call.
        descriptor = Descriptors.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", SerialKinds.SEALED, new SerialDescriptor[0], builder);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return JsonCodecs.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return JsonElementSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonElement element = ((JsonElement)value);
        JsonCodecs.asJsonEncoder(encoder);
        // Primitive is tested first; an element that is none of primitive, object or array reaches
        // IllegalStateHelper.fail.
        if(element instanceof JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, element);
            return;
        }

        if(element instanceof JsonObject) {
            encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, element);
        }
        else if(element instanceof JsonArray) {
            encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, element);
        }
        else {
            IllegalStateHelper.fail();
        }
    }
}
