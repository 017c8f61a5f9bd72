/*
 * A Kotlin suspend state holder for FilteringFlow.collect. When resumed, it stores the result and
 * calls collect again with itself, so collect continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation22 extends ContinuationImpl {

    public Object result;
    public int label;

    public final FilteringFlow owner;

    public ResumeContinuation22(FilteringFlow filteringFlow, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = filteringFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered collect that this continuation is being
        // resumed and not newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
