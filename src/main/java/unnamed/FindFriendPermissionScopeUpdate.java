/*
 * Replays the permission dialog composable with the five arguments captured when its scope was
 * registered, so the dialog is recomposed without its caller running again. caseId picks the
 * branch; cases 0 and 1 make the same call, and any other value throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of OnboardingScreensKt.FindFriendPermissionDialog: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class FindFriendPermissionScopeUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean showCancel;
    public final Modifier closeButtonModifier;
    public final int changed;
    public final int caseId;

    public FindFriendPermissionScopeUpdate(Function0 onDismiss, Function0 onConfirm, Function0 onCancel, boolean showCancel, Modifier closeButtonModifier, int changed, int caseId) {
        // Arity 2: the composer and the changed int that Compose passes on restart.
        super(2);
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.showCancel = showCancel;
        this.closeButtonModifier = closeButtonModifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer that Compose hands in is not read; the captured changed value is the one
        // that reaches the composable.
        if (caseId == 0) {
            OnboardingScreensKt.FindFriendPermissionDialog(onDismiss, onConfirm, onCancel, showCancel, closeButtonModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (caseId == 1) {
            OnboardingScreensKt.FindFriendPermissionDialog(onDismiss, onConfirm, onCancel, showCancel, closeButtonModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            // Any caseId but 0 or 1 throws, so a wrong value cannot pass silently as a skipped
            // recomposition.
            throw new IllegalStateException("FindFriendPermissionScopeUpdate: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
