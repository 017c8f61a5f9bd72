/*
 * Holds the state of a NestedScrollNode2.onPostFling call across suspension: its label, its result
 * and one saved long. On resume it stores the result and calls onPostFling again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnedContinuation2 extends ContinuationImpl {

    public int label;
    public final NestedScrollNode2 owner;

    public Object result;
    public long savedValue;

    public OwnedContinuation2(NestedScrollNode2 nestedScrollNode2, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = nestedScrollNode2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, so the callee continues
        // with it instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        long j = 0;
        return this.owner.onPostFling(j, this);
    }
}
