/*
 * Coroutine continuation for FrameProcessor.process that keeps the current frame iterator.
 * Resuming saves the result, sets the top bit of label so process knows it is resuming, and calls
 * process again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public FrameIterator L$0;
    public Object result;
    public final FrameProcessor this$0;
    public int label;

    public SuspendStateContinuation(FrameProcessor frameProcessor, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = frameProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
