/*
 * Runs a shared-request answer as a hand-written coroutine state machine: label records whether
 * the repository call has been started. One call is made, fetchFulfilled or fetchByPhone depending
 * on kind, and its ApiResult is wrapped with input and written to state. create copies the
 * captured values into a fresh instance for each new continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that answers a child's shared request on the server, chosen by kind: 0 (fulfil)
 * sends the phone number the request asked for, 1 marks it fulfilled once the user answered it
 * outside the app. Either then replaces the Loading state with the server's answer for that
 * request.
 */
public final class FulfilJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateFlow state;
    /**
     * Handed back unchanged inside the MessageResult, so the state's reader can match the answer
     * to the request it started.
     */
    public final Long input;
    public final ServiceHolder2 holder;
    public final long requestId;
    public final String phone;
    /**
     * Set only by the constructor that was chosen: 0 by the one taking a phone, 1 by the one
     * without.
     */
    public final int kind;
    public int label;

    public FulfilJob(MutableStateFlow state, Long input, Continuation continuation, ServiceHolder2 holder, long requestId, String phone) {
        super(2, continuation);
        this.state = state;
        this.input = input;
        this.holder = holder;
        this.requestId = requestId;
        this.phone = phone;
        this.kind = 0;
    }

    public FulfilJob(MutableStateFlow state, Long input, Continuation continuation, ServiceHolder2 holder, long requestId) {
        super(2, continuation);
        this.state = state;
        this.input = input;
        this.holder = holder;
        this.requestId = requestId;
        this.phone = null;
        this.kind = 1;
    }

    /**
     * Picks the constructor by kind so that the copy keeps the same call and, for kind 0, the
     * phone.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (this.kind == 1) {
            return new FulfilJob(this.state, this.input, continuation, this.holder, this.requestId);
        }
        return new FulfilJob(this.state, this.input, continuation, this.holder, this.requestId, this.phone);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FulfilJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object response;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advanced before the call, so a resume after suspension enters case 1 rather than
                // repeating the request.
                this.label = 1;
                if (this.kind == 1) {
                    response = this.holder.repository.fetchFulfilled(this.requestId, this);
                } else {
                    response = this.holder.repository.fetchByPhone(this.requestId, this.phone, this);
                }
                // The repository suspended: returning the marker ends this pass, and the answer
                // arrives later as result in case 1.
                if (response == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the repository call failed, this rethrows and state is left unchanged.
                ResultKt.throwOnFailure(result);
                response = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.state.setValue(new MessageResult((ApiResult) response, this.input));
        return Unit.INSTANCE;
    }
}
