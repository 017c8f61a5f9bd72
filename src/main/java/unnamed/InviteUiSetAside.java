package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.garvivel.android.messenger.R;

/**
 * InviteUi's set-aside members: its five Symbol constants (STATE_REG, STATE_COMPLETED,
 * STATE_CANCELLED, NO_RESULT, PARAM_CLAUSE_0: the markers of kotlinx.coroutines' select, which
 * R8 moved into this holder). This file stays out of the build: its lines are InviteUi's as they
 * stood (put them back to restore it); the nested class only gives them their place.
 *
 * No file reads them (grab-bag rule: grep of "InviteUi.StateReg" etc. over src and stubs; the
 * NoResult that AccountStatusWorker imports is unnamed.NoResult, another class), and they need
 * Symbol, whose only real form is kotlinx.coroutines' internal Symbol.
 *
 * Also inviteDialog (moved by A7): no file calls it but its own restarts (InviteDialogRestart,
 * which only inviteDialog creates, and SwitchLambda9 kind 0, which nothing creates); it needs
 * InviteeInfo and InviteeContentLambda, which no file defines and whose content nothing shows,
 * besides ComposeWidgets.DialogContent and DialogAction. InviteDialogRestart returns with it.
 */
final class InviteUiSetAside {
    static final class InviteUi {
    public static final Symbol StateReg = new Symbol("STATE_REG", 1);
    public static final Symbol StateCompleted = new Symbol("STATE_COMPLETED", 1);
    public static final Symbol StateCancelled = new Symbol("STATE_CANCELLED", 1);
    public static final Symbol NoResult = new Symbol("NO_RESULT", 1);
    public static final Symbol ParamClause0 = new Symbol("PARAM_CLAUSE_0", 1);

    /**
     * Shows the invite dialog with a title, switch content and invitee content. The invite button
     * calls onInvite, and dismissing calls onDismiss.
     */
    public static final void inviteDialog(String title, Gender gender, InviteeInfo invitee,
                                          Gender otherGender, boolean enabled, Dialog2 onInvite,
                                          Dialog2 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(746879413);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        boolean contains;
        if ((changed & 0x30) == 0) {
            // A null enum is passed as ordinal -1 so that null and a real value compare as
            // different.
            contains = composer.changed(gender == null ? -1 : gender.ordinal());
            flags = (contains ? 32 : 16) | flags;
        }
        // The invitee is always compared, even when the caller's changed bits already describe it.
        contains = composer.changed(invitee);
        flags |= (contains ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            contains = composer.changed(otherGender != null ? otherGender.ordinal() : -1);
            flags |= (contains ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            contains = composer.changed(enabled);
            flags |= (contains ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0) {
            contains = composer.changedInstance(onInvite);
            flags |= (contains ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0) {
            contains = composer.changedInstance(onDismiss);
            flags |= (contains ? 1048576 : 524288);
        }
        if (composer.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            ComposeWidgets.DialogContent(
                    ComposeLambdaFactory.composableLambda(13722917, new StringBoundLambda(title, 6, (byte) 0), composer),
                    ComposeLambdaFactory.composableLambda(715657510, new SwitchLambda(otherGender, gender, 8, title), composer),
                    ComposeLambdaFactory.composableLambda(-235414345, new InviteeContentLambda(enabled, invitee, 1), composer),
                    new DialogAction(ResourceUtils.loadString(R.string.invite, composer), false, onInvite, 6),
                    new DialogAction(ResourceUtils.loadString(R.string.cancel, composer), false, null, 14),
                    null, onDismiss, null, null, composer, (flags & 0x380000) | 0x1b6, 0x1a0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InviteDialogRestart(title, gender, invitee, otherGender, enabled, onInvite, onDismiss, changed));
        }
    }
    }
}
