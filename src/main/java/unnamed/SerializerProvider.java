/*
 * Hands out the shared AnimationSerializer.INSTANCE on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return AnimationSerializer.INSTANCE;
    }

}
