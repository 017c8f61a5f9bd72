/*
 * Value that pairs a long date with a non-null event string. Equality, hashing and text output use
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntry {
    public final long date;
    public final String event;

    public HistoryEntry(long j, String str) {
        this.date = j;
        // A null event throws NullPointerException here.
        str.getClass();
        this.event = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HistoryEntry) {
            HistoryEntry entry = (HistoryEntry) other;
            if (Intrinsics.areEqual(this.event, entry.event) && this.date == entry.date) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Event hash times 31, plus the hash of the date from AnchorTypes.hashCodeOf.
        return AnchorTypes.hashCodeOf(this.date) + (this.event.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed id is always the fixed text 0, since the class has no id field.
        return "HistoryEntry(id=0, event=" + this.event + ", date=" + this.date + ")";
    }
}
