/*
 * Adds a third alias, createLazy, which passes its five arguments unchanged to the inherited
 * create, so a call through either class gives the same kind of ViewModelLazy.
 */
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Fragment view model lazies under the second name some fragments use; see ViewModelLazies.
 */
public final class ViewModels extends ViewModelLazies {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ViewModels() {
    }

    public static ViewModelLazy createLazy(Fragment fragment, KClass viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<CreationExtras> extrasProducer, Function0<ViewModelProvider.Factory> factoryProducer) {
        return create(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
