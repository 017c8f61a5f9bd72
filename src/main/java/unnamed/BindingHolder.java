package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A synchronized lazy value (Kotlin's lazy { }) under the name the databases and screens use: the
 * initializer runs once, on the first read.
 */
public final class BindingHolder implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public BindingHolder(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
