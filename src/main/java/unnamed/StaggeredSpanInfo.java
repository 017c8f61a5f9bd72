/*
 * Plays one of two roles, depending on the constructor. Built with a StaggeredGridLayoutManager,
 * it tracks one span's child views, caches that span's start and end lines, and answers visibility
 * and focus queries over the children. Built with no arguments, it keeps a bounded list of
 * SpanEntry samples, each a size and a value. In that role it reuses up to five removed entries
 * and reports the value at which half the total size is reached. The fields mean different things
 * in each role. In the sample role, start marks the current sort order, end is a sequence counter,
 * spanIndex counts pooled entries and cachePos is the total size.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

public final class StaggeredSpanInfo {

    /**
     * These are the two orders used by append and getAverageSize, and start records which one the
     * list is currently in.
     */
    public static final SampleComparator START_COMPARATOR = new SampleComparator(16);
    public static final SampleComparator END_COMPARATOR = new SampleComparator(17);

    // Either the owning layout manager or a pool of recycled entries, depending on the constructor
    public final Object parent;
    /**
     * Holds Views in the span role and SpanEntry objects in the sample role.
     */
    public final ArrayList items;
    public int start;
    public int end;
    public int cachePos;
    public int spanIndex;

    /**
     * Sample role: five pool slots, and start is -1 so that the first append or getAverageSize
     * sorts the list.
     */
    public StaggeredSpanInfo() {
        this.cachePos = 0;
        this.parent = new SpanEntry[5];
        this.items = new ArrayList<>();
        this.start = -1;
    }

    /**
     * Span role: Integer.MIN_VALUE in start and end means the line is not cached yet, and the size
     * argument is kept in spanIndex.
     */
    public StaggeredSpanInfo(StaggeredGridLayoutManager layoutManager, int size) {
        this.cachePos = 0;
        parent = layoutManager;
        items = new ArrayList<>();
        start = Integer.MIN_VALUE;
        end = Integer.MIN_VALUE;
        cachePos = 0;
        spanIndex = size;
    }

    public void append(int size, float position) {
        final SpanEntry[] pool = (SpanEntry[]) parent;
        // A start of 1 means the list is sorted by START_COMPARATOR, so it is re-sorted only after
        // getAverageSize has put it in the other order.
        int sortOrder = start;
        ArrayList arrayList = items;
        if (sortOrder != 1) {
            Collections.sort(arrayList, START_COMPARATOR);
            start = 1;
        }
        SpanEntry spanEntry;
        // A non-empty pool hands out its top entry; otherwise a new entry is made.
        int recycled = spanIndex;
        if (recycled > 0) {
            final int poolIndex = recycled - 1;
            spanIndex = poolIndex;
            spanEntry = pool[poolIndex];
        } else {
            spanEntry = new SpanEntry();
        }
        // end is used and then incremented, so each new entry gets the next sequence number.
        spanEntry.sequence = end++;
        spanEntry.size = size;
        spanEntry.value = position;
        arrayList.add(spanEntry);
        cachePos += size;
        // Removes or shrinks entries at the front until the total is at most 2000. For example,
        // with a total of 2100 and a first entry of size 60, the excess is 100, so that entry is
        // removed and the total becomes 2040. If the next entry has size 80, the excess of 40
        // shrinks it to 40 and the total becomes 2000.
        while (true) {
            final int total = this.cachePos;
            if (total <= 2000) {
                return;
            }
            int excess = total - 2000;
            SpanEntry oldest = (SpanEntry) arrayList.get(0);
            final int oldestSize = oldest.size;
            if (oldestSize <= excess) {
                this.cachePos -= oldestSize;
                arrayList.remove(0);
                int freeSlot = this.spanIndex;
                // A removed entry goes back into the pool only while fewer than five are held;
                // otherwise it is dropped.
                if (freeSlot < 5) {
                    this.spanIndex = freeSlot + 1;
                    pool[freeSlot] = oldest;
                }
            } else {
                oldest.size = oldestSize - excess;
                this.cachePos -= excess;
            }
        }
    }

    /**
     * Stores the decorated end of the last child in end. Its caller getEndLineOr checks first that
     * items is not empty.
     */
    public void cacheEnd() {
        final View view = (View) ItemHelpers.getFromEnd(1, items);
        final StaggeredLayoutParams layoutParams = (StaggeredLayoutParams) view.getLayoutParams();
        end = ((StaggeredGridLayoutManager) parent).mPrimaryOrientation.getDecoratedEnd(view);
        layoutParams.getClass();
    }

    /**
     * Resetting to MIN_VALUE makes the next getStartLineOr or getEndLineOr recompute from the
     * children, and cachePos is zeroed too.
     */
    public void clear() {
        items.clear();
        start = Integer.MIN_VALUE;
        end = Integer.MIN_VALUE;
        cachePos = 0;
    }

    /**
     * getLineEnd and getLineStart scan from opposite ends of items, and mReverseLayout swaps which
     * end each one starts from.
     */
    public int getLineEnd() {
        final boolean reverse = ((StaggeredGridLayoutManager) parent).mReverseLayout;
        final ArrayList arrayList = items;
        if (reverse) {
            return findFirstVisible(arrayList.size() - 1, -1);
        }
        return findFirstVisible(0, arrayList.size());
    }

    public int getLineStart() {
        final boolean reverse = ((StaggeredGridLayoutManager) parent).mReverseLayout;
        final ArrayList arrayList = items;
        if (reverse) {
            return findFirstVisible(0, arrayList.size());
        }
        return findFirstVisible(arrayList.size() - 1, -1);
    }

    /**
     * Steps from 'from' toward 'to', with 'to' excluded, moving by +1 or -1, and returns the
     * adapter position of the first partly visible child or -1. With padding bounds of 0 to 1000,
     * a child at 950 to 1100 qualifies. A child at 100 to 200 does not, because it fits inside,
     * and neither does one at 1100 to 1200, which lies outside.
     */
    public int findFirstVisible(int from, int to) {
        final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent;
        final int startBound = staggeredGridLayoutManager.mPrimaryOrientation.getStartAfterPadding();
        final int endBound = staggeredGridLayoutManager.mPrimaryOrientation.getEndAfterPadding();
        int step;
        if (to > from) {
            step = 1;
        } else {
            step = -1;
        }
        while (from != to) {
            final View view = (View) items.get(from);
            final int childStart = staggeredGridLayoutManager.mPrimaryOrientation.getDecoratedStart(view);
            final int childEnd = staggeredGridLayoutManager.mPrimaryOrientation.getDecoratedEnd(view);
            final boolean startsBeforeEnd = childStart <= endBound;
            final boolean endsAfterStart = childEnd >= startBound;
            // Only children that overlap the visible area without fitting inside it entirely
            if (startsBeforeEnd && endsAfterStart && (childStart < startBound || childEnd > endBound)) {
                return LayoutManagerHelpers.getPosition(view);
            }
            from += step;
        }
        return -1;
    }

    /**
     * Returns the cached end line. For an empty span it returns p0. Otherwise it computes the end
     * from the last child and caches it.
     */
    public int getEndLineOr(final int p0) {
        final int cachedEnd = end;
        if (cachedEnd != Integer.MIN_VALUE) {
            return cachedEnd;
        }
        if (items.size() == 0) {
            return p0;
        }
        cacheEnd();
        return end;
    }

    /**
     * For direction -1 the walk starts at the first child; otherwise it starts at the last. It
     * stops at the first child that is not focusable or that lies at or past position in layout
     * order, and mReverseLayout flips that comparison. It returns the last child passed before
     * stopping, or null if the first child stops it.
     */
    public View findVisibleView(final int position, final int direction) {
        final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent;
        View view = null;
        final ArrayList arrayList = items;
        if (direction == -1) {
            final int size = arrayList.size();
            int forward = 0;
            while (forward < size) {
                final View candidate = (View) arrayList.get(forward);
                if ((staggeredGridLayoutManager.mReverseLayout && LayoutManagerHelpers.getPosition(candidate) <= position) || (!staggeredGridLayoutManager.mReverseLayout && LayoutManagerHelpers.getPosition(candidate) >= position) || !candidate.hasFocusable()) {
                    break;
                }
                forward++;
                view = candidate;
            }
            return view;
        }
        int backward = arrayList.size() - 1;
        while (backward >= 0) {
            final View candidate = (View) arrayList.get(backward);
            if ((staggeredGridLayoutManager.mReverseLayout && LayoutManagerHelpers.getPosition(candidate) >= position) || (!staggeredGridLayoutManager.mReverseLayout && LayoutManagerHelpers.getPosition(candidate) <= position) || !candidate.hasFocusable()) {
                break;
            }
            backward--;
            view = candidate;
        }
        return view;
    }

    /**
     * Sorts by END_COMPARATOR and returns the value of the entry where the running size first
     * reaches half of cachePos. For example, with sizes 3, 4 and 5, the total is 12 and half is 6;
     * the running sums are 3 and then 7, so the second entry's value is returned. An empty list
     * gives NaN.
     */
    public float getAverageSize() {
        final int sortOrder = start;
        final ArrayList arrayList = items;
        if (sortOrder != 0) {
            Collections.sort(arrayList, END_COMPARATOR);
            start = 0;
        }
        float n = 0.5f * cachePos;
        int size = 0;
        for (int i = 0; i < arrayList.size(); ++i) {
            SpanEntry spanEntry = (SpanEntry) arrayList.get(i);
            size += spanEntry.size;
            if (size >= n) {
                return spanEntry.value;
            }
        }
        if (arrayList.isEmpty()) {
            return Float.NaN;
        }
        return ((SpanEntry) ItemHelpers.getFromEnd(1, arrayList)).value;
    }

    /**
     * Uses the same caching as getEndLineOr, but reads the decorated start of the first child.
     */
    public int getStartLineOr(int startLineOr) {
        int cachedStart = start;
        if (cachedStart != Integer.MIN_VALUE) {
            return cachedStart;
        }
        final ArrayList arrayList = items;
        if (arrayList.size() == 0) {
            return startLineOr;
        }
        final View view = (View) arrayList.get(0);
        final StaggeredLayoutParams layoutParams = (StaggeredLayoutParams) view.getLayoutParams();
        start = ((StaggeredGridLayoutManager) parent).mPrimaryOrientation.getDecoratedStart(view);
        layoutParams.getClass();
        return start;
    }
}
