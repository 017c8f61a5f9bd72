package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ParentWelcomeComposables.NoChildrenContent: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class NoChildrenContentRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0 onCreate;
    public final Function0 onLater;
    public final Modifier modifier;
    public final int changed;

    public NoChildrenContentRestart(Function0 onCreate, Function0 onLater, Modifier modifier, int changed) {
        super(2);
        this.onCreate = onCreate;
        this.onLater = onLater;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentWelcomeComposables.NoChildrenContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onCreate, onLater, composer, modifier);
        return Unit.INSTANCE;
    }
}
