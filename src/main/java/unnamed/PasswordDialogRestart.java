package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of CloseIcon.showPasswordDialog: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class PasswordDialogRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final TextFieldState account;
    public final TextFieldState onModified;
    public final boolean canModify;
    public final Function0 onConfirm;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public PasswordDialogRestart(TextFieldState account, TextFieldState onModified, boolean canModify, Function0 onConfirm, Modifier modifier, int changed, int defaults) {
        super(2);
        this.account = account;
        this.onModified = onModified;
        this.canModify = canModify;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CloseIcon.showPasswordDialog(account, onModified, canModify, onConfirm, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
