package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The telecom call's onSetActive (kind 0) and onSetInactive (kind 1) handlers: Telecom asks the
 * app to make the call active again or to put it on hold. The VoIP call has no hold of its own,
 * so the request is logged for the call and confirmed.
 */
public final class ActiveStateHandler extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final VoipCall call;

    public ActiveStateHandler(VoipCall call, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ActiveStateHandler) create((Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ActiveStateHandler(this.call, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String name = this.kind == 0 ? "[telecom] onSetActive(" : "[telecom] onSetInactive(";
        if (LogUtils.isLoggable(3, "VoIP+Telecom")) {
            LogUtils.println(3, "VoIP+Telecom", name + CallId2.format(this.call.config.id) + ")", null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
