/*
 * Continuation frame for StrokeProcessor.emitPoints. On resume it stores the result, sets the sign
 * bit of label to mark the frame as resuming, and calls emitPoints again with null arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StrokeProcessor owner;

    public ResumeContinuation16(final StrokeProcessor owner, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitPoints(null, null, this);
    }
}
