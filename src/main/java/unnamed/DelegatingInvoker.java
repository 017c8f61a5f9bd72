/*
 * Holds a receiver, four arguments and flags so that a later two-argument call can forward them to
 * one of three render targets. Each constructor fixes kind at 0, 1 or 2. invoke switches on kind
 * to rebuild the matching call, passes the Composer from its first argument and returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class DelegatingInvoker implements BiInvoker {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;
    public final int kind;
    public final Object receiver;

    @Override
    public Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        kotlin.Unit unit = UnitResult.INSTANCE;
        int flags = this.flags;
        Object receiver = this.receiver;

        switch (kind) {
            case 0: {
                ComposableLambda modifier = (ComposableLambda) receiver;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Here 1 is ORed into the result of Flags.changed, while kinds 1 and 2 OR 1 into
                // flags before the call.
                int changed = Flags.changed(flags) | 1;
                modifier.invoke(this.arg0, this.arg1, this.arg2, this.arg3, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                WishlistContent.render((ThemeColors) this.arg0, (SpacingSpec) this.arg1, (ShapeSet) arg2, (TextStyle) arg3, (ComposableLambda) receiver, composer, Flags.changed(flags | 1));
                return unit;
            }
            // Only kind 2 reaches this branch, since the constructors set no other kind.
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = Flags.changed(flags | 1);
                SlotContent.render((SlotState) receiver, (SlotConfig) arg2, this.arg0, this.arg1, (CallTarget2) arg3, composer, changed);
                return unit;
            }
        }
    }

    public DelegatingInvoker(ComposableLambda receiver, Object arg0, Object arg1, Object arg2, Object arg3, int flags) {
        this.kind = 0;
        this.receiver = receiver;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    public DelegatingInvoker(ThemeColors arg0, SpacingSpec arg1, ShapeSet arg2, TextStyle arg3, ComposableLambda receiver, int flags) {
        this.kind = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.receiver = receiver;
        this.flags = flags;
    }

    /**
     * Fields are filled out of parameter order: config goes into arg2 and the two plain arguments
     * into arg0 and arg1, and the default branch of invoke reads them back in that layout.
     */
    public DelegatingInvoker(SlotState state, SlotConfig config, Object arg1, Object arg2, CallTarget2 arg3, int flags) {
        this.kind = 2;
        this.receiver = state;
        this.arg2 = config;
        this.arg0 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

}
