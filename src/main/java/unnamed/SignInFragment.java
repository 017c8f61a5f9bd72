/*
 * Hilt-managed fragment that shows a sign-in screen in a Compose view held by its view binding,
 * with its view model created lazily through a Hilt-aware factory. Attaching builds a wrapped
 * context and the component manager, then requests the generated component once. getContext and
 * onGetLayoutInflater hand out that wrapped context, so inflated views and dependencies resolve
 * through the fragment's component. On creation it registers SignInResultListener under the
 * "signin" key through nze.c.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import kotlin.Lazy;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyThreadSafetyMode;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public final class SignInFragment extends BaseFragment2 implements GeneratedComponentManager {
    public ynd componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixed;
    public final Object componentLock;
    public boolean injected;
    public final ViewModelLazy viewModelProvider;

    public SignInFragment() {
        super(BindingInflaters.signIn);
        this.contextFixed = false;
        this.componentLock = new Object();
        this.injected = false;
        // The owner chain wraps this fragment, and LazyThreadSafetyMode.NONE means lazyOwner is
        // resolved without locking, so it should be read on one thread; the ViewModelLazy pulls
        // the store and extras from it and the factory from ViewModelFactoryLambda.
        OwnerRef ownerProducer = new OwnerRef(6, this);
        OwnerRef storeOwnerProducer = new OwnerRef(7, ownerProducer);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        this.viewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SignInViewModel.class), new LazyValueSupplier(lazyOwner, 6), new ViewModelFactoryLambda(this, lazyOwner, 3), new LazyValueSupplier(lazyOwner, 7));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ynd wrapper = this.componentContext;
        // Fails through q34.a when a wrapped context already exists but its activity differs from
        // the one now attaching, because the cached componentContext would then point at the old
        // activity.
        q34.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag makes both onAttach overloads touch the component only on the first
        // attach; the cast means a component of the wrong type fails here with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((SignInFragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((SignInFragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nze.c(this, "signin", new SignInResultListener(1, this));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from the clone see the ynd wrapper as their context rather than the plain
        // activity context.
        return inflater.cloneInContext(new ynd(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the second check inside componentLock stops two threads from each creating a
        // manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
        // The inflater passed to the constructor must produce this binding type, or this cast
        // throws ClassCastException.
        ContactsSearchBinding searchBinding = (ContactsSearchBinding) binding;
        searchBinding.composeView.setViewCompositionStrategy(ig6.H0);
        ContentLambda2 content = new ContentLambda2(this, 1);
        searchBinding.composeView.setContent(new qc3(content, true, 268056106));
    }

    public final void ensureComponentManager() {
        // The wrapper is built once and reused; contextFixed records vhf.g's result for the base
        // context at that moment.
        if (this.componentContext == null) {
            this.componentContext = new ynd(super.getContext(), this);
            this.contextFixed = vhf.g(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        boolean contextFixed = this.contextFixed;
        // Returns the wrapper while the base context exists or contextFixed was set; otherwise
        // null.
        if (super.getContext() != null || contextFixed) {
            ensureComponentManager();
            return this.componentContext;
        }
        return null;
    }
}
