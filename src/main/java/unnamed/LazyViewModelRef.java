/*
 * Subclass of LazyViewModel that adds nothing: its constructor forwards all four arguments, so
 * reads behave as LazyViewModel's.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * AndroidX's ViewModelLazy under the name SetupFragment uses; see LazyViewModel.
 */
public final class LazyViewModelRef extends LazyViewModel {

    public LazyViewModelRef(KClass viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
        // The producers are kept unrun; the view model is fetched only on the first getValue.
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
