/*
 * Hilt-injected dialog fragment on ContactReportDialogBinding that drives its view from a lazily
 * created FriendRequestViewModel. Both onAttach overloads wrap the host context and inject once,
 * and getContext and onGetLayoutInflater hand out the wrapped context so later lookups reach the
 * fragment component, which generatedComponent creates lazily under a lock. When the binding
 * exists, four coroutines are launched on the view lifecycle scope: one for the contact request,
 * one for pending events, one for notifier updates and one for screen state. A click listener on
 * noproblem is also attached there.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.Flow;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyThreadSafetyMode;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import kotlin.uuid.Uuid;

public final class ComposeFragment2 extends BaseBindingDialogFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public boolean contextSet = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    /**
     * ViewModelLazy creates the view model on the first getValue and caches it, so every getValue
     * in onBindingCreated returns the same FriendRequestViewModel.
     */
    public final ViewModelLazy viewModelLazy;

    public ComposeFragment2() {
        super(ContactReportDialogBindingInflater.INSTANCE);
        // The two producers are chained, kind 9 wrapping kind 8, and wrapped in one lazy that is
        // shared by the store, factory and extras lambdas so all three resolve the same owner.
        // Mode NONE does no locking, so the first read must come from a single thread.
        ProducerLambda factoryProducer = new ProducerLambda(8, this);
        ProducerLambda storeProducer = new ProducerLambda(9, factoryProducer);
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeProducer);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FriendRequestViewModel.class), new ViewModelStoreLambda(ownerDelegate, 16), new ViewModelFactoryLambda(this, ownerDelegate, 4), new ViewModelStoreLambda(ownerDelegate, 17));
    }

    // Wraps the host context once so that injection resolves against this fragment.
    public final void ensureContext() {
        if (this.componentContext == null) {
            // The wrapper is built only on the first call, so repeated attaches keep it.
            // contextSet stores the result of the FragmentGetContextFix flag for that base
            // context.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper it = this.componentContext;
        // A repeated attach passes only if the existing wrapper resolves to this same activity.
        Preconditions.checkState(it == null || FragmentComponentManager.findActivity(it) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The injected flag keeps injection to a single run even when both onAttach overloads are
        // invoked for one attach.
        if (!this.injected) {
            this.injected = true;
            ((ComposeFragment2Injector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((ComposeFragment2Injector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterRaw = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component wrapper, so views inflated for this dialog see
        // the fragment-aware context rather than the bare host one.
        return inflaterRaw.cloneInContext(new ComponentContextWrapper(inflaterRaw, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass default factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager created by one thread visible
        // to others, and the second null check inside the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The volatile field is read once into a local before use.
        FragmentComponentManager componentManagerHolder = this.componentManager;
        return componentManagerHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextSet false this returns null. Otherwise it makes sure the
        // wrapper exists and returns it in place of the raw context.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        ContactReportDialogBinding contentBinding = (ContactReportDialogBinding) binding;
        ViewModelLazy lazyViewModel = this.viewModelLazy;
        FriendRequestViewModel viewModel = (FriendRequestViewModel) lazyViewModel.getValue();
        // Each stream is tied to the view owner from getViewLifecycleOwner() and launched in its scope, so collection
        // stops when the fragment view goes away.
        Flow requestFlow = FlowKt.distinctUntilChanged(viewModel.repository.observeContact(viewModel.requestId));
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        // Argument order depends on the block kind: kind 23 takes the fragment before the binding,
        // and kind 24 below takes the binding first.
        FragmentFlowBlock requestBlock = new FragmentFlowBlock(requestFlow, null, this, contentBinding, 23);
        viewOwner.getLifecycle();
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewOwner.getLifecycle()), null, null, new MultiTaskContinuation(viewOwner, requestBlock, null, 29), 3);
        // Being a StateFlow, pendingEventFlow already skips equal consecutive values and hands its
        // current value to a new collector, so it is not passed through distinctUntilChanged.
        StateFlow pendingEvents = ((FriendRequestViewModel) lazyViewModel.getValue()).pendingEventFlow;
        LifecycleOwner eventsOwner = getViewLifecycleOwner();
        FragmentFlowBlock eventsBlock = new FragmentFlowBlock(pendingEvents, null, contentBinding, this, 24);
        eventsOwner.getLifecycle();
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(eventsOwner.getLifecycle()), null, null, new RepeatBlock(eventsOwner, eventsBlock, null, 0), 3);
        FriendRequestViewModel notifierModel = (FriendRequestViewModel) lazyViewModel.getValue();
        ResourceHolder notifier = notifierModel.notifier;
        Uuid requestId = notifierModel.requestId;
        // Notifier updates are keyed by the same requestId used for the contact stream above.
        Flow updates = notifier.get(requestId);
        LifecycleOwner updatesOwner = getViewLifecycleOwner();
        ReportXavatarCollector updatesBlock = new ReportXavatarCollector(updates, null, contentBinding);
        updatesOwner.getLifecycle();
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(updatesOwner.getLifecycle()), null, null, new MultiTaskContinuation(updatesOwner, updatesBlock, null, 29), 3);
        // The click handler is built with this fragment, so it can reach the view model and
        // dismiss logic through it.
        contentBinding.noproblem.setOnClickListener(new ClickHandler(22, this));
        StateFlow state = ((FriendRequestViewModel) lazyViewModel.getValue()).stateFlow;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        // State collection is launched last. The four launches run independently on the same view
        // lifecycle scope, with no ordering between them.
        StateCollectBlock stateBlock = new StateCollectBlock(state, null, this, 10);
        stateOwner.getLifecycle();
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(stateOwner.getLifecycle()), null, null, new RepeatBlock(stateOwner, stateBlock, null, 1), 3);
    }
}
