/*
 * Singleton JSON primitive for the null literal: its content is the text "null", and it serializes
 * through JsonNullSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@Serializable(with = JsonNullSerializer.class)
public final class JsonNull extends JsonPrimitive {
    public static final JsonNull INSTANCE;

    static {
        INSTANCE = new JsonNull();
    }

    @Override
    public final String getContent() {
        return "null";
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
