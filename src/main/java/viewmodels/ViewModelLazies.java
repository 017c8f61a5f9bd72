/*
 * Wraps androidx's fragment view model lazy builder in static methods. Both entry points end in
 * one call to createViewModelLazy, so none of the producers runs here. The view model is looked up
 * only when the returned lazy's value is first read.
 */
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Fragment view model lazies (androidx.fragment.app.FragmentViewModelLazyKt) under the name the
 * fragments use.
 */
public class ViewModelLazies {
    /**
     * Protected rather than private so that ViewModels can subclass this class and reach create by
     * inheritance.
     */
    protected ViewModelLazies() {
    }

    public static ViewModelLazy create(Fragment fragment, KClass viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<CreationExtras> extrasProducer, Function0<ViewModelProvider.Factory> factoryProducer) {
        // The library's result is cast to ViewModelLazy, and the producers go through unchanged.
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass,
            Function0<ViewModelStore> storeProducer, Function0<CreationExtras> extrasProducer,
            Function0<ViewModelProvider.Factory> factoryProducer) {
        return create(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
