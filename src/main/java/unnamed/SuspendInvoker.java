/*
 * Builds a one-argument suspending block for coroutine machinery: invoke makes a fresh copy
 * through create that carries dao, event and urgent, then starts that copy's invokeSuspend. The
 * label field splits that run into two steps, the handleEvent call and the resume with its answer,
 * so the block's result is whatever handleEvent produces.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The transaction block of an analytics send (AnalyticsSendCoroutine): stores the event through
 * EventDao.handleEvent and completes with its answer, whether a send must be scheduled.
 */
public final class SuspendInvoker extends SuspendLambda implements Function1<Object, Object> {
    public final EventDao dao;
    public final AnalyticsEvent event;
    public final boolean urgent;
    /**
     * 0 before handleEvent is called and 1 after; any other value makes invokeSuspend throw.
     */
    public int label;

    public SuspendInvoker(EventDao dao, AnalyticsEvent event, boolean urgent, Continuation continuation) {
        super(1, continuation);
        this.dao = dao;
        this.event = event;
        this.urgent = urgent;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // The copy starts at label 0, so each invoke calls handleEvent afresh.
        return new SuspendInvoker(this.dao, this.event, this.urgent, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SuspendInvoker) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object answer = EventDao.handleEvent(this.dao, this.event, this.urgent, this);
                // On suspension the coroutine later re-enters at case 1 carrying handleEvent's
                // answer.
                return answer == suspended ? suspended : answer;
            case 1:
                ResultKt.throwOnFailure(result);
                // A failed result is rethrown above; otherwise handleEvent's answer is the block's
                // result.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
