/*
 * Hilt-injected fragment over a dashboard binding. On attach it wraps the context in a
 * HiltContextWrapper once and injects a Telemetry entry point once, and views inflated through it
 * get the same wrapper. It holds two lazily resolved view models, a FragmentViewModel and an
 * AvatarLoader, the second built over a lazily produced store owner. bindViews wires the buttons
 * to click handlers and starts two lifecycle-bound collections, one on the AvatarLoader's state
 * flow and one on the onboarding options.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.reflect.KClass;
import producers.StoreOwnerProducer;
import providers.CreationExtrasProvider;
import providers.FactoryProvider;
import providers.ViewModelStoreProvider;

public abstract class InjectedFragment3 extends BaseFragment2 implements EventSink {
    public final LazyValue viewModel;
    public final LazyValue otherViewModel;

    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built holder; componentLock guards the slow path.
     */
    public volatile ComponentManagerHolder generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag limits the Telemetry lookup to once per
     * fragment instance.
     */
    public boolean injected = false;
    public Telemetry entryPoint;
    /**
     * Set from GetContextFix.isFixDisabled when the wrapper is first created; while true,
     * getContext keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextAttached = false;

    public HiltContextWrapper componentManager;

    public abstract Object processBytes(byte[] bArr, Continuation continuation);

    public InjectedFragment3() {
        super(DashboardBindingInflater.INSTANCE);
        final KClass viewModelClass = ClassRefs.getOrCreateKotlinClass(FragmentViewModel.class);
        final FragmentDelegate factoryProvider = new FragmentDelegate(this, 0);
        final FragmentDelegate storeProvider = new FragmentDelegate(this, 1);
        final FragmentDelegate extrasProvider = new FragmentDelegate(this, 2);

        viewModel = new LazyValue(viewModelClass, factoryProvider, extrasProvider, storeProvider);

        final FragmentDelegate argProviderSource = new FragmentDelegate(this, 3);
        final StoreOwnerProducer argProvider = new StoreOwnerProducer(2, argProviderSource);

        // NONE leaves the lazy without locking, so it must be reached from one thread only;
        // lazyArg is shared by the three providers below, so the store owner is produced at most
        // once for all of them.
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;

        StatefulValue lazyArg = AppUtils.lazy(mode, argProvider);
        final KClass otherClass = ClassRefs.getOrCreateKotlinClass(AvatarLoader.class);
        final ViewModelStoreProvider ownerProvider = new ViewModelStoreProvider(lazyArg, 0);
        final CreationExtrasProvider storeOwnerProvider = new CreationExtrasProvider(lazyArg, 1);

        final FactoryProvider scopeProvider = new FactoryProvider(this, lazyArg, 0);

        otherViewModel = new LazyValue(otherClass, ownerProvider, scopeProvider, storeOwnerProvider);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here while a wrapper already exists,
        // because that wrapper is kept from the first attach.
        Preconditions3.checkState(componentManager == null || ComponentManagerHolder.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes views inflated from it see the Hilt context
        // instead of the raw one.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory receives the superclass default factory along with the fragment.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new ComponentManagerHolder(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
        bindViews((DashboardBinding) binding, savedInstanceState);
    }

    public final void ensureComponentManager() {
        // Built only on the first call; later calls keep that wrapper, so it wraps the context
        // present at the first attach.
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            contextAttached = GetContextFix.isFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast to the fragment component, and the analytics
            // provider of its singleton component supplies the Telemetry.
            entryPoint = (Telemetry) ((FragmentComponentImpl) (InjectedFragment3GeneratedInjector) generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, never the raw context; with no fragment context, null is returned
        // unless contextAttached is set.
        if (super.getContext() != null) {
            ensureComponentManager();
            return componentManager;
        } else if (contextAttached) {
            ensureComponentManager();
            return componentManager;
        } else {
            return null;
        }
    }

    public final AvatarLoader getOtherViewModel() {
        return (AvatarLoader) otherViewModel.getValue();
    }

    /**
     * The onboarding preferences (ContainerProvider's "onboarding" store, BaseFragment2's
     * getViewModel()): the gender the creator shows is read from them and the avatar bytes go
     * into them.
     */
    public final PreferencesStore getViewModelOptions() {
        return getViewModel();
    }

    public Flow getDefaultOptions() {
        return getViewModelOptions().observe(RouteBuilderFunction.TYPE_NAME);
    }

    public final FragmentViewModel getActivityViewModel() {
        return (FragmentViewModel) viewModel.getValue();
    }

    public void bindViews(DashboardBinding y, Bundle savedInstanceState) {
        y.closeButton.setOnClickListener(new CreatorClickHandler(this, 0));
        y.optionsButton.setOnClickListener(new CreatorSaveClickHandler(0, this, y));
        y.boy.setOnClickListener(new CreatorClickHandler(this, 1));
        y.girl.setOnClickListener(new CreatorClickHandler(this, 2));

        // Each collection skips the first value it receives and stops after the next one: if the
        // flow emits A when collection starts, then B and C, only B reaches collectStep.
        Flow limitedFlow = FlowOperators.limit(FlowOperators.skip(getOtherViewModel().stateFlow, 1), 1);

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Step collectStep = new Step(limitedFlow, null, this, 11);
        lifecycleOwner.getLifecycle();
        // Launched in the view lifecycle's coroutine scope with STARTED given to
        // RepeatOnLifecycleLauncher, so the job is tied to the view rather than to the fragment.
        CoroutineLauncher.launch(ViewModelScopes.getCoroutineScope(lifecycleOwner.getLifecycle()), null, null, new RepeatOnLifecycleLauncher(lifecycleOwner, Lifecycle.State.STARTED, collectStep, null), 3);

        y.retryButton.setOnClickListener(new CreatorClickHandler(this, 3));

        Flow options = getDefaultOptions();
        LifecycleOwner optionsOwner = getViewLifecycleOwner();
        Step optionsStep = new Step(options, null, y, this, 10);
        optionsOwner.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.getCoroutineScope(optionsOwner.getLifecycle()), null, null, new RepeatOnLifecycleLauncher(optionsOwner, Lifecycle.State.STARTED, optionsStep, (Continuation) null), 3);

        ViewTransitions.animateViewPair(this, getOtherViewModel(), y.undoButton, y.redoButton);
        ComposeTextUtils.bindMotionButton(this, getOtherViewModel(), y.panel, y.panelButton);
    }
}
