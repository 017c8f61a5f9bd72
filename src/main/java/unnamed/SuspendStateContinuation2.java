/*
 * Keeps the state of a suspended SourceHandle.process call between resumptions. invokeSuspend
 * stores the result, sets the top bit of label and calls process again with null and this
 * continuation, returning its result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation2 extends ContinuationImpl {

    /**
     * message and downloadRef are filled and read by process, not by this class.
     */
    public ChatMessage message;
    public DownloadRef downloadRef;
    public Object result;
    public int label;
    public final SourceHandle processor;

    public SuspendStateContinuation2(final SourceHandle processor, final CoroutineContinuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
