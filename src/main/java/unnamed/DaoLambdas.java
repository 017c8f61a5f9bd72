package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspending blocks run inside a database transaction, one per kind: the dao and the value it
 * writes are captured, the continuation is the one the transaction hands in.
 *
 * Kind 16 (MainSetupCoroutine case 0) writes the signed-in user's own User row through the
 * messages database's user dao.
 */
public final class DaoLambdas implements Function1<Continuation<? super Object>, Object> {
    private final Object dao;
    private final Object record;
    private final int kind;

    public DaoLambdas(Object dao, Object record, Continuation<?> continuation, int kind) {
        this.dao = dao;
        this.record = record;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Continuation<? super Object> continuation) {
        switch (this.kind) {
            case 16:
                return ((ChatDao) this.dao).save((ChildInfo2) this.record, (Continuation) continuation);
            default:
                throw new IllegalStateException("DaoLambdas kind " + this.kind + " has no block");
        }
    }
}
