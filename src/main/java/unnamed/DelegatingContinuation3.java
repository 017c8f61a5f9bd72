/*
 * Resumes a suspended StepDispatcher call: invokeSuspend records the result and re-enters the
 * dispatcher with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation3 extends ContinuationImpl {
    public Object result;
    public int state;
    public final StepDispatcher delegate;

    public DelegatingContinuation3(StepDispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        delegate = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit tells the re-entered call that it is resuming, not starting.
        state = state | Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
