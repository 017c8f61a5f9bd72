/*
 * Shows one child's profile by running three coroutines that feed a ChildProfileBinding from the
 * view lifecycle scope. One coroutine follows the child state flow held by the base class's child
 * model. One follows the child's database record. The third merges this screen's own view model
 * state with a mapped copy of that record. Each launcher gets the view lifecycle owner and the
 * STARTED state, so collection is tied to the view rather than to the fragment. The Model is
 * created lazily on first read of viewModel, and its state starts as EmptyState.
 */
package com.garvivel.messenger.parent.children;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import adapters.CombinedStream;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import bindings.ChildProfileBinding;

import unnamed.Checks;

import com.garvivel.messenger.parent.children.ChildBaseFragment;
import childui.ChildInfoCollector;
import childui.ChildInfoLauncher;
import childui.ChildProfileInflater;
import childui.ChildStateCollector;
import childui.ChildStateLauncher;
import childui.ProfileStateCollector;
import childui.ProfileStateCombiner;
import childui.ProfileStateLauncher;

import com.garvivel.android.messenger.R;

import unnamed.Coroutines;

import unnamed.Flows;
import ext.FragmentNotices;
import unnamed.Lazies;

import java.util.UUID;

import unnamed.LazyValue;

import notices.Notifier;

import owners.FragmentSupplier;

import unnamed.LifecycleScopes;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import providers.MappedStream;
import owners.OwnerProducer;
import viewmodels.StoreProducer;

import reflect.KClasses;

import repositories.ChildRepository;

import streamimpl.DistinctStream;

import unnamed.ReadOnlyState;
import unnamed.States;

import uistate.EmptyState;

import androidx.viewbinding.ViewBinding;

import viewmodels.ViewModels;

public final class ChildProfileFragment extends ChildBaseFragment {
	public static final int FRAGMENT_TYPE = 0;
	/**
	 * Resolved on first getValue(), which builds or reuses the Model through the store, extras and
	 * factory producers passed in the constructor.
	 */
	public final ViewModelLazy viewModel;

	public ChildProfileFragment() {
		super(0, ChildProfileInflater.INSTANCE);
		// One LazyValue wraps this owner producer and is shared by all three producers below, so
		// the store, extras and factory come from the same owner.
		OwnerProducer factoryProducer = new OwnerProducer(14, new FragmentSupplier(2, this));
		LazyValue viewModelLazy = Lazies.lazyNone(factoryProducer);

		viewModel = ViewModels.createLazy(
				this,
				KClasses.of(Model.class),
				new StoreProducer(viewModelLazy, 11),
				new ExtrasProducer(viewModelLazy, 11),
				new FactoryProducer(this, viewModelLazy, 11)
		);
	}

	/**
	 * Static helper for the over-13 notice; when the fragment has no notifier it returns without
	 * showing anything, so callers need not check first.
	 */
	public static final void showOverThirteenNotice(ChildProfileFragment fragment) {
		Notifier notifier = FragmentNotices.notifierOf(fragment);
		if (notifier != null) {
			Notifier.show(notifier, R.string.parent_child_over_13);
		}
	}

	@Override
	public final void onViewBound(ViewBinding binding, Bundle savedInstanceState) {
		// The cast requires the inflater given to super to produce a ChildProfileBinding; any
		// other binding type throws ClassCastException here.
		ChildProfileBinding binder = (ChildProfileBinding) binding;

		// Child state
		Flow childState = (Flow) childModel().lazyChild.getValue();
		Lifecycle.State started = Lifecycle.State.STARTED;
		LifecycleOwner owner = getViewLifecycleOwner();
		ChildStateCollector stateCollector = new ChildStateCollector(childState, null, binder);
		Coroutines.launch(LifecycleScopes.of(owner), null, 0, new ChildStateLauncher(owner, started, stateCollector, null), 3);

		// Child info
		ChildBaseFragment.ChildModel model = childModel();
		ChildRepository repository = model.repository;
		UUID childId = model.childId;
		// Rejects a missing child id before it reaches the DAO query.
		Checks.notNullParam(childId, "uuid");
		// distinctUntilChanged drops consecutive equal rows, so the binding is only redrawn when
		// the stored child record actually changes.
		DistinctStream child = Flows.distinctUntilChanged(repository.database.childDao().observe(childId));
		LifecycleOwner owner1 = getViewLifecycleOwner();
		ChildInfoCollector infoCollector = new ChildInfoCollector(child, null, binder, this);
		Coroutines.launch(LifecycleScopes.of(owner1), null, 0, new ChildInfoLauncher(owner1, started, infoCollector, null), 3);

		// Profile state combined with the child
		Model profileModel = (Model) this.viewModel.getValue();
		ChildBaseFragment.ChildModel model1 = childModel();
		ChildRepository repository1 = model1.repository;
		UUID childId1 = model1.childId;
		Checks.notNullParam(childId1, "uuid");
		// A second query on the same child is opened here rather than reusing child, so this
		// pipeline holds its own subscription.
		DistinctStream child1 = Flows.distinctUntilChanged(repository1.database.childDao().observe(childId1));
		// The mapped value is made distinct again, so a row change that leaves the mapped value
		// unchanged does not reach combine.
		Flow mappedChild = Flows.asDistinct(new MappedStream(child1, 5));
		// combine emits once both inputs have a value and then on each change of either; stateFlow
		// always has one, EmptyState at first.
		CombinedStream combined = Flows.combine(profileModel.stateFlow, mappedChild, ProfileStateCombiner.INSTANCE);
		LifecycleOwner owner2 = getViewLifecycleOwner();
		// Unlike the two collectors above, this one receives the fragment instead of the binding.
		ProfileStateCollector profileCollector = new ProfileStateCollector(combined, null, this);
		Coroutines.launch(LifecycleScopes.of(owner2), null, 0, new ProfileStateLauncher(owner2, started, profileCollector, null), 3);
	}

	public static final class Model extends ViewModel {
		public final ChildRepository children;
		/**
		 * Writable state; only stateFlow, its read-only wrapper, is handed to consumers.
		 */
		public final MutableStateFlow state;
		public final ReadOnlyState stateFlow;

		public Model(ChildRepository children) {
			Checks.notNullParam(children, "children");

			this.children = children;
			// Starts at EmptyState so the combine in onViewBound has a first value at once.
			this.state = States.create(EmptyState.VALUE);
			this.stateFlow = new ReadOnlyState(this.state);
		}
	}
}
