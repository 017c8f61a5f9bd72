package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of InviteUi.inviteDialog: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class InviteDialogRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Gender gender;
    public final State invitee;
    public final Gender otherGender;
    public final boolean enabled;
    public final Function0 onInvite;
    public final Function0 onDismiss;
    public final int changed;

    public InviteDialogRestart(String title, Gender gender, State invitee, Gender otherGender, boolean enabled, Function0 onInvite, Function0 onDismiss, int changed) {
        super(2);
        this.title = title;
        this.gender = gender;
        this.invitee = invitee;
        this.otherGender = otherGender;
        this.enabled = enabled;
        this.onInvite = onInvite;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        InviteUi.inviteDialog(title, gender, invitee, otherGender, enabled, onInvite, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
