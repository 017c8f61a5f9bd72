package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The first pane of the profile screen (ComposeLambda kind 2 hands it to TwoPaneRow): the content
 * lambda (BoxScope, Composer, changed flags) that draws the section list of the signed-in account
 * (ProfilePanes.SectionsPane), with the profile card on top while the header above the panes is
 * hidden (the second pane is open).
 */
public final class PaneContent implements Function3 {
    public final SlidingPaneState paneState;
    public final ProfileFragment screen;
    public final CallerIdentity account;
    public final State avatar;

    public PaneContent(SlidingPaneState paneState, ProfileFragment screen, CallerIdentity account, State avatar) {
        this.paneState = paneState;
        this.screen = screen;
        this.account = account;
        this.avatar = avatar;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Bits 4 and 5 of the flags tell whether the composer may skip (only the receiver scope is
        // passed in; this lambda's own captures are stable for one composition of the screen).
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            ProfilePanes.SectionsPane(this.screen, this.paneState, this.account, this.avatar, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
