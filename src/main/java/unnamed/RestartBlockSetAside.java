package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/*
 * RestartBlock's arity-4 cases 0 and 1 (the restart of ComposeTextUtils.providedContent and optionalContent), set aside:
 * this file stays out of the build. Only those two members create these cases, and they were set
 * aside in ComposeTextUtilsSetAside (no file calls them but this restart lambda); RestartBlock now throws for these
 * cases. The lines are RestartBlock's own, unchanged.
 */
final class RestartBlockSetAside {
    private RestartBlockSetAside() {
    }

    static void invokeSetAsideCases(RestartBlock restartBlock, Composer composer) {
        if (arity == 4 && caseId == 0) {
            ComposeTextUtils.providedContent(modifier2, composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (arity == 4 && caseId == 1) {
            ComposeTextUtils.optionalContent(modifier2, composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
    }
}
