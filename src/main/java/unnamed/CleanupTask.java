package unnamed;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that discards a child's shared request: the parent database is opened if it is
 * not yet, then the request row is marked discarded (kind 1), so the request list no longer shows
 * it and ChildRequestsCleaner deletes it on the server later.
 */
public final class CleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedRequestRepository repository;
    public final long requestId;
    public final int kind;
    public int label;

    public CleanupTask(SharedRequestRepository repository, long requestId, Continuation continuation, int kind) {
        super(2, continuation);
        this.repository = repository;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CleanupTask(this.repository, this.requestId, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CleanupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object database;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                database = this.repository.getDatabase().ensureOpen(this);
                if (database == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                database = result;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The shared request dao's discard: UPDATE SharedChildRequest SET discarded = ? WHERE id = ?
        this.label = 2;
        Object done = RoomTransactions.performSuspending((RoomDatabase) database, false, true, new DeleteEventsAction(this.requestId, 17), this);
        if (done == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
