/*
 * Implements a family of two-argument suspend lambdas over a Boolean, with caseIdx choosing the
 * behavior. invoke calls create to get a fresh instance holding the Boolean in flag, then runs
 * invokeSuspend on it with Unit. invokeSuspend returns the negated flag for case 0, logs the flag
 * and returns Unit for case 1, and returns the flag unchanged in every other case. No branch
 * suspends, so each call completes in a single step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class FlagTransform extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Written by create on the new instance before invokeSuspend reads it.
     */
    public boolean flag;
    /**
     * Cases 0 and 1 have their own branches; 2 through 6 and any other value share the
     * return-the-flag behavior.
     */
    public final int caseIdx;

    public FlagTransform(int param, int caseIdx, Continuation continuation) {
        // The 2 passed up is the lambda's arity, matching Function2.
        super(param, continuation);
        this.caseIdx = caseIdx;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch builds a new instance for the given Boolean and continuation, so each call
        // starts from fresh state; a p1 that is not a Boolean fails the cast.
        switch (caseIdx) {
            case 0 -> {
                return ((FlagTransform) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                ((FlagTransform) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2 -> {
                return ((FlagTransform) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3 -> {
                return ((FlagTransform) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4 -> {
                return ((FlagTransform) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 5 -> {
                return ((FlagTransform) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6 -> {
                return ((FlagTransform) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return ((FlagTransform) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance keeps the same index, except that the default branch uses 7, so any
        // index outside 0-6 becomes 7; invokeSuspend's default branch also handles 7.
        switch (caseIdx) {
            case 0 -> {
                var fun1 = new FlagTransform(2, 0, completion);
                fun1.flag = (Boolean) value;
                return fun1;
            }
            case 1 -> {
                var fun1 = new FlagTransform(2, 1, completion);
                fun1.flag = (Boolean) value;
                return fun1;
            }
            case 2 -> {
                var fun1 = new FlagTransform(2, 2, completion);
                fun1.flag = (Boolean) value;
                return fun1;
            }
            case 3 -> {
                var fun1 = new FlagTransform(2, 3, completion);
                fun1.flag = (Boolean) value;
                return fun1;
            }
            case 4 -> {
                var fun1 = new FlagTransform(2, 4, completion);
                fun1.flag = (Boolean) value;
                return fun1;
            }
            case 5 -> {
                var fun1 = new FlagTransform(2, 5, completion);
                fun1.flag = (Boolean) value;
                return fun1;
            }
            case 6 -> {
                var fun1 = new FlagTransform(2, 6, completion);
                fun1.flag = (Boolean) value;
                return fun1;
            }
            default -> {
                var fun1 = new FlagTransform(2, 7, completion);
                fun1.flag = (Boolean) value;
                return fun1;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        boolean updateAvailable = flag;
        // flag is read first, but a failed Result in p0 throws here before any branch runs.
        ResultKt.throwOnFailure(p0);
        switch (caseIdx) {
            case 0 -> {
                // Example: flag true returns false.
                return !updateAvailable;
            }
            case 1 -> {
                // The message string is built only when priority 4 is enabled for the diagnostic
                // tag.
                if (LogUtils.isLoggable(4, "diagnostic")) {
                    LogUtils.println(4, "diagnostic",
                                        "update available: " + updateAvailable, null);
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                return updateAvailable;
            }
            case 3 -> {
                return updateAvailable;
            }
            case 4 -> {
                return updateAvailable;
            }
            case 5 -> {
                return updateAvailable;
            }
            case 6 -> {
                return updateAvailable;
            }
            default -> {
                return updateAvailable;
            }
        }
    }
}
