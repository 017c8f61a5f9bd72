/*
 * Re-invokes Composer2.render with every argument captured at construction, as a two-argument
 * function taking a Composer and an Integer. The Integer argument is only checked for null, so the
 * call depends solely on the captured fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ComposableUpdateLambda implements SuspendFunction2 {
    public final int kind;
    public final ItemList items;
    public final ContentSource source;
    public final Function1 action;
    public final DisplayOptions options;
    public final Function0 callback;
    public final boolean flag;
    public final Catalog2 catalog;
    public final Function1 secondaryAction;
    public final Modifier modifier;
    /**
     * Change flags captured from the original call.
     */
    public final int changed;

    public ComposableUpdateLambda(ItemList items, ContentSource source, Function1 action, DisplayOptions options, Function0 callback2, boolean z, Catalog2 catalog, Function1 suspendFunction3, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.items = items;
        this.source = source;
        this.action = action;
        this.options = options;
        this.callback = callback2;
        this.flag = z;
        this.catalog = catalog;
        this.secondaryAction = suspendFunction3;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object changedArg) {
        // Both branches below make the same call, so kind does not alter the result.
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        int changed = this.changed;
        switch (kind) {
            case 0:
                Composer   composer = (Composer)  obj;
                ((Integer) changedArg).getClass();
               // Passes the captured fields in constructor order, with changed | 1 run through
               // Flags.update. For example, 6 becomes 7 before the update.
               Composer2.render(this.items, this.source, this.action, this.options, this.callback, this.flag, this.catalog, this.secondaryAction, this.modifier, composer, Flags.update(changed | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) changedArg).getClass();
                Composer2.render(this.items, this.source, this.action, this.options, this.callback, this.flag, this.catalog, this.secondaryAction, this.modifier, composer2, Flags.update(changed | 1));
                return unit;
        }
    }
}
