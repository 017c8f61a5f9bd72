/*
 * Passes a generated constructor's seen mask, required-field mask and descriptor to
 * SerializationErrors under six names, so whichever name a generated class calls, the same check
 * runs.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The generated constructors' missing-field check under another name they call: each member
 * throws kotlinx.serialization's MissingFieldException through {@link SerializationErrors}.
 */
public final class SerializationHelper {
    private SerializationHelper() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }

    /**
     * The singular name also goes to the plural throwMissingFields; in SerializationErrors every
     * missing-field name has the same body, so the exception is the same.
     */
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissing(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void reportMissing(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }

    /**
     * Handles only the missing-field case; unknown element indices go through
     * SerializationErrors.unknownField or SerializationUtils instead.
     */
    public static void fail(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }
}
