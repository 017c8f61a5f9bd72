package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ParentWelcomeScreens.ParentWelcomeRoute: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RouteRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList parents;
    public final ItemList knownContacts;
    public final Function0 messageHandler;
    public final Modifier modifier;
    public final int changed;
    public final int caseId;

    public RouteRecomposer(ItemList parents, ItemList knownContacts, Function0 messageHandler, Modifier modifier, int changed, int caseId) {
        super(2);
        this.parents = parents;
        this.knownContacts = knownContacts;
        this.messageHandler = messageHandler;
        this.modifier = modifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentWelcomeScreens.ParentWelcomeRoute(parents, knownContacts, messageHandler, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
