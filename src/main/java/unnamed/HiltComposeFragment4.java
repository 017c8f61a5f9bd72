/*
 * Fragment that shows a Compose screen inside a view binding and takes its dependencies from a
 * generated component. On attach, it wraps the base context in a ComponentContextWrapper and runs
 * the injection step once. The component manager is created lazily under componentLock. An
 * AuthViewModel is supplied through a ViewModelLazy built from the same lazy owner.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.ResultKt;

public final class HiltComposeFragment4
        extends BaseFragment
        implements EventSink {

    /**
     * Set on the first ensureContext call and reused afterwards. It is also handed to the cloned
     * layout inflater.
     */
    public ComponentContextWrapper componentContext;
    public boolean hasInjectedContext = false;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the injection step so that repeated onAttach calls run it only once.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModelProvider$delegate;

    public HiltComposeFragment4() {
        super(LayoutIds.LAYOUT);
        WrappedSupplier supplier = new WrappedSupplier(9, this);
        WrappedSupplier supplier1 = new WrappedSupplier(10, supplier);
        Lazy lazy = AppUtils.createFactory(LazyThreadSafetyMode.NONE, supplier1);
        // The store, factory and extras lambdas share one lazy owner, created without thread
        // synchronisation.
        viewModelProvider$delegate = new ViewModelLazy(
                KotlinReflection.createKClass(AuthViewModel.class),
                new ViewModelStoreLambda(lazy, 12),
                new ViewModelFactoryLambda(this, lazy, 21),
                new ViewModelStoreLambda(lazy, 13));
    }

    @Override
    public final void onAttach(Activity act) {
        super.onAttach(act);
        ComponentContextWrapper wrapper = this.componentContext;
        // Refuses a second attach to a different Activity than the one the existing wrapper
        // unwraps to.
        Preconditions3.checkArgument(
          wrapper == null || ComponentManagerHolder.unwrap(wrapper) == act,
          "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((HiltEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((HiltEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the wrapped context rather than the plain one.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from both creating it.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.get();
    }

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed, not when the
     * fragment is.
     */
    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ContactsSearchBinding binding = (ContactsSearchBinding) viewBinding;
        ViewCompositionStrategy platform = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        ComposeView composeComposeView = binding.root;
        composeComposeView.setViewCompositionStrategy(platform);
        ContentLambda contentLambda = new ContentLambda(this, 1);
        composeComposeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, contentLambda));
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            // Records whether the base context was already wrapped. getContext uses this to decide
            // whether it may return a context when none is attached.
            this.hasInjectedContext = ContextUtils.isHiltWrapped(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the base context was found to be wrapped.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
