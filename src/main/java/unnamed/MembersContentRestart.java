/*
 * Holds what one MembersContent call received, so a later recomposition can replay that call; only
 * the composer is new on each replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of SampleMembers.MembersContent: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class MembersContentRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Each field is one of MembersContent's arguments, and invoke passes every one back unchanged
     * in the order it was captured.
     */
    public final State botTip;
    public final ItemList members;
    public final State state;
    public final String title;
    public final String statusButtonTitle;
    public final boolean statusButtonImportant;
    public final Function0 onStatusClick;
    public final Function1 onMemberClick;
    public final Function1 onMemberArchive;
    public final Function0 onMemberDetails;
    public final Modifier modifier;
    /**
     * The caller's changed flags, stored as passed; the force bit is added only at replay time, so
     * this value itself never changes.
     */
    public final int changed;

    public MembersContentRestart(State botTip, ItemList members, State state, String title, String statusButtonTitle, boolean statusButtonImportant, Function0 onStatusClick, Function1 onMemberClick, Function1 onMemberArchive, Function0 onMemberDetails, Modifier modifier, int changed) {
        // Arity 2 matches Function2: the composer and the Integer that invoke receives.
        super(2);
        this.botTip = botTip;
        this.members = members;
        this.state = state;
        this.title = title;
        this.statusButtonTitle = statusButtonTitle;
        this.statusButtonImportant = statusButtonImportant;
        this.onStatusClick = onStatusClick;
        this.onMemberClick = onMemberClick;
        this.onMemberArchive = onMemberArchive;
        this.onMemberDetails = onMemberDetails;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The Integer argument is not read; the flags handed on come only from the captured changed
     * value.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The composer goes after modifier, and the flags go last.
        SampleMembers.MembersContent(botTip, members, state, title, statusButtonTitle, statusButtonImportant, onStatusClick, onMemberClick, onMemberArchive, onMemberDetails, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
