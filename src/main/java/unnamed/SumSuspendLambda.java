/*
 * invoke acts as a factory: each call builds a fresh instance of the matching kind, copies both
 * numbers in as ints and runs its body at once, so the receiving instance keeps no per-call state.
 * The body has no suspension point, so the result comes back directly. Kind 0 returns the boxed
 * sum, and other kinds return an IntegerValue or null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// A suspend lambda adding two ints; kinds other than 0 wrap a positive sum in an IntegerValue
public final class SumSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int first;
    public int second;

    public final int caseIndex;


    public SumSuspendLambda(int size, int index, Continuation completion) {
        super(size, completion);
        this.caseIndex = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex2 = this.caseIndex;
        kotlin.Unit unit = Unit2.INSTANCE;
        Number number = (Number) p1;
        Number number2 = (Number) p2;
        Continuation continuation = (Continuation) p3;

        // Kinds 0 and 1 keep their index, and every other kind is rebuilt as kind 2, which the
        // body treats like kind 1.
        switch (caseIndex2) {
            case 0: {
                // intValue truncates fractional numbers, e.g. 2.9 becomes 2.
                int number_int = number.intValue();
                int number2_int = number2.intValue();
                // The arity 3 passed to the base matches the three invoke arguments.
                SumSuspendLambda sumSuspendFunction = new SumSuspendLambda(3, 0, continuation);
                sumSuspendFunction.first = number_int;
                sumSuspendFunction.second = number2_int;
                return sumSuspendFunction.invokeSuspend(unit);
            }
            case 1: {
                int number_int = number.intValue();
                int number2_int = number2.intValue();
                SumSuspendLambda sumSuspendFunction = new SumSuspendLambda(3, 1, continuation);
                sumSuspendFunction.first = number_int;
                sumSuspendFunction.second = number2_int;
                return sumSuspendFunction.invokeSuspend(unit);
            }
            default: {
                int number_int = number.intValue();
                int number2_int = number2.intValue();
                SumSuspendLambda sumSuspendFunction = new SumSuspendLambda(3, 2, continuation);
                sumSuspendFunction.first = number_int;
                sumSuspendFunction.second = number2_int;
                return sumSuspendFunction.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        IntegerValue integerValue = null;
        int caseIndex2 = this.caseIndex;
        switch (caseIndex2) {
            case 0:
                int i2 = this.first;
                int result1 = this.second;
                // throwOnFailure rethrows when the resumed input is a failure, before any sum is
                // produced.
                ResultUtils.throwOnFailure(input);
                // The int sum wraps on overflow, e.g. Integer.MAX_VALUE + 1 gives
                // Integer.MIN_VALUE.
                return Integer.valueOf(i2 + result1);
        }


        int result;
        int i = this.first;
        int result2 = this.second;
        ResultUtils.throwOnFailure(input);
        result = i + result2;

        // Zero or negative sums give null, e.g. 3 + (-3) returns null while 2 + 3 returns
        // IntegerValue(5); a sum that wraps negative also gives null.
        if (result > 0) {
            integerValue = new IntegerValue(result);
        }
        return integerValue;
    }
}
