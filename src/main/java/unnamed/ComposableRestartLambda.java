package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ParentWelcomeScreensKt.newChildrenDialog: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ComposableRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String message;
    public final String primaryLabel;
    public final ImageModel image;
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final Modifier modifier;
    public final int changed;
    public final int caseId;

    public ComposableRestartLambda(String message, String primaryLabel, ImageModel image, Function0 onAccept, Function0 onDecline, Modifier modifier, int changed, int caseId) {
        super(2);
        this.message = message;
        this.primaryLabel = primaryLabel;
        this.image = image;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.modifier = modifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentWelcomeScreensKt.newChildrenDialog(message, primaryLabel, image, onAccept, onDecline, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
