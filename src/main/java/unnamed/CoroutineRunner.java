package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * One function class for three composable calls, picked by kind; the first constructor always
 * gives kind 1.
 */
public final class CoroutineRunner implements SuspendFunction2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final boolean flag;
    public final Callback2 delegate;
    public final Object arg2;
    public final int bits;

    public CoroutineRunner(Callback2 delegate,
                           ImageVector asset,
                           String label,
                           Modifier modifier,
                           boolean flag,
                           int changed,
                           int bits) {
        this.kind = 1;
        this.delegate = delegate;
        this.arg0 = asset;
        this.arg1 = label;
        this.arg2 = modifier;
        this.flag = flag;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int opcode = this.bits;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            case 0: {
                ContactsListFragment fragment = (ContactsListFragment) arg0;
                String text = (String) arg1;
                Callback2 callback = (Callback2) arg2;
                Composer composer = (Composer) obj;
                // The low bit is forced on in the changed flags before they are passed on.
                int flags = ChangedFlags.update(opcode | 1);
                fragment.showCancelConfirmDialog(text, this.flag, this.delegate, callback, composer, flags);
                return unit;
            }
            case 1: {
                ImageVector asset = (ImageVector) arg0;
                String text = (String) arg1;
                Modifier modifier = (Modifier) arg2;
                Composer composer = (Composer) obj;
                // Kind 1 passes fresh flags with only bit 1 and hands bits through separately.
                IconComposables.render(ChangedFlags.update(1), this.bits, this.delegate, composer, asset, modifier, text, this.flag);
                return unit;
            }
            default: {
                LayoutScope scope = (LayoutScope) arg0;
                LayoutItem item = (LayoutItem) arg1;
                Callback2 callback = (Callback2) arg2;
                Composer composer = (Composer) obj;
                int flags = ChangedFlags.update(opcode | 1);
                LayoutComposables.item(scope, item, this.flag, this.delegate, callback, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Used for kinds 0 and 2, whose arguments differ in type and meaning.
     */
    public CoroutineRunner(Object arg0,
                           Object arg1,
                           boolean flag,
                           Callback2 delegate,
                           Callback2 arg2,
                           int bits, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flag = flag;
        this.delegate = delegate;
        this.arg2 = arg2;
        this.bits = bits;
    }
}
