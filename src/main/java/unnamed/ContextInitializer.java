/*
 * Runs a four-argument suspend lambda that ignores its context and repository arguments and yields
 * a CountMessage built from the integer argument. invoke makes a fresh instance bound to the given
 * continuation, stores the count, and runs invokeSuspend at once, which rethrows a failed result
 * before wrapping the count.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ContextInitializer
extends SuspendLambda
implements Function4<Object, Object, Object, Object, Object> {
    public int label;

    public ContextInitializer(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object contextArg, Object repositoryArg, Object countArg, Object continuationArg) {
        Context context = (Context) contextArg;
        SyncRepository syncRepository = (SyncRepository) repositoryArg;
        int count = ((Number) countArg).intValue();
        Continuation continuation = (Continuation) continuationArg;
        ContextInitializer initializer = new ContextInitializer(4, continuation);
        // label holds the unboxed count here rather than a resume state, and invokeSuspend reads
        // it back.
        initializer.label = count;
        return initializer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int count = this.label;
        ResultKt.throwOnFailure(result);
        return new CountMessage(count);
    }
}
