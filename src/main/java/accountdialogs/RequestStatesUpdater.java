package accountdialogs;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import accountbindings.DialogParentConsentBinding;
import unnamed.Loading;

/**
 * ParentConsentDialog's collector of the paired request states (RequestStatesCombiner): while the
 * consent request or the validation request is in progress, neither resend button can be tapped,
 * so no second request starts before the first one ends.
 */
public final class RequestStatesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogParentConsentBinding binding;
    public Object states;

    public RequestStatesUpdater(DialogParentConsentBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RequestStatesUpdater updater = new RequestStatesUpdater(this.binding, continuation);
        updater.states = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RequestStatesUpdater) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Pair pair = (Pair) this.states;
        boolean busy = pair.getFirst() instanceof Loading || pair.getSecond() instanceof Loading;
        this.binding.resend.button.setEnabled(!busy);
        this.binding.resendMyself.button.setEnabled(!busy);
        return Unit.INSTANCE;
    }
}
