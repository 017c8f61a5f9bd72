/*
 * Holds the suspension state for CoroutineLauncher.launch: a saved ScalarValue, the last result
 * and the label. On resume it stores the result, sets the label's sign bit to mark a resumption,
 * and re-enters launch with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ColorCollectorContinuation extends ContinuationImpl {
    public ScalarValue L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.launch(null, 0.0f, this);
    }

    public ColorCollectorContinuation(Continuation continuation) {
        super(continuation);
    }
}
