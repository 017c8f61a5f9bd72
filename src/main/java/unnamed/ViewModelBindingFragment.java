/*
 * A view-binding fragment, inflated through ContactReportStrangerInflater, that creates its
 * FriendRequestViewModel lazily. Once the binding is ready it wires the back button and binds a
 * contact flow to the views. The contact for the view model's request id is observed from the
 * repository and mapped. The mapped flow is collected in a coroutine launched in a scope tied to
 * the view lifecycle owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.flow.Flow;
import producers.FragmentProducer;

import owners.OwnerProducer;

import viewmodels.FactoryProducer;

import android.os.Bundle;

public final class ViewModelBindingFragment extends BaseFragment {
    public final ViewModelLazy viewModel;

    public ViewModelBindingFragment() {
        super(ContactReportStrangerInflater.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(22, this);
        OwnerProducer ownerProducer = new OwnerProducer(11, fragmentProducer);
        // The owner is resolved lazily on first use and shared by the store, extras and factory
        // producers.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FriendRequestViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 20);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 21);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 6);
        // ViewModelLazy takes the factory before the extras producer, and the view model is
        // created on its first getValue call.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onBindingReady(ViewBinding layoutBinding, Bundle bundle) {
        ContactReportDialogStrangerBinding binding = (ContactReportDialogStrangerBinding) layoutBinding;
        binding.back.setOnClickListener(new ClickHandler(24, this));
        FriendRequestViewModel value = (FriendRequestViewModel) viewModel.getValue();
        // The repository is asked for the contact that matches this view model's request id.
        Flow request = FlowUtils2.wrap(value.repository.observeContact(value.requestId));
        Flow mapped = FlowUtils2.wrap(new SuspendFlowMapper(request, 20));
        // The view lifecycle owner is used rather than the fragment, so the coroutine is tied to
        // the view's lifecycle.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        FlowBinding flowBinding = new FlowBinding(mapped, null, binding, this, 26);
        lifecycleOwner.getLifecycle();
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(lifecycleOwner.getLifecycle()), null, null,
                new SuspendBlock(lifecycleOwner, flowBinding, null, 3), 3);
    }
}
