/*
 * Hilt-injected Compose fragment. On attach it builds a context wrapper and runs the one-time
 * component lookup. Inflaters it hands out are cloned onto that wrapper, and the component manager
 * is created lazily under a lock. The constructor sets up a lazily resolved DocumentSyncSession
 * view model. renderContent collects that model's channel and poller as Compose state and shows
 * the contact share sheet once the channel state is non-null. Each restart group registers a
 * ViewModelInvoker so Compose can rerun renderContent with the same change bits.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import kotlin.Lazy;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Fragment with Hilt injection that renders the share sheet for its view model's state.
 */

public final class HiltFragment
        extends ComposeFragment
        implements GeneratedComponentManager {
    /**
     * Created once by ensureContext around the base context; getContext returns it instead of the
     * raw context.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * Holds the FragmentGetContextFix check result; when the base context is null, getContext
     * returns null unless this is true.
     */
    public boolean componentInjected = false;

    /**
     * Lock used only for the second check when the component manager is first created.
     */
    public final Object componentLock = new Object();

    /**
     * Set by whichever onAttach overload runs first, so the component lookup happens once.
     */
    public boolean injectInitialized = false;

    public HiltFragment() {
        ProducerLambda ownerProducer = new ProducerLambda(16, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(17, ownerProducer);
        // NONE means the store owner is resolved without synchronization.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelKClass = Reflection.getOrCreateKotlinClass(DocumentSyncSession.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 26);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 27);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, storeOwner, 9);
        // The view model is created only when viewModelLazy is first read, in renderContent.
        this.viewModelLazy = new ViewModelLazy(
                viewModelKClass,
                storeProducer,
                factoryProducer,
                extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentManager;
        // On first attach the wrapper is null and the check passes; a later attach must reach the
        // same activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();
        // The flag makes the component lookup run once even if both onAttach overloads are called.
        if (!this.injectInitialized) {
            injectInitialized = true;
            ((HiltFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injectInitialized) {
            injectInitialized = true;
            ((HiltFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see the component wrapper as their context.
        return superInflater.cloneInContext(new ComponentContextWrapper(superInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built by the Hilt component.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: most calls skip the lock once the manager exists, and the inner
        // check stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If the fix is disabled, a wrapper is still returned here, built around a null base
        // context if none is attached yet.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }

    public final ViewModelLazy viewModelLazy;

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-294338909);
        // Adds 4 to the change bits if this fragment changed, else 2. With changed 0 and an
        // unchanged fragment the result is 2, and (2 & 3) == 2 lets the group skip.
        int restartable = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((restartable & 3) != 2, restartable & 1)) {
            CallTarget state = (CallTarget) FlowCollectors.collectAsState(((DocumentSyncSession) this.viewModelLazy.getValue()).channel, null, composer, 48).getValue();
            // Until the channel emits a state, the group ends early and no sheet is composed; the
            // restart lambda lets a later emission recompose.
            if (state == null) {
                ScopeUpdateScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope(new ViewModelInvoker(this, changed, 0));
                }
                return;
            }

            // ItemLists.b is shown until the poller emits its first list.
            ItemList sheetItems = (ItemList) FlowCollectors.collectAsState(((DocumentSyncSession) this.viewModelLazy.getValue()).poller, ItemLists.b, composer, 0).getValue();
            ComposableLambdaBody onDismiss = new ComposableLambdaBody(24, this);
            // True when the change bits mark this fragment as changed (bit pattern 4).
            boolean selfChanged = (restartable & 0xe) == 4;
            boolean invalid = composer.changed(state) | selfChanged;
            Object remembered = composer.rememberedValue();
            // The click callback is rebuilt only when the state or fragment changed, or on first
            // composition; otherwise the remembered one is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchedLambda(17, this, state);
                composer.updateRememberedValue(remembered);
            }
            ContactShareUtils.ContactShareSheet(state, sheetItems, onDismiss, (Function1) remembered, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        // Kind 1 restarts the full body, while kind 0 is used for the early return above.
        updateScope.updateScope(new ViewModelInvoker(this, changed, 1));
    }

    /**
     * Runs its body only once; the first caller fixes both the wrapper and the componentInjected
     * flag.
     */
    public final void ensureContext() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }




}
