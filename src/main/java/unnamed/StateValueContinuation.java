/*
 * Suspension frame for StateLoader.load. It keeps the resumed result, the label, and the
 * collector, state value and flow source that load needs across a suspension. On resumption it
 * calls load again with a null argument and this frame, so the work continues from the stored
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateValueContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public StateValue stateValue;
    public int labelState;
    public final StateLoader owner;
    public FlowSource flowSource;

    public StateValueContinuation(StateLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the owner resumes this continuation instead of starting over.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
