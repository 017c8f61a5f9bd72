/*
 * Pairs an array of metadata entries with a timestamp. Appending builds a new instance with a
 * longer array and the same timestamp, and leaves this instance unchanged. Equality, hashing and
 * the text form cover both the entries and the timestamp.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class MetadataEntries {
    public final long timestampUs;
    public final MetadataEntry[] entries;

    public MetadataEntries(List list) {
        // Copies the list into a new array and takes the sentinel timestamp from the varargs
        // constructor.
        this((MetadataEntry[])list.toArray(new MetadataEntry[0]));
    }

    public final MetadataEntries appendEntries(MetadataEntry... newEntries) {
        // An empty argument returns this same instance rather than a copy.
        if (newEntries.length == 0) {
            return this;
        }
        String tag = MediaUtil.TAG;
        MetadataEntry[] current = this.entries;
        // For example, 2 existing entries and 3 new ones give a 5-element array, with the new
        // entries at indices 2 to 4 in the order passed.
        Object[] combined = Arrays.copyOf(current, current.length + newEntries.length);
        System.arraycopy(newEntries, 0, combined, current.length, newEntries.length);
        MetadataEntry[] merged = (MetadataEntry[])combined;
        return new MetadataEntries(timestampUs, merged);
    }

    public final MetadataEntries appendFrom(MetadataEntries other) {
        if (other == null) {
            return this;
        }
        return appendEntries(other.entries);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class c = o.getClass();
            // Requires the exact same class, not just a compatible type.
            if (MetadataEntries.class == c) {
                MetadataEntries other = (MetadataEntries) o;
                if (Arrays.equals(entries, other.entries) && timestampUs == other.timestampUs) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Arrays.hashCode(entries) * 31;
        return Hashing.hashLong(timestampUs) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("entries=").append(Arrays.toString(entries));
        long timestampUs = this.timestampUs;
        // The timestamp is left out of the text when it equals the sentinel set by the
        // entries-only constructor.
        return builder.append(timestampUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + timestampUs).toString();
    }

    public MetadataEntries(long timestampUs, MetadataEntry... entries) {
        this.timestampUs = timestampUs;
        this.entries = entries;
    }

    public MetadataEntries(MetadataEntry... xs) {
        this(-9223372036854775807L, xs);
    }
}
