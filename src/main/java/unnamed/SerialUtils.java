package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The generated serializers' missing-field check under the name some of them call (see
 * SerializationUtils): each hands on to {@link SerializationErrors}, which throws
 * kotlinx.serialization's MissingFieldException for the required fields not in seen.
 */
public final class SerialUtils {
    private SerialUtils() {
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingField(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void checkMissing(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.missingFields(seen, goldenMask, descriptor);
    }
}
