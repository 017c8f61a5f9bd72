/*
 * Holds the suspended state of AddCallError.execute: the mutex, animation and paged result are
 * kept across suspension. When resumed, it records the incoming result, sets the sign bit of
 * signState and calls execute again with this object.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation14 extends ContinuationImpl {
    public Mutex mutex;
    public FrameAnimation animation;
    public PagedResult pagedResult;
    public Object input;
    public int signState;
    public final AddCallError owner;

    public ResultContinuation14(AddCallError addCallError, ContinuationImpl continuation) {
        super(continuation);
        this.owner = addCallError;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The set sign bit lets execute tell that it has been handed its own frame back to resume,
        // rather than a fresh call.
        this.signState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
