/*
 * Writes a LongPair into a Firebase ObjectEncoderContext as two fields, currentCacheSizeBytes from
 * first and maxCacheSizeBytes from second, through the shared INSTANCE. The static block builds
 * both field descriptors once. Each descriptor carries an Annotated property made by
 * AnnotationFactory, with 1 and 2 respectively.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ArgConsumer {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor currentCacheSizeDescriptor;
    public static final FieldDescriptor maxCacheSizeDescriptor;

    static {
        HashMap currentCacheSizeProperties = ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1));
        currentCacheSizeDescriptor = FieldDescriptors.of("currentCacheSizeBytes", MapUtils.unmodifiable(currentCacheSizeProperties));
        HashMap maxCacheSizeProperties = ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(2));
        maxCacheSizeDescriptor = FieldDescriptors.of("maxCacheSizeBytes", MapUtils.unmodifiable(maxCacheSizeProperties));
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        // Arguments of any other type throw ClassCastException.
        LongPair sizes = (LongPair) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(currentCacheSizeDescriptor, sizes.first);
        context.add(maxCacheSizeDescriptor, sizes.second);
    }
}
