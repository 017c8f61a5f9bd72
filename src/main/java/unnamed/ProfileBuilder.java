package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Builds the "profile" object of an account update (kotlinx's buildJsonObject { put(...) }):
 * each call sets one field, and build gives the JSON object of the fields set so far.
 */
public interface ProfileBuilder {
    void put(String key, String value);

    void putBoolean(String key, Boolean value);

    JsonObject build();
}
