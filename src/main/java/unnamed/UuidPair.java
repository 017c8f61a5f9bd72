/*
 * Immutable pair of a Kotlin Uuid and an EventPayload.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidPair {
    public final Uuid uuid;

    public final EventPayload payload;

    public UuidPair(Uuid uuid, EventPayload payload) {
        this.uuid = uuid;
        this.payload = payload;
    }
}
