package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * The content lambda CloseIcon.showPasswordDialog hands to AtomicHelper.showAlertDialog: the
 * password fields and the submit button (PasswordDialogFieldsKt.PasswordDialogFields) over the
 * states and callback it captured. It skips like any composable lambda when nothing changed.
 */
public final class PasswordDialogContent implements Function2<Composer, Integer, Unit> {
    public final TextFieldState account;
    public final boolean canModify;
    public final TextFieldState onModified;
    public final Function0 onConfirm;

    public PasswordDialogContent(TextFieldState account, boolean canModify, TextFieldState onModified, Function0 onConfirm) {
        this.account = account;
        this.canModify = canModify;
        this.onModified = onModified;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PasswordDialogFieldsKt.PasswordDialogFields(account, onModified, canModify, onConfirm, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
