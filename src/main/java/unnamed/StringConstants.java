package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

/** The serializers' name for kotlinx's IntSerializer: each member hands on to IntSerializer.INSTANCE. */
public final class StringConstants {
    public static final KSerializer INSTANCE = IntSerializer.INSTANCE;
    public static final KSerializer INT_SERIALIZER = INSTANCE;
    public static final KSerializer INTEGER_SERIALIZER = INSTANCE;
    public static final SerialDescriptor descriptor = IntSerializer.INSTANCE.getDescriptor();

    private StringConstants() {
    }
}
