package unnamed;

import com.squareup.moshi.Json;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of an enum that the web services send as text: a constant goes over the wire as its
 * {@link Json} name where it has one, else as its name. A text the app doesn't know reads as the
 * default value, so a value added on the server doesn't break the answer; without a default it
 * fails.
 */
public class ApiGenderBase implements KSerializer {
    private final SerialDescriptor descriptor;
    private final List entries;
    private final Enum defaultValue;

    public ApiGenderBase(String serialName, List entries, Enum defaultValue) {
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
        this.entries = entries;
        this.defaultValue = defaultValue;
    }

    private static String wireName(Enum value) {
        try {
            Json json = value.getDeclaringClass().getField(value.name()).getAnnotation(Json.class);
            return json != null ? json.name() : value.name();
        } catch (NoSuchFieldException e) {
            return value.name();
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(wireName((Enum) value));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        for (Object entry : entries) {
            if (wireName((Enum) entry).equals(text)) {
                return entry;
            }
        }
        if (defaultValue != null) {
            return defaultValue;
        }
        throw new SerializationException(text + " is not a value of " + descriptor.getSerialName());
    }
}
