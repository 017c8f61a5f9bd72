/*
 * Turns each emitted e-mail state into view changes: invoke builds a fresh handler through create,
 * which copies the binding and dialog and stores the emitted value in state, then runs
 * invokeSuspend on it at once. The field is toggled on every emission, but a MessageResult is
 * acted on only while its handled flag is false, and the flag is set before anything is shown, so
 * the same result object arriving again is not shown twice.
 */
package accountdialogs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.profile.account.MyEmailDialog;

import accountbindings.DialogEmailBinding;
import unnamed.ConflictResponse;
import unnamed.ErrorSnackbar;
import unnamed.Loading;
import unnamed.MediaUtils2;
import unnamed.MessageResult;
import unnamed.ResponseWrapperResult;

/**
 * MyEmailDialog's collector of its model's e-mail state: while the address is being sent, the
 * field cannot be edited; the outcome is shown once (the handled flag): a success shows the
 * e-mail-updated message and closes the dialog, a failure shows the server's error in the snackbar.
 */
public final class EmailStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogEmailBinding binding;
    public final MyEmailDialog dialog;
    /**
     * Holds the value of one emission; only create sets it, so each emission runs on its own
     * handler.
     */
    public Object state;

    public EmailStateHandler(DialogEmailBinding binding, MyEmailDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EmailStateHandler handler = new EmailStateHandler(this.binding, this.dialog, continuation);
        handler.state = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EmailStateHandler) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object state = this.state;
        // Runs for every state, so the field is editable again as soon as any non-Loading state
        // arrives.
        this.binding.emailField.setEnabled(!(state instanceof Loading));
        if (state instanceof MessageResult && !((MessageResult) state).handled) {
            MessageResult outcome = (MessageResult) state;
            // Set before the snackbar lookup, so a result is consumed even when no snackbar
            // provider is found.
            outcome.handled = true;
            ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(this.dialog);
            if (outcome.response instanceof ConflictResponse) {
                if (snackbar != null) {
                    ErrorSnackbar.showSuccess(snackbar, R.string.settings_email_updated);
                }
                // Dismisses even when the snackbar is null; only the message is skipped.
                this.dialog.dismiss();
            } else if (outcome.response instanceof ResponseWrapperResult && snackbar != null) {
                snackbar.showErrorFrom((ResponseWrapperResult) outcome.response);
            }
        }
        return Unit.INSTANCE;
    }
}
