package unnamed;

import kotlin.coroutines.Continuation;

/**
 * State holder for a suspend call on Dispatch.c.
 */
public final class DailyTimeContinuation extends Continuation2 {
    public int state;
    public Object value;
    public final Dispatch owner;

    public DailyTimeContinuation(Dispatch dispatch, Continuation continuation) {
        super(continuation);
        this.owner = dispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
