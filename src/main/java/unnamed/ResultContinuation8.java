/*
 * Resume point for a suspending ResultResolver.resolve call. It keeps the resumed result, sets the
 * sign bit of label to mark a resumption, and calls resolve again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation8 extends ContinuationImpl {
    public final ResultResolver owner;
    public Object result;
    public int label;

    public ResultContinuation8(ResultResolver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
