/*
 * Saves the suspended state of MessageSyncHandler.sync: the resume result, label, a date-time, a
 * timestamp and an opener. When resumed, it re-enters sync with itself.
 */
package unnamed;

import java.time.OffsetDateTime;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadDateSyncContinuation extends ContinuationImpl {
    public Object result;
    public final MessageSyncHandler handler;
    public int label;
    public OffsetDateTime dateTime;
    public long timestamp;
    public DbOpener opener;

    public ReadDateSyncContinuation(MessageSyncHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming.
        this.label |= Integer.MIN_VALUE;
        // On resumption, sync receives null as its first argument and this object as its
        // continuation.
        return this.handler.sync(null, this);
    }
}
