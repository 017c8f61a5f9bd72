/*
 * Returns the serializer held in SerializableRecord.SERIALIZER; no new serializer is made per
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
    public final KSerializer serializer() {
        return SerializableRecord.SERIALIZER;
    }
}
