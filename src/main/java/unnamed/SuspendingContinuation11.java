/*
 * Resumption frame for ObjectHolder's suspending call, converting its finished result into a
 * TargetResult.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ObjectHolder owner;

    public SuspendingContinuation11(ObjectHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object item = this.owner.invokeSuspend(this);
        // While the owner is still suspended, the marker is passed up unchanged. Otherwise the
        // value must be a MutablePreferences, or the cast throws, and it is wrapped in a
        // TargetResult.
        if (item == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return item;
        }

        return new TargetResult((MutablePreferences) item);
    }
}
