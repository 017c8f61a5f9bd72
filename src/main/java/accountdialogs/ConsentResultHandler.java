/*
 * Reacts to each value of the consent dialog's state as a Kotlin suspend lambda. create makes a
 * copy of the handler that holds the emitted value, invoke runs that copy at once, and
 * invokeSuspend acts only on a MessageResult that is not yet marked handled.
 */
package accountdialogs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.profile.account.ParentConsentDialog;

import unnamed.ConflictResponse;
import unnamed.ErrorSnackbar;
import unnamed.MediaUtils2;
import unnamed.MessageResult;
import unnamed.ResponseWrapperResult;

/**
 * ParentConsentDialog's collector of its model's consent state (the "send" button's request): the
 * outcome is shown once (the handled flag): a success shows the request-sent message and closes
 * the dialog, a failure shows the server's error.
 */
public final class ConsentResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParentConsentDialog dialog;
    /**
     * Set by create on each fresh copy, and null on the handler the dialog builds directly.
     */
    public Object state;

    public ConsentResultHandler(ParentConsentDialog dialog, Continuation continuation) {
        // The arity is 2: the emitted value and the continuation.
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConsentResultHandler handler = new ConsentResultHandler(this.dialog, continuation);
        handler.state = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConsentResultHandler) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows a failed resume; nothing below suspends, so the body runs straight
        // through.
        ResultKt.throwOnFailure(result);
        Object state = this.state;
        if (state instanceof MessageResult && !((MessageResult) state).handled) {
            MessageResult outcome = (MessageResult) state;
            // The flag is set before anything is shown, so the same MessageResult object arriving
            // again is skipped.
            outcome.handled = true;
            // The snackbar host may be null; a success still dismisses the dialog, but a failure
            // then shows nothing.
            ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(this.dialog);
            // ConflictResponse is the success wrapper that ConsentRequest builds, not an HTTP
            // conflict.
            if (outcome.response instanceof ConflictResponse) {
                if (snackbar != null) {
                    ErrorSnackbar.showSuccess(snackbar, R.string.settings_parent_validation_success);
                }
                this.dialog.dismiss();
            } else if (outcome.response instanceof ResponseWrapperResult && snackbar != null) {
                snackbar.showErrorFrom((ResponseWrapperResult) outcome.response);
            }
        }
        return Unit.INSTANCE;
    }
}
