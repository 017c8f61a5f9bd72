/*
 * Ends a drag. invoke calls owner.h(0), then callback.endDrag with false when kind is 0 and true
 * for any other kind, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UnitSupplier implements Function0 {
    public final int kind;
    public final ezb owner;
    public final ColorPickerState callback;

    public UnitSupplier(ezb owner, ColorPickerState callback2, int source) {
        // The constructor's third argument selects the branch taken in invoke.
        this.kind = source;
        this.owner = owner;
        this.callback = callback2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                this.owner.h(0);
                this.callback.endDrag(false);
                return unit;

            default:
                this.owner.h(0);
                this.callback.endDrag(true);
                return unit;
        }
    }
}
