/*
 * A kotlin.Lazy that builds or fetches a ViewModel on the first getValue and then returns the
 * cached instance. Each attempt invokes the store, factory and extras producers once and wraps the
 * store in a ViewModelProvider. It then looks the model up under a key derived from the class's
 * qualified name.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;

public final class ViewModelLazy implements kotlin.Lazy {

    /**
     * The ViewModel's class; it sets both the requested type and the lookup key.
     */
    public final KClass owner;

    public final Function0 storeProvider;

    public final Function0 factoryProvider;
    public final Function0 extrasProvider;

    /**
     * Null until a lookup succeeds and never reset here, so isInitialized turns true only after
     * that.
     */
    public ViewModel cached;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.owner = viewModelClass;
        this.storeProvider = storeProducer;
        this.factoryProvider = factoryProducer;
        this.extrasProvider = extrasProducer;
    }

    @Override // kotlin.Lazy
    public final Object getValue() {
        ViewModel viewModel = this.cached;
        if (viewModel == null) {
            // The store producer gives the ViewModelStore (as androidx's viewModels() does) or the
            // store's owner.
            Object store = this.storeProvider.invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.factoryProvider.invoke();
            CreationExtras defaultCreationExtras = (CreationExtras) this.extrasProvider.invoke();
            ViewModelProvider provider = store instanceof ViewModelStore
                    ? ViewModelProvider.create((ViewModelStore) store, factory, defaultCreationExtras)
                    : ViewModelProvider.create((ViewModelStoreOwner) store, factory, defaultCreationExtras);
            KClass modelClass = this.owner;
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName != null) {
                // The key matches the one ViewModelProvider builds for a plain get of the class,
                // so both lookups share one instance in the same store.
                viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, (kotlin.reflect.KClass) modelClass);
                this.cached = viewModel;
                return viewModel;
            }
            // Local and anonymous classes have no qualified name, so they cannot be keyed.
            ThrowHelper.fail("Local and anonymous classes can not be ViewModels");
            viewModel = null;
        }
        return viewModel;
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        return this.cached != null;
    }
}
