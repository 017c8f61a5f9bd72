/*
 * Captures the arguments of one ParentIdCheckField call so that call can be made through the
 * two-argument invoke with a Composer. invoke uses the Integer it receives only for a null check.
 * It recomputes the changed flags from the stored value with bit 1 set and forwards every stored
 * argument unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaInvoker implements SuspendFunction2 {
    public final String tag;
    public final String label;
    public final ItemList modifier;
    public final Function3 colors;
    public final int flags;
    public final Function1 shape;
    public final Modifier textStyle;
    public final boolean enabled;
    public final SnapshotStateSet selectedItems;
    /**
     * Holds the constructor argument dpChanged, which is ORed with 1 and passed through
     * Flags.updateChangedFlags on each invoke.
     */
    public final int changed;
    public final int defaultChanged;

    public ComposableLambdaInvoker(String tag, String label, ItemList modifier, Function3 colors, int flags, Function1 shape, Modifier textStyle, boolean enabled, SnapshotStateSet selectedItems, int dpChanged, int defaultChanged) {
        this.tag = tag;
        this.label = label;
        this.modifier = modifier;
        this.colors = colors;
        this.flags = flags;
        this.shape = shape;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.selectedItems = selectedItems;
        this.changed = dpChanged;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object invoke(Object e, Object p1) {
        Composer $composer = (Composer) e;
        ((Integer) p1).getClass();
        // For example, a stored changed value of 6 becomes 7 before Flags.updateChangedFlags.
        int $changed = Flags.updateChangedFlags(changed | 1);
        ParentIdCheckComposables.ParentIdCheckField(tag, label, modifier, colors, flags, shape, textStyle, enabled, selectedItems, $composer, $changed, defaultChanged);
        return UnitResult.INSTANCE;
    }
}
