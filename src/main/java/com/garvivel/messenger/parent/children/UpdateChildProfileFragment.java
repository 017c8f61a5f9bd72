/*
 * Edits a child's first and last name and saves them. On view binding it wires a save action
 * button, and it attaches text watchers to both name fields plus an editor-action listener to the
 * last name. It also sets click listeners on two choice views and starts collectors that push the
 * view model's last name, first name and save-request flows back into the binding. The Model keeps
 * the names and a dirty flag per field in mutable state flows, and it holds the save request as
 * EmptyState until set. The collectors and the loader run in the lifecycle scope obtained from
 * A().
 */
package com.garvivel.messenger.parent.children;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import bindings.UpdateChildProfileBinding;

import widgets.ActionButton;

import unnamed.Checks;

import com.garvivel.messenger.parent.children.ChildBaseFragment;
import childui.FirstNameCollector;
import childui.LastNameEditorListener;
import childui.NameTextWatcher;
import childui.ProfileClickListener;
import childui.SaveStateCollector;
import childui.UpdateProfileInflater;

import com.garvivel.android.messenger.R;

import unnamed.Coroutines;

import ext.Buttons;
import ext.Extensions;
import unnamed.Flows;
import unnamed.Lazies;

import unnamed.LazyValue;

import listeners.SaveClickHandler;

import owners.FragmentSupplier;

import unnamed.LifecycleScopes;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import owners.OwnerProducer;
import viewmodels.StoreProducer;

import reflect.KClasses;

import repositories.ChildRepository;

import unnamed.ReadOnlyState;
import unnamed.States;

import uistate.EmptyState;

import androidx.viewbinding.ViewBinding;

import viewmodels.ViewModels;

public final class UpdateChildProfileFragment extends ChildBaseFragment {
	public static final int FRAGMENT_TYPE = 0;
	/**
	 * Resolved lazily through the producers built in the constructor; getViewModel() is the typed
	 * accessor.
	 */
	public final ViewModelLazy viewModel;

	public UpdateChildProfileFragment() {
		super(1, UpdateProfileInflater.INSTANCE);
		// One LazyValue is shared by the store, extras and factory producers, so all three resolve
		// against the same owner.
		OwnerProducer factoryProducer = new OwnerProducer(15, new FragmentSupplier(3, this));
		LazyValue viewModelLazy = Lazies.lazyNone(factoryProducer);
		viewModel = ViewModels.createLazy(this, KClasses.of(Model.class), new StoreProducer(viewModelLazy, 12), new ExtrasProducer(viewModelLazy, 12), new FactoryProducer(this, viewModelLazy, 12));
	}

	@Override
	public final void onViewBound(ViewBinding binding, Bundle savedInstanceState) {
		// The cast requires UpdateProfileInflater to produce an UpdateChildProfileBinding; any
		// other type throws ClassCastException.
		UpdateChildProfileBinding binder = (UpdateChildProfileBinding) binding;

		// Save
		ActionButton save = binder.save;
		// Confirms the bound save view exists before a handler is attached to it.
		Checks.notNullValue(save, "save");
		// Sets the R.string.save label and a click handler that is given this fragment and the
		// whole binding.
		Buttons.bind(save, R.string.save, new SaveClickHandler(this, 18, binder));

		getViewModel();
		// The loader coroutine gets the fragment and the binding and runs in the scope from A().
		Coroutines.launch(LifecycleScopes.of(A()), null, 0, new UpdateProfileLoader(this, binder, null), 3);
		getViewModel();
		Extensions.peek(getViewModel().saveRequestFlow);

		// Firstname
		TextView firstname = binder.firstname;
		Checks.notNullValue(firstname, "firstname");
		// Both name fields use NameTextWatcher and differ only in the trailing argument, 0 here
		// and 1 for the last name.
		firstname.addTextChangedListener(new NameTextWatcher(binder, this, 0));

		// Lastname
		TextView lastname = binder.lastName;
		Checks.notNullValue(lastname, "lastName");
		lastname.addTextChangedListener(new NameTextWatcher(binder, this, 1));
		// Only the last name field gets an editor-action listener.
		lastname.setOnEditorActionListener(new LastNameEditorListener(binder));

		Model model2 = getViewModel();
		// onEach runs the collector for every lastName value, and launchIn starts it in A()'s
		// scope.
		Flows.launchIn(
				Flows.onEach(new LastNameCollector(this, binder, null), model2.lastName),
				LifecycleScopes.of(A()));

		// The two choice views share ProfileClickListener and differ only in the trailing
		// argument, 0 or 1.
		ProfileClickListener firstChoiceListener = new ProfileClickListener(this, 0);
		binder.firstChoice.setOnClickListener(firstChoiceListener);
		ProfileClickListener secondChoiceListener = new ProfileClickListener(this, 1);
		binder.secondChoice.setOnClickListener(secondChoiceListener);

		Model model3 = getViewModel();
		Flows.launchIn(
				Flows.onEach(new FirstNameCollector(binder, null), model3.firstName),
				LifecycleScopes.of(A()));

		Model model4 = getViewModel();
		// Save-request changes reach the binding only through the read-only saveRequestFlow.
		Flows.launchIn(
				Flows.onEach(new SaveStateCollector(this, binder, null), model4.saveRequestFlow),
				LifecycleScopes.of(A()));
	}

	public final Model getViewModel() {
		// ViewModelLazy caches the instance, so repeated calls return the same Model.
		return (Model) this.viewModel.getValue();
	}

	public static final class Model extends ViewModel {
		public final ChildRepository children;
		public final MutableStateFlow saveRequest;
		public final ReadOnlyState saveRequestFlow;
		public final MutableStateFlow firstNameDirty;
		public final MutableStateFlow lastNameDirty;
		public final MutableStateFlow firstName;
		public final MutableStateFlow lastName;

		public Model(ChildRepository children) {
			Checks.notNullParam(children, "children");

			this.children = children;
			// The save request starts at EmptyState; saveRequestFlow exposes it read-only.
			this.saveRequest = States.create(EmptyState.VALUE);
			this.saveRequestFlow = new ReadOnlyState(this.saveRequest);
			// Both dirty flags start false, so fields that have not been edited count as clean.
			Boolean initial = Boolean.FALSE;
			this.firstNameDirty = States.create(initial);
			this.lastNameDirty = States.create(initial);
			// Both names start null until a value is set.
			this.firstName = States.create(null);
			this.lastName = States.create(null);
			// Combines both dirty flags and both names through ProfileFormCombiner; asDistinct
			// suppresses consecutive equal results.
			Flows.asDistinct(
					Flows.combineFour(
							this.firstNameDirty,
							this.lastNameDirty,
							this.firstName,
							this.lastName,
							new ProfileFormCombiner(5, null)));
		}
	}
}
