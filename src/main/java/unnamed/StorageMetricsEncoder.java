package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes the object's channel under the "storageMetrics" field.
 */
public final class StorageMetricsEncoder implements ModuleInitializer {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        // The descriptor is built once, in the static initializer, from a single MetricsHolder
        // mapping.
        HashMap hashMap = CollectionFactory.hashMapOf(MetricsHolder.class, new SingletonFactory(1));
        DESCRIPTOR = new FieldDescriptor("storageMetrics", AnchorTypes.fromMap(hashMap));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(DESCRIPTOR, ((ChannelHolder3) obj).channel);
    }
}
