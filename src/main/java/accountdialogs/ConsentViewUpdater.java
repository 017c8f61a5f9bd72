package accountdialogs;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import accountbindings.DialogParentConsentBinding;

/**
 * ParentConsentDialog's collector of its combined consent state (ConsentStateCombiner): while the
 * user has to send the request himself, only the "send it myself" row is shown; otherwise the
 * "send" row (the server sends the parent the request) is shown above it.
 */
public final class ConsentViewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogParentConsentBinding binding;
    public Object selfSend;

    public ConsentViewUpdater(DialogParentConsentBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConsentViewUpdater updater = new ConsentViewUpdater(this.binding, continuation);
        updater.selfSend = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConsentViewUpdater) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean selfSend = Boolean.TRUE.equals(this.selfSend);
        this.binding.resend.getRoot().setVisibility(selfSend ? View.GONE : View.VISIBLE);
        this.binding.resendMyself.getRoot().setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
