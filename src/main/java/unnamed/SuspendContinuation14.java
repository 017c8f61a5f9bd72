/*
 * Continuation state for ChildrenRepository.fetchParentsForChildren: its fields keep that
 * function's locals across suspension points. invokeSuspend stores the resumed result and sets the
 * sign bit of labelBits, the Kotlin resume marker. It then re-enters the function with null
 * arguments and this continuation.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public String key;
    public Map map;
    public ItemList keyIterator;
    public CallTracker sequence;
    public Object[] elements;
    public int index;
    public int length;
    public Object result;
    public int labelBits;
    public final ChildrenRepository owner;

    public SuspendContinuation14(ChildrenRepository childrenRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = childrenRepository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchParentsForChildren(null, null, null, this);
    }
}
