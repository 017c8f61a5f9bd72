/*
 * Runs the profile step of child validation. The child record is observed from the database while
 * the view lifecycle is at least STARTED. The first and last name fields are bound both ways to
 * the shared validation model, with the collectors filling the fields and the text watchers
 * writing edits back. The profile details and profile state flows are also collected. A continue
 * button gets a handler that receives the binding. The fragment's own view model holds a name
 * state, starting at Idle, that a binding state collector renders.
 */
package com.garvivel.messenger.parent.children.validation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import clicks.ClickHandler;

import collectors.BindingStateCollector;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.parent.children.ChildBaseFragment.ChildModel;

import content.Idle;

import unnamed.Launcher;

import databinding.ProfileBinding;

import unnamed.ReadOnlyState;
import flow.StateFactory;


import java.util.UUID;

import unnamed.LazyValue;

import reflect.KClasses;

import repositories.ChildRepository;

import unnamed.LifecycleScopes;

import steps.ChildValidationStepFragment;
import steps.ProfileBindingInflater;
import steps.ProfileChildCollector;
import steps.ProfileChildRepeat;
import steps.ProfileDefaults;
import steps.ProfileFieldCollector;
import steps.ProfileNameWatcher;
import steps.ProfileValidityCollector;

import suppliers.FragmentSupplier;

import ui.UiExtensions;

import util.Buttons;
import unnamed.Flows;
import unnamed.Lazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.OwnerSupplier;
import viewmodels.StoreProducer;

import viewmodels.ViewModelLazies;

import widgets.ActionButton;

public final class ChildValidationProfileFragment extends ChildValidationStepFragment {
    public final LazyValue defaultSource;
    public final ViewModelLazy viewModel;

    public ChildValidationProfileFragment() {
        super(2, ProfileBindingInflater.INSTANCE);
        ProfileDefaults profileDefaults = ProfileDefaults.INSTANCE;
        this.defaultSource = Lazies.unsafeLazy(profileDefaults);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(12, this);
        LazyValue ownerLazy = Lazies.unsafeLazy(new OwnerSupplier(24, fragmentSupplier));
        // The three producers share one owner lazy, so store, extras and factory resolve against
        // the same owner.
        this.viewModel = ViewModelLazies.create(this, KClasses.of(Model.class), new StoreProducer(ownerLazy, 21), new ExtrasProducer(ownerLazy, 21), new FactoryProducer(this, ownerLazy, 21));
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding, Bundle bundle) {
        ProfileBinding binding = (ProfileBinding) viewBinding;
        ChildModel model = getChildModel();
        ChildRepository repository = model.repository;
        UUID childId = model.childId;
        // distinct keeps an unchanged child row from re-triggering the collector.
        Flow childFlow = Flows.distinct(repository.database.childDao().observeChild(childId));
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        ProfileChildCollector childCollector = new ProfileChildCollector(childFlow, null, this, binding);
        // The collection is bound to the view lifecycle owner and STARTED, so it ends when the
        // view is destroyed.
        Launcher.launch(LifecycleScopes.of(owner), null, 0, new ProfileChildRepeat(owner, state, childCollector, null), 3);
        // This getValue() creates the view model on first bind. Its nameFlow is rendered through
        // the shared binding state collector, selected by 10.
        UiExtensions.collect(((Model) this.viewModel.getValue()).nameFlow, getViewLifecycleOwner(), new BindingStateCollector(binding, this, null, 10));
        // Index 0 is the first name field; the watcher added next writes the typed text back with
        // the same index.
        UiExtensions.collect(getValidationModel().firstName, getViewLifecycleOwner(), new ProfileFieldCollector(binding, null, 0));
        TextView textView = binding.firstname;
        textView.addTextChangedListener(new ProfileNameWatcher(binding, this, 0));
        // Index 1 handles the last name, paired with the watcher below in the same way.
        UiExtensions.collect(getValidationModel().lastName, getViewLifecycleOwner(), new ProfileFieldCollector(binding, null, 1));
        TextView textView2 = binding.lastName;
        textView2.addTextChangedListener(new ProfileNameWatcher(binding, this, 1));
        UiExtensions.collect(getValidationModel().profileDetails, getViewLifecycleOwner(), new ProfileFieldCollector(binding, null, 2));
        // The profile state goes to a separate validity collector, which receives the fragment and
        // the binding.
        UiExtensions.collect(getValidationModel().profileState, getViewLifecycleOwner(), new ProfileValidityCollector(this, binding, null));
        ActionButton actionButton = binding.next;
        // The handler gets the binding, so on click it can reach the entered field values.
        Buttons.setup(actionButton, R.string.continue_, new ClickHandler(this, 25, binding));
    }

    /**
     * nameState is the writable flow, starting at Idle, and nameFlow is a read-only view of it
     * that the fragment collects.
     */
    public static final class Model extends ViewModel {
        public final ChildRepository repository;
        public final MutableStateFlow nameState;
        public final ReadOnlyState nameFlow;

        public Model(ChildRepository childRepository) {
            this.repository = childRepository;
            MutableStateFlow mutableState = StateFactory.create(Idle.INSTANCE);
            this.nameState = mutableState;
            this.nameFlow = new ReadOnlyState(mutableState);
        }
    }
}
