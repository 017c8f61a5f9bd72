/*
 * Continuation for RequestSyncCleaner.deleteStalePendingRequests: on resume it stores the result
 * and sets the sign bit of resumeFlags. It then re-enters that static method with the target, null
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall5 extends ContinuationImpl {

    public Object[] savedArgs;
    public RequestSyncCleaner owner;
    public int index;
    public ItemList key;
    public int resumeFlags;
    public Object resultValue;
    public int stage;

    public final RequestSyncCleaner target;

    public ResumableCall5(
        RequestSyncCleaner cleaner,
        ContinuationImpl continuation
    ) {
        super(continuation);
        this.target = cleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        resultValue = obj;
        resumeFlags |= Integer.MIN_VALUE;
        return RequestSyncCleaner.deleteStalePendingRequests(target, null, this);
    }
}
