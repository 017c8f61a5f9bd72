/*
 * A two-argument function that, when invoked with a Composer, calls PropertyAdapter.Section again
 * with eight values captured at construction plus adjusted change flags, and returns Unit. The
 * constructor's parameter names differ from the field names. The values are stored by position,
 * first parameter into the first field and so on, and passed to Section in that same order.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutCallAdapter implements SuspendFunction2 {
    public final Function0 $alignment;
    public final ComposableLambda $value;
    public final Modifier $content;
    public final SuspendFunction2 $container;
    public final InterpolableValue $enabled;
    public final SlotTable $prefix;
    public final KeyFactory $singleLine;
    public final ComposableLambda $suffix;
    public final int $$changed;

    public LayoutCallAdapter(final Function0 alignment, final ComposableLambda modifier, final Modifier modifier2, final SuspendFunction2 suspendFunction2, final InterpolableValue interpolableValue, final SlotTable leadingIcon, final KeyFactory singleLine, final ComposableLambda composeModifier, final int changed) {
        $alignment = alignment;
        $value = modifier;
        $content = modifier2;
        $container = suspendFunction2;
        $enabled = interpolableValue;
        $prefix = leadingIcon;
        $singleLine = singleLine;
        $suffix = composeModifier;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The lowest bit is set in the saved flags before ComposerKt.updateChangedFlags normalizes
        // them for the call below.
        int changedFlags = ComposerKt.updateChangedFlags($$changed | 1);
        PropertyAdapter.Section($alignment, $value, $content, $container, $enabled, $prefix, $singleLine, $suffix, composer, changedFlags);
        // Section is called for its effect only; the function's result is always Unit.
        return Unit.INSTANCE;
    }
}
