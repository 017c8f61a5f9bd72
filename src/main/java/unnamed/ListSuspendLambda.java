/*
 * Suspend lambda over a shared list, with two kinds. Kind 0 takes a numeric first argument and
 * returns the list itself. Any other kind cancels each ChildProvider in the list and returns Unit.
 * invoke always goes through create to get a fresh instance sharing the same list, then runs
 * invokeSuspend on it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ListSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final List values;

    public ListSuspendLambda(List values, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.values = values;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.caseIndex) {
            case 0:
                // The first argument must be a Number; it is read as a long and passed to create,
                // which ignores it.
                long firstArgLong = ((Number) firstArg).longValue();
                return ((ListSuspendLambda) create(firstArgLong, (Continuation) secondArg)).invokeSuspend(Unit.INSTANCE);
            default:
                ((ListSuspendLambda) create(firstArg, (Continuation) secondArg)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new ListSuspendLambda(this.values, continuation, 0);
            default:
                // Any caseIndex other than 0 becomes kind 1 here, so 5 yields kind 1.
                return new ListSuspendLambda(this.values, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        int caseIndex = this.caseIndex;
        Unit outerResult = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                ResultKt.throwOnFailure(input);
                return this.values;
            default:
                ResultKt.throwOnFailure(input);
                for (ChildProvider childProvider : (List<ChildProvider>) this.values) {
                    // A null element throws NullPointerException, and the providers after it are
                    // not cancelled.
                    childProvider.getClass();
                    ProfileComposables3.cancel(childProvider);
                }
                return outerResult;
        }
    }
}
