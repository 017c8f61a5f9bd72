/*
 * Records one cached entry by id and key, with its metadata, a list of Span ranges and a sorted
 * set of spans. containsRange scans the list of ranges. Equality compares id, key, the sorted set
 * and metadata.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TreeSet;

public final class CachedContent {

    public final int id;

    public final String key;

    /**
     * containsRange casts each element to Span; a length of -1 marks a range that is open to the
     * end.
     */
    public final ArrayList ranges;


    public final TreeSet spans;

    public Metadata metadata;

    public CachedContent(int id, String key, Metadata metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
        ranges = new ArrayList();
        spans = new TreeSet();
    }

    /**
     * Returns whether the given range lies within one of the ranges.
     */
    public final boolean containsRange(long position, long length) {
        int index = 0;
        while (true) {
            final ArrayList ranges = this.ranges;
            final int size = ranges.size();
            if (index >= size) {
                return false;
            }
            final Span cacheSpan = (Span) ranges.get(index);
            final long start = cacheSpan.position;
            final long spanLength = cacheSpan.length;
            // An open-ended range covers any position at or after its start, whatever the query
            // length: a range at 100 with length -1 covers position 500.
            if (spanLength == -1L) {
                if (position >= start) {
                    return true;
                }
            } else if (length != -1L && start <= position && position + length <= start + spanLength) {
                return true;
            }
            ++index;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        boolean result = false;
        if (o != null) {
            if (CachedContent.class != o.getClass()) {
                return false;
            }
            final CachedContent cachedContent = (CachedContent) o;
            if (id != cachedContent.id || !key.equals(cachedContent.key) || !spans.equals(cachedContent.spans) || !metadata.equals(cachedContent.metadata)) {
                same = false;
            }
            result = same;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Spans and ranges are left out of the hash. It still agrees with equals, because equal
        // objects share id, key and metadata.
        int partial = ReflectionUtils.hashWith(id * 31, 31, key);
        return metadata.hashCode() + partial;
    }
}
