package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The generated constructors' missing-field check under another name they call (see
 * {@link SerializationErrors}).
 */
public final class SerialHelper {
    private SerialHelper() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }
}
