/*
 * Lazily skips the first count elements of a wrapped sequence; iteration goes through
 * DroppingIterator, and repeated drops fold into one wrapper.
 */
package unnamed;

import java.util.Iterator;

public final class DroppingSequence implements Sequence, DroppableSequence {
    public final Sequence sequence;
    public final int count;

    public DroppingSequence(Sequence sequence, int i) {
        this.sequence = sequence;
        this.count = i;
        if (!(i >= 0)) {
            Preconditions2.require(ReflectionUtils.concatStringIntChar("count must be non-negative, but was ", i, '.'));
            throw null;
        }
    }

    @Override // unnamed.DroppableSequence
    public Sequence drop(int i) {
        // Counts add, so count 3 then drop(2) wraps the original sequence with 5; if the sum
        // overflows to a negative value, this sequence is wrapped again instead.
        int i2 = this.count + i;
        return i2 < 0 ? new DroppingSequence(this, i) : new DroppingSequence(this.sequence, i2);
    }

    @Override // unnamed.Sequence
    public Iterator iterator() {
        return new DroppingIterator(this);
    }
}
