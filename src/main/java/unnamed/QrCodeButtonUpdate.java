package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of QrCodeUi.QrCodeButton: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class QrCodeButtonUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final State composeView;
    public final String clipboardText;
    public final Modifier modifier;

    public QrCodeButtonUpdate(int changed, int caseId, State composeView, String clipboardText, Modifier modifier) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.composeView = composeView;
        this.clipboardText = clipboardText;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QrCodeUi.QrCodeButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, composeView, clipboardText);
        return Unit.INSTANCE;
    }
}
