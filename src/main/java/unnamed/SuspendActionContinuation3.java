/*
 * One coroutine body shared by eight variants, selected by index 0 to 7, each of which either
 * stops or cancels the CallTarget it wraps. invoke builds a fresh instance for the given
 * continuation through create and runs its body at once, returning Unit. create copies block and
 * index, and invokeSuspend rethrows a failed resume result before acting.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class SuspendActionContinuation3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the action: 0, 3 and 6 call block.stop(); 1, 2, 4, 5 and every other value call
     * block.cancel().
     */
    public final int index;

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int index = this.index;
        kotlin.Unit unit = Unit2.INSTANCE;
        CoroutineScope scope = (CoroutineScope)scopeArg;
        Continuation continuation = (Continuation)continuationArg;
        switch (index) {
            // Every case does the same thing; the per-index copy comes from create, and the value
            // invokeSuspend returns is dropped in favour of Unit.
            case 0:
                ((SuspendActionContinuation3)this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendActionContinuation3)this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendActionContinuation3)this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendActionContinuation3)this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendActionContinuation3)this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendActionContinuation3)this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendActionContinuation3)this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendActionContinuation3)this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int index = this.index;
        CallTarget target = this.block;
        switch (index) {
            case 0:
                return new SuspendActionContinuation3(target, continuation, 0);
            case 1:
                return new SuspendActionContinuation3(target, continuation, 1);
            case 2:
                return new SuspendActionContinuation3(target, continuation, 2);
            case 3:
                return new SuspendActionContinuation3(target, continuation, 3);
            case 4:
                return new SuspendActionContinuation3(target, continuation, 4);
            case 5:
                return new SuspendActionContinuation3(target, continuation, 5);
            case 6:
                return new SuspendActionContinuation3(target, continuation, 6);
            default:
                // Any index outside 0 to 6 maps to 7, whose body cancels; e.g. index 9 gives a
                // copy with index 7, and cancel is called just as the default branch would for 9.
                return new SuspendActionContinuation3(target, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.index;
        kotlin.Unit unit = Unit2.INSTANCE;
        switch (index) {
            case 0:
                // Rethrows when resumed with a failure, so the action is skipped after an error.
                ResultKt.throwOnFailure(result);
                this.block.stop();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                this.block.cancel();
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                this.block.cancel();
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                this.block.stop();
                return unit;
            case 4:
                ResultKt.throwOnFailure(result);
                this.block.cancel();
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                this.block.cancel();
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                this.block.stop();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                this.block.cancel();
                return unit;
        }
    }

    public SuspendActionContinuation3(CallTarget target, Continuation continuation, int index) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.index = index;
        this.block = target;
    }

    public final CallTarget block;
}
