package unnamed;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A value made on first use: Kotlin's synchronized {@code lazy} for an initializer, or AndroidX's
 * {@link ViewModelLazy} for a view model class with its store, factory and extras producers.
 * LockedActivity keeps it as a Lazy.
 */
public final class LazyValue implements Lazy, StatefulValue {
    private final Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public LazyValue(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    private LazyValue(Lazy lazy) {
        this.lazy = lazy;
    }

    /** Wraps a Lazy that Kotlin or AndroidX made. */
    static LazyValue wrap(Lazy lazy) {
        return new LazyValue(lazy);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    /** StatefulValue's name for isInitialized: true once the value has been made. */
    @Override
    public boolean isSet() {
        return this.lazy.isInitialized();
    }
}
