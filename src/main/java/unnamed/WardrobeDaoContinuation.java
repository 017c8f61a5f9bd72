/*
 * Resume state for WardrobeDao.query: on resumption it records the delivered value, sets the sign
 * bit of state and calls query again with 0L and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WardrobeDaoContinuation extends ContinuationImpl {

    public final WardrobeDao owner;

    public WardrobeDaoContinuation(WardrobeDao wardrobeDao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = wardrobeDao;
    }

    public Object result;

    public int state;

    public long scratchLong;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return WardrobeDao.query(this.owner, 0L, this);
    }

    public WardrobeDao helper;
}
