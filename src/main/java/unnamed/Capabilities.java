package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The nullable form of a serializer (kotlinx.serialization's {@code .nullable}), under the name the
 * generated serializers call.
 */
public final class Capabilities {
    private Capabilities() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
