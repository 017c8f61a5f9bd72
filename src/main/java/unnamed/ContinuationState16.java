/*
 * Continuation for SliceOwner.run that keeps a buffer index, length and array, an IntRef and a
 * CallTracker between suspensions. On resume it stores the result, sets the sign bit of labelBits
 * and re-enters run with itself and a null first argument.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState16 extends ContinuationImpl {
    public int bufferIndex;
    public int bufferLength;
    public Object[] bufferArray;
    public Ref.IntRef sliceState;
    public CallTracker sliceIterator;
    public Object resultValue;
    public int labelBits;
    public final SliceOwner owner;

    public ContinuationState16(SliceOwner sliceOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sliceOwner;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
