/*
 * Exposes the capture groups of a regex match's Matcher as a read-only collection; getSize counts
 * group 0 plus each capturing group, the iterator walks indices 0 upward through get, and get
 * builds each MatchGroup from the matcher's start, end and group text.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import kotlin.collections.AbstractCollection;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

/**
 * The groups of one RegexMatchResult as the standard library's MatchGroupCollection: index 0 is
 * the whole match, 1..groupCount() the capturing groups; a group that took part in no match is
 * null.
 */
public final class MatchGroups extends AbstractCollection<MatchGroup> implements MatchGroupCollection {
    public final int kind;
    public final RegexMatchResult result;

    public MatchGroups(int kind, RegexMatchResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public int getSize() {
        // groupCount leaves out group 0, the whole match, so a pattern with two groups gives a
        // size of 3.
        return this.result.matcher.groupCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        // Group 0 is always counted, so the size is never below 1.
        return false;
    }

    @Override
    public Iterator<MatchGroup> iterator() {
        return new Iterator<MatchGroup>() {
            private int index;

            @Override
            public boolean hasNext() {
                return this.index < getSize();
            }

            @Override
            public MatchGroup next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(this.index++);
            }
        };
    }

    @Override
    public MatchGroup get(int index) {
        Matcher matcher = this.result.matcher;
        int start = matcher.start(index);
        // Matcher.start gives -1 for a group that matched nothing, which becomes a null entry.
        if (start < 0) {
            return null;
        }
        String value = matcher.group(index);
        // until makes the range end-exclusive: a group spanning start 2 and end 5 covers indices
        // 2..4.
        return new MatchGroup(value, RangesKt.until(start, matcher.end(index)));
    }
}
