/*
 * A suspend-call continuation for MessageSyncHandler.handleChatLeft. It keeps a uuid, an id and a
 * DbOpener between suspensions.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidLookupContinuation3 extends ContinuationImpl {
    public Long lastId;
    public Uuid uuid;
    public DbOpener dbOpener;
    public Object result;
    public int flags;
    public final MessageSyncHandler owner;

    public UuidLookupContinuation3(MessageSyncHandler messageSyncHandler, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = messageSyncHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resume, which is why the null placeholder argument
        // is passed.
        flags |= Integer.MIN_VALUE;
        return owner.handleChatLeft(null, this);
    }
}
