/*
 * Two-argument predicate over visibility phases. It is true only when both the previous and the
 * current phase are PostExit and the host's transition is not running; every other pair gives
 * false, returned as a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PostExitPairPredicate extends Lambda implements Function2 {
    public PostExitPairPredicate(VisibilityScope host) {
        super(2);
        this.host = host;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        VisibilityPhase previous = (VisibilityPhase) first;
        VisibilityPhase current = (VisibilityPhase) second;
        VisibilityPhase postExit = VisibilityPhase.PostExit;
        return previous == postExit && current == postExit && !this.host.transition.isRunning;
    }

    public final VisibilityScope host;
}
