/*
 * Continuation for resuming a ResumableBody. invokeSuspend saves the result and sets the sign bit
 * of state. It then calls body.run again with this continuation, which can read both values.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall6 extends ContinuationImpl {
    public final ResumableBody body;
    public Object result;
    public int state;
    public Mutex mutex;

    public ResumableCall6(ResumableBody body, ContinuationImpl prev) {
        super(prev);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object attemptResult) {
        result = attemptResult;
        state |= Integer.MIN_VALUE;
        return body.run(this);
    }
}
