/*
 * Fragment screen backed by two lazily resolved view models: a FriendRequestViewModel and the
 * nested StateHolder, whose single state flow starts at null. The constructor wires each
 * ViewModelLazy to store, extras and factory producers that all read one owner factory.
 * onBindingReady installs the click listeners and starts three collections on the view lifecycle's
 * scope. The first watches the contact for the request id, the second joins the page state with
 * the holder state, and the third renders the page state.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwner;
import common.FlowConversions;

import android.os.Bundle;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.ClassReference;

public final class DualViewModelFragment extends BaseFragment {

    /**
     * Holds one MutableStateFlow that starts at null; onBindingReady joins it with the page view
     * model's state flow.
     */
    public static final class StateHolder extends ViewModelBase {
        public final MutableStateFlow state = ScopeFactory2.createStateFlow(null);
    }

    public final ViewModelLazy pageLazy;
    public final ViewModelLazy holderLazy;

    public DualViewModelFragment() {
        super(ContentBindingInflater.INSTANCE);
        // The holder view model's owner comes from two chained OwnerProducerLambda instances
        // wrapped around this fragment.
        final OwnerProducerLambda outerProvider = new OwnerProducerLambda(5, this);
        final OwnerProducerLambda holderProvider = new OwnerProducerLambda(6, outerProvider);
        // NONE makes the owner factories unsynchronized lazies, so they must first be read from a
        // single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        StatefulValue holderFactory = AppUtils.createFactory(mode, holderProvider);
        ClassReference holderClass = KotlinReflection.createKClass(StateHolder.class);
        ViewModelStoreLambda holderStore = new ViewModelStoreLambda(holderFactory, 12);
        ViewModelStoreLambda holderExtras = new ViewModelStoreLambda(holderFactory, 13);
        ViewModelFactoryLambda holderOwner = new ViewModelFactoryLambda(this, holderFactory, 1);
        // No view model is created yet; ViewModelLazy resolves it on the first getValue, using
        // these producers.
        this.holderLazy = new ViewModelLazy(holderClass, holderStore, holderOwner, holderExtras);
        // The page view model gets its own owner chain, separate from the holder's, built through
        // a FlowArray around this fragment.
        final FlowArray pageOwnerProvider = new FlowArray(19, this);
        StatefulValue factory = AppUtils.createFactory(mode, new OwnerProducerLambda(4, pageOwnerProvider));
        ClassReference clazz = KotlinReflection.createKClass(FriendRequestViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(factory, 10);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(factory, 11);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, factory, 0);
        this.pageLazy = new ViewModelLazy(clazz, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
        // The binding must be a ContactReportDialogReasonBinding; any other type throws
        // ClassCastException.
        ContactReportDialogReasonBinding root = (ContactReportDialogReasonBinding) binding;

        root.button.setOnClickListener(new ClickHandler(21, this));

        // Collect the repository data while the view is alive
        FriendRequestViewModel listVm = (FriendRequestViewModel) pageLazy.getValue();
        // The repository stream is keyed by the view model's requestId, so it only carries data
        // for that contact.
        Flow dataFlow = listVm.repository.observeContact(listVm.requestId);
        // distinctUntilChanged before and after the mapping drops repeated values, so the
        // collector only sees real changes in the mapped result.
        Flow staggeredFlow = FlowUtils2.distinctUntilChanged(dataFlow);
        Flow mapped = FlowUtils2.distinctUntilChanged(new SuspendFlowMapper(staggeredFlow, 20));
        // Using the view's lifecycle owner rather than the fragment's ties each collection to the
        // view, so it is cancelled when the view is destroyed.
        LifecycleOwner serviceHolder = getViewLifecycleOwner();
        BackgroundTaskCoroutine listTask = new BackgroundTaskCoroutine(mapped, null, root, this, 21);
        serviceHolder.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(serviceHolder.getLifecycle()), null, null, new MultiTaskContinuation(serviceHolder, listTask, null, 22), 3);

        // Item clicks and action-button clicks go to handlers that receive this fragment; the
        // action handler also receives the binding.
        root.listView.setOnItemClickListener(new ItemClickHandler(0, this));

        root.actionButton.setOnClickListener(new ActionClickListener(23, root, this));

        // Combine the view model state with the holder state
        FriendRequestViewModel holderVm = (FriendRequestViewModel) pageLazy.getValue();
        Flow holderFlow = FlowConversions.asFlow(holderVm.stateFlow);
        StateHolder holder = (StateHolder) holderLazy.getValue();
        MutableStateFlow holderState = holder.state;
        CombineTransform holderCallback = new CombineTransform(3, 0, null);
        // SuspendFlowSink joins the page view model's state flow with the holder's state flow
        // through the CombineTransform callback.
        Flow adapted = new SuspendFlowSink(holderFlow, holderState, holderCallback, 1);
        LifecycleOwner serviceHolder2 = getViewLifecycleOwner();
        CoroutineTask9 holderTask = new CoroutineTask9(adapted, null, root, 8);
        serviceHolder2.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(serviceHolder2.getLifecycle()), null, null, new MultiTaskContinuation(serviceHolder2, holderTask, null, 23), 3);

        // This third collection reads the same stateFlow as the combined flow above but feeds it
        // to the view directly, on its own.
        FriendRequestViewModel listVm2 = (FriendRequestViewModel) pageLazy.getValue();
        Flow dataFlow2 = FlowConversions.asFlow(listVm2.stateFlow);
        LifecycleOwner serviceHolder3 = getViewLifecycleOwner();
        CoroutineTask9 listTask2 = new CoroutineTask9(dataFlow2, null, root, 9);
        serviceHolder3.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(serviceHolder3.getLifecycle()), null, null, new MultiTaskContinuation(serviceHolder3, listTask2, null, 24), 3);
    }
}
