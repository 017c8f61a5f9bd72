/*
 * Each combined value arrives through invoke, which builds a fresh binder holding it through
 * create and at once applies it to the verify button.
 */
package accountui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.garvivel.messenger.profile.account.PhoneVerificationDialog;

import accountbindings.PhoneVerificationDialogBinding;

/**
 * PhoneVerificationDialog's collector of its submit state (SubmitStateCombiner): the verify button
 * can be tapped only while a code can be submitted.
 */
public final class SubmitStateBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneVerificationDialogBinding binding;
    public final PhoneVerificationDialog dialog;
    /**
     * The combiner's Boolean result for this emission.
     */
    public Object state;

    public SubmitStateBinder(PhoneVerificationDialogBinding binding, PhoneVerificationDialog dialog,
            Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubmitStateBinder binder = new SubmitStateBinder(this.binding, this.dialog, continuation);
        binder.state = value;
        return binder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SubmitStateBinder) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast unboxes the value, so it must be a non-null Boolean. It is true when the
        // account has a pendingPhone and the code state is not Loading, and false in every other
        // case, such as when no account is signed in or a check is running.
        this.binding.verifyButton.button.setEnabled((Boolean) this.state);
        return Unit.INSTANCE;
    }
}
