/*
 * Holds the suspended state of ReactionDao.save: the resume result, the state-machine label, and
 * the uuid, message and iterator kept across suspension points.
 */
package unnamed;

import java.util.Iterator;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatSaveContinuation extends ContinuationImpl {
    public Object result;
    public final ReactionDao host;
    public int label;
    public Uuid uuid;
    public ApiMessage message;
    public Iterator iterator;

    public ChatSaveContinuation(ReactionDao reactionDao, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.host = reactionDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before save is re-entered with this object as its continuation,
        // which is why the other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.host.save(null, null, this);
    }
}
