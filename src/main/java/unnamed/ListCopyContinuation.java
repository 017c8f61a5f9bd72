/*
 * Continuation for StepDispatcher.invoke. It stores the resumed value in input, sets the sign bit
 * of label and re-enters invoke with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListCopyContinuation extends ContinuationImpl {
    public int label;
    public Object input;
    public final StepDispatcher owner;

    public ListCopyContinuation(StepDispatcher stepDispatcher, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = stepDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
