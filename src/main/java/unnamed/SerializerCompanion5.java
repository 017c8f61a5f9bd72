/*
 * Returns the shared ClassroomState.INSTANCE serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion5 {
    public final KSerializer serializer() {
        return ClassroomState.INSTANCE;
    }
}
