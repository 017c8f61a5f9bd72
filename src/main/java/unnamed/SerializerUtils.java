package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Hands the generated serializers' shared helpers on to kotlinx.serialization: the empty
 * serializer array and the nullable wrapper.
 */
public final class SerializerUtils {
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] EMPTY = EMPTY_SERIALIZERS;
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = EMPTY_SERIALIZERS;
    public static final KSerializer[] EMPTY_ARRAY = EMPTY_SERIALIZERS;
    public static final KSerializer[] emptySerializers = EMPTY_SERIALIZERS;

    private SerializerUtils() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
