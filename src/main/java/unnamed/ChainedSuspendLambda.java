/*
 * One suspend lambda class does one of two jobs, chosen by variant: variant 0 resets an
 * AnimatableState, and any other variant sets a ReplayTextField's text-layout state to false.
 * invoke builds a fresh copy through create with the given continuation and runs its invokeSuspend
 * at once. Each call therefore starts from a new instance that keeps the same variant and payload.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;


public final class ChainedSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 selects the AnimatableState branch and every other value takes the ReplayTextField branch;
     * create passes exactly 1 for that second branch.
     */
    public final int variant;
    public final Object payload;

    public ChainedSuspendLambda(Object payload, ContinuationImpl continuation, int variant) {
        super(1, continuation);
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        int variant = this.variant;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        // The single argument is the caller's continuation, not data, and the Unit instance is
        // handed to invokeSuspend as its result.
        ContinuationImpl continuation = (ContinuationImpl) input;
        switch (variant) {
            case 0:
                ((ChainedSuspendLambda) this.create(continuation)).invokeSuspend(unit2);
                return unit2;
            default:
                ((ChainedSuspendLambda) this.create(continuation)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final ContinuationImpl create(ContinuationImpl continuation) {
        int variant = this.variant;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                return new ChainedSuspendLambda((AnimatableState) payload, continuation, 0);
            default:
                return new ChainedSuspendLambda((ReplayTextField) payload, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                // Rethrows if the resumed result carries a failure, before the payload is touched.
                ResultChecks.throwOnFailure(result);
                ((AnimatableState) payload).reset();
                return unit2;
            default:
                ResultChecks.throwOnFailure(result);
                MutableState state = ((ReplayTextField) payload).textLayoutResultProvider.state;
                Boolean value = Boolean.FALSE;
                ((MutableState) state).setValue(value);
                return unit2;
        }
    }
}
