/*
 * Resumption state for a suspended call to AttachedViewCollector.collectWhenAttached. On resume it
 * stores the result and sets the sign bit of label. It then re-enters that method with a null
 * function and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** @noinspection ALL*/
public final class ResultContinuation9 extends ContinuationImpl {

    public Object result;
    public int label;
    public final AttachedViewCollector owner;

    public ResultContinuation9(AttachedViewCollector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        owner.collectWhenAttached((Function0) null, this);
        // Returns COROUTINE_SUSPENDED whatever collectWhenAttached returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
