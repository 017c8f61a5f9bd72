/*
 * Continuation frame for BotManager.deleteConversation, keeping its step index and state holder
 * between suspensions. Resuming stores the value, sets resumeState's sign bit, and re-enters
 * deleteConversation with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation2 extends ContinuationImpl {
    public final BotManager delegate;
    public int resumeState;
    public int stepIndex;
    public DbOpener stateHolder;
    public Object result;

    public StepContinuation2(BotManager botManager, ContinuationImpl completion) {
        super(completion);
        this.delegate = botManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.deleteConversation(0, this);
    }
}
