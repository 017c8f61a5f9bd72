package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * FlaggedLambda's set-aside kind 1 (its former default branch: the restart of styled content).
 * This file stays out of the build. Nothing creates it: the only creator, PlayerControls, makes
 * kind 0 (grep of "FlaggedLambda(" over src and stubs). It needs more than small mends:
 * StyledContent, a class whose content nothing shows (its other callers, ComposeInvocation and
 * ComposeContentLambdaSetAside, call it with other arguments). The lines below are FlaggedLambda's
 * own invoke branch, unchanged; FlaggedLambda throws for this kind.
 */
final class FlaggedLambdaSetAside {
    private FlaggedLambdaSetAside() {
    }

    // The set-aside branch of public final Object invoke(Object composerObj, Object changedObj).
    static Object setAside1(FlaggedLambda lambda, Object composerObj, Object changedObj) {
        long timeUs = lambda.timeUs;
        TextStyle format = lambda.format;
        Function2 renderer = lambda.renderer;
        int flags = lambda.flags;
        Unit unit = Unit.INSTANCE;
            {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags = ChangedFlags.update(flags | 1);
                StyledContent.render(timeUs, format, renderer, composer, changedFlags);
                return unit;
            }
    }
}
