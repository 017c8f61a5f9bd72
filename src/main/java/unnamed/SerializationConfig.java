package unnamed;

import kotlinx.serialization.json.Json;

/**
 * The app's kotlinx.serialization JSON format, shared by the account file, the web services and
 * the stored payloads. Its callers know it under several names; all are the same instance.
 */
public final class SerializationConfig {
    public static final Json json = Json.Default;
    public static final Json DEFAULT = json;
    public static final Json defaultFormat = json;
    public static final Json format = json;

    private SerializationConfig() {
    }
}
