package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.ClassReference;

public final class ViewModelLazy implements LazyInterface {

    public final ClassReference owner;

    public final Dialog2 storeProvider;

    public final Dialog2 factoryProvider;
    public final Dialog2 extrasProvider;

    public ScopedModel cached;

    public ViewModelLazy(ClassReference viewModelClass, Dialog2 storeProducer, Dialog2 factoryProducer, Dialog2 extrasProducer) {
        this.owner = viewModelClass;
        this.storeProvider = storeProducer;
        this.factoryProvider = factoryProducer;
        this.extrasProvider = extrasProducer;
    }

    /**
     * Builds the model once on first access and caches it; each producer runs only on that first
     * call.
     */
    @Override // unnamed.LazyInterface
    public final Object getValue() {
        ScopedModel viewModel = this.cached;
        if (viewModel == null) {
            ViewModelStoreOwner store = (ViewModelStoreOwner) this.storeProvider.invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.factoryProvider.invoke();
            ExtrasHolder defaultCreationExtras = (ExtrasHolder) this.extrasProvider.invoke();
            PermissionRequester provider = new PermissionRequester(store, factory, defaultCreationExtras);
            ClassReference modelClass = this.owner;
            String canonicalName = modelClass.qualifiedName();
            if (canonicalName != null) {
                // The key is prefixed with the class's qualified name, so each class gets one
                // instance per store.
                viewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
                this.cached = viewModel;
                return viewModel;
            }
            // Local and anonymous classes have no qualified name and can't be keyed.
            ThrowHelper.fail("Local and anonymous classes can not be ViewModels");
            viewModel = null;
        }
        return viewModel;
    }

    @Override // unnamed.LazyInterface
    public final boolean isInitialized() {
        return this.cached != null;
    }
}
