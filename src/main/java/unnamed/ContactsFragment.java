/*
 * Shows the contacts screen as a Hilt fragment whose context is wrapped in a
 * ComponentContextWrapper. Injection runs once, from whichever onAttach overload is called first.
 * The ContactsViewModel is created lazily through a ViewModelLazy, and the component manager is
 * created lazily with double-checked locking. onBindingReady adds an invite menu action and sets
 * up the chip group as a single-line, single and required choice. It then launches two collectors
 * tied to the view lifecycle: one for the view model's events and one for the deduplicated,
 * transformed services state.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.StateFlow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.chip.ChipGroup;
import com.garvivel.android.messenger.R;

import java.util.HashMap;

public final class ContactsFragment extends BaseScreenFragment implements EventSink {
    /**
     * This wrapper is created once by ensureComponentContext and is what getContext returns.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Both onAttach overloads may run for one attach, and this flag makes the injection step run
     * only once.
     */
    public boolean injectionDone = false;
    public boolean retainContext = false;
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();

    public final ViewModelLazy viewModelLazy;

    public ContactsFragment() {
        super(ContactsBindingInflater.INSTANCE);
        ProducerLambda fragmentProducer = new ProducerLambda(12, this);
        ProducerLambda ownerProducer = new ProducerLambda(13, fragmentProducer);

        // With LazyThreadSafetyMode.NONE the owner is computed without synchronization on its
        // first use by the store, extras or factory producer.
        LazyValue owner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = KotlinReflection.createKClass(ContactsViewModel.class);

        StateValueProvider storeProducer = new StateValueProvider(owner, 14);
        StateValueProvider extrasProducer = new StateValueProvider(owner, 15);
        ViewModelOwnerLambda factoryProducer = new ViewModelOwnerLambda(this, owner, 4);
        // The view model is created on the first getValue call, as made in onBindingReady.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // The check passes on the first attach, or on a re-attach whose base context is the same
        // activity; a different context fails with the message.
        Preconditions3.check(
                componentContext == null || ComponentManagerHolder.baseContextOf(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if(!this.injectionDone) {
            this.injectionDone = true;
            ((ContactsFragmentInjector) this.generatedComponent()).getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if(!this.injectionDone) {
            this.injectionDone = true;
            ((ContactsFragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // Views inflated through this inflater see a ComponentContextWrapper built from the
        // inflater and this fragment.
        return layoutInflater0.cloneInContext(new ComponentContextWrapper(layoutInflater0, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the holder exists, and the inner check stops two
        // racing threads from each creating a holder.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding0, Bundle bundle) {
        ContactsBinding binding = (ContactsBinding) viewBinding0;
        super.onBindingReady(binding, bundle);

        MenuActions.add(this.getState(), R.drawable.ic_nav_invite, R.string.invite, new ClickAction(1, this), 4);
        ChipGroup chipGroup = binding.choiceGroup;
        // These settings make exactly one chip selectable, never none, with the contacts chip
        // checked at the start.
        chipGroup.setSingleLine(true);
        chipGroup.setSingleSelection(true);
        chipGroup.setSelectionRequired(true);
        chipGroup.check(R.id.choice_contacts);

        // The listener is attached after the initial check, so that first selection does not reach
        // CheckedListener.
        chipGroup.setOnCheckedStateChangeListener(new CheckedListener(0, this));
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        ViewModelLazy viewModelLazy = this.viewModelLazy;
        ContactsViewModel mainModel = (ContactsViewModel)viewModelLazy.getValue();
        SuspendFlowSink rawEvents = mainModel.events;
        LifecycleOwner callRepository = this.getViewLifecycleOwner();

        // This forwards the view model's events to this fragment and the binding.
        ForwardRequest adapterPlacer = new ForwardRequest(rawEvents, null, this, binding);

        callRepository.getLifecycle();
        // The scope comes from the view lifecycle owner's lifecycle, so this collection is tied to
        // the fragment's view rather than to the fragment itself.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(callRepository.getLifecycle()), null, null, new SuspendTask(callRepository, adapterPlacer, null, 6), 3);

        mainModel = (ContactsViewModel)viewModelLazy.getValue();
        StateFlow accountLookup = CallerIdentityResolver.servicesState;
        // The services state from the view model's source is mapped through ContactsAccountLambda
        // and then passed through FlowUtils2.dedupe before it is collected.
        Flow pagedState = FlowUtils2.dedupe(FlowMerger.transform(CallerIdentityResolver.getServicesState(mainModel.source), new ContactsAccountLambda(mainModel, null, 1)));

        callRepository = this.getViewLifecycleOwner();
        adapterPlacer = new ForwardRequest(pagedState, null, binding, this);

        callRepository.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(callRepository.getLifecycle()), null, null, new SuspendTask(callRepository, adapterPlacer, null, 7), 3);
    }

    @Override
    public final int getInsetsMode() {
        return 8;
    }

    public final void ensureComponentContext() {
        if(this.componentContext == null) {
            Context context0 = super.getContext();
            this.componentContext = new ComponentContextWrapper(context0, this);
            // This is decided from the base context at the moment the wrapper is first created.
            this.retainContext = ContextFixes.shouldRetain(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context unless retainContext was set;
        // otherwise it returns the wrapper, creating it if needed.
        if(super.getContext() == null && !this.retainContext) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }
}
