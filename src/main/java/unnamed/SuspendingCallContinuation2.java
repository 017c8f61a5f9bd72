/*
 * Holds the suspension state for BotManager.clearConversation. On resume it stores the result,
 * sets the sign bit of resultState and calls clearConversation again, passing itself so that the
 * call can continue from the stored label and session.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation2 extends ContinuationImpl {
    public int label;
    public DbOpener session;
    public Object result;
    public int resultState;
    public final BotManager owner;

    public SuspendingCallContinuation2(BotManager botManager, ContinuationImpl completion) {
        super(completion);
        this.owner = botManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return this.owner.clearConversation(0, this);
    }
}
