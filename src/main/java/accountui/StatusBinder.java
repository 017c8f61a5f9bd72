/*
 * Each delivered account goes through invoke, which makes a fresh binder carrying it through
 * create and runs the body at once, without suspending. The body sets the field's visibility again
 * and installs the done listener again, so both always follow the latest account.
 */
package accountui;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.garvivel.messenger.profile.account.PasswordDialog;

import accountbindings.PasswordDialogBinding;
import unnamed.CallerIdentity;

/**
 * PasswordDialog's collector of the signed-in account: the current-password field is shown only
 * for an account that has a password, and the done action of the new-password field submits
 * with the account as it is now (PasswordDialog.submitPassword).
 */
public final class StatusBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasswordDialogBinding binding;
    public final PasswordDialog dialog;
    /**
     * The CallerIdentity this binder was created for, or null when no one is signed in.
     */
    public Object account;

    public StatusBinder(PasswordDialogBinding binding, PasswordDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StatusBinder binder = new StatusBinder(this.binding, this.dialog, continuation);
        binder.account = value;
        return binder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StatusBinder) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final CallerIdentity account = (CallerIdentity) this.account;
        final PasswordDialogBinding binding = this.binding;
        final PasswordDialog dialog = this.dialog;
        // A null account counts as having no password, so when signed out the current-password
        // field is hidden.
        boolean hasPassword = account != null && account.hasPassword;
        binding.currentPasswordInput.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        // Replacing the listener on every emission keeps the captured account current; the
        // previous listener, which holds the older account, is dropped.
        binding.newPasswordInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                // Other IME actions are not consumed, so the field's default handling still runs
                // for them.
                return false;
            }
            PasswordDialog.submitPassword(dialog, binding, account);
            return true;
        });
        return Unit.INSTANCE;
    }
}
