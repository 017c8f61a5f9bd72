/*
 * Each value the collection delivers reaches invoke, which builds a fresh binder holding it
 * through create and runs the body at once, without suspending. The password fields follow the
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
import com.garvivel.messenger.profile.account.PasswordDialog;

import accountbindings.PasswordDialogBinding;
import unnamed.ConflictResponse;
import unnamed.ErrorSnackbar;
import unnamed.Loading;
import unnamed.MediaUtils2;
import unnamed.MessageResult;
import unnamed.ResponseWrapperResult;

/**
 * PasswordDialog's collector of its model's request state: while the request runs, neither
 * password field can be edited; its outcome is shown once (the handled flag): a success shows
 * the password-updated message and closes the dialog, a failure shows the server's error.
 */
public final class PasswordStateBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasswordDialogBinding binding;
    public final PasswordDialog dialog;
    /**
     * The request state for this emission; only create sets it, before invokeSuspend reads it.
     */
    public Object state;

    public PasswordStateBinder(PasswordDialogBinding binding, PasswordDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PasswordStateBinder binder = new PasswordStateBinder(this.binding, this.dialog, continuation);
        binder.state = value;
        return binder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PasswordStateBinder) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object state = this.state;
        // Loading disables both fields; any other value, including null or a MessageResult,
        // enables them again, so a failed request leaves the form editable for another try.
        boolean busy = state instanceof Loading;
        this.binding.currentPasswordInput.setEnabled(!busy);
        this.binding.newPasswordInput.setEnabled(!busy);
        if (state instanceof MessageResult && !((MessageResult) state).handled) {
            MessageResult outcome = (MessageResult) state;
            // Marked before any message or dismissal, so a later delivery of this same
            // MessageResult skips the whole block.
            outcome.handled = true;
            ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(this.dialog);
            if (outcome.response instanceof ConflictResponse) {
                if (snackbar != null) {
                    ErrorSnackbar.showSuccess(snackbar, R.string.settings_password_updated);
                }
                // The dialog closes on success even when no snackbar provider was found.
                this.dialog.dismiss();
            } else if (outcome.response instanceof ResponseWrapperResult && snackbar != null) {
                snackbar.showErrorFrom((ResponseWrapperResult) outcome.response);
            }
        }
        return Unit.INSTANCE;
    }
}
