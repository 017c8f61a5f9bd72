/*
 * Immutable record of an event together with its numeric id and transport target, compared by all
 * three fields.
 */
package unnamed;

public final class PersistedEvent {
    public final long eventId;
    public final TransportTarget transportContext;
    public final RecordedEvent event;

    public PersistedEvent(long id, TransportTarget transportContext, RecordedEvent event) {
        this.eventId = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    public final boolean equals(Object obj) {
        // A same-reference comparison skips the field checks and returns true.
        if (obj != this) {
            if (!(obj instanceof PersistedEvent)) {
                return false;
            }
            PersistedEvent other = (PersistedEvent) obj;
            if (this.eventId != other.eventId || !this.transportContext.equals(other.transportContext) || !this.event.equals(other.event)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        long j = this.eventId;
        // Folds the 64-bit id to 32 bits by xoring its high and low halves, then mixes in each
        // field with the multiplier 1000003. Equal objects hash alike because equals compares the
        // same three fields.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
