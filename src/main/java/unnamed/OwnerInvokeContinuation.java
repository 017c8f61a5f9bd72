/*
 * A suspend-call continuation for BotManager.submitUserChoice. Its fields keep the call's locals
 * between suspensions.
 */
package unnamed;

import com.garvivel.messenger.bots.Bot;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerInvokeContinuation extends ContinuationImpl {
    public int index;
    public int count;
    public UserChoice mode;
    public Bot bot;
    public PluginDispatcher dispatcher;
    public DbOpener dbHolder;
    public Object result;
    public int flags;
    public final BotManager owner;

    public OwnerInvokeContinuation(BotManager botManager, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = botManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells submitUserChoice that this call is a resumption, so it reuses
        // this continuation. The 0 and null passed below are placeholders for that case.
        flags |= Integer.MIN_VALUE;
        return owner.submitUserChoice(0, null, this);
    }
}
