package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas of composables taking a modifier and a content lambda: when the scope is
 * invalidated, Compose calls it and it runs the same composable again with the same arguments,
 * marking the changed flags as forced. Case 0 is ComposeUtils3.layoutContent, case 2
 * SemanticsUtils.SemanticsContainer.
 */
public final class RecomposeBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Object modifier;
    public final Object content;
    public final int changed;
    public final int caseId;

    public RecomposeBlock(Object modifier, Object content, int changed, int caseId) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (caseId) {
            case 0:
                ComposeUtils3.layoutContent((Modifier) modifier, (ComposableLambda) content, composer, flags);
                break;
            case 2:
                SemanticsUtils.SemanticsContainer((Modifier) modifier, (ComposableContent) content, composer, flags);
                break;
            default:
                throw new IllegalStateException("RecomposeBlock: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
