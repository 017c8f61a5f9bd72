/*
 * Adds no state or behaviour to LazyViewModel; only a constructor is declared.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * AndroidX's ViewModelLazy under the second name some screens use; see LazyViewModel.
 */
public final class ViewModelHolder extends LazyViewModel {

    /**
     * The arguments go on in the same order, factory before extras, unlike
     * ViewModelFactories.lazyViewModel.
     */
    public ViewModelHolder(KClass viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
