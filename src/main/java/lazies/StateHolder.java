package lazies;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A view model's lazily built state (Kotlin's synchronized {@code lazy}): the provider runs once,
 * on the first getValue().
 */
public final class StateHolder implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public StateHolder(Function0<?> provider) {
        this.lazy = LazyKt.lazy((Function0<Object>) provider);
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
