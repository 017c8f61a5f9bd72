/*
 * Runs as a hand-written coroutine state machine. invoke makes a fresh handler holding the locator
 * and the event, and invokeSuspend then moves through label 0, which starts the forced sync, and
 * label 1, which completes once the sync resumes it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The classroom socket event handler of ServiceLocator2.notificationTypes, a suspend
 * (ServiceLocator2, RequestArgs) -> Unit; caseIndex 1 is "classroom-added": the classrooms
 * (not the history) are fetched again past the rate limit, through the locator's ClassroomManager.
 */
public final class ClassroomEventHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public ServiceLocator2 store;
    public RequestArgs event;
    /**
     * 0 before the first step and 1 once syncClassrooms has been called; any other value fails.
     */
    public int label;

    public ClassroomEventHandler(int arity, int caseIndex, Continuation completion) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object locatorArg, Object payloadArg, Object completionArg) {
        // A new instance per event keeps each run's label and captured values separate from the
        // handler stored in the locator.
        ClassroomEventHandler lambda = new ClassroomEventHandler(3, this.caseIndex, (Continuation) completionArg);
        lambda.store = (ServiceLocator2) locatorArg;
        lambda.event = (RequestArgs) payloadArg;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.caseIndex != 1) {
            throw new IllegalStateException("ClassroomEventHandler: unknown case " + this.caseIndex);
        }
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call, so that when a suspended syncClassrooms resumes this coroutine
            // it enters the label 1 branch.
            this.label = 1;
            ClassroomManager manager = (ClassroomManager) this.store.presenceStore.get();
            if (manager.syncClassrooms(true, false, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // Rethrows an exception the sync ended with; otherwise the handler finishes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
