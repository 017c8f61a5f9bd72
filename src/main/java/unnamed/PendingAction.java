/*
 * No-argument function that passes its stored Rarity argument to its stored one-argument function
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PendingAction
        implements Function0 {

    public final int kind;
    public final Function1 action;
    public final Rarity argument;

    public PendingAction(Function1 action, Rarity argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Whatever kind holds, the same call is made; the action's own result is discarded and
        // Unit is returned.
        if (this.kind == 0) {
            Function1 invokable = this.action;
            Rarity arg0 = this.argument;
            invokable.invoke(arg0);
            return Unit.INSTANCE;
        }
        Function1 invokable = this.action;
        Rarity arg0 = this.argument;
        invokable.invoke(arg0);
        return Unit.INSTANCE;
    }
}
