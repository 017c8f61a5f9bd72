/*
 * Converts SessionData to and from UTF-8 JSON using JsonCodec.DEFAULT and the serializer on
 * SessionData's companion, and supplies a default session when nothing is stored. Any exception
 * while reading or parsing becomes a CorruptionException, and every throwable in either direction
 * is rethrown unchanged.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class SessionSerializer implements ContentReader {

    public final SessionFactory factory;

    public SessionSerializer(final SessionFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object defaultValue() {
        // The default session wraps the value the factory creates from null and leaves its other
        // two fields null.
        return new SessionData(this.factory.create(null), null, null);
    }

    @Override
    public final void writeTo(Object value, OutputHandle output) {
        try {
            SessionData session = (SessionData) value;
            // The whole session is encoded to a string first and then written as one byte array.
            byte[] bytes = ParseUtil.encodeUtf8(JsonCodec.DEFAULT.encodeToString((Serializer) SessionData.Companion.serializer(), session));
            ((FileOutputStream) output.stream).write(bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object readFrom(FileInputStream stream) {
        try {
            try {
                JsonCodec json = JsonCodec.DEFAULT;
                // The stream is read to its end before decoding, so a truncated or malformed file
                // fails in parsing and lands in the catch below.
                String text = ParseUtil.decodeUtf8(StreamUtils.readAllBytes(stream));
                SerialModule module = json.module;
                return (SessionData) json.decodeFromString((Serializer) SessionData.Companion.serializer(), text);
            } catch (Exception e) {
                throw new CorruptionException("Cannot parse session data", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
