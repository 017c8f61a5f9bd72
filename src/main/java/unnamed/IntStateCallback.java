package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The actions of the delete-account dialog state of the profile screen (ProfileFragment's
 * DeleteAccountContent): kind 13 (the "delete account" row) shows the dialog (1), kind 14 (the
 * dialog's dismiss) hides it again (0), as DismissAction does for the child screens' dialogs.
 */
public final class IntStateCallback implements Function0 {
    public final MutableIntState state;
    public final int kind;

    public IntStateCallback(MutableIntState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 14:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IntStateCallback kind " + this.kind);
        }
    }
}
