/*
 * A ViewModel factory that splits requests by class. Classes whose key is in the initializer map
 * are built through a DelegatingFactory that wraps the supplied delegate. All other classes go to
 * the fallback resolver. The KClass overload routes through ReflectionUtils.resolveWith with this
 * factory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * Creates instances of the classes registered in its initializer map and delegates
 * every other class to the fallback factory.
 */
public final class CompositeViewModelFactory implements TypeResolver {
    public static final IndexedKey KEY = new IndexedKey(15);

    public final InitializerMap initializers;

    public final TypeResolver fallback;

    public final DelegatingFactory caching;

    public CompositeViewModelFactory(InitializerMap classMap, TypeResolver fallback, FactoryDelegate delegate) {
        this.initializers = classMap;
        this.fallback = fallback;
        this.caching = new DelegatingFactory(1, delegate);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // A registered class cannot be built without CreationExtras: this overload reports the
        // error through ErrorLog.unsupported and returns null.
        if (!this.initializers.containsKey(modelClass)) {
            return this.fallback.create(modelClass);
        }
        ErrorLog.unsupported(
                "`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error."
        );
        return null;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Only this overload builds registered classes, passing the extras on to the delegating
        // factory.
        return (this.initializers.containsKey(modelClass))
                ? this.caching.createProvider(modelClass, extras)
                : this.fallback.create(modelClass, extras);
    }

    @Override
    public final <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) ReflectionUtils.resolveWith(this, modelClass, extras);
    }
}
