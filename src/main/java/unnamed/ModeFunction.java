/*
 * Renders one of two back-icon buttons, chosen by kind, from captured lambdas and a showBack flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeFunction implements SuspendFunction2 {
    public final int kind;
    public final Function0 $actions;
    public final Function0 $backIcon;
    public final boolean $showBack;

    public ModeFunction(Function0 arg, Function0 arg2, boolean bl2, int n2, int n3) {
        this.kind = n3;
        this.$backIcon = arg;
        this.$actions = arg2;
        this.$showBack = bl2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Kind 0 selects BackIconButton; every other value selects SecondaryBackIconButton, with
        // identical arguments.
        switch (this.kind) {
            case 0:
                // Argument order matches the constructor: first lambda, then second lambda, then
                // showBack, composer and Flags.of(1).
                ComposeModalBottomSheet.BackIconButton(this.$backIcon, this.$actions, this.$showBack, composer, Flags.of(1));
                return Unit.INSTANCE;
            default:
                ComposeModalBottomSheet.SecondaryBackIconButton(this.$backIcon, this.$actions, this.$showBack, composer, Flags.of(1));
                return Unit.INSTANCE;
        }
    }
}
