package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An effect of the profile screen, run with a request's outcome (CommonUtilsKt.bindEffect hands it
 * the errors). Kind 26 is the delete-account dialog's (ProfileFragment.DeleteAccountContent): when
 * the server refuses the deletion, the dialog is closed (its int state back to 0) and the error is
 * shown in the screen's snackbar, as the other dialogs' error effects do (ClickDispatcher kind 18).
 */
public final class SuspendDispatcher2Ref implements Function1 {
    public final int kind;
    public final Object state;
    public final Object host;

    public SuspendDispatcher2Ref(int kind, Object state, Object host) {
        this.kind = kind;
        this.state = state;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 26: {
                ResponseWrapperResult error = (ResponseWrapperResult) arg;
                ((MutableIntState) this.state).setIntValue(0);
                ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(this.host);
                if (snackbar != null) {
                    snackbar.showErrorFrom(error);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SuspendDispatcher2Ref kind " + this.kind);
        }
    }
}
