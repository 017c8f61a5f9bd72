/*
 * Wraps a lifecycle owner and a Function1 handler as a two-argument callable. invoke casts its
 * first argument to a Composer and passes all three to ScopeRunners.runOnce for kind 0 or
 * runRepeated for any other kind, always returning Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationStarter implements SuspendFunction2 {
    public final int kind;
    public final Function1 handler;
    public final LifecycleOwner scope;

    public ConversationStarter(LifecycleOwner source3, Function1 suspendAction6, int i, int i2) {
        this.kind = i2;
        this.scope = source3;
        this.handler = suspendAction6;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The second argument of invoke is ignored.
                ScopeRunners.runOnce(this.scope, this.handler, (Composer) obj, Flags.of(7));
                return unit;
            default:
                ScopeRunners.runRepeated(this.scope, this.handler, (Composer) obj, Flags.of(7));
                return unit;
        }
    }
}
