/*
 * Composable callback that re-renders a profile fragment's children content. It uses the arguments
 * captured at construction and the composer it is invoked with. Both case branches do the same
 * thing, so the case index does not change behaviour.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedInvoker implements SuspendFunction2 {
    public final ProfileFragment handler;
    public final CallerIdentity source;
    public final Function0 callback;
    public final Modifier transform;
    public final boolean flag;
    public final int caseIdx;

    public ChainedInvoker(ProfileFragment renderer, CallerIdentity callerIdentity, boolean flag, Function0 callback2, Modifier modifier2, int i, int i2) {
        this.caseIdx = i2;
        this.handler = renderer;
        this.source = callerIdentity;
        this.flag = flag;
        this.callback = callback2;
        this.transform = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIdx) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming integer is only unboxed, which fails on null, and is not forwarded.
                // A fixed changed-flags value is computed on every call instead.
                int h = Flags.updateChangedFlags(3073);
                this.handler.ChildrenContent(this.source, this.flag, this.callback, this.transform, composer, h);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int h2 = Flags.updateChangedFlags(3073);
                this.handler.ChildrenContent(this.source, this.flag, this.callback, this.transform, composer2, h2);
                return Unit.INSTANCE;
        }
    }
}
