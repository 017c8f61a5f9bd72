/*
 * Restart callback that, when invoked with a Composer, re-renders the stored modifier and content
 * through ModifierRenderer with the saved flags, ignoring its integer argument and returning Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaWrapper2 implements SuspendFunction2 {
    public final Modifier owner;
    public final SuspendFunction2 content;
    public final int changed;
    public final int flags;

    public ComposeLambdaWrapper2(Modifier modifier2, SuspendFunction2 suspendFunctionN, int i, int i2) {
        this.owner = modifier2;
        this.content = suspendFunctionN;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Sets the low bit of the saved changed flags before they are adjusted for the re-render.
        int h = IntUtil.updateChangedFlags(this.changed | 1);
        ModifierRenderer.render(this.owner, this.content, composer2, h, this.flags);
        return Unit2.INSTANCE;
    }
}
