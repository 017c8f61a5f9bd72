/*
 * Bidirectional list iterator over a um9 list. The list keeps elements in a trie rooted at p0,
 * plus a tail array q0 holding the last partial block of 32. The inherited field X acts as the
 * cursor that next and previous move. Reads go through a q4d trie iterator while the cursor is in
 * the trie part, then index q0 directly. Every mutation goes through the list, then resyncs the
 * mod count and rebuilds the trie iterator with updateBranch, so the iterator stays valid after
 * its own changes. lastReturned records the index of the last element read and is required by
 * remove and set.
 */
package unnamed;

public final class ListItr extends q0 {
    public final um9 list;
    public int expectedModCount;
    public int lastReturned;
    public q4d branchIterator;


    public ListItr(um9 list, int index) {
        // The list's r0 is passed as the upper bound for the cursor.
        super(index, list.r0);
        this.list = list;
        this.expectedModCount = list.o();
        // -1 means no element has been returned yet, so remove and set are refused until next or
        // previous runs.
        this.lastReturned = -1;
        this.updateBranch();
    }
    public final void checkForComodification() {
        // Any change made to the list outside this iterator leaves the counts different, and
        // jh.e() is called.
        if (this.expectedModCount != this.list.o()) {
            jh.e();
        }
    }
    @Override
    public final void add(Object element) {
        this.checkForComodification();
        // Inserts at the cursor and steps past it, so the new element is not returned by next.
        this.list.add(this.X, element);
        this.X += 1;
        // The bound is refreshed from the list because the size grew.
        this.Y = this.list.c();
        this.expectedModCount = this.list.o();
        this.lastReturned = -1;
        this.updateBranch();
    }
    public final void updateBranch() {
        Object[] array = this.list.p0;
        // With no root array, every element is in q0 and next and previous index it directly.
        if (array == null) {
            this.branchIterator = null;
            return;
        }
        // everything except the last (partial) block of 32 lives in the trie
        int trieSize = this.list.r0 - 1 & ~0x1f;
        // For r0 = 70, trieSize is 69 & ~31 = 64: 64 elements in the trie and 6 in q0. For r0 = 32
        // it is 0, so every element is read from q0.
        int index = this.X;
        if (index > trieSize) {
            index = trieSize;
        }
        // One path slot per trie level plus the root; for n0 = 10 this gives 3.
        int rootSize = 1 + (this.list.n0 / 5);
        q4d trie = this.branchIterator;
        if (trie == null) {
            this.branchIterator = new q4d(array, index, trieSize, rootSize);
            return;
        }
        trie.X = index;
        trie.Y = trieSize;
        trie.Z = rootSize;
        Object[] path = trie.n0;
        // The path array is reused and only replaced when the trie has grown deeper.
        if (path.length < rootSize) {
            path = new Object[rootSize];
            trie.n0 = path;
        }
        path[0] = array;
        // At the end of the trie the iterator is placed on the last trie element, so previous can
        // still step back into it.
        boolean atEnd = index == trieSize;
        trie.o0 = atEnd;
        trie.b(index - (atEnd ? 1 : 0), 1);
    }
    @Override
    public final Object next() {
        this.checkForComodification();
        if (!this.hasNext()) {
            kf7.a();
            return null;
        }
        this.lastReturned = this.X;
        q4d trie = this.branchIterator;
        // No trie iterator means the cursor indexes q0 directly.
        if (trie == null) {
            Object[] objArr = this.list.q0;
            int i = this.X;
            this.X = i + 1;
            return objArr[i];
        }
        // While the trie iterator has elements left, the cursor advances in step with it.
        if (trie.hasNext()) {
            this.X++;
            return trie.next();
        }
        // Past the trie, the tail offset is the cursor minus trieSize; with trieSize 64 and cursor
        // 66 this reads q0[2].
        Object[] objArr2 = this.list.q0;
        int i2 = this.X;
        this.X = i2 + 1;
        return objArr2[i2 - trie.Y];
    }
    @Override
    public final Object previous() {
        this.checkForComodification();
        if (!this.hasPrevious()) {
            kf7.a();
            return null;
        }
        this.lastReturned = this.X - 1;
        q4d trie = this.branchIterator;
        if (trie == null) {
            Object[] objArr = this.list.q0;
            this.X--;
            return objArr[this.X];
        }
        int trieSize = trie.Y;
        // If the element before the cursor is in the tail, it is read from q0 and the trie
        // iterator is left unchanged.
        if (this.X > trieSize) {
            Object[] objArr2 = this.list.q0;
            this.X--;
            return objArr2[this.X - trieSize];
        }
        this.X--;
        return trie.previous();
    }
    @Override
    public final void remove() {
        this.checkForComodification();
        if (this.lastReturned != -1) {
            this.list.e(this.lastReturned);
            int i = this.lastReturned;
            // After next, the removed index is below the cursor, so the cursor moves back one.
            // After previous they are equal and the cursor stays.
            if (i < this.X) {
                this.X = i;
            }
            this.Y = this.list.c();
            this.expectedModCount = this.list.o();
            // Reset so a second remove without another next or previous reaches yq9.v().
            this.lastReturned = -1;
            this.updateBranch();
            return;
        }
        yq9.v();
    }
    @Override
    public final void set(Object element) {
        this.checkForComodification();
        // lastReturned is kept, so set can be called several times on the same element.
        if (this.lastReturned != -1) {
            this.list.set(this.lastReturned, element);
            this.expectedModCount = this.list.o();
            // The trie iterator is rebuilt from the list's current root array after the write.
            this.updateBranch();
        } else {
            yq9.v();
        }
    }

}
