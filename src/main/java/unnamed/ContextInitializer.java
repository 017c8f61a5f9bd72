package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContextInitializer
extends SuspendLambda
implements pu5 {
    public int label;

    /**
     * Arity 4 matches l, which takes three arguments plus the continuation.
     */
    public ContextInitializer(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object l(Object contextArg, Object repositoryArg, Object countArg, Object continuationArg) {
        Context context = (Context) contextArg;
        SyncRepository syncRepository = (SyncRepository) repositoryArg;
        int count = ((Number) countArg).intValue();
        Continuation continuation = (Continuation) continuationArg;
        ContextInitializer initializer = new ContextInitializer(4, continuation);
        // The count is stashed in label so that y can build the CountMessage from it.
        initializer.label = count;
        return initializer.y(y8d.a);
    }

    @Override
    public final Object y(Object result) {
        int count = this.label;
        // Rethrows when result carries a failure, so a CountMessage is only produced on success.
        edf.k(result);
        return new CountMessage(count);
    }
}
