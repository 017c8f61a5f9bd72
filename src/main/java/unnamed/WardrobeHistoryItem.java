/*
 * Holds one history row as an immutable value: equality and hashing cover the id, date, checksum
 * and the avatar's bytes by content, while the text form leaves the bytes out.
 */
package unnamed;

import java.util.Arrays;

/** A row of WardrobeHistoryItem: an avatar the user wore, by the date it was last worn. */
public final class WardrobeHistoryItem {
    public final long id;
    public final long date;
    public final String checksumV1;
    public final byte[] xavatar;

    public WardrobeHistoryItem(long id, long date, String checksumV1, byte[] xavatar) {
        // Both checks throw NullPointerException at construction, matching the NOT NULL checksumV1
        // and xavatar columns of the history table.
        checksumV1.getClass();
        xavatar.getClass();
        this.id = id;
        this.date = date;
        this.checksumV1 = checksumV1;
        this.xavatar = xavatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WardrobeHistoryItem)) {
            return false;
        }
        WardrobeHistoryItem other = (WardrobeHistoryItem) obj;
        return this.id == other.id && this.date == other.date && this.checksumV1.equals(other.checksumV1)
                && Arrays.equals(this.xavatar, other.xavatar);
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier chain mixes the same four fields that equals compares, so equal rows
        // hash equally.
        return ((Long.hashCode(this.id) * 31 + Long.hashCode(this.date)) * 31 + this.checksumV1.hashCode()) * 31 + Arrays.hashCode(this.xavatar);
    }

    @Override
    public final String toString() {
        return "WardrobeHistoryItem(id=" + this.id + ", date=" + this.date + ", checksumV1=" + this.checksumV1 + ")";
    }
}
