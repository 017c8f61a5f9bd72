package accountdialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.profile.account.ParentConsentDialog;

import unnamed.AccountStorage;
import unnamed.ApiAccountParent;
import unnamed.CallerIdentity;
import unnamed.ConflictResponse;
import unnamed.Coroutines;
import unnamed.ErrorSnackbar;
import unnamed.MediaUtils2;
import unnamed.MessageResult;
import unnamed.ResponseWrapperResult;

/**
 * ParentConsentDialog's collector of its model's validation state (the "send it myself" button's
 * request, whose answer is the user's first name): the outcome is handled once (the handled flag).
 * On success the user sends the parent the consent message himself, as the app's other consent
 * screen does: by SMS to the parent's phone number when the account has one, else through the
 * share sheet (the e-mail text, addressed to the parent's e-mail when there is one); once the
 * message is on its way the consent is marked as waiting (ConsentKey), the request-sent message is
 * shown and the dialog closes. When no app can send it, the error is shown and the dialog stays.
 * A failed request shows the server's error.
 */
public final class ValidationResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParentConsentDialog dialog;
    public Object state;

    public ValidationResultHandler(ParentConsentDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ValidationResultHandler handler = new ValidationResultHandler(this.dialog, continuation);
        handler.state = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ValidationResultHandler) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object state = this.state;
        if (!(state instanceof MessageResult) || ((MessageResult) state).handled) {
            return Unit.INSTANCE;
        }
        MessageResult outcome = (MessageResult) state;
        outcome.handled = true;
        ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(this.dialog);
        if (outcome.response instanceof ResponseWrapperResult) {
            if (snackbar != null) {
                snackbar.showErrorFrom((ResponseWrapperResult) outcome.response);
            }
            return Unit.INSTANCE;
        }
        if (!(outcome.response instanceof ConflictResponse)) {
            return Unit.INSTANCE;
        }
        String name = String.valueOf(((ConflictResponse) outcome.response).data);
        Context context = this.dialog.requireContext();
        ApiAccountParent parent = ConsentRequestsKt.consentParent((CallerIdentity) AccountStorage.accountState.getValue());
        if (!sendToParent(context, parent, name)) {
            if (snackbar != null) {
                snackbar.showErrorText("Cannot start sharing activity");
            }
            return Unit.INSTANCE;
        }
        ParentConsentDialog.Model model = this.dialog.getModel();
        Coroutines.launch(Coroutines.viewModelScope(model), null, 1, new ConsentFlagTask(model.context), 1);
        if (snackbar != null) {
            ErrorSnackbar.showSuccess(snackbar, R.string.settings_parent_validation_success);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Opens the message to the parent: an SMS to the parent's number, else the share sheet; false
     * when no app takes either.
     */
    static boolean sendToParent(Context context, ApiAccountParent parent, String name) {
        String phone = parent != null ? parent.phoneNumber : null;
        if (phone != null && !phone.isEmpty()) {
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)))
                    .putExtra("sms_body", context.getString(R.string.parent_consent_sms, name));
            try {
                context.startActivity(sms);
                return true;
            } catch (ActivityNotFoundException noSmsApp) {
                // Falls back to the share sheet below.
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.parent_consent_email, name));
        String email = parent != null ? parent.email : null;
        if (email != null && !email.isEmpty()) {
            send.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        }
        try {
            context.startActivity(Intent.createChooser(send, context.getString(R.string.share)));
            return true;
        } catch (ActivityNotFoundException noApp) {
            return false;
        }
    }
}
