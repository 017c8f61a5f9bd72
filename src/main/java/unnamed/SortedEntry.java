/*
 * Orders entries by timestamp, earliest first, using Long.compare so that extreme values cannot
 * overflow. A new entry starts at -9223372036854775807, one above Long.MIN_VALUE, so it sorts
 * before any entry with a set timestamp.
 */
package unnamed;

import java.util.ArrayList;

public final class SortedEntry implements Comparable {

    public long timestamp = -9223372036854775807L;
    /**
     * A raw list; compareTo ignores it.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int compareTo(Object obj) {
        return Long.compare(this.timestamp, ((SortedEntry) obj).timestamp);
    }
}
