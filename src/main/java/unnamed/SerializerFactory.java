package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerFactory {
    public final <T> KSerializer serializer(KSerializer serializer) {
        // The getClass call throws on a null serializer before it is wrapped.
        serializer.getClass();
        return new WrappingSerializer(serializer);
    }
}
