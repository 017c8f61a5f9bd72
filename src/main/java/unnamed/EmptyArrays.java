package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The shared empty arrays under the names the files use: the serializer ones are kotlinx's
 * EMPTY_SERIALIZER_ARRAY, the long and object ones androidx.collection's.
 */
public final class EmptyArrays {
    public static final KSerializer[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] SERIALIZERS = EMPTY;
    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY;
    public static final KSerializer[] EMPTY_ARRAY = EMPTY;
    public static final long[] INSTANCE = ContainerHelpersKt.EMPTY_LONGS;
    public static final long[] longs = INSTANCE;
    public static final long[] LONGS = INSTANCE;
    public static final long[] EMPTY_LONGS = INSTANCE;
    public static final Object[] OBJECTS = ContainerHelpersKt.EMPTY_OBJECTS;
    public static final float[] FLOATS = new float[0];

    private EmptyArrays() {
    }
}
