/*
 * Fragment that shows a Compose screen inside a ContactsSearchBinding and takes part in Hilt
 * dependency injection. Its context is wrapped in a ComponentContextWrapper on first need, from
 * either getContext or onAttach, and the component holder is created lazily under a lock. On
 * attach it checks that the host activity has not changed, then marks itself injected once. When
 * the binding is ready it sets Compose content built from this fragment, and the ComposeViewModel
 * comes lazily through viewModelLazy2.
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
import kotlin.jvm.internal.ClassReference;

public final class HiltComposeFragment3 extends BaseFragment2 implements EventSink {
    public ComponentContextWrapper contextWrapper;
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock;
    public boolean contextReady;
    public boolean injected;
    public final ViewModelLazy viewModelLazy2;

    public HiltComposeFragment3() {
        super(FragmentLayouts.INSTANCE);
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
        // The view model owner is produced by two chained producer lambdas and held in a lazy with
        // LazyThreadSafetyMode.NONE, which does no locking, so first access should come from one
        // thread.
        OwnerProducerLambda providerLambda = new OwnerProducerLambda(19, this);
        OwnerProducerLambda providerLambda2 = new OwnerProducerLambda(20, providerLambda);
        LazyValue lazy = AppUtils.lazy(LazyThreadSafetyMode.NONE, providerLambda2);
        ClassReference viewModelClass = KotlinReflection.createKClass(ComposeViewModel.class);
        // The store, extras and factory producers all share that one lazy owner, so they resolve
        // against the same owner.
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazy, 24);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazy, 25);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, lazy, 9);
        this.viewModelLazy2 = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final void injectContext() {
        // The context is wrapped only once; later calls keep the first wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(context, this);
            // contextReady stores ContextUtils.isContextFixDisabled for the base context;
            // getContext consults it once the base context has become null.
            this.contextReady = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, the wrapper is returned only when contextReady is true; otherwise
        // the result is null, as for a detached fragment.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        injectContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // holder, and the second check under componentLock keeps two threads from creating two
        // holders.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // A wrapper left from an earlier attach must belong to the same activity; the first
        // attach, with no wrapper yet, always passes the check.
        if (contextWrapper != null && ComponentManagerHolder.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions3.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        // The injected flag makes the component cast run only once, even if both onAttach
        // overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((MarkerInterface2) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        if (!this.injected) {
            this.injected = true;
            ((MarkerInterface2) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a ComponentContextWrapper so that views inflated for this
        // fragment get the wrapped context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ContactsSearchBinding contactsSearchBinding = (ContactsSearchBinding) viewBinding;
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached.
        ViewCompositionStrategy platform_nine = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        ComposeView composeView = contactsSearchBinding.composeView;
        composeView.setViewCompositionStrategy(platform_nine);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, new ContentLambda(this, 1)));
    }

    public final ComposeViewModel getViewModel2() {
        // The first call creates the ComposeViewModel through the producers set up in the
        // constructor, and later calls return that same instance.
        return (ComposeViewModel) this.viewModelLazy2.getValue();
    }
}
