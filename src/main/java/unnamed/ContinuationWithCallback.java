/*
 * Keeps a callback, the last result and a label for a suspended ContinuationRunner.run call.
 * Resuming stores the result, sets the label's sign bit and re-enters run with two null arguments
 * and this object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithCallback extends ContinuationImpl {
    public Function0 callback;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ContinuationRunner.run(null, null, this);
    }

    public ContinuationWithCallback(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
    }
}
