/*
 * A Kotlin no-argument function object that returns the ValueOwner it was built with. invoke reads
 * index, but its one return hands back owner whatever the index is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexedValueProvider extends Lambda implements Function0 {
    public final int index;
    public final ValueOwner owner;

    public IndexedValueProvider(ValueOwner valueOwner, int i) {
        super(0);
        this.index = i;
        this.owner = valueOwner;
    }

    @Override
    public final Object invoke() {
        int i = index;
        return this.owner;
    }
}
