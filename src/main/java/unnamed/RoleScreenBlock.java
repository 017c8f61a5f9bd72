/*
 * Holds the ten arguments of one roleScreen call so that the composable can run again with the
 * same values; only the composer is supplied when it reruns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of RoleScreenKt.roleScreen: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RoleScreenBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Gender gender;
    public final String kidName;
    public final Gender genderToUse;
    public final TextLayoutProvider avatarImage;
    public final ParentRelation selectedRole;
    public final Function1 onRoleSelected;
    public final boolean loading;
    public final Function0 onContinueClick;
    public final Function0 onDiscard;
    /**
     * These are the change flags from the first call; invoke sets bit 0 on a copy, so the stored
     * value stays as the caller passed it.
     */
    public final int changed;

    public RoleScreenBlock(Gender gender, String kidName, Gender genderToUse, TextLayoutProvider avatarImage, ParentRelation selectedRole, Function1 onRoleSelected, boolean loading, Function0 onContinueClick, Function0 onDiscard, int changed) {
        // The arity of 2 matches Function2: the composer and an Integer.
        super(2);
        this.gender = gender;
        this.kidName = kidName;
        this.genderToUse = genderToUse;
        this.avatarImage = avatarImage;
        this.selectedRole = selectedRole;
        this.onRoleSelected = onRoleSelected;
        this.loading = loading;
        this.onContinueClick = onContinueClick;
        this.onDiscard = onDiscard;
        this.changed = changed;
    }

    /**
     * Compose's Integer argument is ignored; the flags come only from the changed field.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The arguments go back in roleScreen's parameter order, so any change to that signature
        // must be made here too.
        RoleScreenKt.roleScreen(gender, kidName, genderToUse, avatarImage, selectedRole, onRoleSelected, loading, onContinueClick, onDiscard, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
