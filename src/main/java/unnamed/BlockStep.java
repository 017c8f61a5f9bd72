/*
 * A flow node that runs a stored two-argument suspend action. run hands the ChatEditor and
 * continuation to that action, and copy builds a new node around the same action with the new
 * context, integer and overflow policy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public class BlockStep extends FlowNode {
    public final SuspendFunction2 action;

    public BlockStep(SuspendFunction2 suspendFunction2, CoroutineContext coroutineJob, int i, OverflowPolicy overflowPolicy) {
        super(coroutineJob, i, overflowPolicy);
        this.action = suspendFunction2;
    }

    @Override // unnamed.FlowNode
    public Object run(ChatEditor chatEditor, Continuation continuation) {
        Object result = this.action.invoke(chatEditor, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller's coroutine can resume later;
        // any other result from the action is discarded and replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // unnamed.FlowNode
    public FlowNode copy(CoroutineContext coroutineJob, int i, OverflowPolicy overflowPolicy) {
        return new BlockStep(this.action, coroutineJob, i, overflowPolicy);
    }

    @Override // unnamed.FlowNode
    public final String toString() {
        return "block[" + this.action + "] -> " + super.toString();
    }
}
