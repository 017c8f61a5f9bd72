package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of QuizItemView.renderContactSearch: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ContactSearchRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final InternalItemList contacts;
    public final MappingLambda2 contactAction;
    public final Function1 inviteAction;
    public final Modifier modifier;
    public final boolean enabled;

    public ContactSearchRestart(int changed, int caseId, InternalItemList contacts, MappingLambda2 contactAction, Function1 inviteAction, Modifier modifier, boolean enabled) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.contacts = contacts;
        this.contactAction = contactAction;
        this.inviteAction = inviteAction;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QuizItemView.renderContactSearch(contacts, contactAction, inviteAction, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
