/*
 * Wraps a SourceSequence so that its iterator can be taken only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumeOnceSequence implements SourceSequence {
    public final AtomicReference<SourceSequence> sequence;

    public ConsumeOnceSequence(SourceSequence sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet hands the wrapped sequence to exactly one caller, even across threads. Every
        // later call finds null and reaches Preconditions2.fail.
        SourceSequence andSet = (SourceSequence) this.sequence.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        Preconditions2.fail("This sequence can be consumed only once.");
        return null;
    }
}
