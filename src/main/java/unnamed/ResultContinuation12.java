/*
 * The continuation frame for a suspend call on ResultOwner. On resume it stores the result, sets
 * the sign bit of resultState, and calls owner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation12 extends ContinuationImpl {
    /**
     * label is not read or written in this class.
     */
    public int label;
    public Object result;
    public int resultState;
    public final ResultOwner owner;

    public ResultContinuation12(ResultOwner resultOwner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = resultOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resume(0, this);
    }
}
