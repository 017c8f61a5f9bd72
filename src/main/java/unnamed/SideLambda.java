package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The second pane of the profile screen (kind 1, the only kind files create: ComposeLambda kind 2
 * hands it to TwoPaneRow): the content lambda (BoxScope, Composer, changed flags) that draws the
 * section chosen in the first pane (the view model's SectionId, ProfilePanes.SectionPane).
 */
public final class SideLambda implements Function3 {
    public final int kind;
    public final ProfileFragment screen;
    public final SlidingPaneState paneState;

    public SideLambda(int kind, ProfileFragment screen, SlidingPaneState paneState) {
        this.kind = kind;
        this.screen = screen;
        this.paneState = paneState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind != 1) {
            throw new IllegalStateException("SideLambda kind " + this.kind);
        }
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            ProfilePanes.SectionPane(this.screen, this.paneState, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
