/*
 * Resumption frame for ArgumentProcessor.process. invokeSuspend stores the result, sets the top
 * bit of resultBits rather than labelBits, and calls process again with null, 0 and this frame.
 * args, request, tag, index and labelBits are not assigned in this class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParsedContinuation
extends ContinuationImpl {
    public String[] args;
    public SuspendRequestHandler request;
    public String tag;
    public int index;
    public int labelBits;
    public Object result;
    public int resultBits;
    public final ArgumentProcessor owner;

    public ParsedContinuation(ArgumentProcessor processor, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.process(null, 0, this);
    }
}
