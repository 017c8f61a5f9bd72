package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

public class MapEncoder extends TreeEncoder {
    public final LinkedHashMap values;

    /**
     * The getClass calls act as null checks and fail fast before super runs.
     */
    public MapEncoder(ChatInfo descriptor, Function1 callback) {
        descriptor.getClass();
        callback.getClass();
        super(descriptor, callback);
        this.values = new LinkedHashMap();
    }

    @Override
    public final void encodeElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        // Null values are written only when the configuration enables encodeNulls. Otherwise the
        // key is left out entirely.
        if(value != null || (configuration.encodeNulls)) {
            super.encodeElement(descriptor, index, serializer, value);
        }
    }

    @Override
    public JsonElement getCurrentElement() {
        // LinkedHashMap keeps the keys in encoding order.
        return new JsonObject(this.values);
    }

    @Override
    public void putElement(JsonElement element, String key) {
        key.getClass();
        element.getClass();
        // A duplicate key replaces the earlier value but keeps its original position.
        this.values.put(key, element);
    }
}
