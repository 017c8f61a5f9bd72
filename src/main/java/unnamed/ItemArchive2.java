/*
 * Immutable value that pairs a Uuid with a long date and compares instances by both fields.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class ItemArchive2 {
    public final Uuid uuid;
    public final long date;

    public ItemArchive2(long date, Uuid uuid) {
        // Dereferencing uuid makes a null uuid fail at construction, so hashCode and toString can
        // use it without a check.
        uuid.getClass();
        this.uuid = uuid;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemArchive2)) {
            return false;
        }
        ItemArchive2 other = (ItemArchive2) o;
        if (!Objects3.areEqual(uuid, other.uuid)) {
            return false;
        }
        if (date != other.date) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the date hash to the uuid hash times 31, which covers the same two fields that
        // equals compares.
        return AnchorTypes.hashLong(date) + (uuid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ItemArchive(uuid=" + uuid + ", date=" + date + ")";
    }
}
