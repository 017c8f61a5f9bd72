/*
 * Compose-based fragment for a child's detail screen, wired to a generated dependency component.
 * Each onAttach overload builds a context wrapper once and then injects the analytics tracker
 * once, through the lazily created component manager. onCreate needs that tracker, so attach must
 * come first. The view model is resolved lazily through a chain of producers rooted at this
 * fragment. renderContent draws an AppScaffold whose content lambda gets this fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import viewmodels.FactoryProducer;

import viewmodels.ExtrasProducer;

import producers.FragmentProducer;

import viewmodels.StoreProducer;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.LazyThreadSafetyMode;

public final class ChildDetailFragment extends ComposeFragment implements EventSink {
   
    /**
     * Built on the first attach around the base context and this fragment. getContext and nothing
     * else returns it.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Set from GetContextFix. When true, getContext returns the wrapper even after the base
     * context is gone.
     */
    public boolean contextInjected = false;
    public final Object lock = new Object();
    /**
     * Volatile so that the double-checked lock in generatedComponent never sees a half-built
     * holder.
     */
    public volatile ComponentManagerHolder componentManager;
    /**
     * Makes injectOnce run its body once, although both onAttach overloads call it.
     */
    public boolean injected = false;
    public AnalyticsTracker analytics;

    public final ViewModelLazy viewModelProvider;

    /**
     * Each producer wraps the previous one, starting from this fragment. The store, factory and
     * extras producers for ChildDetailViewModel all share the same lazy value.
     */
    public ChildDetailFragment() {
        FragmentProducer ownerProducer = new FragmentProducer(14, this);
        
        FragmentProducer storeOwnerProducer = new FragmentProducer(15, ownerProducer);
        
        // Create the lazy instance
        StatefulValue lazy = AppUtils.createFactory(
                LazyThreadSafetyMode.NONE, 
                storeOwnerProducer
        );

        // Initialize the delegate
        this.viewModelProvider = new ViewModelLazy(
                KotlinReflection.createKClass(ChildDetailViewModel.class),
                new StoreProducer(lazy, 24),
                new FactoryProducer(this, lazy, 8),
                new ExtrasProducer(lazy, 25)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper hiltContext = this.componentContext;
        // A second attach must target the same activity that the stored wrapper was built for,
        // because componentContext is never rebuilt.
        Preconditions3.checkState(hiltContext == null || ComponentManagerHolder.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bundle is null only on a fresh creation, not on a restore. So the screen view is
        // logged once, not again after a configuration change.
        if (bundle == null) {
            AnalyticsTracker analyticsTracker = this.analytics;
            if (analyticsTracker != null) {
                AnchorTypes.trackScreen(analyticsTracker, "profile/children/detail/id");
            } else {
                // Analytics is set by injectOnce during onAttach. Reaching this branch means
                // onCreate ran without an attach, and it throws.
                Objects3.throwUninitialized("analytics");
                throw null;
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a component wrapper gives the inflated views a context that
        // carries this fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the holder exists. The second check inside the lock
        // stops two threads from each creating a holder.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(1058994332);
        // Bit 4 marks that this fragment instance changed. When the low bits report no change,
        // Compose may skip the body and jump to the group end.
        int flags = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AppScaffoldKt.AppScaffold(0L, 0L, ResourceColorUtils.holder, null, ComposeLambdaFactory.create(606076212, new ScreenContentLambda5(18, this), composer), composer, 24576, 11);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a lambda that Compose can call to recompose this function alone, with the
            // same changed flags.
            scope.updateScope(new RequestInitializer(this, changed, 3));
        }
    }

    /**
     * Runs only while componentContext is null, so the wrapper and the fix flag are fixed on the
     * first call.
     */
    public void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = GetContextFix.isEnabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Looks up the tracker through the component chain. The flag is set before the lookup,
            // so a failing lookup is not tried again.
            this.analytics = (AnalyticsTracker) ((FragmentComponentImpl) (ChildDetailInjector) generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the fix off, this returns null as a plain fragment would. Otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
