/*
 * Stores the arguments of one ContactStatusSection call so that Compose can run that call again on
 * its own. Each field holds one argument as it was when this object was built. invoke passes them
 * back unchanged, along with the Composer that Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of BitMath.ContactStatusSection: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ContactStatusRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Gender gender;
    public final long sinceMillis;
    public final int commonContactCount;
    public final boolean deleted;
    public final boolean blocked;
    public final boolean deletedByChild;
    public final boolean accountDeleted;
    public final Modifier modifier;
    /**
     * The changed bit flags of the captured call; invoke adds bit 0 to these rather than using the
     * Integer that Compose passes in.
     */
    public final int changed;

    public ContactStatusRestart(Gender gender, long sinceMillis, int commonContactCount, boolean deleted, boolean blocked, boolean deletedByChild, boolean accountDeleted, Modifier modifier, int changed) {
        // Arity 2 matches Function2: the Composer and an Integer that invoke ignores.
        super(2);
        this.gender = gender;
        this.sinceMillis = sinceMillis;
        this.commonContactCount = commonContactCount;
        this.deleted = deleted;
        this.blocked = blocked;
        this.deletedByChild = deletedByChild;
        this.accountDeleted = accountDeleted;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BitMath.ContactStatusSection(gender, sinceMillis, commonContactCount, deleted, blocked, deletedByChild, accountDeleted, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
