/*
 * A view-binding fragment that shows a ScreenBinding driven by a lazily created BoundViewModel.
 * Both onAttach overloads wrap the base context and create the dependency component on first use;
 * getContext and inflation hand out the wrapped context. onViewCreated wires the action button. It
 * then starts two coroutines on the view lifecycle: one merges the item flow with the selection
 * state and renders into the binding, the other collects one-off events.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.reflect.KClass;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public final class ViewModelBoundFragment extends BaseBindingFragment implements EventSink {
    public ComponentContextWrapper hiltContext;
    public final Object componentLock;
    public volatile ComponentManagerHolder componentManager;
    /**
     * Built from store, factory and extras producers; the view model is created on the first
     * getValue, which happens in onViewCreated.
     */
    public final LazyValue viewModel;
    /**
     * Taken from ContextFix.isFixDisabled; when true, getContext keeps returning the wrapper after
     * the base context becomes null.
     */
    public boolean contextReady;
    public boolean injected;

    public ViewModelBoundFragment() {
        super(ScreenBindingInflater.INSTANCE);
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
        ProviderSwitch ownerProducer = new ProviderSwitch(3, this);
        ProviderSwitch storeOwnerProducer = new ProviderSwitch(4, ownerProducer);
        // One lazy owner, derived through ProviderSwitch kinds 3 and 4 from this fragment, is
        // shared by all three producers so they resolve against the same owner.
        Lazy owner = LazyFactory.create(LazyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = KotlinReflection.createKClass(BoundViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 16);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 17);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 17);
        this.viewModel = new LazyValue(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        // The first attach passes because hiltContext is still null; a later attach to a different
        // activity fails the check.
        StateChecks.checkState(componentContextWrapper == null || ComponentManagerHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextInitialized();
        if (!this.injected) {
            // The flag is set first; the cast that follows forces the component to be built and
            // checks its type, without assigning any field.
            this.injected = true;
            ((BoundFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextInitialized();
        if (!this.injected) {
            this.injected = true;
            ((BoundFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and contextReady is false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextInitialized();
        return this.hiltContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a fresh wrapper, so inflated views see a context tied to
        // this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the inner check stops two threads each creating a holder.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ResultUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextInitialized() {
        // Only the first call captures the base context; later calls keep the same wrapper.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new ComponentContextWrapper(context, this);
            this.contextReady = ContextFix.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onViewCreated(LayoutBinding viewBinding, Bundle savedState) {
        ScreenBinding binding = (ScreenBinding) viewBinding;
        binding.getClass();
        // The click handler gets this fragment through ClickLambda kind 3.
        binding.actionButton.setOnClickListener(new ClickLambda(3, this));
        LazyValue lazy = this.viewModel;
        BoundViewModel value = (BoundViewModel) lazy.getValue();
        ItemFlow itemFlow = value.source.itemFlow;
        SelectionState state = value.state;
        CombineLambda combine = new CombineLambda(3, 10, null);
        // Combines the item flow with the selection state through CombineLambda;
        // SuspendDispatcher2 then transforms the combined flow before CollectLambda writes it into
        // the binding.
        SuspendFlowSink combined = new SuspendFlowSink(itemFlow, state, combine, 1);
        SuspendDispatcher2 mapped = new SuspendDispatcher2(combined, 15);
        LifecycleOwner owner = getViewLifecycleOwner();
        CollectLambda collect = new CollectLambda(mapped, null, binding, 0);
        owner.getLifecycle();
        // Launched in the scope of the view's lifecycle rather than the fragment's, with
        // LifecycleLaunchLambda binding the collection to that owner.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(owner.getLifecycle()), null, null, new LifecycleLaunchLambda(owner, collect, null, 5), 3);
        EventFlow events = ((BoundViewModel) lazy.getValue()).events;
        LifecycleOwner eventsOwner = getViewLifecycleOwner();
        // The events collector receives both the binding and this fragment, so it can update views
        // and act on the fragment.
        EventCollectLambda eventCollect = new EventCollectLambda(events, null, binding, this, 11);
        eventsOwner.getLifecycle();
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(eventsOwner.getLifecycle()), null, null, new LifecycleLaunchLambda(eventsOwner, eventCollect, null, 6), 3);
    }
}
