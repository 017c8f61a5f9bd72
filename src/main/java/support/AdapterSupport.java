package support;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi's generated-adapter helpers (com.squareup.moshi.internal.Util) and the adapters' name
 * builder, each handed on to the real one.
 */
public final class AdapterSupport {
    public static final Class CONSTRUCTOR_MARKER = Util.DEFAULT_CONSTRUCTOR_MARKER;
    public static final Set NO_ANNOTATIONS = EmptySet.INSTANCE;

    private AdapterSupport() {
    }

    public static JsonDataException missingProperty(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }

    public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    /** Builds the text in a StringBuilder of the given capacity, as the adapters' toString does. */
    public static String buildString(int capacity, String text, String expression) {
        String built = new StringBuilder(capacity).append(text).toString();
        Intrinsics.checkNotNullExpressionValue(built, expression);
        return built;
    }

    /**
     * The adapters' outlined moshi.adapter(type, setOf(ISO8061 qualifier), name) call: every call
     * site asks for a date field's adapter; the leading number is the site's qualifier instance.
     */
    public static JsonAdapter adapter(int site, Moshi moshi, Class type, String name) {
        return moshi.adapter(type, java.util.Collections.singleton(new json.DateQualifier(site)), name);
    }

    /**
     * The same outlined date-field adapter call under the name the parent-side adapters use
     * (JsonChildContactJsonAdapter's joinDate): handed on to adapter.
     */
    public static JsonAdapter createAdapter(int site, Moshi moshi, Class type, String name) {
        return adapter(site, moshi, type, name);
    }
}
