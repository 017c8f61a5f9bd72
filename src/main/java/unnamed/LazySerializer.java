/*
 * Exposes one shared serializer, created on first use and then returned by every serializer call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class LazySerializer implements Route {
    public static final LazySerializer INSTANCE = new LazySerializer();
    /**
     * PUBLICATION lets concurrent first callers each run the initializer, but all see the first
     * value stored.
     */
    public static final StatefulValue SERIALIZER_LAZY = AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(0));

    public final KSerializer serializer() {
        return (KSerializer)SERIALIZER_LAZY.getValue();
    }
}
