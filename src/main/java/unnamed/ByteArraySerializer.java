package unnamed;

import android.util.Base64;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Bytes as the web services send them: one Base64 string (an xavatar, for example), the form
 * the Moshi adapters read with their ByteString qualifier.
 */
public final class ByteArraySerializer implements KSerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.ByteArraySerializer", PrimitiveKind.STRING.INSTANCE);

    private ByteArraySerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Base64.decode(decoder.decodeString(), Base64.DEFAULT);
    }
}
