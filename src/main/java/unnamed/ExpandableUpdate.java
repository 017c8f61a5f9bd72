package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of PendingParentCards.showExpandable: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ExpandableUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final ComposableBlock animatedContent;
    public final Function0 onToggle;
    public final ComposableBlock content;
    public final int changed;

    public ExpandableUpdate(Modifier modifier, ComposableBlock animatedContent, Function0 onToggle, ComposableBlock content, int changed) {
        super(2);
        this.modifier = modifier;
        this.animatedContent = animatedContent;
        this.onToggle = onToggle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PendingParentCards.showExpandable(RecomposeScopeImplKt.updateChangedFlags(changed | 1), animatedContent, content, onToggle, composer, modifier);
        return Unit.INSTANCE;
    }
}
