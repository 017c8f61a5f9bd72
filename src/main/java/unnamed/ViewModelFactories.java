/*
 * Wraps a fragment's or activity's default ViewModelProvider.Factory with Hilt's
 * DefaultViewModelFactories, so view model classes Hilt knows are built from the graph and all
 * others fall back to the given factory. Only getFragmentFactory and getActivityFactory call Hilt;
 * every other factory method forwards to one of them, chosen by the static type of the first
 * argument. lazyViewModel passes a fragment's producers on to ViewModelLazies.create.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import viewmodels.ViewModelLazies;

/**
 * Hilt's default view model factories (dagger.hilt.android.internal.lifecycle
 * .DefaultViewModelFactories) under the names the Hilt fragments and activities use: each wraps
 * the default factory so that Hilt view models are built from the graph.
 */
public class ViewModelFactories {
    /**
     * Everything is static; the protected constructor still lets a subclass be declared.
     */
    protected ViewModelFactories() {
    }

    /**
     * The passed factory is the fallback for classes Hilt does not build; the fragment is where
     * Hilt finds the graph for the rest.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }

    /**
     * This and the six Fragment overloads after it only forward to getFragmentFactory, so each
     * gives the same result for the same inputs.
     */
    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory wrapFragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    /**
     * wrap, wrapFactory, createFactory and create also have ComponentActivity overloads; the
     * declared type of the first argument picks one, and a bare null there does not compile
     * because both fit.
     */
    public static ViewModelProvider.Factory wrap(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    /**
     * The same wrapping for an activity; the seven activity overloads after it forward here.
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory activityFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory wrapActivityFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory wrap(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory wrapFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory createFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory create(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getActivityFactory(activity, factory);
    }

    /** A fragment's view model lazy (FragmentViewModelLazyKt.createViewModelLazy). */
    public static ViewModelLazy lazyViewModel(Fragment fragment, KClass viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<CreationExtras> extrasProducer, Function0<ViewModelProvider.Factory> factoryProducer) {
        // The producers go on in store, extras, factory order; ViewModelHolder's constructor takes
        // factory before extras, so callers of both must not swap them.
        return ViewModelLazies.create(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
