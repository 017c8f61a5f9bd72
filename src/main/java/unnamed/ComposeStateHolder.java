/*
 * Composition local whose default value comes from DefaultValueLambda(4) and whose value source
 * wraps the compute function. a() wraps each value that is provided.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeStateHolder extends androidx.compose.runtime.d {
    public final ComputedValueSource holder;

    public ComposeStateHolder(Function1 compute) {
        super(new DefaultValueLambda(4));
        holder = new ComputedValueSource(compute);
    }

    @Override
    public final ProvidedLocalValue a(Object obj) {
        // The third argument is true only when obj is null.
        return new ProvidedLocalValue(this, obj, obj == null, null, null, true);
    }

    @Override
    public final LocalValueSource b() {
        return this.holder;
    }
}
