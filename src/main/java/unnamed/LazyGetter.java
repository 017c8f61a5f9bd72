/*
 * Zero-argument function that always returns the stored AutofillWrapper. The stored index is read
 * but never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyGetter extends Lambda implements Function0 {
    public final int index;
    public final AutofillWrapper holder;

    public LazyGetter(AutofillWrapper holder, int index) {
        super(0);
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int ignoredIndex = this.index;
        return this.holder;
    }
}
