/*
 * Restart callback for composable content. It stores a selection handle, the content and the
 * caller's changed flags. When invoked with a Composer, it re-renders through one of two
 * composables chosen by kind and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaInvoker2 implements SuspendFunction2 {
    public final SelectionHandle composer;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ComposeLambdaInvoker2(SelectionHandle composables, ComposableLambda composableExpression, int i, int kind) {
        this.kind = kind;
        this.composer = composables;
        this.content = composableExpression;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object ctx, Object changed) {
        int kind = this.kind;
        kotlin.Unit unit = Unit2.INSTANCE;
        int i = this.changed;
        ComposableLambda composableExpression = this.content;
        SelectionHandle composables = this.composer;
        // The second argument must be an Integer; it is cast only to check its type and is
        // otherwise unused.
        Composer composer = (Composer) ctx;
        ((Integer) changed).getClass();
        // Kind 0 renders the arrangement, and every other kind value renders the text layout.
        switch (kind) {
            case 0:
                // The low bit is set on the stored flags before updateChangedFlags adjusts them
                // for this re-render.
                ArrangementFactory.renderArrangement(composables, composableExpression, composer, IntUtil.updateChangedFlags(i | 1));
                return unit;
            default:
                SettingsClickHandlers.RenderTextLayout(composables, composableExpression, composer, IntUtil.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
