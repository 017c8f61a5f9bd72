/*
 * Captures every argument of one FamilyProfiles.familyContent call so that Compose can replay that
 * call unchanged. The object holds no state beyond these final fields, and each replay passes them
 * back as they were stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import java.util.List;

/**
 * Restart lambda of FamilyProfiles.familyContent: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class FamilyProfilesRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Gender gender;
    public final List children;
    public final ItemCallback onProfileSelected;
    public final OneArgFunction onChildClicked;
    public final OneArgFunction onParentClicked;
    public final NoArgFunction onInvite;
    public final Modifier modifier;
    /**
     * The caller's bit flags for its arguments, kept as given; only invoke alters them, on a copy.
     */
    public final int changed;

    public FamilyProfilesRestart(Gender gender, List children, ItemCallback onProfileSelected, OneArgFunction onChildClicked, OneArgFunction onParentClicked, NoArgFunction onInvite, Modifier modifier, int changed) {
        // Arity 2 matches Function2: the composer, and an integer that invoke ignores.
        super(2);
        this.gender = gender;
        this.children = children;
        this.onProfileSelected = onProfileSelected;
        this.onChildClicked = onChildClicked;
        this.onParentClicked = onParentClicked;
        this.onInvite = onInvite;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The arguments go back in the original order, with the composer and the recomputed flags
        // last, the trailing parameters that Compose adds to a composable function.
        FamilyProfiles.familyContent(gender, children, onProfileSelected, onChildClicked, onParentClicked, onInvite, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
