/*
 * Suspension state for TimerTask.setCameraStreamEnabled: when resumed it records the result, marks
 * label and calls that method again with false and itself.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratingContinuation extends ContinuationImpl {
    public boolean isFirst;
    public Iterator iterator;
    public final TimerTask owner;
    public Object result;
    public int label;

    public IteratingContinuation(TimerTask timerTask, Continuation continuation) {
        super(continuation);
        this.owner = timerTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered method tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setCameraStreamEnabled(false, this);
    }
}
