/*
 * Suspend lambda sharing one trivial body across three variants. Invoking creates a fresh instance
 * of the same variant bound to the given continuation and runs its body immediately. The body
 * passes the resume value to ResultUtils.checkFailure and finishes with Unit. The first argument,
 * a MapperInput, MapperScope or ByteSource depending on variant, is cast but never stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaMapper extends SuspendBody implements Function2 {
    public final int variant;

    public SuspendLambdaMapper(int arity, int variant, Continuation completion) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = Unit2.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // The cast throws ClassCastException if the argument is not a MapperInput.
                    MapperInput input = (MapperInput) obj;
                    ((SuspendLambdaMapper) create((Continuation) obj2, input)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    MapperScope scope = (MapperScope) obj;
                    ((SuspendLambdaMapper) create((Continuation) obj2, scope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ByteSource source = (ByteSource) obj;
                    ((SuspendLambdaMapper) create((Continuation) obj2, source)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        // Arity 2 matches the two-argument invoke. The captured argument is discarded, so every
        // copy of a variant is identical.
        switch (this.variant) {
            case 0:
                return new SuspendLambdaMapper(2, 0, completion);
            case 1:
                return new SuspendLambdaMapper(2, 1, completion);
            default:
                return new SuspendLambdaMapper(2, 2, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        kotlin.Unit unit = Unit2.INSTANCE;
        switch (variant) {
            case 0:
                ResultUtils.checkFailure(obj);
                return unit;
            case 1:
                ResultUtils.checkFailure(obj);
                return unit;
            default:
                ResultUtils.checkFailure(obj);
                return unit;
        }
    }
}
