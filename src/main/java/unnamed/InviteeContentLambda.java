package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * The member dialog's icon (InviteUi.inviteDialog builds kind 1): the invitee's avatar, the State
 * of the member's Xavatar that ChatFragment's avatar loader collects, shown by MemberAvatars; while
 * the friend request is being sent (busy: the request state is Loading) a progress indicator stands
 * in its place. The kind field tells R8's merged lambdas apart; only kind 1 is built.
 */
public final class InviteeContentLambda implements SuspendFunction2 {
    public final boolean busy;
    public final State invitee;
    public final int kind;

    public InviteeContentLambda(boolean busy, State invitee, int kind) {
        this.busy = busy;
        this.invitee = invitee;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MemberAvatars.avatar(this.invitee, this.busy, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("InviteeContentLambda kind " + this.kind);
        }
    }
}
