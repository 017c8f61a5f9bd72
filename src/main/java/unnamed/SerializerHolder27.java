/*
 * Exposes the shared Holder27Serializers instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder27 {
    public final KSerializer serializer() {
        return Holder27Serializers.INSTANCE;
    }
}
