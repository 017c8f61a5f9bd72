/*
 * Suspension frame for AnimationDelayer.process; the fields keep its locals across suspension
 * points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadingContinuation extends ContinuationImpl {
    public AnimationDelayer settings;
    public CallTracker source;
    public Dispatcher reader;
    public ScalarValue target;
    public CallTracker writer;
    public Object pendingInput;
    public int label;

    public ReadingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingInput = obj;
        // Setting the sign bit of label marks a resume, so process reads its saved state from this
        // object instead of the null arguments passed below.
        this.label |= Integer.MIN_VALUE;
        return AnimationDelayer.process(null, null, null, null, null, 0L, this);
    }
}
