/*
 * Function0 that returns either its list or a value taken from the list's first element, depending
 * on a mode fixed at construction.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier4 implements Function0 {
    public final int mode;
    public final List sources;

    public ValueSupplier4(int i, List list) {
        this.mode = i;
        this.sources = list;
    }

    @Override // Function0
    public final Object invoke() {
        Object value;
        // Mode 0 returns the list itself; any other mode casts element 0 to ItemsSource and
        // returns its value(), so an empty list throws IndexOutOfBoundsException.
        switch (this.mode) {
            case 0:
                value = this.sources;
                break;
            default:
                value = ((ItemsSource) this.sources.get(0)).value();
                break;
        }
        return value;
    }
}
