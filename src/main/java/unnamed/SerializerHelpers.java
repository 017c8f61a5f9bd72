/*
 * Gives Java callers one static call that turns any serializer into one that also accepts and
 * writes null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Hands nullable() on to kotlinx.serialization's BuiltinSerializersKt.getNullable. */
public final class SerializerHelpers {
    private SerializerHelpers() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
