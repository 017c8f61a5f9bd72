/*
 * Zero-argument Kotlin function that always returns the ProviderOwner it was built with. index is
 * stored and read but never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier6 extends Lambda implements Function0 {
    public final int index;
    public final ProviderOwner owner;

    public ValueSupplier6(ProviderOwner owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        int index = this.index;
        return this.owner;
    }
}
