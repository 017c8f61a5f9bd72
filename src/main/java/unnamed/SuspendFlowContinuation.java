/*
 * Coroutine continuation for BotManager.setLastSeen that holds its suspended locals. Resuming
 * stores the result, sets the top bit of label to mark a resume, and re-enters setLastSeen with
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFlowContinuation extends ContinuationImpl {
    public long J$0;
    public int I$0;
    public LastSeenEntry L$0;
    public LastSeenRequest L$1;
    public Object result;
    public final BotManager this$0;
    public int label;

    public SuspendFlowContinuation(BotManager botManager, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = botManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setLastSeen(0, 0L, this);
    }
}
