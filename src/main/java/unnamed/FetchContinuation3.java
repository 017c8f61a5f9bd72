/*
 * Suspension frame for StateMachineLambda.invoke. It stores the resumed value in result and the
 * resume state in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineLambda useCase;

    public FetchContinuation3(StateMachineLambda fetchFeedStoriesUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = fetchFeedStoriesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this as a resumption, so invoke continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(null, this);
    }
}
