/*
 * Keeps one ContactsShareSection call's arguments as final fields and replays that call each time
 * invoke runs.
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
 * Restart lambda of ParentWelcomeScreens.ContactsShareSection: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SectionRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Set once, so every replay reuses the values from the composition that built this lambda.
     */
    public final ItemList parents;
    public final ItemList knownContacts;
    public final ItemRegistry knownContactIdentifiers;
    public final Function0 confirmHandler;
    public final Function0 cancelHandler;
    public final Modifier modifier;
    public final boolean showTopDivider;
    /**
     * The caller's changed bitmask at capture; invoke ORs in bit 0, so 6 becomes 7, before
     * updateChangedFlags processes it.
     */
    public final int changed;

    public SectionRecomposer(ItemList parents, ItemList knownContacts, ItemRegistry knownContactIdentifiers, Function0 confirmHandler, Function0 cancelHandler, Modifier modifier, boolean showTopDivider, int changed) {
        // Arity 2 matches Function2's composer and Integer parameters.
        super(2);
        this.parents = parents;
        this.knownContacts = knownContacts;
        this.knownContactIdentifiers = knownContactIdentifiers;
        this.confirmHandler = confirmHandler;
        this.cancelHandler = cancelHandler;
        this.modifier = modifier;
        this.showTopDivider = showTopDivider;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer that Compose passes is ignored in favour of the captured flags; arguments
        // follow the composable's parameter order, with the composer second to last.
        ParentWelcomeScreens.ContactsShareSection(parents, knownContacts, knownContactIdentifiers, confirmHandler, cancelHandler, modifier, showTopDivider, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
