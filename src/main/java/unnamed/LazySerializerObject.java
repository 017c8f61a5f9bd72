/*
 * Singleton SerializerSource: serializer() casts and returns the value of serializerLazy, a
 * StatefulValue that AppUtils.createFactory builds from InitializerLambda(8) in PUBLICATION mode.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@ComponentBinding
public final class LazySerializerObject implements SerializerSource {
    public static final LazySerializerObject INSTANCE = new LazySerializerObject();
    public static final StatefulValue serializerLazy = AppUtils.createFactory(LazyMode.PUBLICATION, new InitializerLambda(8));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
