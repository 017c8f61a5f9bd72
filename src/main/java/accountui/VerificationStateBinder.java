/*
 * Each request state the collection delivers reaches invoke, which builds a fresh binder carrying
 * it through create and runs the body immediately, without suspending. The code field follows the
 * Loading state, and a finished MessageResult is acted on only once, because its handled flag
 * makes a repeat delivery of the same object do nothing.
 */
package accountui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.profile.account.PhoneVerificationDialog;

import accountbindings.PhoneVerificationDialogBinding;
import unnamed.ConflictResponse;
import unnamed.ErrorSnackbar;
import unnamed.Loading;
import unnamed.MediaUtils2;
import unnamed.MessageResult;
import unnamed.ResponseWrapperResult;

/**
 * PhoneVerificationDialog's collector of its model's request state: while the code is being
 * checked, the code field cannot be edited; the outcome is shown once (the handled flag): a
 * success shows the phone-updated message and closes the dialog, a failure shows the server's
 * error.
 */
public final class VerificationStateBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneVerificationDialogBinding binding;
    public final PhoneVerificationDialog dialog;
    /**
     * The request state for this emission; only create sets it.
     */
    public Object state;

    public VerificationStateBinder(PhoneVerificationDialogBinding binding, PhoneVerificationDialog dialog,
            Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VerificationStateBinder binder = new VerificationStateBinder(this.binding, this.dialog, continuation);
        binder.state = value;
        return binder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((VerificationStateBinder) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object state = this.state;
        // Only Loading locks the field; after a failure the field is editable again, so another
        // code can be typed.
        this.binding.codeInput.setEnabled(!(state instanceof Loading));
        if (state instanceof MessageResult && !((MessageResult) state).handled) {
            MessageResult outcome = (MessageResult) state;
            // Set before anything is shown, so receiving this outcome again shows no second
            // message and does not dismiss the dialog again.
            outcome.handled = true;
            ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(this.dialog);
            if (outcome.response instanceof ConflictResponse) {
                if (snackbar != null) {
                    ErrorSnackbar.showSuccess(snackbar, R.string.settings_phone_updated);
                }
                // Success closes the dialog whether or not a snackbar provider was found.
                this.dialog.dismiss();
            } else if (outcome.response instanceof ResponseWrapperResult && snackbar != null) {
                snackbar.showErrorFrom((ResponseWrapperResult) outcome.response);
            }
        }
        return Unit.INSTANCE;
    }
}
