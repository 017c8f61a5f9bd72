package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/*
 * ComposeRestartLambda's set-aside case 25 (GiftRulesFragment.content's restart lambda): its
 * constructor and its branch of invoke, ComposeRestartLambda's own lines, unchanged. This file stays
 * out of the build. Returns with its screen: GiftRulesFragment, the only creator of case 25, which
 * nothing creates (no "new GiftRulesFragment", no GiftRulesFragment.class, no res or manifest entry).
 * It needs GiftRulesFragment, whose content calls GiftRulesScreen.show, a composable that exists
 * nowhere and whose content nothing shows. ComposeRestartLambda throws for case 25 until then.
 */
final class ComposeRestartLambdaSetAside {
    private ComposeRestartLambdaSetAside() {
    }

    public ComposeRestartLambda(GiftRulesFragment owner, int changed, int caseId) {
        super(2);
        this.owner = owner;
        this.changed = changed;
        this.caseId = caseId;
        this.state = null;
        this.arity = 3;
    }

    // From public Unit invoke(Composer composer, Integer ignored)
    static void invokeSetAside(ComposeRestartLambda lambda, Composer composer) {
        if (arity == 3 && caseId == 25 && owner instanceof GiftRulesFragment) {
            ((GiftRulesFragment) owner).content(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        }
    }
}
