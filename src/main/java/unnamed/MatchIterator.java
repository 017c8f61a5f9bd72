/*
 * Iterates the pieces of ranges.input that lie between successive matches from
 * ranges.getNextMatch, one IntRange per piece. Each piece is computed lazily when hasNext or next
 * first needs it, and a nextSearchIndex of -1 marks that the final piece has been produced.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class MatchIterator implements Iterator, KMutableIterator {
    public IntRange nextItem;
    public int counter;
    public final DelimitedRanges ranges;
    public int nextState;
    public int currentStartIndex;
    public int nextSearchIndex;

    public MatchIterator(DelimitedRanges ranges) {
        this.ranges = ranges;
        nextState = -1;
        // coerceIn(0, 0, length) yields 0, so splitting starts at the beginning of the input.
        nextSearchIndex = currentStartIndex = Queries.coerceIn(0, 0, ranges.input.length());
    }

    // nextState is -1 before computing, 0 when exhausted and 1 when an item is ready.
    public final void calcNext() {
        DelimitedRanges ranges = this.ranges;
        CharSequence input = ranges.input;
        int searchIndex = nextSearchIndex;
        if (searchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        int limit = ranges.limit;
        // With limit 2, the second call raises counter to 2 and returns the whole rest as the last
        // piece, so at most limit pieces result.
        if (limit > 0 && ++counter >= limit || searchIndex > input.length()) {
            nextItem = new IntRange(currentStartIndex, StringSplitter.lastIndex(input), 1);
            nextSearchIndex = -1;
        } else {
            ValuePair match = (ValuePair) ranges.getNextMatch.invoke(input, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, StringSplitter.lastIndex(input), 1);
                nextSearchIndex = -1;
            } else {
                int index = ((Number) match.first).intValue();
                int length = ((Number) match.second).intValue();
                nextItem = Queries.until(currentStartIndex, index);
                // For input "a,b" and a match at index 1 of length 1, the piece is 0 until 1 and
                // both indices move to 2; after a zero-length match the search starts one further
                // along so the same empty match is not found again.
                nextSearchIndex = (currentStartIndex = index + length) + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public final Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState != 0) {
            IntRange result = this.nextItem;
            this.nextItem = null;
            nextState = -1;
            return result;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
