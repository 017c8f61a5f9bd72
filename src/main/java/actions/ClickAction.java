package actions;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.garvivel.messenger.profile.account.MyEmailDialog;

import accountdialogs.UpdateEmailRequest;
import unnamed.AccountStorage;
import unnamed.CallerIdentity;
import unnamed.Coroutines;
import unnamed.Loading;

/**
 * A view's click, told apart by kind. Kind 7 (MyEmailDialog's header action, shown while the
 * account's address waits for its verification): sends the waiting address again, so that the
 * server mails its verification link again; the request runs on the model's verification state
 * (VerificationStateHandler shows its outcome), and a tap while one is on its way is ignored.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind != 7) {
            throw new IllegalStateException("ClickAction kind " + kind);
        }
        MyEmailDialog dialog = (MyEmailDialog) target;
        CallerIdentity account = (CallerIdentity) AccountStorage.accountState.getValue();
        String pending = account != null ? account.pendingEmail : null;
        if (pending == null) {
            return;
        }
        MyEmailDialog.Model model = (MyEmailDialog.Model) dialog.viewModel.getValue();
        MutableStateFlow state = model.verificationState;
        if (state.getValue() instanceof Loading) {
            return;
        }
        state.setValue(new Loading(pending));
        CoroutineScope scope = Coroutines.viewModelScope(model);
        Coroutines.launch(scope, null, 1, new UpdateEmailRequest(state, pending, null, model, pending), 1);
    }
}
