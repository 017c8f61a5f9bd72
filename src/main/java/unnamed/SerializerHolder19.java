/*
 * Returns the shared serializer held in SerializerInstance.instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder19 {
    public final KSerializer serializer() {
        return SerializerInstance.instance;
    }
}
