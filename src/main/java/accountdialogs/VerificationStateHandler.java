package accountdialogs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.profile.account.MyEmailDialog;

import unnamed.ConflictResponse;
import unnamed.ErrorSnackbar;
import unnamed.MediaUtils2;
import unnamed.MessageResult;
import unnamed.ResponseWrapperResult;

/**
 * MyEmailDialog's collector of its model's verification state (the header's resend action, which
 * sends the waiting address again so that the server mails its verification link again): the
 * outcome is shown once (the handled flag): a success shows the verification-sent message, a
 * failure the server's error. The dialog stays open either way.
 */
public final class VerificationStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyEmailDialog dialog;
    public Object state;

    public VerificationStateHandler(MyEmailDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VerificationStateHandler handler = new VerificationStateHandler(this.dialog, continuation);
        handler.state = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((VerificationStateHandler) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object state = this.state;
        if (state instanceof MessageResult && !((MessageResult) state).handled) {
            MessageResult outcome = (MessageResult) state;
            outcome.handled = true;
            ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(this.dialog);
            if (snackbar == null) {
                return Unit.INSTANCE;
            }
            if (outcome.response instanceof ConflictResponse) {
                ErrorSnackbar.showSuccess(snackbar, R.string.settings_email_validation_success);
            } else if (outcome.response instanceof ResponseWrapperResult) {
                snackbar.showErrorFrom((ResponseWrapperResult) outcome.response);
            }
        }
        return Unit.INSTANCE;
    }
}
