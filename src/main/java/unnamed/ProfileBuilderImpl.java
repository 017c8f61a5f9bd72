package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The ProfileBuilder SetInviteHelpShownWorker fills: the fields in the order they were put, a
 * later put of the same key replacing the earlier value (JsonObjectBuilder's behaviour).
 */
public final class ProfileBuilderImpl implements ProfileBuilder {
    private final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    @Override
    public void put(String key, String value) {
        content.put(key, JsonElementKt.JsonPrimitive(value));
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        content.put(key, JsonElementKt.JsonPrimitive(value));
    }

    @Override
    public JsonObject build() {
        return new JsonObject(content);
    }
}
