/*
 * Exposes ConditionSource.check() as a Kotlin Function0 that returns a boxed Boolean; the stored
 * index is switched on, but both branches call check(), so every index gives the same result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanSupplierAdapter
implements Function0 {
    public final ConditionSource source;
    public final int index;

    public BooleanSupplierAdapter(ConditionSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ConditionSource source = this.source;
        boolean result;
        switch (index) {
            case 0:
                result = source.check();
                break;
            default:
                result = source.check();
                break;
        }
        return result;
    }
}
