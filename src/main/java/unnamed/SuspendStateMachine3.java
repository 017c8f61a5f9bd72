/*
 * Continuation for a suspending call on y7a: resuming it stores the result and re-enters owner.f
 * with this same state machine.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public final y7a owner;
    public Object result;

    public int labelBits;
    public era context;
    public Iterator iterator;

    public SuspendStateMachine3(y7a owner, ContinuationImpl completions) {
        super(completions);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Setting the sign bit of labelBits marks this as a resume, so f reuses this object rather
        // than starting a new call.
        labelBits |= Integer.MIN_VALUE;

        return this.owner.f(null, this);
    }
}
