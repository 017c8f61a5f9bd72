/*
 * Coroutine body that, when run in a CoroutineScope4, calls dispatchScroll on that scope's
 * dispatcher. The call passes the dispatcher's own velocityStrategy, the captured sessionId and 1.
 * invoke builds a fresh copy through create, which binds the scope, then runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ClearPositionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final long sessionId;

    public ClearPositionSuspendLambda(long sessionId, Continuation continuation) {
        super(2, continuation);
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope4 coroutineScope4 = (CoroutineScope4) obj;
        // A new instance is made for each call, so the scope set in create never leaks between
        // invocations.
        ClearPositionSuspendLambda clearPositionSuspendLambda = (ClearPositionSuspendLambda) create(coroutineScope4, (Continuation) obj2);
        kotlin.Unit unit2 = Unit2.INSTANCE;
        clearPositionSuspendLambda.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearPositionSuspendLambda clearPositionSuspendLambda = new ClearPositionSuspendLambda(sessionId, continuation);
        clearPositionSuspendLambda.scope = obj;
        return clearPositionSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object completed) {
        // Rethrows if the resumed result holds a failure, before touching the scope.
        ResultKt.throwOnFailure(completed);
        DecaySpec dispatcher = ((CoroutineScope4) this.scope).dispatcher;
        dispatcher.dispatchScroll(dispatcher.velocityStrategy, sessionId, 1);
        return Unit2.INSTANCE;
    }
}
