/*
 * Continuation used to resume SuspendingMapper.emit: when resumed, it keeps the incoming value in
 * result and calls emit again on its owner with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingMapper owner;

    public MapperContinuation(SuspendingMapper suspendingMapper, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        owner = suspendingMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit means the re-entered emit sees a negative label.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
