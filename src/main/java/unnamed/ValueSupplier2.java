/*
 * Supplies a transition value, chosen by kind, on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {
    public final int kind;
    public final ValueSource source;

    public ValueSupplier2(ValueSource valueSource, int kind) {
        this.kind = kind;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ValueSource source = this.source;
        // Kind 0 builds a new Transition at 1.0 from the source's first and second values; any
        // other kind wraps the Transition currently held in source.flow.
        switch (kind) {
            case 0:
                return new Transition(1.0f, source.first, source.second);
            default:
                return new TransitionState((Transition) source.flow.getValue());
        }
    }
}
