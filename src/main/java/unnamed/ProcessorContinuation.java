/*
 * Holds the resume state of StateMachineLambda.invoke. Resuming stores the incoming value and
 * calls invoke again with this object as the continuation and null as the first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation extends ContinuationImpl {
    public final StateMachineLambda processor;

    public Object result;

    public int label;

    public ProcessorContinuation(StateMachineLambda processor, Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.processor.invoke(null, this);
    }
}
