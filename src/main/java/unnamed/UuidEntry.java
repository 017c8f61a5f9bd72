/*
 * Pairs a timestamp with a Uuid, and identity rests on the Uuid alone: equals and hashCode ignore
 * the timestamp, which appears only in toString.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidEntry {
    public final long timestamp;
    public final Uuid uuid;

    public UuidEntry(long timestamp, Uuid uuid) {
        // Throws NullPointerException for a null uuid.
        uuid.getClass();
        this.timestamp = timestamp;
        this.uuid = uuid;
    }

    public final Uuid getUuid() {
        return this.uuid;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or an object of any other class gives false; two entries with the same uuid but
        // timestamps 5 and 9 still compare equal.
        if (!UuidEntry.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        UuidEntry uuidEntry = (UuidEntry) obj;
        if (ErrorHandler.areEqual(this.uuid, uuidEntry.uuid)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    @Override
    public final String toString() {
        return this.timestamp + ":" + this.uuid;
    }
}
