/*
 * Returns the shared EventTypeSerializer instance as a kotlinx.serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EventSerializerProvider {
    public final KSerializer serializer() {
        return EventTypeSerializer.INSTANCE;
    }
}
