/*
 * Continuation for FriendLinkWorker.request: invokeSuspend records the resumed value, sets the
 * sign bit of resumeFlags and calls request again with itself.
 */
package unnamed;

import com.garvivel.messenger.contacts.requests.FriendLinkWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FriendLinkContinuation extends ContinuationImpl {
    public Object resultValue;
    public int resumeFlags;
    public final FriendLinkWorker owner;

    /**
     * Mutable slots separate from the final owner; nothing in this class reads or writes them.
     */
    public FriendLinkWorker friendLinkWorker;
    public FriendRequest request;
    public DbOpener contact;

    public FriendLinkContinuation(FriendLinkWorker friendLinkWorker, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = friendLinkWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.request(this);
    }
}
