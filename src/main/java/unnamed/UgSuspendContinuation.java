/*
 * Resumption state for BotManager.setArchived: a flag, a pending item, an int and a database
 * holder are kept in fields while the call is suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UgSuspendContinuation extends ContinuationImpl {
    public Object input;
    public final BotManager owner;
    public int resumeLabel;
    public boolean state;
    public PendingItem pending;
    public int value;
    public DatabaseHolder step;

    public UgSuspendContinuation(BotManager botManager, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = botManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // flag the call as being resumed
        this.resumeLabel |= 0x80000000;
        // Re-enters setArchived with the placeholder arguments 0 and false; the call continues
        // from the state kept in this continuation.
        return this.owner.setArchived(0, false, this);
    }
}
