/*
 * Hosts a setup screen as a Hilt-injected fragment whose UI is a ComposeView. On attach it wraps
 * its context in a ComponentContextWrapper and injects analytics once from the generated
 * component. The Context overload also collects the view model's flow into a FragmentEventHandler,
 * unless mock mode is on. onCreate uses the injected analytics, so attachment must happen first.
 * The view model resolves lazily through viewModelLazy, and the ComposeView gets its content once
 * the binding is ready.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassReference;
import dagger.hilt.internal.GeneratedComponentManager;

public final class SetupParentFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ComponentContextWrapper componentContext;
    public volatile FragmentComponentHolder componentManager;
    public Analytics analytics;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    /**
     * The view model's store owner is resolved lazily through two chained ProducerLambda steps,
     * with no locking (LazyMode.NONE). The store, the creation extras and the factory all read
     * that same lazy owner, so it is resolved at most once.
     */
    public SetupParentFragment() {
        super(SetupParentBindingFactory.INSTANCE);
        ProducerLambda ownerProducer = new ProducerLambda(27, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(28, ownerProducer);
        LazyValue storeOwner = LazyFactory.create(LazyMode.NONE, storeOwnerProducer);
        ClassReference viewModelClass = new ClassReference(SetupViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 0);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 1);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, storeOwner, 15);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // A second attach passes only if it comes from the same activity as the existing wrapper,
        // because initializeComponentContext keeps the wrapper built on the first attach.
        Checks.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        // The flow is collected with this fragment as owner. When mock mode is enabled for the
        // context, nothing is collected.
        if (!PlatformCompat.isMockEnabled(context)) {
            FlowCollectors.collect(viewModel().flow(), this, new FragmentEventHandler(10, this));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a fresh create, with no saved state, logs the event, so a fragment recreated from
        // saved state does not log it again. analytics must already be injected by onAttach;
        // otherwise the uninitialized-property exception is thrown.
        if (bundle == null) {
            Analytics analytics = this.analytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
            AnchorTypes.logEvent$default(analytics, "Setup/parent", "phoneNumber", true, 8);
            return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a cloned inflater whose context is a ComponentContextWrapper
        // around the base inflater and this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: because componentManager is volatile, the first read outside the
        // lock sees a fully built holder, and the lock ensures only one holder is created.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
        FragmentSetupParentBinding fragmentSetupParentBinding = (FragmentSetupParentBinding) binding;
        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the fragment's view rather than the fragment. The content is an OtpLoginLambda over this
        // fragment, wrapped in a ComposableLambdaImpl with a fixed key.
        ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        ComposeView composeView = fragmentSetupParentBinding.composeView;
        composeView.setViewCompositionStrategy(strategy);
        OtpLoginLambda content = new OtpLoginLambda(this, 1);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, content));
    }

    /** The screen's view model (SetupViewModel), created on first access through viewModelLazy. */
    public final SetupViewModel viewModel() {
        return (SetupViewModel) viewModelLazy.getValue();
    }

    /**
     * The host activity while it is not finishing, else null (what the phone request is handed,
     * SwitchLambda2 kind 15); as SnackbarHost.getLiveState.
     */
    public final androidx.fragment.app.FragmentActivity getLiveState() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is built once and later calls keep it. The flag that disables the
            // getContext fix is read from the base context at the same time.
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The injected flag stops a second injection when both onAttach overloads run for one
        // attach.
        if (!injected) {
            injected = true;
            // analytics comes from the singleton component's provider, reached through the
            // generated fragment component.
            analytics = (Analytics) ((FragmentComponentImpl) (SetupParentFragmentInjector) generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // While the base context is null, this returns null unless the fix is disabled; in that
        // case it falls through and returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
