/*
 * Suspension state for SessionProcessor.run: it keeps the iterator, session and label across a
 * suspension. On resume it stores the result, sets the label's high bit and calls run again with
 * itself.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public SessionBundle session;
    public Object result;
    public int label;
    public final SessionProcessor owner;

    public IteratorContinuation(SessionProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
