/*
 * Returns the shared RecordSerializer instance as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
