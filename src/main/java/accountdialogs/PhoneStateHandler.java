package accountdialogs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.profile.account.MyPhoneNumberDialog;

import accountbindings.DialogPhoneBinding;
import unnamed.ConflictResponse;
import unnamed.ErrorSnackbar;
import unnamed.Loading;
import unnamed.MediaUtils2;
import unnamed.MessageResult;
import unnamed.ResponseWrapperResult;

/**
 * MyPhoneNumberDialog's collector of its model's phone state: while the number is being sent, the
 * field cannot be edited; the outcome is shown once (the handled flag): a success shows the
 * phone-updated message and closes the dialog (the number then waits for its code: the profile's
 * verify-phone row), a failure shows the server's error in the snackbar.
 */
public final class PhoneStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogPhoneBinding binding;
    public final MyPhoneNumberDialog dialog;
    public Object state;

    public PhoneStateHandler(DialogPhoneBinding binding, MyPhoneNumberDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PhoneStateHandler handler = new PhoneStateHandler(this.binding, this.dialog, continuation);
        handler.state = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PhoneStateHandler) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object state = this.state;
        this.binding.phoneField.setEnabled(!(state instanceof Loading));
        if (state instanceof MessageResult && !((MessageResult) state).handled) {
            MessageResult outcome = (MessageResult) state;
            outcome.handled = true;
            ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(this.dialog);
            if (outcome.response instanceof ConflictResponse) {
                if (snackbar != null) {
                    ErrorSnackbar.showSuccess(snackbar, R.string.settings_phone_updated);
                }
                this.dialog.dismiss();
            } else if (outcome.response instanceof ResponseWrapperResult && snackbar != null) {
                snackbar.showErrorFrom((ResponseWrapperResult) outcome.response);
            }
        }
        return Unit.INSTANCE;
    }
}
