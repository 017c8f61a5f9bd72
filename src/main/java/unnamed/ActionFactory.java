package unnamed;

import androidx.compose.runtime.State;

/**
 * The state the classroom members grid hands to each member card (SampleMembers.MembersContent's
 * state; the card, CameraUseCasesSetAside.showContactAction, passes it on to TlsUtilKt.ComposeLabel
 * as a Compose State, the form its other callers collect with ogf.d). Kind 1 (ClassroomsJoinContent):
 * the signed-in account the cards are drawn for (to tell the account's own card from its
 * classmates'), read when a card reads it: the classroom screen's latest summary account, else
 * the account the content was built with.
 */
public final class ActionFactory implements State {
    public final int kind;
    public final CallerIdentity account;
    public final ClassroomDetailFragment screen;

    public ActionFactory(int kind, CallerIdentity account, ClassroomDetailFragment screen) {
        this.kind = kind;
        this.account = account;
        this.screen = screen;
    }

    @Override
    public final Object getValue() {
        if (this.kind != 1) {
            throw new IllegalStateException("ActionFactory kind " + this.kind);
        }
        ClassroomContents summary = (ClassroomContents) this.screen.getViewModel().getSummary().getValue();
        if (summary != null && summary.account instanceof CallerIdentity) {
            return summary.account;
        }
        return this.account;
    }
}
