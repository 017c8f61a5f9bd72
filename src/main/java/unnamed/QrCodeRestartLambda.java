/*
 * Re-runs one of two QR code composables when Compose invalidates their recompose scope. caseId 0
 * restarts QrCodeScreen and caseId 1 restarts QrCodeCard, each with the state, user fields and
 * modifier captured at creation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of QrCodeUi.QrCodeCard, QrCodeUi.QrCodeScreen: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class QrCodeRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final State composeView;
    public final String userId;
    public final String userName;
    public final String xavatarUsername;
    public final Modifier modifier;
    /**
     * The caller's original changed flags; invoke ORs in bit 0 on each restart so the composable
     * runs instead of skipping.
     */
    public final int changed;
    /**
     * Selects the composable to rerun: 0 or 1, and any other value makes invoke throw
     * IllegalStateException.
     */
    public final int caseId;

    public QrCodeRestartLambda(State composeView, String userId, String userName, String xavatarUsername, Modifier modifier, int changed, int caseId) {
        super(2);
        this.composeView = composeView;
        this.userId = userId;
        this.userName = userName;
        this.xavatarUsername = xavatarUsername;
        this.modifier = modifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer passed by Compose is ignored; only the captured changed value, with bit 0
        // forced, reaches the composable.
        if (caseId == 0) {
            QrCodeUi.QrCodeScreen(composeView, userId, userName, xavatarUsername, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (caseId == 1) {
            QrCodeUi.QrCodeCard(composeView, userId, userName, xavatarUsername, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            throw new IllegalStateException("QrCodeRestartLambda: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
