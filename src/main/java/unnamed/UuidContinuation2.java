/*
 * Continuation state for ChatDao.load, with fields for an entry buffer, a uuid and a lock handle,
 * alongside the result and label.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidContinuation2 extends ContinuationImpl {
    public final ChatDao owner;
    public EntryBuffer entries;
    public Uuid id;
    public LockHandle lock;
    public Object result;
    public int label;

    public UuidContinuation2(ChatDao chatDao, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = chatDao;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling load with null arguments, so load resumes from
        // this continuation instead of treating the call as a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
