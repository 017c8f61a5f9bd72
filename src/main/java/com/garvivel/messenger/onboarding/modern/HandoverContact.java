/*
 * Shows the onboarding step that sends the parent's contact information and connects its view to a
 * small view model. When the binding is created, the screen sets up the toolbar and the send
 * button, listens for HANDOVER_CONTACT step events, and collects the Model's canProceed and
 * contacts flows through the view's lifecycle owner. The Model holds canProceed, which starts
 * true, and a contacts state, which starts Idle and is exposed to the view only through
 * contactsFlow. An initial load is launched only when onBindingCreated receives no bundle.
 */
package com.garvivel.messenger.onboarding.modern;

import kotlinx.coroutines.flow.MutableStateFlow;
import account.OnboardingRepository;
import account.OnboardingStep;

import actions.ClickAction;

import unnamed.Analytics;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import base.BaseBindingFragment;

import androidx.viewbinding.ViewBinding;

import buttons.ActionButtonBinding;

import collectors.FlowAction;

import com.garvivel.android.messenger.R;

import unnamed.Coroutines;

import databinding.HandoverContactBinding;

import extensions.FlowCollection;

import handover.ContactStateCollector;

import java.util.ArrayList;

import unnamed.LazyValue;

import network.Idle;

import producers.FragmentProducer;

import viewmodels.ExtrasProducer;
import owners.OwnerProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import reflect.KotlinClasses;

import unnamed.LifecycleScopes;

import unnamed.ReadOnlyState;
import unnamed.States;

import steps.HandoverContactInflater;
import steps.HandoverInitialLoad;
import steps.HandoverProceedCallback;

import util.Buttons;
import unnamed.Flows;
import unnamed.Lazies;
import util.Toolbars;

import viewmodels.ViewModelLazies;

import toolbar.ToolbarBinding;

/**
 * Onboarding screen that sends the parent's contact information.
 */
public final class HandoverContact extends BaseBindingFragment {

    static {
        REQUEST_CODE = 0;
    }

    public Analytics navigator;

    /**
     * Lazy holder for the Model: the Model is looked up or built on the first getModel call, not
     * when the fragment is constructed.
     */
    public final ViewModelLazy viewModel;

    public static final int REQUEST_CODE;

    public HandoverContact() {
        super(4, HandoverContactInflater.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(22, this);
        // One lazy owner is passed to the store, extras and factory producers, so all three
        // resolve against the same owner, computed once.
        LazyValue owner = Lazies.create(new OwnerProducer(4, fragmentProducer));
        viewModel = ViewModelLazies.create(this, KotlinClasses.of(Model.class), new StoreProducer(owner, 1), new ExtrasProducer(owner, 1), new FactoryProducer(this, owner, 1));
    }

    public final Model getModel() {
        return (Model) viewModel.getValue();
    }

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle bundle) {
        HandoverContactBinding contactBinding = (HandoverContactBinding) binding;
        ToolbarBinding toolbar = contactBinding.toolbar;
        Toolbars.setup(toolbar, this, null);
        ActionButtonBinding next = contactBinding.next;
        Buttons.bind(next, R.string.onboarding_parent_info_send, new ClickAction(this, 12, contactBinding));
        // Tied to the view's lifecycle owner rather than the fragment, like the other collectors
        // below.
        FlowCollection.collect(getOnboarding().stepEvents(OnboardingStep.HANDOVER_CONTACT), getViewLifecycleOwner(), new FlowAction(this, null, 14));
        HandoverContactListener listener = new HandoverContactListener(this);
        // The content view's listener list is changed directly; the contains check stops an equal
        // listener from being added a second time.
        ArrayList list = contactBinding.content.Q0;
        if (!list.contains(listener)) {
            list.add(listener);
        }
        // HandoverProceedCallback runs for each canProceed value, and launchIn binds the
        // collection to the view lifecycle scope.
        Flows.launchIn(Flows.onEach(new HandoverProceedCallback(contactBinding, this, null), getModel().canProceed), LifecycleScopes.of(getViewLifecycleOwner()));
        FlowCollection.collect(getModel().contactsFlow, getViewLifecycleOwner(), new ContactStateCollector(contactBinding, this, null, 29));
        // A view that is rebuilt with a bundle skips this, so the initial load is not launched
        // again.
        if (bundle == null) {
            Coroutines.launch(LifecycleScopes.of(getViewLifecycleOwner()), null, 0, new HandoverInitialLoad(contactBinding, this, null), 3);
        }
    }

    public static final class Model extends ViewModel {
        public final OnboardingRepository repository;
        public final MutableStateFlow canProceed;
        public final MutableStateFlow contacts;
        public final ReadOnlyState contactsFlow;

        public Model(OnboardingRepository repository) {
            this.repository = repository;
            // The starting value is true, so the first value the proceed callback receives is true
            // unless something has already changed it.
            this.canProceed = States.mutable(Boolean.TRUE);
            this.contacts = States.mutable(Idle.INSTANCE);
            // The view collects contacts through this read-only wrapper, and only the Model writes
            // the mutable state.
            this.contactsFlow = new ReadOnlyState(contacts);
        }
    }
}
