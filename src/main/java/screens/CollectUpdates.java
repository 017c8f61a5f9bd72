package screens;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.contacts.BlockedContactsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

import unnamed.ConflictResponse;
import unnamed.ErrorSnackbar;
import unnamed.MediaUtils2;
import unnamed.MessageResult;
import unnamed.ResponseWrapperResult;

/**
 * BlockedContactsFragment's collector of its contact model's update state (ContactModel.updateFlow,
 * the answer to a block or unblock started from the list; run by RepeatUpdatesOnLifecycle while the
 * view is started): each answer is shown once (MessageResult.handled), a success as the snackbar
 * "contact unblocked" (or "contact blocked" for a block), a failure as the server's error.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectUpdates implements Function2<Object, Continuation, Object> {
    public final SharedFlow updates;
    public final BlockedContactsFragment fragment;

    public CollectUpdates(SharedFlow updates, Continuation completion, BlockedContactsFragment fragment) {
        this.updates = updates;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        FlowCollector show = (value, next) -> {
            showResult(value);
            return Unit.INSTANCE;
        };
        return this.updates.collect(show, continuation);
    }

    private void showResult(Object state) {
        if (!(state instanceof MessageResult) || ((MessageResult) state).handled) {
            return;
        }
        MessageResult outcome = (MessageResult) state;
        outcome.handled = true;
        ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(this.fragment);
        if (snackbar == null) {
            return;
        }
        if (outcome.response instanceof ConflictResponse) {
            ErrorSnackbar.showSuccess(snackbar, Boolean.TRUE.equals(outcome.value) ? R.string.contact_blocked : R.string.contact_unblocked);
        } else if (outcome.response instanceof ResponseWrapperResult) {
            snackbar.showErrorFrom((ResponseWrapperResult) outcome.response);
        }
    }
}
