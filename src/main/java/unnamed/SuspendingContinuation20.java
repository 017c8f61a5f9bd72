/*
 * A continuation frame for StateMachine3.execute. Its fields keep that call's values across a
 * suspension. Resuming records the result, marks the frame, and re-enters execute with this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation20 extends ContinuationImpl {
    public List items;
    public UiState3 firstState;
    public UiState3 secondState;
    public ScrollState firstSource;
    public Dispatcher3 firstDispatcher;
    public ScrollState secondSource;
    public Dispatcher3 secondDispatcher;
    public int index;
    public int count;
    public boolean finished;
    public Object result;
    public int labelBits;
    public final StateMachine3 owner;

    public SuspendingContinuation20(StateMachine3 owner, ContinuationImpl support) {
        super(support);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit of labelBits marks the frame as resumed before it is handed back to
        // execute as the last argument.
        labelBits |= Integer.MIN_VALUE;
        return owner.execute(null, 0, 0, false, null, null, null, this);
    }
}
