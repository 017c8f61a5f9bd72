package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Kotlin's {@code lazy} builders (kotlin.LazyKt) and the fragment view model lazy of AndroidX
 * (FragmentViewModelLazyKt.createViewModelLazy), under the names the files call them by.
 */
public class Lazies {
    protected Lazies() {
    }

    /** Synchronized: the initializer runs once, under a lock. */
    public static LazyValue lazy(Function0 initializer) {
        return LazyValue.wrap(LazyKt.lazy(initializer));
    }

    public static LazyValue create(Function0 initializer) {
        return LazyValue.wrap(LazyKt.lazy(initializer));
    }

    public static LazyValue of(Function0 initializer) {
        return LazyValue.wrap(LazyKt.lazy(initializer));
    }

    public static LazyValue lazyOf(Function0 initializer) {
        return LazyValue.wrap(LazyKt.lazy(initializer));
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyValue.wrap(LazyKt.lazy(mode, initializer));
    }

    public static LazyValue create(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyValue.wrap(LazyKt.lazy(mode, initializer));
    }

    public static LazyValue of(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyValue.wrap(LazyKt.lazy(mode, initializer));
    }

    public static LazyValue lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyValue.wrap(LazyKt.lazy(mode, initializer));
    }

    /** Unsynchronized: for values only one thread reads. */
    public static LazyValue unsafeLazy(Function0 initializer) {
        return LazyValue.wrap(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    public static LazyValue lazyNone(Function0 initializer) {
        return LazyValue.wrap(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    /** The view model of a fragment, made on first use from its store, extras and factory producers. */
    public static LazyValue create(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return LazyValue.wrap(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }
}
