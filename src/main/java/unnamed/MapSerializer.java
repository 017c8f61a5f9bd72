/*
 * Reads and writes a JsonObjectWrapper as a map from String keys to JSON elements. Each direction
 * first passes the coder to FlowUtilsKt's JSON accessor and ignores the result. It then builds a
 * fresh MapSerializerDelegate over StringSerializer and JsonElementSerializer, which works on the
 * original coder. Both directions report the shared MapDescriptor instance as their descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

public final class MapSerializer implements KSerializer {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final MapDescriptor descriptor = MapDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        FlowUtilsKt.asJsonDecoder(decoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        // The decoded Map is wrapped before returning, so callers receive a JsonObjectWrapper
        // rather than a plain map.
        Map map = (Map) new MapSerializerDelegate(keySerializer, valueSerializer).deserialize(decoder);
        return new JsonObjectWrapper(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MapSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        JsonObjectWrapper value = (JsonObjectWrapper) object;
        FlowUtilsKt.asJsonEncoder(encoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        // The wrapper itself is given to the delegate as the map to write.
        new MapSerializerDelegate(keySerializer, valueSerializer).serialize(encoder, value);
    }
}
