package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/*
 * RestartLambda's set-aside case 6. This file stays out of the build. RestartLambda is R8's merge of
 * restart lambdas; only LazyItemProvider2.bindItem creates case 6, and nothing creates LazyItemProvider2 (a lazy
 * layout item provider copy that needs ItemsSource members, LazyLayoutScope and other missing names). The lines below
 * are RestartLambda.invoke's branch for case 6, unchanged; RestartLambda's default branch throws for it.
 * Cases 4 and 13 and the screen restarts of HiltHostFragment and HiltFragment2 (the
 * lines are RestartLambda's own, unchanged, and RestartLambda now throws for them). Each case is built only by the
 * composable it restarts (grep of "new RestartLambda(" over src and stubs):
 * - Case 4 (ContactsListFragment.showMessageDialog): returns with its screen: ContactsListFragment, which nothing
 *   creates (no constructor call, no class reference, no navigation declaration); it needs more than small mends
 *   (~64 errors: ProvidedValueFactory, ComposableContent, ...).
 * - Case 13 (ContentUtils.ClipboardPanel): no file calls ClipboardPanel but its own restart; it needs ContentUtils'
 *   missing names (7 errors).
 * - The screen restarts (cases 0-2) of HiltHostFragment and HiltFragment2: returns with their screens:
 *   HiltHostFragment and HiltFragment2, which nothing creates; they need more than small mends (HiltHostFragment ~34
 *   errors, HiltFragment2 ~68).
 */
final class RestartLambdaSetAside {
    private RestartLambdaSetAside() {
    }

    static void invokeSetAside(RestartLambda restart, Composer composer) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(restart.changed | 1);
        Object[] c = restart.captured;
        switch (restart.caseId) {
            case 4:
                ((ContactsListFragment) c[0]).showMessageDialog((String) c[1], (String) c[2], (Action) c[3], (ComposableContent) c[4], composer, flags);
                break;
            case 6:
                ((LazyItemProvider2) c[0]).bindItem((Integer) c[1], c[2], composer, flags);
                break;
            case 13:
                ContentUtils.ClipboardPanel((Modifier) c[0], (Alignment) c[1], (ComposableLambda) c[2], composer, flags);
                break;
            default:
                throw new IllegalStateException("RestartLambda: unknown case " + restart.caseId);
        }
    }

    // RestartLambda.restartScreen's set-aside branches.
    static void restartScreenSetAside(Object owner, int flags, Composer composer) {
        if (false) {
        } else if (owner instanceof HiltHostFragment) {
            ((HiltHostFragment) owner).Content(flags, composer);
        } else {
            ((HiltFragment2) owner).Content(flags, composer);
        }
    }
}
