/*
 * Hilt-injected Compose fragment that logs the profile/children/detail/edit screen. On attach it
 * wraps the base context in a ComponentContextWrapper and takes the analytics tracker from a
 * lazily built component. onCreate logs the screen only on a fresh start, and Content draws an
 * AppScaffold. The ProfileViewModel is created lazily through ViewModelLazy with a factory wrapped
 * for Hilt, and onAttach must run before onCreate so that analytics is set.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ChildDetailEditFragment extends BaseComposeFragment implements GeneratedComponentManager<Object> {
    public final ViewModelLazy viewModel$delegate;
    public AnalyticsTracker analytics;
    public boolean hiltInternalInjected = false;
    public ComponentContextWrapper componentContext;
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    public boolean analyticsInjected = false;

    public ChildDetailEditFragment() {
        // Producers chain from this fragment to a lazy owner built with LazyThreadSafetyMode.NONE,
        // so it is unsynchronized; the store and extras producers read that owner when the view
        // model is first requested.
        final ProducerLambda fragmentProducer = new ProducerLambda(17, this);
        final ProducerLambda ownerProducer = new ProducerLambda(18, fragmentProducer);
        final LazyValue owner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerProducer);
        final KClass viewModelClass = KotlinReflection.createKClass(ProfileViewModel.class);
        final StateValueProvider storeProducer = new StateValueProvider(owner, 16);
        final StateValueProvider extrasProducer = new StateValueProvider(owner, 17);
        final ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 28);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ComponentContextWrapper componentContext = this.componentContext;
        // A non-null componentContext means an earlier attach has happened; it must resolve to the
        // same activity, or the state check fails.
        Preconditions3.checkState(componentContext == null || ComponentManagerHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectAnalytics();
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectAnalytics();
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored state skips logging, so recreating the fragment does not count the screen
        // twice.
        if (savedInstanceState != null) {
            return;
        }
        final AnalyticsTracker analytics = this.analytics;
        if (analytics != null) {
            AnchorTypes.logScreen(analytics, "profile/children/detail/edit");
            return;
        }
        // analytics is still null only if injection never ran; this call throws the
        // uninitialized-property error.
        Objects3.throwUninitialized("analytics");
        throw null;
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper context makes views inflated here see the
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built holder, and the lock stops two threads from each creating one.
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
    public final void Content(final int $changed, final Composer composer) {
        composer.startRestartGroup(-865023842);
        // Bit 4 marks this fragment as changed and bit 2 as unchanged; with $changed = 0 and no
        // change, $dirty = 2, so ($dirty & 3) == 2 lets the composer skip the body.
        final int $dirty = $changed | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(($dirty & 0x3) != 0x2, $dirty & 0x1)) {
            AppScaffoldKt.AppScaffold(0L, 0L, ResourceColorUtils.holder, null, ComposeLambdaFactory.composableLambda(777124662, new ScreenContentLambda5(5, this), composer), composer, 24576, 11);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope runs Content again with the same $changed value.
            scope.updateScope(new DispatchFunction2(this, $changed, 3));
        }
    }
    
    public final void initContext() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            // The flag comes from ContextFixFlags for the base context; getContext uses it to
            // decide whether to return the wrapper when the base context is null.
            this.hiltInternalInjected = ContextFixFlags.isFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hiltInternalInjected) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }
    
    public final void injectAnalytics() {
        if (!this.analyticsInjected) {
            this.analyticsInjected = true;
            // analyticsInjected makes this run once, even though both onAttach overloads call it.
            this.analytics = (AnalyticsTracker) ((FragmentComponentImpl) (ChildDetailEditInjector) this.generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }
}
