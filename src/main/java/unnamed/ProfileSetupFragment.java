package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;

public final class ProfileSetupFragment extends BaseFragment {
    public final ViewModelLazy viewModelDelegate;

    public ProfileSetupFragment() {
        // The inflater is supplied to the base fragment, which calls onBindingReady once binding
        // is done.
        super(ContactReportDialogChoiceInflater.INSTANCE);
        FlowArray ownerProducer = new FlowArray(20, this);
        ProviderWrapper ownerInitializer = new ProviderWrapper(7, ownerProducer);
        // NONE is used because the view model is created on the main thread.
        Lazy owner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerInitializer);
        ClassReference kClass = Reflection.createKClass(FriendRequestViewModel.class);
        LazyOwnerAccessor storeProducer = new LazyOwnerAccessor(owner, 14);
        LazyOwnerAccessor extrasProducer = new LazyOwnerAccessor(owner, 15);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, 3);
        viewModelDelegate = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ProfileSetupBinding binding = (ProfileSetupBinding) viewBinding;
        // Each button gets the same listener class, told apart by index 0 to 3.
        binding.topAction.setOnClickListener(new ProfileSetupClickListener(this, 0));
        binding.middleAction.setOnClickListener(new ProfileSetupClickListener(this, 1));
        binding.bottomAction.setOnClickListener(new ProfileSetupClickListener(this, 2));
        FriendRequestViewModel viewModel = (FriendRequestViewModel) viewModelDelegate.getValue();
        Flow requests = FlowUtils2.wrap(viewModel.repository.observe(viewModel.requestKey));
        Flow mapped = FlowUtils2.wrap(new SuspendFlowMapper(requests, 20));
        // Collection is tied to the view lifecycle, not the fragment's, so it stops when the view
        // is destroyed.
        LifecycleOwner xq = getViewLifecycleOwner();
        BackgroundTaskCoroutine b = new BackgroundTaskCoroutine(mapped, null, binding, this, 22);
        // The owner is initialized before its lifecycle is read for the scope.
        xq.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(xq.getLifecycle()), null, null, new MultiTaskContinuation(xq, b, null, 25), 3);
        // The footer listener is set after the collector is launched.
        binding.footerAction.setOnClickListener(new ProfileSetupClickListener(this, 3));
    }
}
