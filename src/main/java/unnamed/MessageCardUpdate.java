package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ParentShareComposablesKt.drawMessageCard: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class MessageCardUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final StatusType status;
    public final ComposableLambdaImpl content;
    public final String title;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final boolean z;
    public final int changed;

    public MessageCardUpdate(StatusType status, ComposableLambdaImpl content, String title, Function0 onDismiss, Modifier modifier, boolean z, int changed) {
        super(2);
        this.status = status;
        this.content = content;
        this.title = title;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.z = z;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentShareComposablesKt.drawMessageCard(status, content, title, onDismiss, modifier, z, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
