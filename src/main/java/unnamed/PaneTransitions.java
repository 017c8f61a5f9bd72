package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The transition that animates the two-pane layout's panes in and out (animation-core's
 * updateTransition) and the animated visibility of each pane on it (animation's
 * Transition.AnimatedVisibility), for Kotlin code that holds its composer by hand.
 */
public final class PaneTransitions {
    private PaneTransitions() {
    }

    /** The transition that follows targetState, labelled for the tools. */
    public static Transition update(Object targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    /**
     * Shows content while visible(the transition's state) holds, entering with enter and leaving
     * with exit; a null modifier is the empty one.
     */
    public static void animatedVisibility(Transition transition, Function1 visible, Modifier modifier,
            EnterTransition enter, ExitTransition exit, Function3 content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(transition, visible,
                modifier == null ? Modifier.Companion : modifier, enter, exit, content, composer, changed, 0);
    }
}
