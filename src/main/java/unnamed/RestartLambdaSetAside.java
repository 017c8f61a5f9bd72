package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/*
 * RestartLambda's set-aside case 6 (D, session 11). This file stays out of the build. RestartLambda is R8's merge of
 * restart lambdas; only LazyItemProvider2.bindItem creates case 6, and nothing creates LazyItemProvider2 (a lazy
 * layout item provider copy that needs ItemsSource members, LazyLayoutScope and other missing names). The lines below
 * are RestartLambda.invoke's branch for case 6, unchanged; RestartLambda's default branch throws for it.
 */
final class RestartLambdaSetAside {
    private RestartLambdaSetAside() {
    }

    static void invokeSetAside(RestartLambda restart, Composer composer) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(restart.changed | 1);
        Object[] c = restart.captured;
        switch (restart.caseId) {
            case 6:
                ((LazyItemProvider2) c[0]).bindItem((Integer) c[1], c[2], composer, flags);
                break;
            default:
                throw new IllegalStateException("RestartLambda: unknown case " + restart.caseId);
        }
    }
}
