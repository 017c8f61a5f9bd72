/*
 * A Function1 that runs a Function0 supplier; kind decides how the argument is treated and what is
 * returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class WrapSupplierFunction
        implements Function1 {

    public final int kind;
    public final Function0 supplier;

    public WrapSupplierFunction(int i, Function0 callback2) {
        this.kind = i;
        this.supplier = callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the argument and returns the supplier's result.
                return this.supplier.invoke();
            case 1:
                // Kind 1 requires a CallItem argument (any other type throws ClassCastException),
                // runs the supplier for its effect, and returns Unit.
                CallItem callItem = (CallItem) obj;
                this.supplier.invoke();
                return Unit.INSTANCE;
            default:
                ((SupportDatabase) obj).getClass();
                // Any other kind first null-checks the argument as a SupportDatabase, then returns
                // the supplier's result.
                return this.supplier.invoke();
        }
    }
}
