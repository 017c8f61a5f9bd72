package accountdialogs;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.garvivel.messenger.profile.account.ParentConsentDialog;

import unnamed.AccountStorage;
import unnamed.ApiAccountParent;
import unnamed.CallerIdentity;
import unnamed.Coroutines;
import unnamed.Loading;

/**
 * The parent consent dialog's buttons. Kind 0, "send": the server sends the account's parent the
 * consent request again (ConsentRequest, on the model's consent state); nothing is sent while the
 * account names no parent. Kind 1, "send it myself": the account is fetched for the message the
 * user sends the parent (ValidationRequest, on the model's validation state). A tap while a
 * request of either kind is on its way is ignored.
 */
public final class ResendClick implements View.OnClickListener {
    public final ParentConsentDialog dialog;
    public final int kind;

    public ResendClick(ParentConsentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ParentConsentDialog.Model model = this.dialog.getModel();
        if (model.consentState.getValue() instanceof Loading || model.validationState.getValue() instanceof Loading) {
            return;
        }
        CoroutineScope scope = Coroutines.viewModelScope(model);
        switch (this.kind) {
            case 0: {
                ApiAccountParent parent = ConsentRequestsKt.consentParent((CallerIdentity) AccountStorage.accountState.getValue());
                if (parent == null) {
                    return;
                }
                MutableStateFlow state = model.consentState;
                state.setValue(new Loading(parent));
                Coroutines.launch(scope, null, 1, new ConsentRequest(state, parent, null, model, parent), 1);
                return;
            }
            case 1: {
                MutableStateFlow state = model.validationState;
                state.setValue(new Loading(kotlin.Unit.INSTANCE));
                Coroutines.launch(scope, null, 1, new ValidationRequest(state, kotlin.Unit.INSTANCE, null, model), 1);
                return;
            }
            default:
                throw new IllegalStateException("ResendClick kind " + this.kind);
        }
    }
}
