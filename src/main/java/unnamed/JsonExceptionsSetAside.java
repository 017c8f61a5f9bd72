package unnamed;

import android.net.Uri;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonEncodingException;

/*
 * JsonExceptions' JSON codec helpers and URI wrapper, set aside: this file stays out of the build (not in
 * build/sources.txt). They are a copy of kotlinx.serialization's internal JsonExceptions.kt (another
 * version than the 1.8.1 on the class path) and coil's Uri parsing; nothing live calls them: the app
 * uses the real kotlinx JSON classes (JsonNull, Json), and only the library copies JsonNullSerializer
 * (decodingException) and nothing else (parseUri) name them. They need JsonLexer and ParsedUri, which no
 * file holds, and JsonEncodingException/JsonDecodingException in a package the library doesn't have
 * (kotlinx keeps them, with one-String constructors only, in kotlinx.serialization.json.internal).
 * JsonExceptions keeps the two classroom dialogs and the message builders. The lines are its own,
 * unchanged.
 */
final class JsonExceptionsSetAside {
    private JsonExceptionsSetAside() {
    }

    /**
     * A null key drops the " with key" part of the message; the wording comes from
     * buildSpecialFloatMessage.
     */
    public static final JsonEncodingException createSpecialFloatException(
            Number value,
            String key) {
        return new JsonEncodingException(2, buildSpecialFloatMessage(value, key), null);
    }

    public static JsonEncodingException createSpecialFloatExceptionNoKey(
            Number number) {
        return createSpecialFloatException(number, null);
    }

    /**
     * The hint goes in separately from the message and names the builder option that turns such
     * maps into flat key/value arrays.
     */
    public static final JsonEncodingException mapKeyKindException(
            SerialDescriptor keyDescriptor) {
        String message = "Value of type '" + keyDescriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + keyDescriptor.getKind() + "'";
        keyDescriptor.getSerialName();
        return new JsonEncodingException(message,
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * The input is printed only when the lexer config has printInput set, and then only a window
     * around offset. token is printed as the hint line.
     */
    public static final JsonDecodingException unexpectedTokenException(JsonLexer lexer, String message, int offset, String expected, String token, CharSequence content) {
        return new JsonDecodingException(buildErrorMessage(offset, message, expected, token,
                ((JsonConfig) lexer.config).printInput ?
                        truncateInput(offset, content).toString() :
                                  null));
    }

    public static final JsonDecodingException decodingException(String message) {
        return new JsonDecodingException(buildErrorMessage(-1, message, null, null, null));
    }

    public static final void throwTrailingComma(JsonLexer lexer, String entity) {
        // The error is reported one character before the current position.
        lexer.fail(lexer.position - 1,
                "Trailing comma before the end of JSON " + entity,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        // If fail returns, throw null raises a NullPointerException, so this method never
        // completes normally.
        throw null;
    }

    public static void throwTrailingObjectComma(JsonLexer lexer) {
        throwTrailingComma(lexer, "object");
        throw null;
    }

    public static final void throwSpecialFloat(JsonLexer lexer, Number value) {
        JsonLexer.failWithFlags(lexer,
                buildSpecialFloatMessage(value, null), 0,
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        // As in throwTrailingComma, this throw keeps the method from ever returning normally.
        throw null;
    }

    /**
     * Parses the string form of the URI.
     */
    public static final ParsedUri parseUri(Uri uri) {
        return UriUtils.parseUri(uri.toString());
    }
}
