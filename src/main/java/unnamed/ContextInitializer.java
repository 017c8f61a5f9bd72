package unnamed;

import android.content.Context;

public final class ContextInitializer
extends dic
implements pu5 {
    public int label;

    /**
     * Arity 4 matches l, which takes three arguments plus the continuation.
     */
    public ContextInitializer(int arity, ft3 completion) {
        super(arity, completion);
    }

    @Override
    public final Object l(Object contextArg, Object repositoryArg, Object countArg, Object continuationArg) {
        Context context = (Context) contextArg;
        SyncRepository syncRepository = (SyncRepository) repositoryArg;
        int count = ((Number) countArg).intValue();
        ft3 continuation = (ft3) continuationArg;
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
