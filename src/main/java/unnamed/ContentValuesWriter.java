package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;

/**
 * The JSON body of a web-service request as its fields are written, one key at a time: each value
 * is kept as a JSON element in values, in the order written (a key written again keeps its last
 * value). payload is the app's Json, which encodes the values that need a serializer.
 */
public final class ContentValuesWriter {
    public final Json payload;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public ContentValuesWriter(Json payload) {
        this.payload = payload;
    }

    /** The JSON element of a written value: null, text, numbers, flags, uuids as text, slugs. */
    static JsonElement element(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return JsonElementKt.JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        if (value instanceof Uuid) {
            return JsonElementKt.JsonPrimitive(value.toString());
        }
        if (value instanceof ItemSlugValue) {
            return JsonElementKt.JsonPrimitive(((ItemSlugValue) value).slug);
        }
        if (value instanceof ValueEnum) {
            return JsonElementKt.JsonPrimitive(((ValueEnum) value).getValue());
        }
        throw new IllegalArgumentException("ContentValuesWriter: no JSON form for " + value.getClass().getName());
    }

    public void put(String key, Object value) {
        this.values.put(key, element(value));
    }

    public void set(String key, Object value) {
        put(key, value);
    }

    public void putValue(String key, Object value) {
        put(key, value);
    }

    public void putElement(String key, Object value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, Boolean value) {
        put(key, value);
    }

    public void putUuid(String key, Uuid value) {
        put(key, value);
    }

    /** The value comes first, then its key. */
    public void putLong(long value, String key) {
        put(key, value);
    }

    /** The value comes first, then its key. */
    public void putInt(int value, String key) {
        put(key, value);
    }

    /** A quiz report reason is written as its label, the text the web services know it by. */
    public void putEnum(String key, QuizTag value) {
        put(key, value == null ? null : value.label);
    }

    public void putList(String key, List list) {
        List<JsonElement> elements = new ArrayList<>(list.size());
        for (Object item : list) {
            elements.add(element(item));
        }
        this.values.put(key, new JsonArray(elements));
    }

    /** A value of any JSON form that element knows (an origin is written as its slug). */
    public void putObject(String key, Object value) {
        put(key, value);
    }

    /** A room id is written as its uuid's text. */
    public void putId(String key, RoomId id) {
        put(key, id == null ? null : id.value);
    }

    /** A room id given as its raw uuid (RoomId unboxed), written as the uuid's text. */
    public void putId(String key, kotlin.uuid.Uuid id) {
        put(key, id);
    }

    public void putArray(String key, ItemList list) {
        putList(key, list);
    }
}
