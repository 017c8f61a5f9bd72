/*
 * Writes a holder's channel as a single storageMetrics field through a Firebase
 * ObjectEncoderContext. The field descriptor, with its annotation-derived property map, is built
 * once when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ModuleInitializer {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        HashMap hashMap = ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1));
        DESCRIPTOR = FieldDescriptors.of("storageMetrics", AnchorTypes.fromMap(hashMap));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // obj must be a ChannelHolder3 and obj2 an ObjectEncoderContext, or the casts throw.
        encoderContext.add(DESCRIPTOR, ((ChannelHolder3) obj).channel);
    }
}
