/*
 * Dashboard fragment that sets up its own injection and obtains a DashboardViewModel lazily.
 * Attaching creates a ComponentContextWrapper once and injects the analytics tracker once.
 * getContext and the layout inflater both hand out that wrapper. bindViews hides the toolbar and
 * both action buttons. processBytes passes bytes to the view model's handler on the IO dispatcher.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import androidx.datastore.core.DataStore;
import kotlin.LazyThreadSafetyMode;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import producers.FragmentProducer;
import producers.StoreOwnerProducer;
import providers.CreationExtrasProvider;
import providers.FactoryProvider;
import providers.ViewModelStoreProvider;
import kotlin.Unit;

public final class DashboardFragment extends InjectedFragment3 {
    public final ViewModelLazy viewModel2;
    public boolean hasContext = false;
    public boolean injected2 = false;
    public ComponentContextWrapper componentContext;

    public DashboardFragment() {
        FragmentProducer ownerFunction = new FragmentProducer(25, this);
        StoreOwnerProducer ownerFunction2 = new StoreOwnerProducer(26, ownerFunction);
        // LazyThreadSafetyMode.NONE does no locking, so this lazy should first be read from a
        // single thread.
        StatefulValue lazy = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerFunction2);
        KClass dashboardFragment2 = KotlinReflection.createKClass(DashboardViewModel.class);
        ViewModelStoreProvider lazyFunction = new ViewModelStoreProvider(lazy, 18);
        CreationExtrasProvider lazyFunction2 = new CreationExtrasProvider(lazy, 19);
        FactoryProvider fragmentFunction = new FactoryProvider(this, lazy, 20);
        // Nothing is created here; ViewModelLazy builds the view model on its first getValue, as
        // in processBytes.
        this.viewModel2 = new ViewModelLazy(dashboardFragment2, lazyFunction, fragmentFunction, lazyFunction2);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentContext;
        // The wrapper is kept across attaches, so a later attach to a different activity fails
        // this check instead of reusing a wrapper built on the old context.
        Preconditions3.checkState(contextWrapper == null || ComponentManagerHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onBindingReady(ViewBinding binding, Bundle bundle) {
        bindViews((DashboardBinding) binding, bundle);
    }

    @Override
    public final Flow getDefaultOptions() {
        // The onboarding DataStore is read with requireContext, so this throws if the fragment is
        // not attached.
        KProperty defaultSource = ContainerProvider.delegatedProperties[0];
        DataStore contextSource = (DataStore) ContainerProvider.onboardingStore.getValue(requireContext(), defaultSource);
        IndexedMapper mapper = new IndexedMapper(contextSource, 17);
        return FlowBuilders.build(new IndexedFlowBlock(mapper, 15));
    }

    @Override
    public final void inject() {
        // This guard makes injection run once, even if both onAttach overloads or repeated
        // attaches call inject.
        if (!this.injected2) {
            this.injected2 = true;
            this.entryPoint = (AnalyticsTracker) ((FragmentComponentImpl) ((DashboardFragmentInjector) generatedComponent())).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void bindViews(DashboardBinding binding, Bundle bundle) {
        super.bindViews(binding, bundle);
        // 8 is View.GONE, so these views take no space; the 4 below is View.INVISIBLE, which keeps
        // the container's space.
        binding.toolbar.setVisibility(8);
        binding.primaryAction.setVisibility(8);
        binding.secondaryAction.setVisibility(8);
        View friendRequestContainer = binding.friendRequestContainer;
        if (friendRequestContainer != null) {
            friendRequestContainer.setVisibility(4);
        }
    }

    @Override
    public final Object processBytes(byte[] bArr, Continuation continuation) {
        ChildXavatarSave l = ((DashboardViewModel) this.viewModel2.getValue()).processBytes;
        Objects.requireNonNull(l);
        // If the handler suspends, COROUTINE_SUSPENDED is passed up to the caller; otherwise the
        // method finishes with Unit.
        Object j = CoroutineLauncher.runWithContext(Dispatchers.getIO(), new SuspendTaskLambda(l, bArr, null, 19), continuation);
        if (j == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return j;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hasContext is false. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponent();
        return this.componentContext;
    }

    public final void ensureComponent() {
        // Runs once. hasContext keeps the ContextChecks result for the base context at that moment
        // and is never updated later.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.hasContext = ContextChecks.hasContext(super.getContext());
        }
    }
}
