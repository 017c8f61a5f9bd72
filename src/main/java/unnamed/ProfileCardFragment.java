/*
 * Shows a profile member card screen whose state comes from a BusinessCardProvider view model. The
 * fragment builds its dependency component lazily, wraps its context and inflater around that
 * component, and injects the analytics tracker once on attach, which must happen before onCreate
 * logs the screen view. On view creation it binds the print button, starts two collectors on the
 * view lifecycle's scope that feed the binding from the view model's two state flows, and starts
 * loading the primary state unless a load is already under way.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public final class ProfileCardFragment extends CachedLayoutBase implements EventSink {
    public AnalyticsTracker analytics;

    public boolean contextReady;

    public ComponentContextWrapper componentContext;

    public volatile ComponentManagerHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final ViewModelLazy viewModelProvider$delegate;

    public ProfileCardFragment() {
        super(ProfileMemberCardInflater.INSTANCE);
        this.contextReady = false;
        // NONE means the shared owner lazy does no locking, so the view model must first be
        // resolved on a single thread.
        final var outerLazy = LazyThreadSafetyMode.NONE;
        final ProducerLambda provider = new ProducerLambda(7, this);
        final ProducerLambda ownerProducer = new ProducerLambda(8, provider);
        // The store, extras and factory producers all share this owner lazy, so they resolve
        // against the same owner.
        final var ownerLazy = AppUtils.createFactory(outerLazy, ownerProducer);
        KClass kClass = Reflection.getOrCreateKotlinClass(BusinessCardProvider.class);
        var viewModelStoreProducer = new ViewModelStoreLambda(ownerLazy, 6);
        final var extrasProducer = new ViewModelStoreLambda(ownerLazy, 7);
        var factoryProducer = new ViewModelFactoryLambda(this, ownerLazy, 8);
        this.viewModelProvider$delegate = new ViewModelLazy(kClass, viewModelStoreProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity fails this check; a first attach, or a repeat
        // attach to the same activity, passes.
        Preconditions3.checkState(
         this.componentContext == null || ComponentManagerHolder.unwrap(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public final void onCreate(Bundle arg) {
        super.onCreate(arg);

        // Logging only when there is no saved state counts each new screen once and not again
        // after recreation. A null tracker at this point means inject has not run, and the call
        // throws.
        if (arg == null) {
            AnalyticsTracker analytics = this.analytics;

            if (analytics == null) {
                Objects3.checkNotNull("analytics");
                throw null;
            }

            AnchorTypes.logEvent(analytics, "profile/card");
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile field lets later calls skip the lock, and
        // the second null check inside the lock stops two threads from each creating a holder.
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
    public final Context getContext() {
        // Returns null only while the base context is missing and no wrapper was marked ready;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContext();
        return this.componentContext;
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        ProfileMemberCardBinding binding = (ProfileMemberCardBinding) viewBinding;

        binding.print.setOnClickListener(new ClickHandler(11, this));
        ViewModelLazy viewModel = this.viewModelProvider$delegate;
        var dispatcher = ((BusinessCardProvider) viewModel.getValue()).secondaryState;
        var lifecycleOwner = this.getViewLifecycleOwner();
        var collector = new CardStateCollector(dispatcher, null, binding, this, 0);
        CoroutineLauncher.launch(LifecycleScopes.forLifecycle(lifecycleOwner.getLifecycle()), null, null, new LifecycleTask(lifecycleOwner, collector, null, 4), 3);
        var accountDispatcher = ((BusinessCardProvider) viewModel.getValue()).primaryState;
        var accountLifecycleOwner = this.getViewLifecycleOwner();
        var accountCollector = new CardStateCollector(accountDispatcher, null, binding, this, 1);
        CoroutineLauncher.launch(LifecycleScopes.forLifecycle(accountLifecycleOwner.getLifecycle()), null, null, new LifecycleTask(accountLifecycleOwner, accountCollector, null, 5), 3);
        BusinessCardProvider model = (BusinessCardProvider) viewModel.getValue();
        var stateFlow = model.primaryStateSource;
        var scope = ScopeFactory.scopeOf(model);
        var mainDispatcher = MainDispatcherHolder.INSTANCE;
        var customDispatcher = MainDispatcherHolder.MAIN;
        var currentState = stateFlow.getValue();

        // A flow already in Loading means a load is running, so returning here avoids starting a
        // second one.
        if ((currentState instanceof Loading)) {
            return;
        }

        // The state is set to Loading before the launch, so the collectors started above see it
        // and a repeated call stops at the check.
        stateFlow.setValue(new Loading(kotlin.Unit.INSTANCE));
        var loadBlock = new ProfileLoadLambda(stateFlow, null, model, 1);
        // The load runs in the scope derived from the view model rather than in the view
        // lifecycle's scope.
        CoroutineLauncher.launchWithStart(scope, customDispatcher, CoroutineStart.DEFAULT, loadBlock);
    }

    public final void ensureContext() {
        // The wrapper is built only once, and contextReady records whether the base context passes
        // ContextHelper.isHiltContext.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.contextReady = ContextHelper.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        // The injected flag makes a second onAttach skip the lookup, so the tracker is fetched
        // only on the first call.
        if (!this.injected) {
            this.injected = true;
            this.analytics = (AnalyticsTracker) ((FragmentComponentImpl) ((ProfileCardEntryPoint) this.generatedComponent())).singletonComponent.analyticsProvider.get();
        }
    }
}
