/*
 * Gives generated Moshi adapters static access to Moshi's internal helpers. Both factories return
 * their JsonDataException rather than throw it, so the adapter throws it, and its message names
 * the property, its JSON name and the reader's path.
 */
package jsonutil;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

/** Moshi's generated-adapter helpers (com.squareup.moshi.internal.Util), each handed on to the real one. */
public final class JsonUtil {
    public static final Class DEFAULT_CONSTRUCTOR_MARKER = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private JsonUtil() {
    }

    public static JsonDataException missingProperty(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }

    public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }
}
