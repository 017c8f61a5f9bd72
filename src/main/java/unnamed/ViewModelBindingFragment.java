package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.flow.Flow;
import producers.FragmentProducer;

import owners.OwnerProducer;

import viewmodels.FactoryProducer;

import android.os.Bundle;

/**
 * Fragment that binds a FriendRequestViewModel and shows the observed request.
 */
public final class ViewModelBindingFragment extends BaseFragment {
    public final ViewModelDelegate viewModel;

    public ViewModelBindingFragment() {
        super(ContactReportStrangerInflater.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(22, this);
        OwnerProducer ownerProducer = new OwnerProducer(11, fragmentProducer);
        // The view-model store owner is resolved lazily, without synchronization, on first use.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, ownerProducer);
        ClassHandle viewModelClass = InstrumentationUtils2.getKotlinClass(FriendRequestViewModel.class);
        // The numeric arguments pick which producer behaviour each shared helper class runs.
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 20);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 21);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 6);
        viewModel = new ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onBindingReady(ViewBinding layoutBinding, Bundle bundle) {
        FragmentBinding binding = (FragmentBinding) layoutBinding;
        binding.clickTarget.setOnClickListener(new ClickHandler(24, this));
        FriendRequestViewModel value = (FriendRequestViewModel) viewModel.getValue();
        // Observes only the request whose id is held by the view model.
        Flow request = DistanceUtils.asResource(value.requestRepository.observe(value.requestId));
        Flow mapped = DistanceUtils.asResource(new MappedFlow(request, 20));
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        FlowBinding flowBinding = new FlowBinding(mapped, null, binding, this, 26);
        // The lifecycle holder must be initialized before its lifecycle scope is read.
        lifecycleOwner.getLifecycle();
        // Collection is tied to the view lifecycle so it stops when the view is destroyed.
        Coroutines.launch(LifecycleScopes.scopeOf(lifecycleOwner.getLifecycle()), null, null,
                new LifecycleCollectBlock(lifecycleOwner, flowBinding, null, 3), 3);
    }
}
