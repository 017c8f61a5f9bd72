package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The generated serializers' failure helpers under the name most of them call; each hands on to
 * {@link SerializationErrors}, which throws kotlinx.serialization's own exceptions.
 */
public final class SerializationUtils {
    private SerializationUtils() {
    }

    public static void throwUnknownField(int index) {
        SerializationErrors.throwUnknownField(index);
    }

    public static void throwUnknownIndex(int index) {
        SerializationErrors.throwUnknownField(index);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingField(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void checkSerialFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Fails with the message followed by the offending value. */
    public static void failWithValue(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
