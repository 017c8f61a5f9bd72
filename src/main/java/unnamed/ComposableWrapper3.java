/*
 * Runs a composable inside a restart group and invokes it only when recomposition cannot be
 * skipped. When a recompose scope exists, a RenderCallback holding the same lambda and flags is
 * registered with it. The static block builds a CompositionLocal object from a LazySupplier when
 * the class loads and keeps no reference to it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class ComposableWrapper3 {

    static {
        LazySupplier lazySupplier = new LazySupplier(12);
        new CompositionLocal(1, lazySupplier);
    }

    public static final void renderContent(ComposableLambda composeModifier, Composer composer, int i) {
        composer.startRestartGroup(442516910);
        int i2 = i & 1;
        // The low two bits of the flags equal 2 only when the inputs are unchanged, so any other
        // value forces execution; bit 1 is passed on as the second flag.
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i2)) {
            composer.startReplaceGroup(1766838549);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1767392772);
            composeModifier.invoke(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing needs to re-run this group, so no callback is registered.
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new RenderCallback(composeModifier, i, 5));
        }
    }
}
