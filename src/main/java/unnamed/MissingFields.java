package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The generated constructors' missing-field failure (see {@link SerializationErrors}).
 */
public final class MissingFields {
    private MissingFields() {
    }

    public static void fail(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }
}
