/*
 * Zero-argument Function0 lambda whose invoke returns the ViewModelHolder given at construction;
 * the stored index does not affect that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CapturedIndexSupplier extends Lambda implements Function0 {
    public final int index;
    public final ViewModelHolder value;

    public CapturedIndexSupplier(ViewModelHolder providableCompositionLocal, int i) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.index = i;
        this.value = providableCompositionLocal;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        return this.value;
    }
}
