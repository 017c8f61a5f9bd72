/*
 * A fragment showing a report choice layout. Its choice buttons carry click listeners, and it
 * watches one contact through FriendRequestViewModel. The view model's store and extras come from
 * one shared lazy owner. When the binding is ready, the view model's contact flow is wrapped and
 * mapped, then collected in a scope tied to the view lifecycle. The binding and this fragment go
 * to the collector.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ProfileSetupFragment extends BaseFragment {
    public final ViewModelLazy viewModelDelegate;

    public ProfileSetupFragment() {
        super(ContactReportDialogChoiceInflater.INFLATE);
        FlowArray ownerProducer = new FlowArray(20, this);
        ProviderWrapper ownerInitializer = new ProviderWrapper(7, ownerProducer);
        // NONE means the owner is resolved without locking, so it must only be touched from one
        // thread.
        LazyValue owner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerInitializer);
        KClass kClass = Reflection.getOrCreateKotlinClass(FriendRequestViewModel.class);
        StateValueProvider storeProducer = new StateValueProvider(owner, 14);
        StateValueProvider extrasProducer = new StateValueProvider(owner, 15);
        ViewModelOwnerLambda factoryProducer = new ViewModelOwnerLambda(this, owner, 3);
        viewModelDelegate = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ContactReportDialogChoiceBinding binding = (ContactReportDialogChoiceBinding) viewBinding;
        // Each listener holds this fragment and an index from 0 to 3 that selects its action.
        binding.insideChat.setOnClickListener(new ChatTabClickListener(this, 0));
        binding.insideCall.setOnClickListener(new ChatTabClickListener(this, 1));
        binding.elsewhere.setOnClickListener(new ChatTabClickListener(this, 2));
        // The first access creates the view model through the delegate.
        FriendRequestViewModel viewModel = (FriendRequestViewModel) viewModelDelegate.getValue();
        Flow requests = FlowUtils2.wrap(viewModel.repository.observeContact(viewModel.requestId));
        Flow mapped = FlowUtils2.wrap(new SuspendFlowMapper(requests, 20));
        LifecycleOwner xq = getViewLifecycleOwner();
        BackgroundTaskCoroutine b = new BackgroundTaskCoroutine(mapped, null, binding, this, 22);
        xq.getLifecycle();
        // The scope comes from the view lifecycle owner, not from the fragment's own lifecycle.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(xq.getLifecycle()), null, null, new MultiTaskContinuation(xq, b, null, 25), 3);
        binding.stranger.setOnClickListener(new ChatTabClickListener(this, 3));
    }
}
