/*
 * Chooses the animation spec for a Transition over TransitionState. A PreEnter to Visible change
 * takes the spec from the EnterTransition's data. A Visible to PostExit change takes it from the
 * ExitTransition's data. Any other pair of states, or a missing part or spec, falls back to
 * AnimationDefaults.alphaSpec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransitionStateLambda extends Lambda implements Function1 {
    // 0 picks the fade animation spec, any other value the slide animation spec
    public final int variant;
    public final EnterTransition sourceState;
    public final ExitTransition targetState;

    public TransitionStateLambda(final EnterTransition sourceState, final ExitTransition targetState, final int variant) {
        // Arity 1 matches Function1, whose single argument is the Transition.
        super(1);
        this.variant = variant;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(final Object o) {
        final int n = variant;
        final ExitTransition targetState = this.targetState;
        final TransitionState postExit = TransitionState.PostExit;
        final EnterTransition sourceState = this.sourceState;
        final TransitionState visible = TransitionState.Visible;
        final TransitionState preEnter = TransitionState.PreEnter;
        switch (n) {
            case 0: {
                // The argument is cast to Transition, so any other type throws ClassCastException.
                final Transition transition = (Transition)o;
                Object animationSpec;
                // Entering: the fade comes from sourceState, the EnterTransition.
                if (transition.isTransition(preEnter, visible)) {
                    final Fade fade = sourceState.data.fade;
                    if (fade != null) {
                        animationSpec = fade.animationSpec;
                        if (animationSpec != null) {
                            return animationSpec;
                        }
                    }
                    // Reached when the enter data has no fade or the fade has no spec.
                    animationSpec = AnimationDefaults.alphaSpec;
                }
                else if (transition.isTransition(visible, postExit)) {
                    // Exiting: the fade comes from targetState, the ExitTransition.
                    final Fade fade = targetState.data.fade;
                    if (fade != null) {
                        animationSpec = fade.animationSpec;
                        if (animationSpec != null) {
                            return animationSpec;
                        }
                    }
                    animationSpec = AnimationDefaults.alphaSpec;
                }
                else {
                    // Any other state pair, such as Visible to Visible, gets the default spec.
                    animationSpec = AnimationDefaults.alphaSpec;
                }
                return animationSpec;
            }
            default: {
                final Transition transition = (Transition)o;
                Object animationSpec;
                if (transition.isTransition(preEnter, visible)) {
                    // The slide branch follows the same rules as the fade branch but reads the
                    // slide part of the transition data.
                    final Slide slide = sourceState.data.slide;
                    if (slide != null) {
                        animationSpec = slide.animationSpec;
                        if (animationSpec != null) {
                            return animationSpec;
                        }
                    }
                    // A missing slide or slide spec also falls back to alphaSpec.
                    animationSpec = AnimationDefaults.alphaSpec;
                }
                else if (transition.isTransition(visible, postExit)) {
                    final Slide slide = targetState.data.slide;
                    if (slide != null) {
                        animationSpec = slide.animationSpec;
                        if (animationSpec != null) {
                            return animationSpec;
                        }
                    }
                    animationSpec = AnimationDefaults.alphaSpec;
                }
                else {
                    // Neither entering nor exiting, so the default spec is returned.
                    animationSpec = AnimationDefaults.alphaSpec;
                }
                return animationSpec;
            }
        }
    }
}
