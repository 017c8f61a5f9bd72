package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended SessionSync.sync call; fields keep locals across suspension points.
 */
public final class SessionSyncContinuation extends ContinuationImpl {
    public SessionEntry ba9Holder;
    public final SessionSync owner;
    public ArrayList list;
    public Object first;
    public ArrayList items;
    public ArrayList pending;
    public int counter;
    public int label;
    public Object result;
    public Object second;
    public Object third;
    public int size;
    public int offset;
    public Object fourth;
    public Object fifth;
    public boolean flag;

    public SessionSyncContinuation(SessionSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption so sync continues from label rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, this);
    }
}
