/*
 * Supplies the kotlinx serializer for dropped-events data, always the shared
 * EventsDroppedSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableHolder {
    public final KSerializer serializer() {
        return EventsDroppedSerializer.INSTANCE;
    }
}
