package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/*
 * ContentRestarter's set-aside branches: the restart of HiltComposeFragment.renderContent (cases 0
 * and 1). This file stays out of the build; the lines are ContentRestarter.invoke's own, unchanged,
 * and ContentRestarter now throws for a HiltComposeFragment owner. Returns with its screen:
 * HiltComposeFragment. Only HiltComposeFragment builds a ContentRestarter with itself as owner, and
 * nothing creates HiltComposeFragment (no constructor call, no class reference, no navigation
 * declaration); the fragment needs more than small mends (6 errors of its own, and what it reaches).
 */
final class ContentRestarterSetAside {
    private ContentRestarterSetAside() {
    }

    static void setAside(Object owner, int caseId, int changed, Composer composer) {
        if (false) {
        } else if (caseId == 0 && owner instanceof HiltComposeFragment) {
            ((HiltComposeFragment) owner).renderContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        } else if (caseId == 1 && owner instanceof HiltComposeFragment) {
            ((HiltComposeFragment) owner).renderContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        }
    }
}
