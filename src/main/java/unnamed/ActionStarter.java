/*
 * Adapts a one-argument function to a no-argument callback: invoking it passes the value held in
 * source.argument to target and returns Unit. Every kind takes the same path, so kind does not
 * change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActionStarter implements Function0 {
    public final int kind;
    public final Function1 target;
    public final CallTarget source;

    public ActionStarter(Function1 target, CallTarget source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int localKind = this.kind;
        Unit unit = Unit.INSTANCE;
        CallTarget source = this.source;
        Function1 target = this.target;
        switch (localKind) {
            case 0:
                // The value is read at call time, not at construction, so later changes to
                // source.argument are seen.
                target.invoke(source.argument.value);
                return unit;
            case 1:
                target.invoke(source.argument.value);
                return unit;
            case 2:
                target.invoke(source.argument.value);
                return unit;
            default:
                target.invoke(source.argument.value);
                return unit;
        }
    }
}
