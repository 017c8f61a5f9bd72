/*
 * Turns a generated serializer's failed checks into kotlinx.serialization's own exceptions. An
 * element index the descriptor lacks becomes UnknownFieldException, and a seen mask missing
 * required bits goes to the library's missing-field thrower. Its subclass and the forwarding
 * helpers reach the same bodies under other names.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Hands the generated serializers' failures on to kotlinx.serialization: an element index the
 * descriptor does not hold, and required elements missing from the seen-elements mask.
 */
public class SerializationErrors {
    /**
     * Protected rather than private so SerializationChecks can extend it; every member is static,
     * so instances are never needed.
     */
    protected SerializationErrors() {
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * All five missing-field names share this body: the library names each descriptor element
     * whose bit is set in goldenMask but not in seen.
     */
    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
