/*
 * Handles the outcome of unblocking a contact as a flow collector, with behaviour chosen by kind.
 * Kind 0 collects booleans and navigates up from the holder fragment when false arrives. Any other
 * kind collects RequestState values and reacts once to each MessageResult. A ConflictResponse with
 * a true value dismisses the dialog tagged "contacts.alerts.unblock" and shows a success snackbar.
 * A ResponseWrapperResult shows its error on the content found under that same tag.
 */
package unnamed;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContactUnblockAction implements FlowCollector {

    public final int kind;
    public final ViewModelHolder holder;

    public ContactUnblockAction(CoroutineScope coroutineScope, ViewModelHolder viewModelHolder, int i) {
        this.kind = i;
        this.holder = viewModelHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return onUnblockResult(obj, continuation);
    }

    public final Object onUnblockResult(Object obj, Continuation continuation) {
        Object value;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The holder serves as the Fragment for navigation, the child fragment manager and the
        // snackbar lookups below.
        androidx.fragment.app.Fragment holder = this.holder;
        switch (kind) {
            case 0:
                if (!((Boolean) obj).booleanValue()) {
                    Group2.navigateUp(holder);
                }
                return unit;
            default:
                RequestState stateWrapper = (RequestState) obj;
                if (stateWrapper instanceof MessageResult) {
                    MessageResult messageResult = (MessageResult) stateWrapper;
                    value = messageResult.value;
                    // The consumed flag makes each MessageResult act only once. The same result
                    // delivered again returns without touching the UI, and other RequestState
                    // types are ignored.
                    if (!messageResult.consumed) {
                        messageResult.consumed = true;
                        ServerResponse response = messageResult.response;
                        if (response instanceof ConflictResponse) {
                            // Only a true value dismisses the dialog and shows the confirmation;
                            // false leaves the UI unchanged.
                            if(((Boolean) value).booleanValue()) {
                                androidx.fragment.app.Fragment oldFragment = holder.getChildFragmentManager().findFragmentByTag("contacts.alerts.unblock");
                                // A fragment under the tag that is not an UnblockDialog is left
                                // alone.
                                UnblockDialog oldDialog = 
                                ((oldFragment instanceof UnblockDialog) ? (UnblockDialog) oldFragment
                                                                         : null);
                                if(oldDialog != null) {
                                    oldDialog.dismissDialog();
                                }
                                ErrorSnackbar snackBar = MediaUtils2.findSnackbarProvider(holder);
                                if(snackBar != null) {
                                    ErrorSnackbar.showSuccess(snackBar, R.string.contact_unblocked);
                                }
                            }
                        } else if (response instanceof ResponseWrapperResult) {
                            ((Boolean) value).getClass();
                            ResponseWrapperResult responseWrapperResult =
                                (ResponseWrapperResult) response;
                            ErrorSnackbar snackBar = 
                            AppUiHelpers.findTaggedContent(holder, "contacts.alerts.unblock");
                            if(snackBar != null) {
                                snackBar.showErrorFrom(responseWrapperResult);
                            }
                        } else {
                            // Any other response type reaches throwNoWhenBranchMatched, so a new
                            // ServerResponse subtype needs its own branch here.
                            Unreachable.throwNoWhenBranchMatched();
                            return null;
                        }
                    } else {
                        return unit;
                    }
                }
                return unit;
        }
    }
}
