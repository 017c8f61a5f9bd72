/*
 * One-argument Kotlin lambda whose behaviour is chosen by kind, reading specs from a shared
 * TransitionHost. Kind 0 takes a TransitionInfo and returns Transitions.NONE for every pair of
 * visibility states. Any other kind takes a VisibilityState and returns a boxed alpha: the default
 * alpha for the first two ordinals, the host's sharedSpec value for the third.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibilityTransform extends Lambda implements Function1 {
    public final int kind;
    public final TransitionHost host;

    public VisibilityTransform(TransitionHost transitionHost, int i) {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
        this.kind = i;
        this.host = transitionHost;
    }

    @Override
    public final Object invoke(Object obj) {
        Object alpha;
        int i = this.kind;
        TransitionHost transitionHost = this.host;
        switch (i) {
            case 0:
                TransitionInfo transitionInfo = (TransitionInfo) obj;
                VisibilityState visibilityState = VisibilityState.PreEnter;
                VisibilityState visibilityState2 = VisibilityState.Visible;
                if (transitionInfo.isBetween(visibilityState, visibilityState2)) {
                    Spec spec = transitionHost.enterSpec.spec;
                    return Transitions.NONE;
                } else if (transitionInfo.isBetween(visibilityState2, VisibilityState.PostExit)) {
                    Spec spec2 = transitionHost.exitSpec.spec;
                    return Transitions.NONE;
                } else {
                    return Transitions.NONE;
                }
            default:
                // Branches go by ordinal, so reordering the VisibilityState constants changes
                // which alpha each state gets.
                switch (((VisibilityState) obj).ordinal()) {
                    case 0:
                        Spec spec3 = transitionHost.enterSpec.spec;
                        alpha = ColorStop.box(Alpha.DEFAULT_ALPHA);
                        break;
                    case 1:
                        Spec spec4 = transitionHost.enterSpec.spec;
                        Spec spec5 = transitionHost.exitSpec.spec;
                        alpha = ColorStop.box(Alpha.DEFAULT_ALPHA);
                        break;
                    case 2:
                        Spec spec6 = transitionHost.exitSpec.spec;
                        // Only this state's result depends on the host, reading sharedSpec.value
                        // at call time.
                        alpha = ColorStop.box(transitionHost.sharedSpec.value);
                        break;
                    default:
                        // Any ordinal beyond 2 goes to IllegalStateHelper.fail, and null is
                        // returned only if that call returns.
                        IllegalStateHelper.fail();
                        return null;
                }
                return alpha;
        }
    }
}
