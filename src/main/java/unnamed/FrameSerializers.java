/*
 * Returns the single FrameSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FrameSerializers {
    public final KSerializer serializer() {
        return FrameSerializer.INSTANCE;
    }
}
