package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ArgConsumer {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    /**
     * Field descriptors for the proto encoding; the tag numbers 1 and 2 are part of the wire
     * format and must not be swapped.
     */
    public static final EncodedField currentCacheSizeDescriptor;
    public static final EncodedField maxCacheSizeDescriptor;

    static {
        HashMap currentCacheSizeProperties = CameraHelpers.singletonMap(ProtoTag.class, new ProtoTagValue(1));
        currentCacheSizeDescriptor = new EncodedField("currentCacheSizeBytes", MapUtils.unmodifiable(currentCacheSizeProperties));
        HashMap maxCacheSizeProperties = CameraHelpers.singletonMap(ProtoTag.class, new ProtoTagValue(2));
        maxCacheSizeDescriptor = new EncodedField("maxCacheSizeBytes", MapUtils.unmodifiable(maxCacheSizeProperties));
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        LongPair sizes = (LongPair) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(currentCacheSizeDescriptor, sizes.first);
        context.add(maxCacheSizeDescriptor, sizes.second);
    }
}
