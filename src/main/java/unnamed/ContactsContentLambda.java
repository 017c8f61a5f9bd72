package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * ContactsListFragment's composable lambdas. Made with the fragment alone, it is the content of the
 * screen's surface and shows ContactsList (skipped while nothing changed). Made with changed flags,
 * it is the restart lambda of ContactsList: when its recompose scope is invalidated, Compose calls it
 * and it runs ContactsList again, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ContactsContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ContactsListFragment owner;
    public final boolean restart;
    public final int changed;
    public final int caseId;

    /** The surface content. */
    public ContactsContentLambda(ContactsListFragment owner) {
        super(2);
        this.owner = owner;
        this.restart = false;
        this.changed = 0;
        this.caseId = -1;
    }

    /** The restart lambda of ContactsList. */
    public ContactsContentLambda(ContactsListFragment owner, int changed, int caseId) {
        super(2);
        this.owner = owner;
        this.restart = true;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        if (restart) {
            owner.ContactsList(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        } else if ((changedArg.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            owner.ContactsList(0, composer);
        }
        return Unit.INSTANCE;
    }
}
