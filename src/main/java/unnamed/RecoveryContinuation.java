package unnamed;

import com.garvivel.messenger.bots.Bot;

/**
 * Saved state for a suspended BotManager.sendFriendRequest call.
 */
public final class RecoveryContinuation extends ht3 {
    public Bot first;
    public Object second;
    public DbOpener third;
    public final BotManager owner;
    public int label;
    public Object result;

    public RecoveryContinuation(BotManager manager, ht3 completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendFriendRequest(null, this);
    }
}
