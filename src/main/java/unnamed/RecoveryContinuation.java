/*
 * Resumes BotManager.sendFriendRequest on the owner it was built with: invokeSuspend stores the
 * result, sets the sign bit of label, and calls that method with a null first argument and itself.
 */
package unnamed;

import com.garvivel.messenger.bots.Bot;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecoveryContinuation extends ContinuationImpl {
    public Bot first;
    public Object second;
    public DbOpener third;
    public final BotManager owner;
    public int label;
    public Object result;

    public RecoveryContinuation(BotManager manager, ContinuationImpl completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendFriendRequest(null, this);
    }
}
