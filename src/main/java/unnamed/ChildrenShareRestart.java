package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ParentWelcomeComposables.ChildrenShareScreen: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ChildrenShareRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList children;
    public final ItemList contacts;
    public final Function0 onDone;
    public final Modifier modifier;
    public final int changed;
    public final int caseId;

    public ChildrenShareRestart(ItemList children, ItemList contacts, Function0 onDone, Modifier modifier, int changed, int caseId) {
        super(2);
        this.children = children;
        this.contacts = contacts;
        this.onDone = onDone;
        this.modifier = modifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentWelcomeComposables.ChildrenShareScreen(children, contacts, onDone, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
